/*
 * CallbackBase subclass that only keeps a reference to a PurchaseDialogFactory.
 */
package app.adapter;

import app.callback.CallbackBase;

public final class LifecycleHolder extends CallbackBase {

    public final PurchaseDialogFactory host;

    public LifecycleHolder(PurchaseDialogFactory host) {
        this.host = host;
    }
}
