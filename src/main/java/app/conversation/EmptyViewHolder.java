/*
 * Wraps any given view as a RecyclerView row and keeps no binding.
 */
package app.conversation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
