/*
 * Runs on each layout pass of a view and measures how far the view's height extends past the
 * bottom of the visible window frame, for example where a soft keyboard covers it. Each new value
 * is reported to a callback.
 */
package app.conversation;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

public final class WindowClickListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ActivityViewState holder;

    public WindowClickListener(ActivityViewState holder) {
        this.holder = holder;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        ActivityViewState holder = this.holder;
        ((View) holder.view).getWindowVisibleDisplayFrame(rect);
        // For example, a view 2000 px tall with the visible frame ending at 1400 gives 600.
        int keyboardHeight = ((View) holder.view).getHeight() - rect.bottom;
        // holder.flags keeps the last reported value, so layouts that leave it unchanged do not
        // call the callback again.
        if (keyboardHeight != holder.flags) {
            holder.flags = keyboardHeight;
            ((Function1) holder.helper).invoke(keyboardHeight);
        }
    }
}
