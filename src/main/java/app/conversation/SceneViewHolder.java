/*
 * Wraps a SceneViewBinding's root, cast to ConstraintLayout, as one RecyclerView row, and keeps
 * the binding so the adapter can reach its child views.
 */
package app.conversation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SceneViewBinding;

public final class SceneViewHolder extends RecyclerView.ViewHolder {
    public final SceneViewBinding binding;

    public SceneViewHolder(SceneViewBinding sceneViewBinding) {
        super((ConstraintLayout) sceneViewBinding.getRoot());
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = sceneViewBinding;
    }
}
