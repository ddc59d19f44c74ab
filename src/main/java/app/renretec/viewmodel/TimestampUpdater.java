/*
 * Records the current wall-clock time in a DeviceInfoViewModel. It posts System.currentTimeMillis
 * as a Long to the view model's networkLiveData. It runs as a coroutine body that holds only the
 * view model.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class TimestampUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoViewModel viewModel;

    public TimestampUpdater(DeviceInfoViewModel viewModel, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same view model to a new continuation.
        return new TimestampUpdater(viewModel, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((TimestampUpdater) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);
        MutableLiveData liveData = viewModel.networkLiveData;
        // The time is read when the lambda runs, not when it is created, so a delay before
        // dispatch shifts the posted value.
        long currentTimeMillis = System.currentTimeMillis();
        // The value is boxed because LiveData holds objects. postValue hands it to observers later
        // on the main thread.
        liveData.postValue(new Long(currentTimeMillis));
        return Unit.INSTANCE;
    }
}
