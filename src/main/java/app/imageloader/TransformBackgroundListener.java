/*
 * After the view's layout, loads the drawable through the given RoundedCornerTransform at the
 * view's measured size. The result goes to ResourceTargetCallback type 3, whose default branch
 * sets the background only while the view's tag equals this tag.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class TransformBackgroundListener implements View.OnLayoutChangeListener {
    public final View view;
    public final Drawable drawable;
    public final RoundedCornerTransform transform;
    public final String tag;

    public TransformBackgroundListener(View view, Drawable drawable, RoundedCornerTransform roundedCornerTransform, String tag) {
        this.view = view;
        this.drawable = drawable;
        this.transform = roundedCornerTransform;
        this.tag = tag;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        View targetView = this.view;
        // Removing itself before the request keeps it to one load per listener, even if the layout
        // changes again.
        targetView.removeOnLayoutChangeListener(this);
        ((RequestBuilder) ((RequestBuilder) Glide.with(targetView).load(this.drawable).transform(this.transform)).override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())).into(new ResourceTargetCallback(this, 3));
    }
}
