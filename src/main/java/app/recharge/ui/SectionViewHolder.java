package app.recharge.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import viewbinding.LanguageViewBinding;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final LanguageViewBinding binding;

    public SectionViewHolder(LanguageViewBinding languageViewBinding) {
        super((ConstraintLayout) languageViewBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = languageViewBinding;
    }
}
