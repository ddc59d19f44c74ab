package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class RewardErrorPosterD extends Y5.i implements f6.p_2 {
    public final PurchaseViewModel callback;

    public final Exception exception;

    public RewardErrorPosterD(PurchaseViewModel callback, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardErrorPosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RewardErrorPosterD task = (RewardErrorPosterD) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        callback.errorData.f(exception.getMessage());
        return S5.z_2.a;
    }
}
