/*
 * Holder for rows built from ItemChatBinding; ClickHandler kind 1 casts its secondary reference to
 * this type to get a context for starting activities.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemChatBinding;

public final class RankingRowHolder extends RecyclerView.ViewHolder {

    public final ItemChatBinding binding;

    public RankingRowHolder(ItemChatBinding binding) {
        super(binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
