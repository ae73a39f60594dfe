/*
 * Draws one full-width, tappable row with a fixed pale yellow background and a single line of
 * text, and hands taps to the caller.
 */
package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The listing's prompt to pick a shipping address: [title] across the width; a tap calls [onClick]. */
@Composable
fun AddressPromptBanner(title: String, onClick: () -> Unit) {
    // Clickable comes before background and padding, so the whole tinted, padded row is the touch
    // target, not only the text.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)
            .background(Color(0xFFFFF3CD)).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text color is set explicitly, so it does not follow the theme's content color in
        // light or dark mode.
        Text(text = title, color = Color(0xFF333333))
    }
}
