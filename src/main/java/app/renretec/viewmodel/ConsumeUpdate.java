/*
 * Block that takes a PulzUserConsumeOutData result and publishes one value read from it to
 * ConsumeViewModel.consumeData. invoke creates a copy bound to the given continuation and runs it
 * once; the body has no suspension point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzUserConsumeOutData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConsumeUpdate extends SuspendLambda implements Function2<Object, Object, Object> {


    public final ConsumeViewModel owner;

    public final PulzUserConsumeOutData data;


    public ConsumeUpdate(ConsumeViewModel consumeViewModel, PulzUserConsumeOutData pulzUserConsumeOutData, Continuation continuation) {
        super(2, continuation);
        this.owner = consumeViewModel;
        this.data = pulzUserConsumeOutData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsumeUpdate(this.owner, this.data, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsumeUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Only the value from getLd653b37cd0a67b224407be2180e16fdb is posted, not the whole data
        // object, so consumeData observers receive that value's type.
        this.owner.consumeData.postValue(this.data.getLd653b37cd0a67b224407be2180e16fdb());
        return Unit.INSTANCE;
    }
}
