/*
 * Keeps a leaderboard row's generated binding so the adapter reaches its views directly; its root
 * serves as the row's itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutRankItemBinding;

/** Row of the leaderboard rows (MultiViewAdapter 7). */
public final class RankItemHolder extends RecyclerView.ViewHolder {

    public final LayoutRankItemBinding binding;

    public RankItemHolder(LayoutRankItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
