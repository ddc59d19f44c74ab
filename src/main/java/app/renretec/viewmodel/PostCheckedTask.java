/*
 * Coroutine body that publishes a PulzCheckedData through a HomeViewModel's progress LiveData.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostCheckedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final PulzCheckedData checked;

    public PostCheckedTask(HomeViewModel pulzViewModel, PulzCheckedData pulzCheckedData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pulzViewModel;
        this.checked = pulzCheckedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the view model and data into a new instance.
        return new PostCheckedTask(this.viewModel, this.checked, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        // invoke builds a new instance for the given continuation and runs its body straight away
        // with Unit.
        return ((PostCheckedTask) create((CoroutineScope) coroutineScope, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null checked value is posted as null; postValue delivers it to observers on the main
        // thread.
        this.viewModel.progress.postValue(this.checked);
        return Unit.INSTANCE;
    }
}
