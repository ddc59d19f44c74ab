package app.renretec.viewmodel;

import androidx.lifecycle.C_2;
import app.coroutines.CoroutineScope;
import app.functions.BinaryFunction;
import app.lambdas.SuspendBlock;
import app.runtime.ResultUtils;
import app.runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class TimestampUpdater extends SuspendBlock implements BinaryFunction {
    public final DeviceInfoViewModel viewModel;

    public TimestampUpdater(DeviceInfoViewModel viewModel, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        return new TimestampUpdater(viewModel, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((TimestampUpdater) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultUtils.throwOnFailure(_value_);
        C_2 liveData = viewModel.networkLiveData;
        long currentTimeMillis = System.currentTimeMillis();
        liveData.f(new Long(currentTimeMillis));
        return UnitValue.INSTANCE;
    }
}
