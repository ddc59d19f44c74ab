/*
 * Keeps a token history row's generated binding so the adapter reaches its views directly; the
 * binding's root becomes the row's itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutUserConsumeItemBinding;

/** Row of the token history rows (MultiViewAdapter 8). */
public final class ConsumeRowHolder extends RecyclerView.ViewHolder {

    public final LayoutUserConsumeItemBinding binding;

    public ConsumeRowHolder(LayoutUserConsumeItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
