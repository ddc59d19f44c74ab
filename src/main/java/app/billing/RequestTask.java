package app.billing;

import app.dispatch2.ConversationHolder;

import functions.Action;

import runtime.UnitValue;

public final class RequestTask implements Action {
    public final int kind;
    public final ConversationHolder request;

    public RequestTask(ConversationHolder request, int kind) {
        this.kind = kind;
        this.request = request;
    }

    @Override // functions.Action
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        ConversationHolder conversationHolder = this.request;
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
