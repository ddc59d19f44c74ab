/*
 * Holds a row built from LayoutBottomAddCoverBinding, passing its ConstraintLayout root to
 * RecyclerView.ViewHolder and keeping the binding for later view updates; any other root type
 * makes construction throw ClassCastException.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutBottomAddCoverBinding;
import app.databinding.IngotItemBinding;

public final class ConstraintSceneHolder extends RecyclerView.ViewHolder {

    public final LayoutBottomAddCoverBinding binding;

    public ConstraintSceneHolder(LayoutBottomAddCoverBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
