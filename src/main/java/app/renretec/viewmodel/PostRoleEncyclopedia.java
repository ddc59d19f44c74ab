package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.RoleEncyclopediaData;

import kotlin.coroutines.Continuation;

// PostRoleEncyclopedia: Coroutine that posts the fetched RoleEncyclopediaData data.
public final class PostRoleEncyclopedia extends Y5.i implements f6.p_2 {
    public final RoleEncyclopediaData roleEncyclopedia; // Data to post
    public final RechargeViewModel viewModel; // ViewModel to post data to

    public PostRoleEncyclopedia(RechargeViewModel viewModel, RoleEncyclopediaData roleEncyclopedia, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.roleEncyclopedia = roleEncyclopedia;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostRoleEncyclopedia(viewModel, roleEncyclopedia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostRoleEncyclopedia) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        viewModel.checkedData.f(roleEncyclopedia);
        return S5.z_2.a;
    }
}
