/*
 * Publishes one RoleEncyclopediaData object to the messages LiveData of a HomeViewModel2 when run
 * as a coroutine block. The body does not suspend, so it finishes in one invokeSuspend call.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RoleEncyclopediaData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveRoleEncyclopedia extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RoleEncyclopediaData $it;
    public final HomeViewModel2 this$0;

    public SaveRoleEncyclopedia(HomeViewModel2 homeViewModel, RoleEncyclopediaData encyclopediaData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = homeViewModel;
        this.$it = encyclopediaData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Carries the view model and data into a copy bound to the given continuation.
        return new SaveRoleEncyclopedia(this.this$0, this.$it, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveRoleEncyclopedia) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes for the Unit start value supplied by invoke.
        ResultKt.throwOnFailure(obj);
        // The object is posted as it is, including null, and only the last value posted before
        // delivery reaches observers.
        this.this$0.messages.postValue(this.$it);
        return Unit.INSTANCE;
    }
}
