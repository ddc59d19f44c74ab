/*
 * Wraps an ItemLanguageBinding's root, cast to FrameLayout, as one RecyclerView row; the binding
 * stays on the holder for the adapter to fill.
 */
package app.conversation;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemLanguageBinding;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding accountPopupBinding) {
        super((FrameLayout) accountPopupBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = accountPopupBinding;
    }
}
