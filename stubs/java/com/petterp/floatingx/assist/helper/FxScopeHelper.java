/*
 * Stand-in for io.github.petterpx:floatingx (not served here): builds a floating window inside a
 * fragment's view, with only the members the app calls. show() inflates the layout into the
 * fragment's root view (a FrameLayout overlay at the chosen corner); a drag is not animated.
 */
package com.petterp.floatingx.assist.helper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.petterp.floatingx.assist.FxAdsorbDirection;
import com.petterp.floatingx.assist.FxGravity;
import com.petterp.floatingx.listener.control.IFxScopeControl;

/**
 * The window here cannot be dragged and sticks to no edge. adsorbDirection, edgeOffset, offsetX
 * and clickTime are stored but never read, and only offsetY moves the window. Any gravity other
 * than the four corners and CENTER lands at top-start. In FloatingX the user can drag the floating
 * view, it snaps to the chosen side on release, and the offsets and the other gravities place it.
 */
public class FxScopeHelper {
    public int layoutId;
    public FxGravity gravity = FxGravity.DEFAULT;
    public FxAdsorbDirection adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT;
    public float edgeOffset;
    public float offsetX;
    public float offsetY;
    public long clickTime;
    public View.OnClickListener clickListener;

    public static Builder builder() {
        return new Builder();
    }

    public IFxScopeControl toControl(Fragment fragment) {
        return new FragmentControl(this, fragment);
    }

    public static class Builder {
        private final FxScopeHelper helper = new FxScopeHelper();

        public Builder setLayout(int layoutId) {
            helper.layoutId = layoutId;
            return this;
        }

        public Builder setGravity(FxGravity gravity) {
            helper.gravity = gravity;
            return this;
        }

        public Builder setAdsorbDirection(FxAdsorbDirection direction) {
            helper.adsorbDirection = direction;
            return this;
        }

        public Builder setEdgeOffset(float offset) {
            helper.edgeOffset = offset;
            return this;
        }

        public Builder setOffsetXY(float x, float y) {
            helper.offsetX = x;
            helper.offsetY = y;
            return this;
        }

        public Builder setOnClickListener(long time, View.OnClickListener listener) {
            helper.clickTime = time;
            helper.clickListener = listener;
            return this;
        }

        public FxScopeHelper build() {
            return helper;
        }
    }

    private static final class FragmentControl implements IFxScopeControl {
        private final FxScopeHelper helper;
        private final Fragment fragment;
        private View view;
        private FrameLayout overlay;

        FragmentControl(FxScopeHelper helper, Fragment fragment) {
            this.helper = helper;
            this.fragment = fragment;
        }

        @Override
        public void show() {
            if (view == null) {
                View root = fragment.getView();
                if (!(root instanceof ViewGroup) || helper.layoutId == 0) {
                    return;
                }
                // The root may place no child by gravity (a ConstraintLayout): the window sits in a full-size overlay
                overlay = new FrameLayout(root.getContext());
                ((ViewGroup) root).addView(overlay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                view = LayoutInflater.from(overlay.getContext()).inflate(helper.layoutId, overlay, false);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = gravityOf(helper.gravity);
                view.setLayoutParams(params);
                view.setTranslationY(helper.offsetY);
                if (helper.clickListener != null) {
                    view.setOnClickListener(helper.clickListener);
                }
                overlay.addView(view);
            }
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void hide() {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }

        @Override
        public void cancel() {
            if (overlay != null && overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            view = null;
            overlay = null;
        }

        @Override
        public boolean isShow() {
            return view != null && view.getVisibility() == View.VISIBLE;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void updateView(int layoutId) {
            boolean shown = isShow();
            cancel();
            helper.layoutId = layoutId;
            if (shown) {
                show();
            }
        }

        private static int gravityOf(FxGravity gravity) {
            switch (gravity) {
                case LEFT_OR_TOP:
                    return Gravity.START | Gravity.TOP;
                case LEFT_OR_BOTTOM:
                    return Gravity.START | Gravity.BOTTOM;
                case RIGHT_OR_TOP:
                    return Gravity.END | Gravity.TOP;
                case RIGHT_OR_BOTTOM:
                    return Gravity.END | Gravity.BOTTOM;
                case CENTER:
                    return Gravity.CENTER;
                default:
                    return Gravity.START | Gravity.TOP;
            }
        }
    }
}
