/*
 * Wraps an ItemMessageBinding's root, cast to LinearLayout, as one RecyclerView row, and keeps the
 * binding so the adapter can set its child views.
 */
package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMessageBinding;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final ItemMessageBinding binding;

    public MessageViewHolder(ItemMessageBinding itemMessageBinding) {
        super((LinearLayout) itemMessageBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = itemMessageBinding;
    }
}
