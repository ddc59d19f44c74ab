/*
 * Posts an already fetched PulzCheckedData to the checkedData LiveData of a PaymentViewModel. It
 * is a one-step coroutine that does not suspend: create copies both captured fields into a new
 * instance, and invoke runs it at once.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.coroutines.Continuation;

// PostCheckedData: Coroutine to post the fetched PulzCheckedData to the viewModel's LiveData
public final class PostCheckedData extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PulzCheckedData checkedData; // Data to post
    public final PaymentViewModel viewModel; // ViewModel to post data to

    public PostCheckedData(PaymentViewModel viewModel, PulzCheckedData checkedData, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.checkedData = checkedData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PostCheckedData(viewModel, checkedData, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostCheckedData) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so nothing is posted in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        // postValue queues the value for the main thread. If several values are posted before it
        // runs, observers may see only the last one.
        viewModel.checkedData.postValue(checkedData);
        return kotlin.Unit.INSTANCE;
    }
}
