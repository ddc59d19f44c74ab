/*
 * Wraps an ItemFlexboxFilterTextBinding row: its root becomes the holder's item view, and the
 * binding stays available for filling in data.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemFlexboxFilterTextBinding;

public final class ListRowHolder extends RecyclerView.ViewHolder {

    public final ItemFlexboxFilterTextBinding binding;

    public ListRowHolder(ItemFlexboxFilterTextBinding binding) {
        super(binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
