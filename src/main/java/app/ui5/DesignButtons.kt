@file:JvmName("DesignButtons")

package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import dimens.Dimens
import tokens.ColorToken

/**
 * The design system's button sizes. The label style follows the size the way ButtonKt's
 * contentColorFor picks it: LARGE, MEDIUM, then the two small sizes sharing one style.
 */
enum class ButtonSize {
    LARGE,
    MEDIUM,
    SMALL,
    EXTRA_SMALL;

    /** The least height that a button of this size takes. */
    val minHeight: Dp
        get() = when (this) {
            LARGE -> Dimens.buttonHeightLarge
            MEDIUM -> Dimens.buttonHeightMedium
            SMALL, EXTRA_SMALL -> Dimens.buttonHeightSmall
        }
}

/**
 * The label style of a button of [size], taken from the theme's button style: large and medium
 * keep it, the small sizes use the caption's size.
 */
@Composable
fun buttonTextStyle(size: ButtonSize): TextStyle {
    val base = MaterialTheme.typography.button
    return when (size) {
        ButtonSize.LARGE, ButtonSize.MEDIUM -> base
        ButtonSize.SMALL, ButtonSize.EXTRA_SMALL -> base.copy(fontSize = MaterialTheme.typography.caption.fontSize)
    }
}

@Composable
private fun ButtonLabel(text: String, textStyle: TextStyle, maxLines: Int) {
    Text(text = text, style = textStyle, textAlign = TextAlign.Center, maxLines = maxLines)
}

/**
 * The primary action: a button filled with the theme's primary colour, its label white on it. A
 * disabled button takes the theme's disabled colours and ignores taps.
 */
@Composable
fun FilledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    textStyle: TextStyle = buttonTextStyle(buttonSize),
    maxLines: Int = Int.MAX_VALUE,
) {
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = buttonSize.minHeight).defaultMinSize(minWidth = Dimens.buttonMinWidth),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(contentColor = ColorToken.ABSOLUTE_WHITE.color),
    ) {
        ButtonLabel(text, textStyle, maxLines)
    }
}

/**
 * The secondary action: a transparent button with a border and its label in the primary colour.
 * A disabled button shows its border and label faded and ignores taps.
 */
@Composable
fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    textStyle: TextStyle = buttonTextStyle(buttonSize),
    maxLines: Int = Int.MAX_VALUE,
) {
    val borderColor = if (enabled) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = buttonSize.minHeight).defaultMinSize(minWidth = Dimens.buttonMinWidth),
        enabled = enabled,
        border = BorderStroke(Dimens.borderWidth, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(),
    ) {
        ButtonLabel(text, textStyle, maxLines)
    }
}

/** The least prominent action: a label in the primary colour with no container or border. */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    buttonSize: ButtonSize = ButtonSize.MEDIUM,
    textStyle: TextStyle = buttonTextStyle(buttonSize),
    maxLines: Int = Int.MAX_VALUE,
    contentPadding: androidx.compose.foundation.layout.PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    androidx.compose.material.TextButton(
        onClick = onClick,
        modifier = modifier.heightIn(min = buttonSize.minHeight),
        enabled = enabled,
        contentPadding = contentPadding,
    ) {
        ButtonLabel(text, textStyle, maxLines)
    }
}
