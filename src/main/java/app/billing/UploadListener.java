/*
 * Receives the outcome of an operation: a cancel, an error message, a list of received files or a
 * success URI string.
 */
package app.billing;

import java.util.List;

public interface UploadListener {
    void onCancel();

    void onError(String error);

    void onFilesReceived(List files);

    void onSuccess(String uri);
}
