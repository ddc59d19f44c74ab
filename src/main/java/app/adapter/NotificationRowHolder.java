/*
 * Keeps a notification row's generated binding so the adapter binds its views directly; the
 * binding's root becomes the row's itemView.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPayDetailItemBinding;

/** Row of the notifications (MultiViewAdapter 6). */
public final class NotificationRowHolder extends RecyclerView.ViewHolder {

    public final LayoutPayDetailItemBinding binding;

    public NotificationRowHolder(LayoutPayDetailItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
