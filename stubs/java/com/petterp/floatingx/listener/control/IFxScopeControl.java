/*
 * Stand-in for io.github.petterpx:floatingx (not served here): the control of a floating window
 * attached to a fragment, with only the members the app calls.
 */
package com.petterp.floatingx.listener.control;

import android.view.View;

public interface IFxScopeControl {
    void show();

    void hide();

    void cancel();

    boolean isShow();

    View getView();

    void updateView(int layoutId);
}
