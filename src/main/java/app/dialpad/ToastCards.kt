package app.dialpad

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.alert.Alert
import app.alert.DefaultToastData
import app.alert.ShowingAlert

/**
 * Draws an alert of an AlertController as a toast card (ToastMessage): full width or the default
 * toast width, with or without the close icon; its action runs the alert's action, and both
 * dismiss the alert. Only ShowingAlert carries text, so other alerts draw nothing.
 */
@Composable
fun ComposeToasts(toastData: Alert, isFullWidth: Boolean = false, showCloseIcon: Boolean = false) {
    val alert = toastData as? ShowingAlert ?: return
    val data = DefaultToastData(alert.message, alert.icon, alert.subtitle, alert.alertVariant, alert.onAction, alert::dismiss)
    val modifier = if (isFullWidth) Modifier.fillMaxWidth() else Modifier
    // Width, height and elevation keep ToastMessage's defaults (mask 0x70).
    ToastMessage(data, modifier, alert.actionLabel != null, showCloseIcon, 0f, 0f, 0f, currentComposer, 0, 0x70)
}
