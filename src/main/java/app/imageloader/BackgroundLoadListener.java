/*
 * Waits for a view's layout, then loads a drawable through Glide at the view's measured size and
 * hands the result to ResourceTargetCallback. That callback applies it as background only if the
 * view's tag still equals the tag stored here. Type 0 adds center crop with no disk caching and is
 * reported back as callback type 0; any other type loads plainly and is reported back as callback
 * type 2.
 */
package app.imageloader;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class BackgroundLoadListener implements View.OnLayoutChangeListener {
    public final Drawable drawable;
    public final String tag;
    public final int type;
    public final View view;

    public BackgroundLoadListener(View view, Drawable drawable, String tag, int type) {
        this.type = type;
        this.view = view;
        this.drawable = drawable;
        this.tag = tag;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0: {
                View targetView = this.view;
                // Removing itself first makes the load run once, on the first layout pass, rather
                // than again on every later size change.
                targetView.removeOnLayoutChangeListener(this);
                RequestManager requestManager = Glide.with(targetView);
                ((RequestBuilder) ((RequestBuilder) requestManager.asDrawable().load(this.drawable).apply((RequestOptions) new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())).into(new ResourceTargetCallback(this, 0));
                return;
            }
            // Non-zero types skip the crop and cache options; callback type 2 also casts back to
            // this class for the tag check.
            default: {
                View targetView = this.view;
                targetView.removeOnLayoutChangeListener(this);
                ((RequestBuilder) Glide.with(targetView).load(this.drawable).override(targetView.getMeasuredWidth(), targetView.getMeasuredHeight())).into(new ResourceTargetCallback(this, 2));
                return;
            }
        }
    }
}
