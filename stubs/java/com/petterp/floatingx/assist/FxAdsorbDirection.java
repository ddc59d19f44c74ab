/*
 * Stand-in for io.github.petterpx:floatingx (not served here): the side a floating window
 * sticks to, with the constants the app names.
 */
package com.petterp.floatingx.assist;

public enum FxAdsorbDirection {
    LEFT_OR_RIGHT, LEFT, RIGHT, TOP_OR_BOTTOM, TOP, BOTTOM
}
