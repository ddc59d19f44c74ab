package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class TagBackgroundCallback extends r2.a_2 {
    public final View view;
    public final String tag;

    public TagBackgroundCallback(View view, String tag) {
        this.view = view;
        this.tag = tag;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(Object obj) {
        Drawable drawable = (Drawable) obj;
        View targetView = this.view;
        if (((String) targetView.getTag(2131361857)).equals(this.tag)) {
            targetView.setBackground(drawable);
        }
    }
}
