/*
 * RecyclerView holder that uses a ListBinding's root as the item view and keeps the binding for
 * access to its child views.
 */
package app.recharge.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListBinding;

public final class ListItemViewHolder extends RecyclerView.ViewHolder {
    public final ListBinding binding;

    public ListItemViewHolder(ListBinding listBinding) {
        super(listBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = listBinding;
    }
}
