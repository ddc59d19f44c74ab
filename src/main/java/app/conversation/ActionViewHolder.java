/*
 * Wraps a FailedMessageBinding's root, cast to LinearLayout, as one RecyclerView row, and keeps
 * the binding so the adapter can reach its child views.
 */
package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FailedMessageBinding;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public final FailedMessageBinding binding;

    public ActionViewHolder(FailedMessageBinding failedMessageBinding) {
        super((LinearLayout) failedMessageBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = failedMessageBinding;
    }
}
