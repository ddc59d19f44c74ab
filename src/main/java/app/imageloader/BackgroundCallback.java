package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class BackgroundCallback extends r2.a_2 {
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
    public final void a() {
        int type = this.type;
    }

    @Override
    public final void b(Object obj) {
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
