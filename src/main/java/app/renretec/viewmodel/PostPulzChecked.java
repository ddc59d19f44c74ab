/*
 * Posts a PulzCheckedData value to a PurchaseViewModel's profileData LiveData as a coroutine body
 * that finishes in one step without suspending.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostPulzChecked extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PulzCheckedData checkedData;
    public final PurchaseViewModel viewModel;

    public PostPulzChecked(PurchaseViewModel checkOutViewModel, PulzCheckedData pulzCheckedData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = checkOutViewModel;
        this.checkedData = pulzCheckedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostPulzChecked(this.viewModel, this.checkedData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the new continuation and runs it at once. Since the body never
        // suspends, Unit is returned.
        PostPulzChecked postPulzChecked = (PostPulzChecked) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        postPulzChecked.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // postValue hands the value to the main thread. If several posts land before it runs,
        // LiveData delivers only the latest.
        this.viewModel.profileData.postValue(this.checkedData);
        return Unit.INSTANCE;
    }
}
