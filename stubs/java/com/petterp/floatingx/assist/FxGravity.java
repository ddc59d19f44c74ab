/*
 * Stand-in for io.github.petterpx:floatingx (not served here): where a floating window starts,
 * with the constants the app names.
 */
package com.petterp.floatingx.assist;

public enum FxGravity {
    DEFAULT, LEFT_OR_TOP, LEFT_OR_BOTTOM, RIGHT_OR_TOP, RIGHT_OR_BOTTOM, TOP_OR_CENTER, BOTTOM_OR_CENTER,
    LEFT_OR_CENTER, RIGHT_OR_CENTER, CENTER
}
