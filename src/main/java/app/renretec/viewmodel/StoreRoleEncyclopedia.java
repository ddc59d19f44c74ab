/*
 * Publishes one RoleEncyclopediaData object to the conversations LiveData of a
 * ConversationViewModel2 when run as a coroutine block. It never suspends, so a single
 * invokeSuspend call completes it. Each invoke works on a fresh copy from create.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RoleEncyclopediaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StoreRoleEncyclopedia extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoleEncyclopediaData $it;
    public final ConversationViewModel2 this$0;

    public StoreRoleEncyclopedia(ConversationViewModel2 conversationViewModel, RoleEncyclopediaData encyclopediaData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationViewModel;
        this.$it = encyclopediaData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Builds a new instance with the same view model and data for the given continuation.
        return new StoreRoleEncyclopedia(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((StoreRoleEncyclopedia) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only a failure given as the start value; invoke passes Unit, so this normally
        // passes.
        ResultKt.throwOnFailure(obj);
        // The object is posted as is, null included, and observers receive it on the main thread.
        this.this$0.conversations.postValue(this.$it);
        return Unit.INSTANCE;
    }
}
