package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// PostCheckedData: Coroutine to post the fetched PulzCheckedData to the viewModel's LiveData
public final class PostCheckedData extends Y5.i implements f6.p_2 {
    public final PulzCheckedData checkedData; // Data to post
    public final UserViewModel viewModel; // ViewModel to post data to

    public PostCheckedData(UserViewModel viewModel, PulzCheckedData checkedData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCheckedData(viewModel, checkedData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostCheckedData) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        viewModel.checkedData.f(checkedData);
        return S5.z_2.a;
    }
}
