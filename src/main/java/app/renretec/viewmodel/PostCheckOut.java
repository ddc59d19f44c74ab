/*
 * Posts one CheckOutData object to the error LiveData of a ChatViewModel when run as a coroutine
 * block. It never suspends, so it keeps no label. Each call to invoke runs a fresh copy made by
 * create.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.CheckOutData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostCheckOut extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CheckOutData $checkOutData;
    public final ChatViewModel $this_apply;

    public PostCheckOut(ChatViewModel chatViewModel, CheckOutData checkOutData, Continuation continuation) {
        super(2, continuation);
        this.$this_apply = chatViewModel;
        this.$checkOutData = checkOutData;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Carries the view model and data into a new instance bound to the given continuation.
        return new PostCheckOut(this.$this_apply, this.$checkOutData, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PostCheckOut) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if the start value is a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        // Because postValue delivers on the main thread, several posts made before delivery reach
        // observers only as the last value.
        this.$this_apply.error.postValue(this.$checkOutData);
        return Unit.INSTANCE;
    }
}
