/*
 * Stand-in for com.chauthai:swipe-reveal-layout (not served here): a frame layout whose first
 * child (the action behind) is covered by its last child (the row); dragging the row to the left
 * reveals the action unless the drag is locked (setLockDrag, the member the app calls).
 */
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The row is moved by setting its translation and, on release, snaps fully open or shut at once.
 * The library's layout instead drags and settles the row through an animated drag helper, and it
 * also lets the hidden view sit on other edges.
 */
public class SwipeRevealLayout extends FrameLayout {
    private final int touchSlop;
    private boolean lockDrag;
    private boolean dragging;
    private float downX;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
        if (lock) {
            close();
        }
    }

    public boolean isDragLocked() {
        return lockDrag;
    }

    private View mainView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int revealWidth() {
        return getChildCount() > 1 ? getChildAt(0).getWidth() : 0;
    }

    private void close() {
        View main = mainView();
        if (main != null) {
            main.setTranslationX(0f);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View main = mainView();
        if (lockDrag || main == null) {
            return super.onTouchEvent(ev);
        }
        float limit = -revealWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                startTranslation = main.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                main.setTranslationX(Math.max(limit, Math.min(0f, startTranslation + ev.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                main.setTranslationX(main.getTranslationX() < limit / 2f ? limit : 0f);
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
