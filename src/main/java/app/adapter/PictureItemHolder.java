package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBottomAddCoverBinding;

/** Row of the pictures of a role's encyclopedia (MultiViewAdapter 5). */
public final class PictureItemHolder extends RecyclerView.ViewHolder {

    public final LayoutBottomAddCoverBinding binding;

    public PictureItemHolder(LayoutBottomAddCoverBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
