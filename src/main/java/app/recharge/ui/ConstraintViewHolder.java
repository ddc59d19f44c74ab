/*
 * RecyclerView holder built from a view binding; the binding's root, which must be a
 * ConstraintLayout, becomes the item view, and the binding is kept for reaching its child views.
 */
package app.recharge.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ViewBinding binding;

    public ConstraintViewHolder(ViewBinding languageViewBinding) {
        super((ConstraintLayout) languageViewBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = languageViewBinding;
    }
}
