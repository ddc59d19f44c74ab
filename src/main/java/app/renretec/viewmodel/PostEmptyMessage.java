/*
 * Coroutine body that posts an empty string to a ListViewModel's messageLiveData.
 * FetchWithIntParam runs it on the main dispatcher after its request has succeeded.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostEmptyMessage extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ListViewModel repository;

    public PostEmptyMessage(ListViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostEmptyMessage(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostEmptyMessage) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // The empty string is the whole success signal here, and no part of the response reaches
        // the view model.
        this.repository.messageLiveData.postValue("");
        return kotlin.Unit.INSTANCE;
    }
}
