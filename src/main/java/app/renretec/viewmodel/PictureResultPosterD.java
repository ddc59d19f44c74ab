/*
 * Hands a successful picture-list result to a HomeViewModel2 by posting it into that view model's
 * pictureData LiveData from a coroutine body that never suspends.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData;

import kotlin.coroutines.Continuation;

public final class PictureResultPosterD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HomeViewModel2 callback;
    /**
     * The decoded result to publish; it is carried unchanged into every copy made by create.
     */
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
        PictureResultPosterD task = (PictureResultPosterD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue makes the result visible on the main thread even if this block runs elsewhere;
        // if several posts happen before it dispatches, observers see only the last.
        callback.pictureData.postValue(pictureData);
        return kotlin.Unit.INSTANCE;
    }
}
