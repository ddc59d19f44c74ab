package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class PostLoadErrorMessage extends Y5.i implements f6.p_2 {
    public final ListViewModel repository;
    public final Exception error;

    public PostLoadErrorMessage(ListViewModel repository, Exception error, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.error = error;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PostLoadErrorMessage(this.repository, this.error, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PostLoadErrorMessage) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        S5.a_2.f(value);
        this.repository.errorLiveData.f(error.getMessage());
        return S5.z_2.a;
    }
}
