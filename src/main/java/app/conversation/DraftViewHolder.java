/*
 * Wraps an ItemActionBinding's root view, passed through without a cast, as one RecyclerView row,
 * and keeps the binding for the adapter.
 */
package app.conversation;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemActionBinding;

public final class DraftViewHolder extends RecyclerView.ViewHolder {
    public final ItemActionBinding binding;

    public DraftViewHolder(ItemActionBinding itemActionBinding) {
        super(itemActionBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = itemActionBinding;
    }
}
