package app.renretec.viewmodel;

import app.billing.SearchHistory;
import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;
import com.facebook.appevents.n_2;

import kotlin.coroutines.Continuation;

public final class ErrorLogPoster extends SuspendBlock implements BinaryFunction {
    public final DeviceInfoViewModel viewModel;
    public final Exception error;

    public ErrorLogPoster(DeviceInfoViewModel viewModel, Exception error, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new ErrorLogPoster(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((ErrorLogPoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);

        SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), "");
        viewModel.timeZoneLiveData.f(error.getMessage());
        return UnitValue.INSTANCE;
    }
}
