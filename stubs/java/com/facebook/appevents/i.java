/*
 * Stand-in for two small app helpers that the build merged into this class name:
 * i() is the gate of the translation features (translate a reply, auto-translate, the role's
 * second description); its rule is lost, so it stays off. l(activity, action) asks for an in-app
 * review and then runs the action; no review service is reachable here, so it runs the action.
 */
package com.facebook.appevents;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class i {
    private i() {
    }

    public static boolean i() {
        return false;
    }

    public static void l(Activity activity, Function0<?> action) {
        if (action != null) {
            action.invoke();
        }
    }
}
