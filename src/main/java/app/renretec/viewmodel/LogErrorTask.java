/*
 * Coroutine body for a DeviceInfoViewModel's failure path: it writes a string preference through
 * SearchHistory.putStringPref, then posts the exception's message to the inherited error LiveData.
 */
package app.renretec.viewmodel;

import app.billing.SearchHistory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeviceInfoViewModel viewModel;
    public final Exception exception;

    public LogErrorTask(DeviceInfoViewModel deviceInfoViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = deviceInfoViewModel;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a new instance carrying the same view model and exception.
        return new LogErrorTask(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((LogErrorTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The preference write comes first in the same call, so it has already been issued when
        // the error reaches observers.
        SearchHistory.putStringPref(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), "");
        // Posting works from any thread; the value reaches observers on the main thread.
        this.viewModel.error.postValue(this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
