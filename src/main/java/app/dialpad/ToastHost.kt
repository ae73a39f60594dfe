/*
 * Shows the controller's current alert as a toast, dismisses it after a timeout adjusted for
 * accessibility, and also holds log helpers that add a common tag prefix. ToastHost reads
 * currentAlert and starts a timer keyed on it. ToastContent keeps a remembered ItemListState whose
 * items are ToastEntry wrappers, rebuilt whenever the selected alert changes. Only the current
 * entry draws its toast. Stale entries run an effect that prunes them and invalidates the
 * recompose scope stored in summary, so the Box redraws without them.
 */
package app.dialpad

import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentRecomposeScope
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalAccessibilityManager
import app.alert.AlertController
import app.alert.AppAlert
import app.alert.ItemListState
import app.alert.ToastEntry
import kotlinx.coroutines.delay

@Composable
fun ToastHost(
    hostState: AlertController,
    modifier: Modifier = Modifier,
    toast: @Composable (AppAlert) -> Unit,
) {
    val prevMessage = hostState.currentAlert.value
    val accessibilityManager = LocalAccessibilityManager.current
    // The effect is keyed on the alert, so a new or null alert cancels a pending delay before
    // dismiss is called on the old one.
    LaunchedEffect(prevMessage) {
        // Dismiss the shown alert once its timeout, adjusted for accessibility, has passed.
        if (prevMessage != null) {
            // Without an accessibility manager, the alert's own duration is used unchanged.
            val timeout = accessibilityManager?.calculateRecommendedTimeoutMillis(
                prevMessage.durationMillis,
                containsIcons = false,
                containsText = true,
            ) ?: prevMessage.durationMillis
            delay(timeout)
            prevMessage.dismiss()
        }
    }
    ToastContent(hostState.currentAlert.value, modifier, toast)
}

@Composable
fun ToastContent(
    alert: AppAlert?,
    modifier: Modifier,
    toast: @Composable (AppAlert) -> Unit,
) {
    val itemsManager = remember {
        ItemListState()
    }

    // Runs only when the alert changes; e.g. showing A then B turns items [A] into [A, B], and A's
    // entry then prunes itself.
    if (alert != itemsManager.selectedItem) {
        itemsManager.selectedItem = alert

        val items: MutableList<AppAlert?> = itemsManager.items.map { (it as ToastEntry).appAlert }.toMutableList()
        // A null alert is appended here but filtered out below, so clearing the alert leaves the
        // old entries until their effects remove them.
        if (!items.contains(alert)) items.add(alert)
        itemsManager.items.clear()
        itemsManager.items.addAll(
            items.filterNotNull().map { item ->
                ToastEntry(item) { children ->
                    if (item == alert) {
                        children()
                    } else {
                        // Drop entries that are no longer current and redraw the host.
                        LaunchedEffect(item) {
                            // This removes every entry whose alert differs from the selected one;
                            // when the selection is null, every entry goes.
                            itemsManager.items.removeAll { (it as ToastEntry).appAlert != itemsManager.selectedItem }
                            itemsManager.summary?.invalidate()
                        }
                    }
                }
            }
        )
    }

    val l= Alignment.TopStart
    Box(modifier, contentAlignment = l) {
      // The scope is stored so a pruning effect can force this Box to recompose after it changes
      // items.
      itemsManager.summary = currentRecomposeScope
      itemsManager.items.forEach { item ->
          val entry = item as ToastEntry
          // Keying by alert keeps each entry's composition state and effects tied to the same
          // alert as the list shrinks.
          key(entry.appAlert) { entry.content { toast(entry.appAlert) } }
      }
    }
}

const val TAG = "TRuntime"

/**
 * The message is a format string taking obj as its single argument, and it is formatted only when
 * debug logging is enabled for the tag.
 */
fun logDebug(obj: Any?, tag: String, message: String) {
    val tagFull = logTag(tag)
    if (Log.isLoggable(tagFull, Log.DEBUG)) {
        Log.d(tagFull, String.format(message, obj))
    }
}

fun logError(tag: String, message: String, throwable: Exception) {
    val tagFull = logTag(tag)
    if (Log.isLoggable(tagFull, Log.ERROR)) {
        Log.e(tagFull, message, throwable)
    }
}

/**
 * "TRuntime." takes 9 characters, so on older devices any tag longer than 14 characters is
 * truncated; e.g. "Net" gives "TRuntime.Net" unchanged.
 */
fun logTag(tag: String): String {
    // Before Android 8.0 log tags may be at most 23 characters long.
    val tmpTag = "$TAG.$tag"
    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O &&
        tmpTag.length > 23
    ) tmpTag.substring(
        0,
        23
    ) else tmpTag
}
