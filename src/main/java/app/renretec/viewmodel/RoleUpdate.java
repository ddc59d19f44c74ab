/*
 * Block that publishes the value of getItems from a PulzRoleData to RefreshViewModel.updatedAt.
 * invoke copies it onto the given continuation through create and runs it once; the body has no
 * suspension point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzRoleData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RoleUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final RefreshViewModel owner;

    public final PulzRoleData role;

    public RoleUpdate(RefreshViewModel refreshViewModel, PulzRoleData pulzRoleData, Continuation continuation) {
        super(2, continuation);
        this.owner = refreshViewModel;
        this.role = pulzRoleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoleUpdate(this.owner, this.role, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoleUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only role.getItems() is posted, not the PulzRoleData itself. A null role throws here,
        // and RoleFetch catches that and reports it through RoleErrorPost.
        this.owner.updatedAt.postValue(this.role.getItems());
        return Unit.INSTANCE;
    }
}
