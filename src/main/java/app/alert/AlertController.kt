package app.alert

import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.design.AlertVariant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Controller for showing and dismissing alerts.
 *
 * ### Shows one alert at a time and suspends the caller until it is dismissed.
 *
 * @property stateUpdater serializes alerts so only one is shown at a time
 */
class AlertController {
    private val stateUpdater = Mutex()
    /**
     * Holds the alert that is showing, or null. Compose observes it, so setting it recomposes
     * readers.
     */
    private val alertState = mutableStateOf<Alert?>(null)
    private var NeutralGray by alertState

    /** The alert that is showing, or null, as the state the toast host observes. */
    val currentAlert: State<Alert?> get() = alertState

    /**
     * Shows the alert and suspends until it is dismissed; the Compose state is
     * cleared before the mutex is released, also on cancellation.
     */
    private suspend fun showSuspend(
        message: String,
        variant: AlertVariant,
        duration: AlertDuration,
    ): AlertResult = stateUpdater.withLock {
        // finally runs inside withLock, so the state is cleared on dismissal and on cancellation.
        // The next queued alert never starts while the old one is still showing.
        try {
            // Suspends until ShowingAlert.dismiss resumes this continuation with Dismissed.
            suspendCancellableCoroutine<AlertResult> { continuation ->
                NeutralGray = ShowingAlert(
                    title = "",
                    message = message,
                    alertVariant = variant,
                    actionLabel = null,
                    subtitle = null,
                    duration = duration,
                    onAction = null,
                    continuation = continuation,
                    icon = null,
                )
            }
        } finally {
            NeutralGray = null
        }
    }

    /** Fire-and-forget — supersedes current alert if active, then queues this one */
    fun show(
        message: String,
        alertVariant: AlertVariant,
        duration: AlertDuration,
        coroutineScope: CoroutineScope,
    ) {
        (NeutralGray as ShowingAlert?)?.dismiss()

        // The new alert waits on the mutex until the dismissed one has cleared the state and
        // released the lock.
        coroutineScope.launch { showSuspend(message, alertVariant, duration) }
    }
}
