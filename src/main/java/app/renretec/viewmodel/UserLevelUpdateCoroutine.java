/*
 * Posts the score from the given PulzUserData, boxed as an Integer, to the view model's
 * errorMessage LiveData and finishes without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzUserData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UserLevelUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once, when invokeSuspend runs, not when the coroutine is built.
     */
    public final PulzUserData userData;
    /**
     * Owner of the errorMessage LiveData that receives the score.
     */
    public final PaymentViewModel viewModel;

    public UserLevelUpdateCoroutine(PaymentViewModel paymentViewModel, PulzUserData pulzUserData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = paymentViewModel;
        this.userData = pulzUserData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy reuses the same view model and user data for each launch.
        return new UserLevelUpdateCoroutine(this.viewModel, this.userData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UserLevelUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The first resume value is Unit, so this passes through.
        ResultKt.throwOnFailure(obj);
        // The score is read at run time and boxed; postValue then hands it to observers on the
        // main thread.
        this.viewModel.errorMessage.postValue(new Integer(this.userData.getScore()));
        return Unit.INSTANCE;
    }
}
