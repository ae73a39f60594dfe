package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A divider line: [color] filling the size that [modifier] gives it (a width and full height for a
 * vertical one, as the address field's, or a height for a horizontal one).
 */
@Composable
fun AppDivider(modifier: Modifier = Modifier, color: Color) {
    Box(modifier = modifier.background(color))
}
