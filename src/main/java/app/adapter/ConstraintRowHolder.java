package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LanguageViewBinding;

public final class ConstraintRowHolder extends RecyclerView.ViewHolder {

    public final LanguageViewBinding binding;

    public ConstraintRowHolder(LanguageViewBinding binding) {
        super((ConstraintLayout) binding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
