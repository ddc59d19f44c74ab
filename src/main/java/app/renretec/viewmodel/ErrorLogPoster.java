/*
 * Reports a failure to a DeviceInfoViewModel. It first overwrites a string preference through
 * SearchHistory with an empty string. It then posts the exception's message to the view model's
 * timeZoneLiveData. It runs as a suspend lambda created with the view model and the error it
 * reports.
 */
package app.renretec.viewmodel;

import app.billing.SearchHistory;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import com.facebook.appevents.n_2;

import kotlin.coroutines.Continuation;

public final class ErrorLogPoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoViewModel viewModel;
    public final Exception error;

    public ErrorLogPoster(DeviceInfoViewModel viewModel, Exception error, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same view model and error to a new continuation.
        return new ErrorLogPoster(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((ErrorLogPoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);

        // The preference is written before the message is posted, so observers that react to the
        // message will already see the overwritten value.
        SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), "");
        // getMessage may be null, and a null message is posted as it is.
        viewModel.timeZoneLiveData.postValue(error.getMessage());
        return Unit.INSTANCE;
    }
}
