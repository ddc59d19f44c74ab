package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import language.LanguageViewBinding;

public final class SceneViewHolder extends RecyclerView.ViewHolder {
    public final LanguageViewBinding binding;

    public SceneViewHolder(LanguageViewBinding languageViewBinding) {
        super((ConstraintLayout) languageViewBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = languageViewBinding;
    }
}
