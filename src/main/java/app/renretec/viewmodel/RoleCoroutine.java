/*
 * Coroutine body that decodes a captured PulzApiData's data string with Gson into PulzRoleData and
 * posts its items list to the SessionViewModel's resultData, all in one pass without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzRoleData;

import kotlin.coroutines.Continuation;

public final class RoleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PulzApiData $data;
    public final SessionViewModel this$0;

    public RoleCoroutine(PulzApiData pulzApiData, SessionViewModel sessionViewModel, Continuation continuation) {
        super(2, continuation);
        this.$data = pulzApiData;
        this.this$0 = sessionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // New instance that reuses the captured response and view model.
        return new RoleCoroutine(this.$data, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // No catch here: a data value that is not a String, or malformed JSON, throws out of the
        // coroutine to whatever started it.
        PulzRoleData pulzRoleData = (PulzRoleData) new com.google.gson.Gson().fromJson((String) this.$data.getData(), PulzRoleData.class);
        // Posts the items list itself, not the PulzRoleData wrapper.
        this.this$0.resultData.postValue(pulzRoleData.getItems());
        return kotlin.Unit.INSTANCE;
    }
}
