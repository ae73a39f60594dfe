/*
 * Logs a fetch result through UALog at a level chosen by its outcome, and wraps a menu item into
 * notification parameters.
 */
package app.dialpad

import android.util.Log
import app.errors.RequestException
import app.messaging.FetchException
import app.messaging.FetchResult
import app.notifications.NotificationParams
import com.urbanairship.UALog
import ui.menu.MenuItem

/**
 * An error decides the level by its type. Without an error, data logs at ERROR, and neither logs
 * at DEBUG.
 */
fun FetchResult<*>.logMessage(message: () -> String) {
    error?.let { ex ->
        when (ex) {
            is RequestException -> UALog.log(Log.ERROR, ex, message)
            is FetchException -> UALog.log(Log.DEBUG, ex, message)
            else -> UALog.log(Log.WARN, ex, message)
        }
        return
    }
    if (hasData()) {
        UALog.log(Log.ERROR, null, message)
        return
    }
    UALog.log(Log.DEBUG, null, message)
}

fun MenuItem.wrap(): NotificationParams {
    return NotificationParams(this)
}
