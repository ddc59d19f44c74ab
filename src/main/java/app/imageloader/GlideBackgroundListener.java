/*
 * Once the view has been laid out, loads the drawable center-cropped and then rounded, sized to
 * the view's measured width and height. The result goes to ResourceTargetCallback type 1, which
 * sets it as background only while the view's tag equals this tag.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

public final class GlideBackgroundListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final float radius;
    public final String tag;

    public GlideBackgroundListener(View view, Drawable drawable, float radius, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.radius = radius;
        this.tag = tag;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View targetView = this.view;
        // Unregistering before the load keeps it to one request per listener; the radius is
        // truncated to int in the request, so 12.7f rounds corners by 12.
        targetView.removeOnLayoutChangeListener(this);
        ((RequestBuilder) ((RequestBuilder) Glide.with(targetView).load(this.drawable).transform(new MultiTransformation(new Transformation[]{new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners((int) this.radius)}))).override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())).into(new ResourceTargetCallback(this, 1));
    }
}
