package app.ui.text

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * A line of text in a theme text style and colour (the style's own colour when none is given),
 * as the checkout screens write their labels.
 */
@Composable
fun styledTextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** The same, with the text as the receiver. */
@JvmName("styledTextComposableOf")
@Composable
fun String.styledTextComposable(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
) {
    styledTextComposable(this, modifier, color, style)
}
