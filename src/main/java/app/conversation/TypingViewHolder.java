/*
 * Wraps a TypingBinding's root, cast to LinearLayout, as one RecyclerView row, and keeps the
 * binding for the adapter to use.
 */
package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TypingBinding;

public final class TypingViewHolder extends RecyclerView.ViewHolder {
    public final TypingBinding binding;

    public TypingViewHolder(TypingBinding typingBinding) {
        super((LinearLayout) typingBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = typingBinding;
    }
}
