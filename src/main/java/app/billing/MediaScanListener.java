/*
 * Scan-completion listener for MediaScannerConnection: after each scan it broadcasts an intent,
 * with the scanned Uri as its data, through the stored Context.
 */
package app.billing;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Context context;

    public MediaScanListener(Context context) {
        this.context = context;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        // The intent action comes from a helper-built string, and the broadcast is sent after
        // every completed scan, whatever Uri was passed.
        Intent intent = new Intent(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
        intent.setData(uri);
        this.context.sendBroadcast(intent);
    }
}
