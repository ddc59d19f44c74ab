package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import items.IngotItemBinding;

public final class ConstraintFooterViewHolder extends RecyclerView.ViewHolder {
    public final IngotItemBinding binding;

    public ConstraintFooterViewHolder(IngotItemBinding ingotItemBinding) {
        super((ConstraintLayout) ingotItemBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = ingotItemBinding;
    }
}
