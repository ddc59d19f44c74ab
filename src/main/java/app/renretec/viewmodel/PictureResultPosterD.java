package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData;

import kotlin.coroutines.Continuation;

public final class PictureResultPosterD extends Y5.i implements f6.p_2 {
    public final HomeViewModel2 callback;
    public final PulzGetAllPictureSuccessData pictureData;

    public PictureResultPosterD(HomeViewModel2 callback, PulzGetAllPictureSuccessData pictureData, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.pictureData = pictureData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureResultPosterD(callback, pictureData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PictureResultPosterD task = (PictureResultPosterD) create((q6.z_2) obj, (Continuation) obj2);
        S5.z_2 unit = S5.z_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        S5.a_2.f(obj);
        callback.pictureData.f(pictureData);
        return S5.z_2.a;
    }
}
