/*
 * Holds one conversation row: the ConversationItemBinding root, cast to ConstraintLayout, becomes
 * the item view, and the binding stays on the holder so the adapter can set its child views on
 * rebind.
 */
package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConversationItemBinding;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public final ConversationItemBinding binding;

    public ConversationViewHolder(ConversationItemBinding conversationItemBinding) {
        super((ConstraintLayout) conversationItemBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = conversationItemBinding;
    }
}
