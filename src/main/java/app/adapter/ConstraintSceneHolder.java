package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IngotItemBinding;

public final class ConstraintSceneHolder extends RecyclerView.ViewHolder {

    public final IngotItemBinding binding;

    public ConstraintSceneHolder(IngotItemBinding binding) {
        super((ConstraintLayout) binding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
