package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostEmptyMessage extends Y5.i implements f6.p_2 {
    public final ListViewModel repository;

    public PostEmptyMessage(ListViewModel repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostEmptyMessage(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostEmptyMessage) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        this.repository.messageLiveData.f("");
        return S5.z_2.a;
    }
}
