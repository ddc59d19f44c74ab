/*
 * Wraps an EncyclopediaPictureItemBinding's root, cast to ShadowLayout, as one RecyclerView row,
 * and keeps the binding so the adapter can reach the picture item's views.
 */
package app.conversation;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.databinding.EncyclopediaPictureItemBinding;

public final class ShadowItemViewHolder extends RecyclerView.ViewHolder {
    public final EncyclopediaPictureItemBinding binding;

    public ShadowItemViewHolder(EncyclopediaPictureItemBinding pictureItemBinding) {
        super((ShadowLayout) pictureItemBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = pictureItemBinding;
    }
}
