/*
 * Stand-in for AppLovin's consent-flow service (com.applovin.sdk.AppLovinCmpService). AppLovin is not
 * served here: no consent form is shown; the listener is answered at once with no error.
 */
package com.applovin.sdk;

import android.app.Activity;

public class AppLovinCmpService {
    public interface OnCompletedListener {
        void onCompleted(AppLovinCmpError error);
    }

    public void showCmpForExistingUser(Activity activity, OnCompletedListener listener) {
        if (listener != null) {
            listener.onCompleted(null);
        }
    }
}
