package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import popup.AccountPopupBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final AccountPopupBinding binding;

    public ActionViewHolder(AccountPopupBinding accountPopupBinding) {
        super((LinearLayout) accountPopupBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = accountPopupBinding;
    }
}
