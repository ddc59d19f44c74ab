package app.conversation;

import android.view.View;

import com.apps.expert.xzzm.model.ConversationWithData;

public final class ItemClickListener implements View.OnClickListener {
    public final ConversationWithData conversation;
    public final ConversationActions owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                this.owner.onConversationClick.invoke(this.conversation);
                return;
            }
            case 1: {
                this.owner.onConversationClick.invoke(this.conversation);
                return;
            }
            case 2: {
                this.owner.onSecondaryClick.invoke(this.conversation);
                return;
            }
            case 3: {
                this.owner.onTertiaryClick.invoke(this.conversation);
                return;
            }
            default: {
                this.owner.onFallbackClick.invoke(this.conversation);
                return;
            }
        }
    }

    public ItemClickListener(ConversationActions actions, ConversationWithData conversationWithData, int kind) {
        this.kind = kind;
        this.owner = actions;
        this.conversation = conversationWithData;
    }
}
