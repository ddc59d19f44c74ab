/*
 * Coroutine body that posts a PulzCheckedData object to a ChatViewModel's userUpdate field, with
 * no other work, and then returns Unit.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

public final class PostCheckedData3 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChatViewModel repository;
    public final PulzCheckedData checkedData;

    public PostCheckedData3(ChatViewModel repository, PulzCheckedData checkedData, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.checkedData = checkedData;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostCheckedData3(this.repository, this.checkedData, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostCheckedData3) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        kotlin.ResultKt.throwOnFailure(value);
        // The same instance the caller passed is posted, so changes the caller makes to it later
        // are seen by observers that read it afterwards.
        this.repository.userUpdate.postValue(checkedData);
        return kotlin.Unit.INSTANCE;
    }
}
