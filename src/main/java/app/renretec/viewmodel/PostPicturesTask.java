/*
 * Coroutine body that publishes parsed picture data through a PulzViewModel's navigation LiveData;
 * PictureLoadTask runs it on the main dispatcher after a successful parse.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostPicturesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PulzViewModel repository;
    public final PulzGetAllPictureSuccessData pictures;

    public PostPicturesTask(PulzViewModel pulzViewModel, PulzGetAllPictureSuccessData pulzGetAllPictureSuccessData, Continuation continuation) {
        super(2, continuation);
        this.repository = pulzViewModel;
        this.pictures = pulzGetAllPictureSuccessData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Fresh instance per start, keeping the view model and picture data.
        return new PostPicturesTask(this.repository, this.pictures, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke creates an instance for the continuation and runs its body right away with Unit.
        return ((PostPicturesTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The whole PulzGetAllPictureSuccessData is posted, including a null one when the response
        // data was null.
        this.repository.navigation.postValue(this.pictures);
        return Unit.INSTANCE;
    }
}
