/*
 * Wraps a LayoutPosterItemBinding row, handing its root to RecyclerView.ViewHolder and keeping the
 * binding for filling in the views.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutPosterItemBinding;

public final class SceneRowHolder extends RecyclerView.ViewHolder {

    public final LayoutPosterItemBinding binding;

    public SceneRowHolder(LayoutPosterItemBinding binding) {
        super(binding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = binding;
    }
}
