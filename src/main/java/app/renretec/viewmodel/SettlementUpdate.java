/*
 * Block that publishes a ConversationSettlementData object unchanged to
 * ConversationViewModel2.contacts. invoke creates a copy bound to the supplied continuation and
 * runs it once, and the body has no suspension point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.ConversationSettlementData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SettlementUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel2 owner;

    public final ConversationSettlementData settlement;


    public SettlementUpdate(ConversationViewModel2 conversationViewModel2, ConversationSettlementData conversationSettlementData, Continuation continuation) {
        super(2, continuation);
        this.owner = conversationViewModel2;
        this.settlement = conversationSettlementData;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SettlementUpdate(this.owner, this.settlement, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettlementUpdate) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When started through invoke, the argument is Unit, so this check passes. It throws only
        // if the block is resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        // The settlement object itself is posted, not a copy, so contacts observers get the
        // instance this block holds.
        this.owner.contacts.postValue(this.settlement);
        return Unit.INSTANCE;
    }
}
