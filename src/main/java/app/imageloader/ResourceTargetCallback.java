package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ResourceTargetCallback extends r2.a_2 {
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
    public final void a() {
        int type = this.type;
    }

    @Override
    public final void b(Object obj) {
        switch (this.type) {
            case 0: {
                BackgroundLoadListener listener = (BackgroundLoadListener) this.target;
                Drawable drawable = (Drawable) obj;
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
