/*
 * A coroutine step that passes an exception's message to a ConversationViewModel's errorMessage
 * LiveData.
 */
package app.renretec.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ErrorReportJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel viewModel;

    public final Exception error;

    public ErrorReportJob(ConversationViewModel conversationViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportJob(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke runs a fresh copy that create builds around the new continuation.
        return ((ErrorReportJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before anything is posted.
        ResultKt.throwOnFailure(obj);
        // postValue hands the message to the main thread, so this step can run on any dispatcher;
        // a null message is posted as null.
        this.viewModel.errorMessage.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
