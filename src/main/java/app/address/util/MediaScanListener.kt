/*
 * Receives media scanner completion callbacks and logs each scanned path and its resulting uri.
 */
package app.address.util

import android.media.MediaScannerConnection
import android.net.Uri

class MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(scannedPath: String, uri: Uri?) {
        logExternalStorage("Scanned: $scannedPath")
        logExternalStorage("-> uri= $uri")
    }
}
