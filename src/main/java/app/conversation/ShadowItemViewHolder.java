package app.conversation;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import items.IngotItemBinding;

public final class ShadowItemViewHolder extends RecyclerView.ViewHolder {
    public final IngotItemBinding binding;

    public ShadowItemViewHolder(IngotItemBinding ingotItemBinding) {
        super((ShadowLayout) ingotItemBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = ingotItemBinding;
    }
}
