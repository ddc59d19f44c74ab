/*
 * Layout-change listener whose action is chosen by type: for 0 the owner is a ShadowLayout that,
 * on its first layout, unregisters this listener and passes its current selected state back into
 * setSelected.
 */
package app.imageloader;

import android.view.View;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.lihang.ShadowLayout;

public final class ViewLayoutListener implements View.OnLayoutChangeListener {
    public final int type;
    public final Object owner;

    public ViewLayoutListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.type) {
            case 0:
                ShadowLayout shadowLayout = (ShadowLayout) this.owner;
                shadowLayout.removeOnLayoutChangeListener(this);
                // Passing the current value makes setSelected run again without changing the
                // selected state.
                shadowLayout.setSelected(shadowLayout.isSelected());
                return;
            default:
                ((BottomAppBar.Behavior) this.owner).getClass();
                throw null;
        }
    }
}
