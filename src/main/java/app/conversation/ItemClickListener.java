/*
 * Routes a click on a conversation row to one of the owning ConversationAdapter's callbacks and
 * passes the bound conversation. Kinds 0 and 1 both go to the long-click listener, 2 to the action
 * listener, 3 to the more listener, and any other kind to the plain click listener.
 */
package app.conversation;

import android.view.View;

import com.apps.expert.xzzm.model.ConversationWithData;

public final class ItemClickListener implements View.OnClickListener {
    public final ConversationWithData conversation;
    public final ConversationAdapter owner;
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                this.owner.getLongClickListener().invoke(this.conversation);
                return;
            }
            case 1: {
                this.owner.getLongClickListener().invoke(this.conversation);
                return;
            }
            case 2: {
                this.owner.getActionListener().invoke(this.conversation);
                return;
            }
            case 3: {
                this.owner.getMoreListener().invoke(this.conversation);
                return;
            }
            default: {
                this.owner.getClickListener().invoke(this.conversation);
                return;
            }
        }
    }

    /**
     * All three values are final, so the listener keeps pointing at the conversation it was built
     * with even after its row shows another item.
     */
    public ItemClickListener(ConversationAdapter adapter, ConversationWithData conversationWithData, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.conversation = conversationWithData;
    }
}
