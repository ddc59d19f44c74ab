package app.conversation;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.TaskHolder;

public final class LabelViewHolder extends RecyclerView.ViewHolder {
    public final TaskHolder binding;

    public LabelViewHolder(TaskHolder taskHolder) {
        super((FrameLayout) taskHolder.root);
        com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
        this.binding = taskHolder;
    }
}
