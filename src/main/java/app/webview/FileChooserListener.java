/*
 * Declares how a chosen file Uri is delivered, and how a pending callback is queried or cleared.
 */
package app.webview;

import android.net.Uri;

public interface FileChooserListener {
    void clearFilePathCallback();

    boolean hasPendingCallback();

    boolean onFileChosen(Uri uri);
}
