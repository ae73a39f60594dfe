/*
 * Renders a row of otpLength one-digit input boxes that all read from and write to a single
 * string, otpValue; each box shows the character at its own index. Each box's value-change handler
 * filters the input to digits, then either appends one digit, takes a full-length paste, replaces
 * the digit in its slot, or clears from its slot onward. Focus moves between boxes through a list
 * of FocusRequesters, and a Backspace key handler steps back or clears. onOtpChanged reports the
 * value after every handled edit, and onOtpInput fires only from the keyboard Done action when the
 * code is complete. In the error state the underlines turn red and a message appears below the
 * row.
 */
package com.pridavik.login.otp.readotp.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.pridavik.login.R
import dimens.Dimens
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2

/**
 * otpNewValue is never copied into the boxes; only its becoming empty has an effect, as a reset
 * signal from the caller.
 */
@Composable
fun OtpFieldView(
    modifier: Modifier = Modifier,
    otpLength: Int = 6,
    isError: Boolean = false,
    otpNewValue: String,
    onOtpInput: (String) -> Unit = {},
    onOtpChanged: (String) -> Unit = {},
) {
    val focusNavigator = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Digits are stored from index 0 with no gaps, because a single typed digit is only accepted
    // at index == otpValue.length; box i therefore shows a digit exactly when i < otpValue.length.
    var otpValue by remember { mutableStateOf("") }
    // One FocusRequester per box, created once and kept across recompositions.
    val focusRequesters = remember { List(otpLength) { FocusRequester() } }

    // Reruns whenever otpNewValue changes; a non-empty value does nothing, so the caller clears
    // the boxes by passing "".
    LaunchedEffect(otpNewValue) {
        if (otpNewValue.isEmpty()) {
            // Reset the OTP and focus first input when (otpNewValue is empty)
            otpValue = ""
            focusRequesters.first().requestFocus()
        }
    }

    // Shared by every box's underline, so an error recolors all of them at once.
    val borderColor =
        if (isError)
            colorResource(id = R.color.red_ffbc001c)
        else
            colorResource(id = R.color.gray_ffa6a6a6)

   Column(verticalArrangement = Arrangement.Top,
       horizontalAlignment = Alignment.Start){
       Row(
           modifier = modifier.wrapContentSize(),
           horizontalArrangement = Arrangement.SpaceBetween,
           verticalAlignment = Alignment.Top
       ) {
           repeat(otpLength) { index ->
               val value = otpValue.getOrNull(index)?.toString() ?: ""
               BasicTextField(
                   value = value,
                   onValueChange = { inputValue: String ->
                       val filteredValue = inputValue.filter { it.isDigit() }

                       // Manual char-by-char update
                       if (filteredValue.length == 1 && otpValue.length < otpLength && index == otpValue.length) {
                           otpValue += filteredValue
                           if (index + 1 < otpLength) {
                               focusRequesters[index + 1].requestFocus()
                           }
                       } else if (filteredValue.length == otpLength) {
                           otpValue = filteredValue
                           focusRequesters[otpLength - 1].requestFocus()
                       } else if (filteredValue.length > 1) {
                           // Puts the digit typed beside this slot's digit in its place and keeps
                           // the other digits. For example, "1234" at index 1 with input "27"
                           // becomes "1734".
                           otpValue = otpValue.take(index) + filteredValue.replaceFirst(value, "").take(1) + otpValue.drop(index + 1)
                           if ((index + 1) < otpLength) {
                               focusRequesters[index + 1].requestFocus()
                           }
                       } else if (filteredValue.isEmpty() && index < otpValue.length) {
                           // An emptied slot clears this slot and all after it, as Backspace does.
                           otpValue = otpValue.removeRange(index, otpValue.length)
                       }

                       if (otpValue.length == otpLength) {
                           keyboardController?.hide()
                       }
                       onOtpChanged(otpValue)
                   },
                   modifier = Modifier
                       .width(Dimens.otpFieldWidth)
                       .padding(end = Dimens.otpFieldSpacing)
                       .focusRequester(focusRequesters[index])
                       .drawBehind {
                           // Underline drawn along the bottom edge of the field
                           val strokeWidthPx = Dimens.borderWidth.toPx()
                           // The line is centered half a stroke above the bottom edge so the whole
                           // stroke stays inside the box.
                           val y = size.height - strokeWidthPx / 2
                           drawLine(
                               color = borderColor,
                               start = Offset(0f, y),
                               end = Offset(size.width, y),
                               strokeWidth = strokeWidthPx
                           )
                       }
                       .onPreviewKeyEvent { keyEvent ->
                           var result = false
                           // Only key-up of Backspace is handled here; returning true consumes
                           // that event.
                           if (keyEvent.type == KeyEventType.KeyUp &&
                               keyEvent.key == Key.Backspace
                           ) {
                               // An empty box that isn't the first just moves focus to the
                               // previous box, leaving the value unchanged.
                               if (otpValue.getOrNull(index) == null && index > 0) {
                                   focusRequesters[index - 1].requestFocus()
                                   result = true
                               } else if (otpValue.getOrNull(index) != null) {
                                   // Clears this digit and all after it; "1234" with Backspace in
                                   // box 1 becomes "1".
                                   otpValue = otpValue.removeRange(index, otpValue.length)
                                   onOtpChanged(otpValue)
                                   focusRequesters[index].requestFocus()
                                   if (otpValue.length < otpLength) {
                                       // Brings the keyboard back, since it was hidden once the
                                       // code was complete.
                                       keyboardController?.show()
                                   }
                                   result = true
                               }
                           }
                           result
                       },
                   singleLine = true,
                   cursorBrush = SolidColor(colorResource(id = R.color.label_black)), // Add cursor color
                   textStyle = androidx.compose.ui.text.TextStyle(
                       textAlign = TextAlign.Center,
                       fontSize = 24.sp,
                       fontWeight = FontWeight.Light,
                       color = colorResource(id = R.color.label_black)
                   ),
                   keyboardOptions = KeyboardOptions(
                       keyboardType = KeyboardType.Number
                   ),
                   keyboardActions = KeyboardActions(
                       onDone = {
                           keyboardController?.hide()         // Hide keyboard
                           focusNavigator.clearFocus()
                           if (otpValue.length == otpLength) {
                               // A partial code on Done only dismisses the keyboard and focus;
                               // nothing is submitted.
                               onOtpInput(otpValue)
                           }
                       }
                   )
               )
           }
       }
// The message sits under the row, left-aligned by the Column.
if(isError){
    Text(
        text = stringResource(id = R.string.enter_a_valid_code),
        modifier = Modifier.padding(top = Dimens.errorTextSpacing),
        color = colorResource(id = R.color.red_ffbc001c),
         style = AppTheme.localTypography.current.subtitleSMRegular
    )

}
    }

    // Keyed on Unit, so it runs once when the composable first enters composition, focusing the
    // first box.
    LaunchedEffect(Unit) {
        focusRequesters[0].requestFocus()
    }
}

@Composable
fun PreviewOtpFieldView() {
    // The empty otpNewValue also triggers the reset effect, which focuses the first box.
    AppTheme.ThemedContent(Store2.WELDEREL) {
        OtpFieldView(otpNewValue = "")
    }
}
