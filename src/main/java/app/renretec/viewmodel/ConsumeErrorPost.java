/*
 * Block that posts an exception's message to ConsumeViewModel.errorMessage. invoke builds a fresh
 * copy through create, bound to the given continuation, and runs it once with Unit, without
 * suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsumeErrorPost extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConsumeViewModel owner;

    public final Exception error;


    public ConsumeErrorPost(ConsumeViewModel consumeViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.owner = consumeViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeErrorPost(this.owner, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumeErrorPost) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The message is passed as it is, so an exception without a message posts null here,
        // unlike the blocks that put an empty string in its place.
        this.owner.errorMessage.postValue(this.error.getMessage());
        return Unit.INSTANCE;
    }
}
