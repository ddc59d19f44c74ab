package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.binding.LanguageViewBinding;

public final class ShadowRowHolder extends RecyclerView.ViewHolder {

    public final LanguageViewBinding binding;

    public ShadowRowHolder(LanguageViewBinding binding) {
        super((ShadowLayout) binding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
