/*
 * Holder whose binding root must be a ShadowLayout, cast before it reaches
 * RecyclerView.ViewHolder; ClickHandler kind 3 expects this holder type as its primary reference.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

import app.databinding.ItemRoleShadowLayoutBinding;

public final class ShadowRowHolder extends RecyclerView.ViewHolder {

    public final ItemRoleShadowLayoutBinding binding;

    public ShadowRowHolder(ItemRoleShadowLayoutBinding binding) {
        super((ShadowLayout) binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
