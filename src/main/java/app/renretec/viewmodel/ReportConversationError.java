/*
 * Forwards a caught exception's message to a ConversationViewModel's errorLiveData, in a coroutine
 * body that runs to completion in one step.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportConversationError extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception error;
    public final ConversationViewModel viewModel;

    public ReportConversationError(ConversationViewModel conversationViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportConversationError(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance tied to the supplied continuation and executes it straight away.
        // Its body never suspends, so Unit is the result.
        ReportConversationError reportConversationError = (ReportConversationError) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        reportConversationError.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the message text is posted, not the exception. An exception without a message
        // yields null, and observers should allow for that.
        this.viewModel.errorLiveData.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
