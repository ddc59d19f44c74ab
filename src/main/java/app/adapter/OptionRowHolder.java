/*
 * Holder for an ItemAudioOptionTextBinding row; it uses the binding root as the item view and
 * keeps the binding for updates.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemAudioOptionTextBinding;

public final class OptionRowHolder extends RecyclerView.ViewHolder {

    public final ItemAudioOptionTextBinding binding;

    public OptionRowHolder(ItemAudioOptionTextBinding binding) {
        super(binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
