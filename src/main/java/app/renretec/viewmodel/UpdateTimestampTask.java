/*
 * Coroutine body that posts the current time in milliseconds, boxed as a Long, to a
 * DeviceInfoViewModel's countryLiveData.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateTimestampTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoViewModel viewModel;

    public UpdateTimestampTask(DeviceInfoViewModel deviceInfoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceInfoViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance holding the same view model.
        return new UpdateTimestampTask(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke builds an instance for the continuation and runs it straight away with Unit.
        return ((UpdateTimestampTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The time is read when the body runs, not at construction, so it marks the moment this
        // task executed.
        this.viewModel.countryLiveData.postValue(new Long(System.currentTimeMillis()));
        return Unit.INSTANCE;
    }
}
