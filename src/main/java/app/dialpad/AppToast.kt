/*
 * Renders an AppAlert as a Material card only when it is a ShowingAlert. Otherwise it draws
 * nothing. One AlertVariant picks the background, the content colour and the optional icon through
 * three mapping functions, so all parts of a toast change colour together. The action label and
 * the close mark both end in dismiss(). Only the label runs onAction first, so closing a toast
 * never triggers its action.
 */
package app.dialpad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.alert.AppAlert
import app.alert.ShowingAlert
import app.design.AlertVariant

/**
 * Draws one alert of a [ToastHost] as a toast card: its message (and subtitle), coloured by the
 * alert's variant, with the action label when the alert has one and a close mark. The action runs
 * the alert's action and dismisses it; [isLink] shows the label as an underlined link. [showIcon]
 * puts the variant's icon in front of the text.
 */
@Composable
fun AppToast(
    toastData: AppAlert,
    modifier: Modifier = Modifier,
    isLink: Boolean = false,
    showIcon: Boolean = false,
) {
    // Any other AppAlert subtype returns before the Card is emitted, so no empty space is left
    // behind for it.
    val alert = toastData as? ShowingAlert ?: return
    val variant = alert.alertVariant
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = toastBackground(variant),
        contentColor = toastContent(variant),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its spacer are added or left out together, so the text never starts
            // with a stray gap.
            if (showIcon) {
                Icon(toastIcon(variant), contentDescription = null, tint = toastContent(variant))
                Spacer(Modifier.width(8.dp))
            }
            // weight(1f) gives the text column all the width left over, which keeps the close mark
            // at the far end of the row even for short messages.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = alert.message, fontWeight = FontWeight.Bold)
                // A null subtitle and an empty one are both left out, so no blank line is drawn
                // under the message.
                alert.subtitle?.takeIf { it.isNotEmpty() }?.let { Text(text = it) }
                // An empty label counts as no action, which avoids a clickable target with nothing
                // visible in it.
                alert.actionLabel?.takeIf { it.isNotEmpty() }?.let { label ->
                    Text(
                        text = label,
                        textDecoration = if (isLink) TextDecoration.Underline else null,
                        fontWeight = if (isLink) FontWeight.Normal else FontWeight.Bold,
                        modifier = Modifier.clickable {
                            // A null onAction is skipped, but the alert is still dismissed
                            // afterwards.
                            alert.onAction?.invoke()
                            alert.dismiss()
                        },
                    )
                }
            }
            Spacer(Modifier.width(8.dp))
            // The close mark only dismisses the alert; it never calls onAction.
            Icon(
                Icons.Filled.Close,
                contentDescription = null,
                tint = toastContent(variant),
                modifier = Modifier.clickable { alert.dismiss() },
            )
        }
    }
}

/**
 * The when is an expression, so it must cover every AlertVariant to compile; a new variant needs a
 * branch here and in the two functions below.
 */
internal fun toastBackground(variant: AlertVariant): Color = when (variant) {
    // The leading FF in each value is full alpha, so every background is opaque.
    AlertVariant.INFO -> Color(0xFFE3F0FB)
    AlertVariant.SUCCESS -> Color(0xFFE6F4EA)
    AlertVariant.WARNING -> Color(0xFFFFF4DB)
    AlertVariant.ERROR -> Color(0xFFFDE8E8)
}

/**
 * This darker tone is used for the text, the close mark and the optional icon alike.
 */
internal fun toastContent(variant: AlertVariant): Color = when (variant) {
    AlertVariant.INFO -> Color(0xFF0B3D66)
    AlertVariant.SUCCESS -> Color(0xFF14532D)
    AlertVariant.WARNING -> Color(0xFF5C3D00)
    AlertVariant.ERROR -> Color(0xFF7F1D1D)
}

/**
 * WARNING and ERROR share one icon, so when showIcon is set only the colours tell them apart.
 */
internal fun toastIcon(variant: AlertVariant): ImageVector = when (variant) {
    AlertVariant.INFO -> Icons.Filled.Info
    AlertVariant.SUCCESS -> Icons.Filled.CheckCircle
    AlertVariant.WARNING, AlertVariant.ERROR -> Icons.Filled.Warning
}
