/*
 * Holds pointer and connectivity helpers: a suspend wait for a fresh secondary-button press, a map
 * put that skips null values and empty keys, and a connectivity check that logs under the tag
 * "Z6".
 */
package app.ui5

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.util.fastAll
import timber.log.Timber

const val INITIAL_STATE = 0

// Waits for an event with the secondary button pressed in which every change has just gone down.
suspend fun AwaitPointerEventScope.awaitSecondaryDown(): PointerInputChange {
    var event = awaitPointerEvent()
    // A consumed change, or one already pressed before this event, makes the loop wait for the
    // next event.
    while (!(event.buttons.isSecondaryPressed &&
                event.changes.fastAll { !it.isConsumed && !it.previousPressed && it.pressed })
    ) {
        event = awaitPointerEvent()
    }
    // Returns the first change of the matching event.
    return event.changes[0]
}

fun putIfNotEmpty(map: MutableMap<String, Any>, value: Any?, key: String) {
    // A repeated key replaces the existing entry.
    if (value != null && key.isNotEmpty()) {
        map[key] = value
    }
}

fun isInternetConnected(context: Context): Boolean {
    Timber.tag("Z6").i("Checking tracker internet connectivity.")
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return try {
        // No active network counts as offline.
        val isConnected = cm.activeNetworkInfo?.isConnected == true
        Timber.tag("Z6").d("Tracker connection online: %s", isConnected)
        isConnected
    } catch (e: SecurityException) {
        Timber.tag("Z6").e("Security exception checking connection: %s", e.toString())
        true
    }
}
