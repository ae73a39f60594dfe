/*
 * Provides a labelled single-line text field and a colour contrast helper. SearchBar stacks a
 * Label, a Material TextField and, when isValid is true, an Error showing helperText. The same
 * isValid flag turns on the field's error state and a warning icon, so true means the input is in
 * error. Text, focus requester, keyboard type, IME action and keyboard actions all come from the
 * caller. contrastRatio measures how far a text colour stands out over a translucent overlay on a
 * background.
 */
package app.ui5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import dimens.Dimens
import kotlin.math.max
import kotlin.math.min

/**
 * The default FocusRequester is created anew on every call, so a caller that wants to move focus
 * must create and keep its own and pass it in. hasFocus only reaches the Label, not the field.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier,
    title: String,
    hint: String,
    value: String = "",
    isValid: Boolean = false,
    onValueChange: (String) -> Unit = { },
    hasFocus: Boolean = false,
    helperText: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Default,
    state: FocusRequester = FocusRequester(),
    style: KeyboardActions = KeyboardActions()
) {
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Label(
            hasFocus = hasFocus,
            label = title
        )
        // Indicator and cursor colours come from raw resource ids; the focused, unfocused and
        // cursor colours share one id, and the error indicator and error cursor share another.
        TextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(state)
                .background(Color.Transparent, RectangleShape),
            enabled = true,
            colors = TextFieldDefaults.textFieldColors(
                focusedIndicatorColor = colorResource(id = 2131099971),
                unfocusedIndicatorColor = colorResource(id = 2131099971),
                errorIndicatorColor = colorResource(id = 2131101642),
                disabledIndicatorColor = colorResource(id = 2131099973),
                cursorColor = colorResource(id = 2131099971),
                errorCursorColor = colorResource(id = 2131101642)
            ),
            trailingIcon = if (isValid) {
                { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) }
            } else {
                // With a null trailing icon the field shows no icon at all.
                null
            },
            isError = isValid,
            shape = RoundedCornerShape(Dimens.cornerRadius),
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            keyboardActions = style,
            placeholder = { Text(text = hint) },
            singleLine = true
        )

        // The helper text is shown only in the error state, below the field.
        if (isValid) {
            Error(
                text = helperText
            )
        }
    }
}

/** Contrast ratio of [textColor] over [overlayColor] at [overlayAlpha] laid on [backgroundColor]. */
fun contrastRatio(overlayColor: Color, overlayAlpha: Float, textColor: Color, backgroundColor: Color): Float {
    // The overlay is laid on the background first, and the text is then laid on that result, so a
    // translucent text colour is blended too.
    val compositeBackground = overlayColor.copy(alpha = overlayAlpha).compositeOver(backgroundColor)
    // The 0.05 offset keeps the divisor above zero for pure black; white text on black with a
    // zero-alpha overlay gives 1.05 / 0.05 = 21.
    val foreground = textColor.compositeOver(compositeBackground).luminance() + 0.05F
    val background = compositeBackground.luminance() + 0.05F
    // Dividing the larger by the smaller keeps the ratio at 1 or more whichever colour is lighter.
    return max(foreground, background) / min(foreground, background)
}
