/*
 * Wraps an IngotItemBinding's root, cast to ConstraintLayout, as one RecyclerView row and keeps
 * the binding for the adapter; a root of any other type throws during construction.
 */
package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IngotItemBinding;

public final class ConstraintFooterViewHolder extends RecyclerView.ViewHolder {
    public final IngotItemBinding binding;

    public ConstraintFooterViewHolder(IngotItemBinding ingotItemBinding) {
        super((ConstraintLayout) ingotItemBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = ingotItemBinding;
    }
}
