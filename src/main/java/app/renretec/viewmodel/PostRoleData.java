/*
 * Publishes the item list of a PulzRoleData to a ListViewModel's dataLiveData when run as a
 * coroutine block. There is no suspension point, so the whole body runs in one call to
 * invokeSuspend.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzRoleData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostRoleData extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PulzRoleData $data;
    public final ListViewModel this$0;

    public PostRoleData(ListViewModel listViewModel, PulzRoleData pulzRoleData, Continuation continuation) {
        super(2, continuation);
        this.this$0 = listViewModel;
        this.$data = pulzRoleData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A new copy keeps the same view model and data and uses the given continuation.
        return new PostRoleData(this.this$0, this.$data, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PostRoleData) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke starts with Unit, so this check passes unless a failure is supplied directly.
        ResultKt.throwOnFailure(obj);
        // If $data is null, the getItems call throws NullPointerException before anything is
        // posted.
        this.this$0.dataLiveData.postValue(this.$data.getItems());
        return Unit.INSTANCE;
    }
}
