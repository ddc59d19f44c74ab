/*
 * Glide target that applies a loaded drawable as a view's background only when the view's tag
 * under key 2131361857 still equals the tag given at construction; clearing the load changes
 * nothing.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class TagBackgroundCallback extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final View view;
    public final String tag;

    public TagBackgroundCallback(View view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) obj;
        View targetView = this.view;
        // A null or non-String tag makes this check throw before any background is set.
        if (((String) targetView.getTag(2131361857)).equals(this.tag)) {
            targetView.setBackground(drawable);
        }
    }
}
