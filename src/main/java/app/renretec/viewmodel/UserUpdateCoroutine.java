package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.UpdateUserMessageData;

import kotlin.coroutines.Continuation;

public final class UserUpdateCoroutine extends Y5.i implements f6.p_2 {
    public final UpdateUserMessageData $data;
    public final ChatViewModel this$0;

    public UserUpdateCoroutine(ChatViewModel chatViewModel, UpdateUserMessageData updateUserMessageData, Continuation continuation) {
        this.this$0 = chatViewModel;
        this.$data = updateUserMessageData;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserUpdateCoroutine(this.this$0, this.$data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserUpdateCoroutine) create((q6.z_2) obj, (Continuation) obj2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        this.this$0.translation.f(this.$data);
        return S5.z_2.a;
    }
}
