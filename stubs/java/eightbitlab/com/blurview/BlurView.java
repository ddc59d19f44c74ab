/*
 * Stand-in for com.github.Dimezis:BlurView (JitPack only, not served here): a frame layout that
 * covers what lies under it with a translucent scrim instead of a real blur, with only the
 * members the app calls (setupWith(...).setFrameClearDrawable(...).setBlurRadius(...)).
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private final BlurViewFacade facade = new BlurViewFacade(this);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView) {
        return facade;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float alpha = Math.min(1f, 0.35f + facade.blurRadius / 25f);
        canvas.drawColor(((int) (alpha * 255) << 24) | 0xCFD8DC);
    }

    /** What setupWith returns: the settings of the cover. */
    public static final class BlurViewFacade {
        private final BlurView view;
        public Drawable frameClearDrawable;
        public float blurRadius = 16f;

        BlurViewFacade(BlurView view) {
            this.view = view;
        }

        public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
            frameClearDrawable = drawable;
            view.invalidate();
            return this;
        }

        public BlurViewFacade setBlurRadius(float radius) {
            blurRadius = radius;
            view.invalidate();
            return this;
        }
    }
}
