/*
 * Stand-in for the AppLovin SDK entry point (com.applovin.sdk.AppLovinSdk), with only the members the app
 * calls. AppLovin is not served here; it records nothing.
 */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk INSTANCE = new AppLovinSdk();
    private final AppLovinCmpService cmpService = new AppLovinCmpService();

    public static AppLovinSdk getInstance(Context context) {
        return INSTANCE;
    }

    public AppLovinCmpService getCmpService() {
        return cmpService;
    }
}
