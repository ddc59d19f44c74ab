/*
 * View holder for a row whose binding root is a ConstraintLayout; it keeps the binding so the
 * adapter can fill the row's views, and a different root type fails the cast.
 */
package app.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutFirstPhotoCardItemBinding;

public final class ConstraintRowHolder extends RecyclerView.ViewHolder {

    public final LayoutFirstPhotoCardItemBinding binding;

    public ConstraintRowHolder(LayoutFirstPhotoCardItemBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
