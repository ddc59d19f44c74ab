/*
 * Function1 that acts on a Boolean result. On true it asks BillingManager.checkFeatureSupported to
 * run an ActivityTask of kind 1, which queries product details with the stored activity, label,
 * listener and source; on false it passes an error string to the listener's onError.
 */
package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionResultHandler implements Function1<Object, Object> {
    public final UploadListener listener;
    public final Activity activity;
    public final String label;
    public final String source;

    public PermissionResultHandler(UploadListener uploadListener, Activity activity, String str, String str2) {
        this.listener = uploadListener;
        this.activity = activity;
        this.label = str;
        this.source = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean: any other type throws ClassCastException, and null
        // throws NullPointerException.
        if (((Boolean) obj).booleanValue()) {
            BillingManager.INSTANCE.checkFeatureSupported(this.listener, new ActivityTask(this.activity, this.label, this.listener, this.source, 1));
        } else {
            this.listener.onError(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        }
        return Unit.INSTANCE;
    }
}
