/*
 * Posts a NewPictureData object to the roleData LiveData of a PulzViewModel. The whole body runs
 * without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.NewPictureData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PostNewPicture extends SuspendLambda implements Function2<Object, Object, Object> {

    public final PulzViewModel repository;
    public final NewPictureData picture;

    public PostNewPicture(PulzViewModel pulzViewModel, NewPictureData newPictureData, Continuation continuation) {
        super(2, continuation);
        this.repository = pulzViewModel;
        this.picture = newPictureData;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and the picture into the new instance.
        return new PostNewPicture(this.repository, this.picture, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PostNewPicture postNewPictureProcess = (PostNewPicture) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without checking the result of
        // invokeSuspend.
        postNewPictureProcess.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread for delivery, so observers see it later and
        // not during this call.
        this.repository.roleData.postValue(this.picture);
        return Unit.INSTANCE;
    }
}
