/*
 * Captures manufacturer with model, and OS release with API level, as strings at construction.
 */
package device

import android.content.Context
import android.os.Build

class DeviceInfo(val context: Context) {
    val deviceModel: String = "${Build.MANUFACTURER} ${Build.MODEL}"
    val osVersion: String = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
}
