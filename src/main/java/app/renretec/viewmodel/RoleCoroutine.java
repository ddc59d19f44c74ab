package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzRoleData;

import kotlin.coroutines.Continuation;

public final class RoleCoroutine extends Y5.i implements f6.p_2 {
    public final PulzApiData $data;
    public final SessionViewModel this$0;

    public RoleCoroutine(PulzApiData pulzApiData, SessionViewModel sessionViewModel, Continuation continuation) {
        this.$data = pulzApiData;
        this.this$0 = sessionViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoleCoroutine(this.$data, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoleCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        PulzRoleData pulzRoleData = (PulzRoleData) new com.google.gson.j_2().b(PulzRoleData.class, (String) this.$data.getData());
        this.this$0.resultData.f(pulzRoleData.getRole());
        return S5.z_2.a;
    }
}
