/*
 * Stand-in for the string decoder that the code calls with its hidden strings erased
 * (n_2.e(new byte[]{}, new byte[]{})). It decodes nothing: every hidden string is empty.
 */
package com.facebook.appevents;

public final class n_2 {
    private n_2() {
    }

    public static String e(byte[] data, byte[] key) {
        return "";
    }
}
