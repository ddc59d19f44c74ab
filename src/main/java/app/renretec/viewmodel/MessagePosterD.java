package app.renretec.viewmodel;

import app.bootstrap.ServiceInitException;

import kotlin.coroutines.Continuation;

public final class MessagePosterD extends Y5.i implements f6.p_2 {

    public final PulzViewModel callback;
    public final ServiceInitException exception;

    public MessagePosterD(PulzViewModel callback, ServiceInitException exception, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessagePosterD(callback, exception, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MessagePosterD task = (MessagePosterD) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        callback.pictureTokens.f(exception.getMessage());
        return S5.z_2.a;
    }
}
