/*
 * ToastSurface puts toast content on a rounded card whose background and content colours both come
 * from the same variant. ToastCard lays out that content as a row: an optional icon, a text
 * column, and a close mark. The card's contentColor is what the text inherits.
 */
package app.dialpad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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

/** The toast surface of ToastSurfaces.ToastHost: a card at most [width] wide, [height] from the edges, coloured by [variant]. */
@Composable
fun ToastSurface(
    modifier: Modifier = Modifier,
    width: Float,
    height: Float,
    elevation: Float,
    variant: AlertVariant,
    content: @Composable () -> Unit,
) {
    // Padding is applied before widthIn, so the margin sits outside the width cap: width 300 and
    // height 16 give a card at most 300dp wide with 16dp on every side.
    Card(
        modifier = modifier.padding(height.dp).widthIn(max = width.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = toastBackground(variant),
        contentColor = toastContent(variant),
        elevation = elevation.dp,
        content = content,
    )
}

/** A toast's body: optional icon, title, message and body, the action when shown, and a close mark. */
@Composable
fun ToastCard(
    message: String,
    title: String?,
    body: AnnotatedString?,
    variant: AlertVariant,
    showIcon: Boolean,
    showAction: Boolean,
    onClick: () -> Unit,
    onClose: () -> Unit,
) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon and its spacer are dropped together, so without an icon the text starts right
        // at the row padding.
        if (showIcon) {
            Icon(toastIcon(variant), contentDescription = null, tint = toastContent(variant))
            Spacer(Modifier.width(8.dp))
        }
        // Weight 1 gives the text column all the width left over, which keeps the close mark at
        // the end.
        Column(Modifier.weight(1f)) {
            title?.let { Text(text = it, fontWeight = FontWeight.Bold) }
            Text(text = message)
            // Only the body reacts to taps, and only when showAction is true; a null body leaves
            // onClick unreachable.
            body?.let { Text(text = it, modifier = if (showAction) Modifier.clickable(onClick = onClick) else Modifier) }
        }
        Spacer(Modifier.width(8.dp))
        // The close mark is drawn for every variant and runs onClose when tapped.
        Icon(Icons.Filled.Close, contentDescription = null, tint = toastContent(variant), modifier = Modifier.clickable(onClick = onClose))
    }
}
