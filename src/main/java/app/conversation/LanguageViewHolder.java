package app.conversation;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import popup.AccountPopupBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final AccountPopupBinding binding;

    public LanguageViewHolder(AccountPopupBinding accountPopupBinding) {
        super((FrameLayout) accountPopupBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = accountPopupBinding;
    }
}
