/*
 * Wraps a LabelBinding's root, cast to FrameLayout, as one RecyclerView row, and keeps the binding
 * so the adapter can reach its views.
 */
package app.conversation;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelBinding;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;

    public LabelViewHolder(LabelBinding labelBinding) {
        super((FrameLayout) labelBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = labelBinding;
    }
}
