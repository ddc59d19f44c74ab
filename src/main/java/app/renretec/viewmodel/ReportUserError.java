/*
 * Posts an exception's message to a ConversationViewModel2's errorMessage LiveData when run as a
 * coroutine block. It has no suspension point, so it keeps no resume state.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ReportUserError extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Exception $it;
    public final ConversationViewModel2 this$0;

    public ReportUserError(ConversationViewModel2 conversationViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationViewModel;
        this.$it = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The new copy reuses the view model and exception and binds to the given continuation.
        return new ReportUserError(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ReportUserError) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // With Unit as the start value from invoke, this check never throws.
        ResultKt.throwOnFailure(obj);
        // postValue may be called from any thread, and observers get the message on the main
        // thread; a null message is posted as null.
        this.this$0.errorMessage.postValue(this.$it.getMessage());
        return Unit.INSTANCE;
    }
}
