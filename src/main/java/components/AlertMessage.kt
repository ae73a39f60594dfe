/*
 * Draws an inline alert whose colours all come from the toast palette of its variant: the card's
 * background and content colour, and the tint of both icons. Which parts appear is settled on each
 * call from showIcon, from whether title and actionText are empty, and from dismissible. The
 * composable holds no state, so tapping the close mark only calls onClose, and the caller must
 * stop showing the alert.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.design.AlertVariant
import app.dialpad.toastBackground
import app.dialpad.toastContent
import app.dialpad.toastIcon

/**
 * The design system's inline alert, coloured by [type] (as its toasts): optional icon, [title] when
 * not empty, [body], the [actionText] link when not empty, and a close mark when [dismissible].
 */
@Composable
fun AlertMessage(
    title: String,
    body: AnnotatedString,
    modifier: Modifier = Modifier,
    type: AlertVariant = AlertVariant.INFO,
    actionText: String = "",
    dismissible: Boolean = false,
    onAction: () -> Unit = {},
    onClose: () -> Unit = {},
    showIcon: Boolean = true,
) {
    // Zero elevation keeps the card flat, so only its background colour sets it apart.
    Card(modifier, RoundedCornerShape(8.dp), toastBackground(type), toastContent(type), elevation = 0.dp) {
        // Top alignment keeps the icons level with the first line when the body wraps.
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.Top) {
            if (showIcon) {
                Icon(toastIcon(type), contentDescription = null, tint = toastContent(type))
                Spacer(Modifier.width(8.dp))
            }
            // The weight gives the text column all the width left beside the icons, so the close
            // mark stays at the end and long text wraps.
            Column(Modifier.weight(1f)) {
                if (title.isNotEmpty()) Text(text = title, fontWeight = FontWeight.Bold)
                Text(text = body)
                if (actionText.isNotEmpty()) Text(text = actionText, fontWeight = FontWeight.Bold, modifier = Modifier.clickable(onClick = onAction))
            }
            if (dismissible) Icon(Icons.Filled.Close, contentDescription = null, tint = toastContent(type), modifier = Modifier.clickable(onClick = onClose))
        }
    }
}
