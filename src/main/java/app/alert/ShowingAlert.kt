package app.alert

import app.design.AlertVariant
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Holds the state of the alert that is currently showing, plus the
 * continuation that is resumed once the alert is dismissed.
 *
 * [title] is accepted but not kept.
 */
internal class ShowingAlert(
    title: String,
    val message: String,
    val alertVariant: AlertVariant,
    val actionLabel: String?,
    val subtitle: String?,
    val duration: AlertDuration,
    @JvmField val onAction: (() -> Unit)?,
    val continuation: CancellableContinuation<AlertResult>,
    val icon: androidx.compose.ui.text.AnnotatedString?,
) : Alert {
    override val durationMillis: Long
        get() = when (duration) {
            AlertDuration.Short -> 4000L
            AlertDuration.Long -> 10000L
            AlertDuration.Indefinite -> Long.MAX_VALUE
        }

    override fun dismiss() {
        // Resuming a continuation twice throws, so a second dismiss, or one after cancellation, is
        // skipped.
        if (continuation.isActive) {
            continuation.resume(AlertResult.Dismissed)
        }
    }
}
