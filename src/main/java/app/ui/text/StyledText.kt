package app.ui.text

import androidx.compose.foundation.clickable
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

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
    textDecoration: TextDecoration? = null,
) {
    Text(text = text, modifier = modifier, color = color, style = style, textDecoration = textDecoration)
}

/** The same, with the text as the receiver. */
@JvmName("styledTextComposableOf")
@Composable
fun String.styledTextComposable(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    textDecoration: TextDecoration? = null,
) {
    styledTextComposable(this, modifier, color, style, textDecoration)
}

/**
 * The text composable the checkout and alert screens call by import: a String in a theme text
 * style, with the usual Text overrides; a colour left unspecified takes the style's own.
 */
@Composable
fun textComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/** The annotated form, for texts with spans of their own. */
@Composable
fun textComposable(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/** The same String form under the capitalised name that the dropdown and phone field use. */
@Composable
fun TextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    textComposable(text = text, modifier = modifier, color = color, overflow = overflow, maxLines = maxLines, style = style)
}

/** A text link: the text in the given (usually underlined) style; a tap on it runs onClicked. */
@Composable
fun ClickableLink(
    text: AnnotatedString,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    Text(text = text, modifier = modifier.clickable(onClick = onClicked), style = textStyle)
}
