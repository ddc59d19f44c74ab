package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowBinding;

public final class ListRowHolder extends RecyclerView.ViewHolder {

    public final ItemRowBinding binding;

    public ListRowHolder(ItemRowBinding binding) {
        super(binding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
