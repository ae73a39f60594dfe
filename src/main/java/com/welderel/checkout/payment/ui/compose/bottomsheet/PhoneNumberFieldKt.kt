/*
 * Renders a phone number input that pairs a calling-code dropdown with an inline text field,
 * keeping no text state of its own. The number, code list, selected code and error text come in as
 * parameters, and every edit goes back out through callbacks. DropdownField supplies the label,
 * the menu and the error display. Its customUI slot holds the text field, a placeholder shown only
 * while the number is empty, and an "x" control shown only while it is not. One remembered
 * FocusRequester links the tap area, the clear control and the text field, so both of the first
 * two can refocus the field and reopen the soft keyboard.
 */
package com.welderel.checkout.payment.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.welderel.checkout.R
import tokens.appColors
import tokens.appTypography
import dimens.Spacing
import app.alert.AddressFieldSpec
import formfields.DropdownField
import app.ui.text.TextComposable
import app.ui.text.textComposable
import app.checkout.theme.AppTheme

/**
 * currentState defaults to DEFAULT, goes to DropdownField, and is read here only to pick the
 * clear-control tint; isPhoneFieldEnabled is passed only to DropdownField as isItemEnabled.
 */
@Composable
fun PhoneNumberField(
    phoneNumber: String,
    isPhoneFieldEnabled: Boolean,
    callingCodes: List<String>,
    selectedCode: String,
    phoneNoErrorMsg: String,
    currentState: AddressFieldSpec = AddressFieldSpec.DEFAULT,
    onCallingCodeSelected: (String) -> Unit,
    onPhoneNoValueChange: (String) -> Unit,
    onClearPhoneField: () -> Unit
) {
    // Remembered so the same source survives recomposition; it is used with indication = null, so
    // tapping the input area shows no ripple.
    val dropdownItemInteractionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    // Remembered so the requester stays attached to the same text field across recompositions;
    // requestFocus needs the focusRequester modifier below to be attached first.
    val focusRequester = remember { FocusRequester() }
    // Can be null when no software keyboard controller is available, which is why every use goes
    // through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Column {
        // The dropdown's own value is blank and not editable, because the digits are typed in
        // customUI; the selection lambda ignores its first argument and forwards only the chosen
        // code string.
        DropdownField(
            label = stringResource(R.string.celular),
            value = "",
            errorMessage = phoneNoErrorMsg,
            currentState = currentState,
            isItemEditable = false,
            menuOptions = callingCodes,
            selectedOption = selectedCode,
            onItemSelected = { _, selected ->
                onCallingCodeSelected(selected)
            },
            customTextStyle = AppTheme.typography.subtitleSMBold,
            isItemEnabled = isPhoneFieldEnabled,
            customUI = {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Tapping anywhere in the input area focuses the field and opens the keyboard.
                    Box(
                        modifier = Modifier
                            .padding(
                                start = Spacing.inputStart,
                                top = Spacing.inputVertical,
                                bottom = Spacing.inputVertical
                            )
                            .weight(1f)
                            .clickable(
                                interactionSource = dropdownItemInteractionSource,
                                indication = null
                            ) {
                                // Focus is requested before the keyboard is shown so the keyboard
                                // opens for this field rather than for whatever held focus before.
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            }
                    ) {
                        // Each keystroke is forwarded unchanged, and the field displays only what
                        // the caller passes back as phoneNumber. KeyboardType.Number asks for a
                        // numeric keyboard but does not filter the text itself. The Done action
                        // hides the keyboard and then drops focus.
                        BasicTextField(
                            value = phoneNumber,
                            onValueChange = { input ->
                                onPhoneNoValueChange(input)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .focusRequester(focusRequester),
                            textStyle = appTypography().body,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number
                            ),
                            keyboardActions = KeyboardActions(
                                onDone = {
                                    keyboardController?.hide()
                                    focusManager.clearFocus()
                                }
                            ),
                            maxLines = 1,
                            cursorBrush = SolidColor(appColors().palette.primary)
                        )
                        // The placeholder is drawn in the same Box on top of the field at its
                        // start edge and disappears as soon as the first character arrives.
                        if (phoneNumber.isEmpty()) {
                            TextComposable(
                                text = stringResource(R.string.guest_phone_hint),
                                modifier = Modifier
                                    .align(Alignment.CenterStart)
                                    .padding(start = Spacing.inputVertical),
                                color = appColors().palette.primaryText,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = appTypography().body
                            )
                        }
                    }
                    // The placeholder and the clear control have opposite conditions, so they
                    // never appear together: "" shows only the placeholder, and "1" shows only the
                    // clear control.
                    if (phoneNumber.isNotEmpty()) {
                        // Only ERROR switches the clear control to the error colour; DEFAULT and
                        // any other state use the primary text colour.
                        val tintColor = if (currentState == AddressFieldSpec.ERROR) {
                            appColors().palette.error
                        } else {
                            appColors().palette.primaryText
                        }
                        // clickable comes before padding, so the horizontal padding is part of the
                        // tap target. After clearing, focus and the keyboard are restored so the
                        // user can retype straight away.
                        textComposable(
                            "x",
                            modifier = Modifier
                                .clickable(onClick = {
                                    onClearPhoneField()
                                    focusRequester.requestFocus()
                                    keyboardController?.show()
                                })
                                .padding(horizontal = Spacing.iconHorizontal),
                            color = tintColor,
                            fontSize = 18.sp
                        )
                    }
                }
            }
        )
    }
}

/**
 * Preview with an empty number, so the placeholder shows and the clear control is hidden; the
 * callbacks do nothing, so selections and typing change nothing.
 */
@Preview
@Composable
private fun showPhoneNumberFieldForArgentinaDni() {
    AppTheme {
        PhoneNumberField(
            phoneNumber = "",
            isPhoneFieldEnabled = true,
            callingCodes = listOf("+54"),
            selectedCode = "+54",
            phoneNoErrorMsg = "",
            onCallingCodeSelected = {},
            onPhoneNoValueChange = {},
            onClearPhoneField = {}
        )
    }
}

/**
 * Same empty-field preview with a single different calling code in the list and selected.
 */
@Preview
@Composable
private fun showPhoneNumberFieldForChileRut() {
    AppTheme {
        PhoneNumberField(
            phoneNumber = "",
            isPhoneFieldEnabled = true,
            callingCodes = listOf("+56"),
            selectedCode = "+56",
            phoneNoErrorMsg = "",
            onCallingCodeSelected = {},
            onPhoneNoValueChange = {},
            onClearPhoneField = {}
        )
    }
}
