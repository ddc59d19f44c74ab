package app.conversation;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.support.RequestDispatcher;

public final class TypingViewHolder extends RecyclerView.ViewHolder {
    public final RequestDispatcher binding;

    public TypingViewHolder(RequestDispatcher requestDispatcher) {
        super((LinearLayout) requestDispatcher.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = requestDispatcher;
    }
}
