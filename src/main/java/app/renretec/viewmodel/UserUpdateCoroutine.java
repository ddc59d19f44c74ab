/*
 * Coroutine body that posts a captured UpdateUserMessageData, unchanged, to the ChatViewModel's
 * translation LiveData in a single pass that never suspends.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.UpdateUserMessageData;

import kotlin.coroutines.Continuation;

public final class UserUpdateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UpdateUserMessageData $data;
    public final ChatViewModel this$0;

    public UserUpdateCoroutine(ChatViewModel chatViewModel, UpdateUserMessageData updateUserMessageData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = chatViewModel;
        this.$data = updateUserMessageData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and data into a new instance for each invocation.
        return new UserUpdateCoroutine(this.this$0, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure delivered on resume before posting.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue queues delivery to the main thread, so observers receive the value there
        // whatever thread runs this.
        this.this$0.translation.postValue(this.$data);
        return kotlin.Unit.INSTANCE;
    }
}
