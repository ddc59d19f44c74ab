/*
 * Target that puts a finished Glide drawable load straight onto a view as its background. Type 0,
 * type 1 and any other value all take the same path in onResourceReady, and clearing the load
 * leaves the current background as it is.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundCallback extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final int type;
    public final View view;

    public BackgroundCallback(int type, View view) {
        this.type = type;
        this.view = view;
    }

    private final void onCancelled() {
    }

    private final void onReleased() {
    }

    private final void onFailed() {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        int type = this.type;
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // The switch on type changes nothing in the outcome: each branch calls setBackground with
        // the loaded drawable, so no type value filters or alters the result.
        switch (this.type) {
            case 0:
                this.view.setBackground((Drawable) obj);
                return;
            case 1:
                this.view.setBackground((Drawable) obj);
                return;
            default:
                this.view.setBackground((Drawable) obj);
                return;
        }
    }
}
