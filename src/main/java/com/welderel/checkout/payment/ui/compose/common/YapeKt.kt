/*
 * Draws the Yape payment option as a Compose card in one of three forms: a disabled row, a
 * collapsed header, or an expanded entry form. Yape picks the form from isEnabled and isSelected.
 * When expanded, it stacks a header row, an instruction line, PhoneNoField, OtpField and a warning
 * alert. The caller owns the phone number and code and passes them down as strings. Each field
 * reports edits through its callback and keeps only its own error flag. Three previews at the end
 * render the collapsed, expanded and disabled forms with no-op callbacks.
 */
package com.welderel.checkout.payment.ui.compose.common

import app.design.AlertVariant as AlertType
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.welderel.base.views.base.compose.theme.dp_0
import com.welderel.base.views.base.compose.theme.dp_1
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_2
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.base.views.base.compose.theme.dp_30
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_8
import com.welderel.base.views.base.compose.theme.gray_darker
import com.welderel.checkout.R
import com.welderel.checkout.payment.util.PaymentConstants
import components.AlertMessage
import app.checkout.theme.AppTheme
import tokens.appColors
import tokens.appTypography

/**
 * Keeps no state of its own apart from a remembered interaction source, so every value and
 * callback comes from the caller. When isEnabled is false, something is drawn only in the single
 * limit-reason case below. Any other list of reasons, including an empty one, leaves the option
 * out of the layout entirely.
 */
@Composable
fun Yape(
    isSelected: Boolean,
    isFavCardUiEnabled: Boolean,
    isPreferred: Boolean,
    isEnabled: Boolean,
    disableReasons: List<String>,
    shouldShowNuevoBanner: Boolean,
    onSelectPaymentOption: () -> Unit,
    onSelectPreferredCard: () -> Unit,
    phoneNumber: String,
    otpValue: String,
    onPhoneNumberChange: (String) -> Unit,
    onOtpValueChange: (String) -> Unit
) {
    // Loaded once and shared by the disabled row and the collapsed header; the expanded branch
    // loads the same drawable again by resource id.
    val icon = painterResource(R.drawable.ic_yape)
    val text = stringResource(R.string.yape)

    // The disabled branch attaches no click handler, so a disabled option never reaches
    // onSelectPaymentOption.
    if (!isEnabled) {
        // Only a single payment-limit reason is shown, with the limit taken from the first regex group
        if (disableReasons.size == 1 &&
            PaymentConstants.YAPE_PAYMENT_LIMIT_EXCEEDED.containsMatchIn(disableReasons.first())
        ) {
            // find cannot come back empty here, because containsMatchIn has just matched the same
            // string. The limit is therefore whatever the first capture group of that match holds,
            // and the subtitle formats it into yape_disabled_text.
            val limit = PaymentConstants.YAPE_PAYMENT_LIMIT_EXCEEDED
                .find(disableReasons.first())
                ?.groupValues
                ?.get(1)
            val subtitle = if (limit != null) stringResource(R.string.yape_disabled_text, limit) else null
            DisabledPaymentOption(text, icon, true, true, subtitle)
        }
    } else {
        // Only a selected card shows an outline: 1dp in the neutral colour, against a zero-width
        // transparent border when unselected.
        val elevation = if (isSelected) dp_1 else dp_0
        val color = if (isSelected) colorResource(R.color.neutral) else Color.Transparent
        val shape = RoundedCornerShape(dp_10)
        // The click handler sits on the outer Box, which wraps the Card together with its padding.
        // Taps on the 16dp side margins therefore also select the option. The ripple comes from
        // the current LocalIndication.
        Box(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = LocalIndication.current
            ) {
                onSelectPaymentOption()
            }
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dp_16, vertical = dp_4)
                    .border(elevation, color, shape)
                    .clip(shape)
            ) {
                // Both branches draw FavCardUI first with the same arguments, so that content
                // stays at the top whichever form is shown.
                if (!isSelected) {
                    FavCardUI(isFavCardUiEnabled, isPreferred, onSelectPreferredCard)
                    YapeHeaderView(icon, shouldShowNuevoBanner)
                } else {
                    FavCardUI(isFavCardUiEnabled, isPreferred, onSelectPreferredCard)
                    Column(modifier = Modifier) {
                        // The expanded form repeats the header's icon and title inline, without
                        // the new badge and without bottom padding, because the instruction text
                        // follows directly.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = dp_10, top = dp_20, end = dp_10),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painterResource(R.drawable.ic_yape),
                                "yape icon",
                                modifier = Modifier.size(dp_30)
                            )
                            Text(
                                text = stringResource(R.string.yape),
                                modifier = Modifier
                                    .padding(start = dp_10)
                                    .weight(1f),
                                color = appColors().palette.primaryText,
                                style = appTypography().title
                            )
                        }
                        Text(
                            text = stringResource(R.string.enter_ph_no_and_yape_app_code),
                            modifier = Modifier.padding(horizontal = dp_10),
                            color = appColors().palette.secondaryText,
                            style = appTypography().subtitle
                        )
                        // The fields only forward edits. New values come back through phoneNumber
                        // and otpValue on the next recomposition, so a caller that ignores the
                        // callbacks leaves both fields unchanged.
                        PhoneNoField(phoneNumber, onPhoneNumberChange)
                        OtpField(otpValue = otpValue, onOtpChange = onOtpValueChange)
                        // Shown whenever the card is expanded, whatever has been typed into either
                        // field.
                        AlertMessage(
                            "",
                            AnnotatedString(stringResource(R.string.yape_code_validity_alert_msg)),
                            Modifier.padding(dp_10),
                            AlertType.WARNING,
                            "",
                            false,
                            {},
                            {},
                            true
                        )
                    }
                }
            }
        }
    }
}

/**
 * Collapsed header row. The title takes the spare width through weight(1f), which pushes the
 * optional badge to the far end.
 */
@Composable
fun YapeHeaderView(icon: Painter, isNuevo: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = dp_10, top = dp_20, end = dp_20, bottom = dp_20),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            icon,
            "yape icon",
            modifier = Modifier.size(dp_30)
        )

        Text(
            text = stringResource(R.string.yape),
            modifier = Modifier
                .padding(start = dp_10)
                .weight(1f),
            color = appColors().palette.primaryText,
            style = appTypography().title
        )

        // clip comes before background, so the grey fill has rounded corners. padding comes after
        // background, so the fill also covers the 2dp inset around the text.
        if (isNuevo) {
            Text(
                text = stringResource(R.string.new_text),
                modifier = Modifier
                    .clip(RoundedCornerShape(dp_4))
                    .background(gray_darker)
                    .padding(dp_2),
                color = appColors().palette.inverseText,
                style = appTypography().badge
            )
        }
    }
}

/**
 * Phone input with a fixed prefix, a placeholder overlay, a clear button, and an underline that
 * turns to the error colour. Only isError lives here. It starts false, so no message shows before
 * the first edit, and it is recomputed only inside onValueChange.
 */
@Composable
fun PhoneNoField(phoneNumber: String, onPhoneChange: (String) -> Unit) {

    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    var isError by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4)
    ) {
        Text(
            text = stringResource(R.string.celular),
            modifier = Modifier.padding(top = dp_10, end = dp_10, bottom = dp_10),
            style = appTypography().body
        )
        // Tapping anywhere on the row, including the prefix and the 4dp bottom padding, focuses
        // the field and asks for the keyboard. requestFocus relies on focusRequester being
        // attached through the field's focusRequester modifier below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(interactionSource = interactionSource, indication = null) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                }
                .padding(bottom = dp_4),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Drawn outside the text field, so the prefix is never part of phoneNumber and does
            // not count toward the nine digits.
            Text(
                text = "+51",
                modifier = Modifier.padding(end = dp_8),
                style = appTypography().bodyBold
            )
            // The Box lets the placeholder Text sit over the start of the field while the value is
            // empty.
            Box(modifier = Modifier.weight(1f)) {
                // isError is set from the raw input even when the edit is rejected. "12345" is
                // accepted and flagged as too short, and "812345678" is accepted but flagged for
                // not starting with 9. "912345678" is accepted with no error. Pasting ten digits
                // is rejected and keeps the old value, yet clears the flag because that input is
                // neither short nor missing the leading 9. Empty input is flagged.
                BasicTextField(
                    value = phoneNumber,
                    onValueChange = { input ->
                        // Only digits are accepted, up to nine of them
                        if (input.all { it.isDigit() } && input.length <= 9) {
                            onPhoneChange(input)
                        }
                        isError = input.length < 9 || (input.isNotEmpty() && input.first() != '9')
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = appTypography().body,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }),
                    cursorBrush = SolidColor(appColors().palette.primaryText)
                )
                if (phoneNumber.isEmpty()) {
                    Text(
                        text = stringResource(R.string.enter_your_cellphone_number),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = dp_4),
                        color = appColors().palette.placeholder,
                        style = appTypography().body
                    )
                }
            }
            // The clear button calls onPhoneChange("") directly instead of going through
            // onValueChange. isError therefore keeps its last value after clearing, and the field
            // is then refocused for new input.
            if (phoneNumber.isNotEmpty()) {
                Text(
                    text = "x",
                    modifier = Modifier
                        .clickable {
                            onPhoneChange("")
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                        .padding(start = dp_8),
                    color = if (isError) appColors().palette.error else appColors().palette.placeholder,
                    fontSize = 18.sp
                )
            }
        }
        // A 1dp Spacer drawn as the field's underline; its colour follows isError, like the clear
        // button.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dp_1)
                .background(if (isError) appColors().palette.error else appColors().palette.placeholder)
        )
        // The message appears only after an edit has set isError, never from phoneNumber alone.
        if (isError) {
            Text(
                text = stringResource(R.string.enter_valid_ph_no),
                modifier = Modifier.padding(end = dp_16),
                color = appColors().palette.error,
                style = appTypography().caption
            )
        }
    }
}

/**
 * Same layout and flow as PhoneNoField, but for an approval code of otpLength digits, with no
 * prefix and an error that depends only on length. The modifier parameter styles the inner input
 * Row, not the outer Column.
 */
@Composable
fun OtpField(
    modifier: Modifier = Modifier,
    otpLength: Int = 6,
    otpValue: String,
    onOtpChange: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val interactionSource = remember { MutableInteractionSource() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    var isError by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dp_16, vertical = dp_4)
    ) {
        Text(
            text = stringResource(R.string.approval_code),
            modifier = Modifier.padding(top = dp_10, end = dp_10, bottom = dp_10),
            style = appTypography().body
        )

        // padding is applied before clickable here. Unlike the phone row, the 4dp bottom strip
        // therefore does not respond to taps.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = dp_4)
                .clickable(interactionSource = interactionSource, indication = null) {
                    focusRequester.requestFocus()
                    keyboardController?.show()
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.weight(1f)) {
                // With the default otpLength of 6, "123" is accepted and flagged, and "123456" is
                // accepted with no error. "1234567" is rejected and clears the flag, while "12a"
                // is rejected and flagged, because the length check runs on the raw input rather
                // than the accepted value.
                BasicTextField(
                    value = otpValue,
                    onValueChange = { input ->
                        // Only digits are accepted, up to otpLength of them
                        if (input.all { it.isDigit() } && input.length <= otpLength) {
                            onOtpChange(input)
                        }
                        isError = input.length < otpLength
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .focusRequester(focusRequester),
                    textStyle = appTypography().body,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    keyboardActions = KeyboardActions(onDone = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }),
                    cursorBrush = SolidColor(colorResource(R.color.label_black))
                )
                if (otpValue.isEmpty()) {
                    Text(
                        text = stringResource(R.string.enter_the_approval_code),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = dp_4),
                        color = appColors().palette.placeholder,
                        style = appTypography().body
                    )
                }
            }
            // Like the phone clear button, this bypasses onValueChange, so isError is not reset
            // when the code is cleared.
            if (otpValue.isNotEmpty()) {
                Text(
                    text = "x",
                    modifier = Modifier
                        .clickable {
                            onOtpChange("")
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }
                        .padding(start = dp_8),
                    color = if (isError) appColors().palette.error else appColors().palette.placeholder,
                    fontSize = 18.sp
                )
            }
        }
        // Underline whose colour tracks isError, matching the clear button above it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(dp_1)
                .background(if (isError) appColors().palette.error else appColors().palette.placeholder)
        )

        // Shown only once an edit has left the code shorter than otpLength.
        if (isError) {
            Text(
                text = stringResource(R.string.enter_a_valid_code),
                modifier = Modifier.padding(end = dp_16),
                color = appColors().palette.error,
                style = appTypography().caption
            )
        }
    }
}

/**
 * Collapsed, enabled card with the new badge; the callbacks are no-ops, so tapping in the preview
 * changes nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ShowYape() {
    AppTheme {
        Yape(
            isSelected = false,
            isFavCardUiEnabled = false,
            isPreferred = false,
            shouldShowNuevoBanner = true,
            disableReasons = arrayListOf(),
            isEnabled = true,
            onSelectPaymentOption = {},
            phoneNumber = "",
            otpValue = "",
            onPhoneNumberChange = {},
            onOtpValueChange = {},
            onSelectPreferredCard = {}
        )
    }
}

/**
 * Expanded form with a nine-digit number and an empty code. No error shows, since isError starts
 * false and no edit has run.
 */
@Preview(showBackground = true)
@Composable
private fun ShowYapeWithValidationView() {
    AppTheme {
        Yape(
            isSelected = true,
            isFavCardUiEnabled = false,
            isPreferred = false,
            shouldShowNuevoBanner = true,
            disableReasons = arrayListOf(),
            isEnabled = true,
            onSelectPaymentOption = {},
            phoneNumber = "987654321",
            otpValue = "",
            onPhoneNumberChange = {},
            onOtpValueChange = {},
            onSelectPreferredCard = {}
        )
    }
}

/**
 * Disabled form with one reason. It draws the disabled row only if that string matches
 * YAPE_PAYMENT_LIMIT_EXCEEDED; otherwise the preview renders nothing.
 */
@Preview(showBackground = true)
@Composable
private fun ShowYapeDisabledUI() {
    AppTheme {
        Yape(
            isSelected = false,
            isFavCardUiEnabled = false,
            isPreferred = false,
            shouldShowNuevoBanner = false,
            disableReasons = arrayListOf("Llego a superar S/2000.0"),
            isEnabled = false,
            onSelectPaymentOption = {},
            phoneNumber = "987654321",
            otpValue = "",
            onPhoneNumberChange = {},
            onOtpValueChange = {},
            onSelectPreferredCard = {}
        )
    }
}
