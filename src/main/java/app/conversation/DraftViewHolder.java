package app.conversation;

import androidx.recyclerview.widget.RecyclerView;

import items.DraftItemBinding;

public final class DraftViewHolder extends RecyclerView.ViewHolder {
    public final DraftItemBinding binding;

    public DraftViewHolder(DraftItemBinding draftItemBinding) {
        super(draftItemBinding.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = draftItemBinding;
    }
}
