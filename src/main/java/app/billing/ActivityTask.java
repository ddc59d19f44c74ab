/*
 * Wraps a deferred call to BillingManager.queryProductDetails as a Kotlin Function0, keeping the
 * activity, label, listener and source it needs so the query runs only when a caller invokes it,
 * as PermissionResultHandler does after a true result.
 */
package app.billing;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityTask implements Function0<Object> {
    public final Activity activity;
    public final int kind;
    public final String label;
    public final UploadListener listener;
    public final String source;

    /**
     * The constructor takes the label before the listener, while queryProductDetails takes the
     * listener first.
     */
    public ActivityTask(Activity activity, String label, UploadListener listener, String source, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.label = label;
        this.listener = listener;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        String str = this.label;
        Activity activity = this.activity;
        String str2 = this.source;
        UploadListener uploadListener = this.listener;
        // Whatever the kind, the call is the same product-details query with the stored values,
        // and Unit is returned.
        switch (this.kind) {
            case 0:
                BillingManager.INSTANCE.queryProductDetails(uploadListener, activity, str, str2);
                return unitValue;
            default:
                BillingManager.INSTANCE.queryProductDetails(uploadListener, activity, str, str2);
                return unitValue;
        }
    }
}
