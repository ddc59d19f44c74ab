/*
 * Coroutine body that posts an exception's message to a HomeViewModel's inherited error LiveData;
 * RefreshJob runs it on the main dispatcher when its request or parsing fails.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChatErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Exception exception;

    public ChatErrorTask(HomeViewModel pulzViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pulzViewModel;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Returns a fresh instance for each start, carrying over the view model and the exception.
        return new ChatErrorTask(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        return ((ChatErrorTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // postValue hands the message to the main thread; when several posts arrive before it
        // runs, observers get only the last.
        this.viewModel.error.postValue(this.exception.getMessage());
        return Unit.INSTANCE;
    }
}
