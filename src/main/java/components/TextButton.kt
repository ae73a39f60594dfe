package components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import buttons.Variant

/**
 * The design system's text button: [text] in [textStyle] on a flat button at least as tall as its
 * [variant], with an optional [border]; a tap runs [onClick].
 */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: Variant = Variant.SMALL,
    border: BorderStroke? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    androidx.compose.material.TextButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = variant.minHeight),
        border = border,
        contentPadding = contentPadding,
    ) {
        Text(text, style = textStyle)
    }
}
