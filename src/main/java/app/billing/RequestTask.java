/*
 * Function0 that, when invoked, runs BillingManager.queryPurchases for the stored
 * ConversationHolder and returns Unit, so the query can be handed off and run later by any code
 * that takes a no-argument callback.
 */
package app.billing;

import app.dispatch2.ConversationHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RequestTask implements Function0<Object> {
    public final int kind;
    public final ConversationHolder request;

    public RequestTask(ConversationHolder request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        ConversationHolder conversationHolder = this.request;
        // The kind value does not change the call; each branch queries purchases for the same
        // holder.
        switch (this.kind) {
            case 0:
                BillingManager.INSTANCE.queryPurchases(conversationHolder);
                return unitValue;
            default:
                BillingManager.INSTANCE.queryPurchases(conversationHolder);
                return unitValue;
        }
    }
}
