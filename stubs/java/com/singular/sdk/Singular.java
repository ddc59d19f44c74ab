/*
 * Stand-in for the Singular attribution SDK (com.singular.sdk.Singular), with only the members the app
 * calls. Singular is not served here; events are dropped and nothing is recorded or sent.
 */
package com.singular.sdk;

import org.json.JSONObject;

public final class Singular {
    private Singular() {
    }

    public static boolean eventJSON(String name, JSONObject args) {
        return false;
    }

    public static boolean event(String name, Object... args) {
        return false;
    }
}
