/*
 * Receives a loaded drawable for one of the layout listeners and decides whether it may still
 * become that listener's view background. The type chosen at construction fixes how target is
 * cast: 0 and 2 mean BackgroundLoadListener, 1 GlideBackgroundListener, and any other value
 * TransformBackgroundListener. Each branch then compares the view's tag under key 2131361857 with
 * the tag captured when the load started, and sets the background only on a match.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ResourceTargetCallback extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    public final int type;
    public final View.OnLayoutChangeListener target;

    public ResourceTargetCallback(View.OnLayoutChangeListener onLayoutChangeListener, int type) {
        this.type = type;
        this.target = onLayoutChangeListener;
    }

    private final void onCancelled() {
    }

    private final void onReleased() {
    }

    private final void onFailed() {
    }

    private final void onPlaceholder() {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        int type = this.type;
    }

    @Override
    public final void onResourceReady(Drawable obj, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // A type that does not match the listener class passed in makes the cast in that branch
        // throw ClassCastException.
        switch (this.type) {
            case 0: {
                BackgroundLoadListener listener = (BackgroundLoadListener) this.target;
                Drawable drawable = (Drawable) obj;
                // The tag check keeps a late result from replacing the background of a view that
                // has since been given a different tag; a missing or non-String tag makes this
                // line throw.
                if (((String) listener.view.getTag(2131361857)).equals(listener.tag)) {
                    listener.view.setBackground(drawable);
                    return;
                }
                return;
            }
            case 1: {
                GlideBackgroundListener listener = (GlideBackgroundListener) this.target;
                Drawable drawable = (Drawable) obj;
                if (((String) listener.view.getTag(2131361857)).equals(listener.tag)) {
                    listener.view.setBackground(drawable);
                    return;
                }
                return;
            }
            case 2: {
                BackgroundLoadListener listener = (BackgroundLoadListener) this.target;
                Drawable drawable = (Drawable) obj;
                if (((String) listener.view.getTag(2131361857)).equals(listener.tag)) {
                    listener.view.setBackground(drawable);
                    return;
                }
                return;
            }
            default: {
                TransformBackgroundListener listener = (TransformBackgroundListener) this.target;
                Drawable drawable = (Drawable) obj;
                if (((String) listener.view.getTag(2131361857)).equals(listener.tag)) {
                    listener.view.setBackground(drawable);
                    return;
                }
                return;
            }
        }
    }
}
