/*
 * Renders the phone-number input used when editing a shipping phone number, validating its length
 * against the country code. The composable reads the edited number, error flag and error message
 * from EditPhoneNumberViewModel's state holders and renders from them. Digit-only edits go to
 * onTextChanged; checkFieldError then judges the length, and the result is written back to the
 * shared error flag and reported through onError. That flag drives the red border or underline,
 * the clearing icon and the helper text. showBorder switches between a boxed layout with a
 * vertical separator and an underlined layout.
 */
package com.welderel.checkout.shipping.editphonenumber.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_4
import com.welderel.base.views.base.compose.theme.dp_5
import com.welderel.checkout.R
import com.welderel.checkout.shipping.editphonenumber.EditPhoneNumberViewModel
import app.checkout.theme.AppTheme
import tokens.ValueMapper
import dimens.Dimens
import tokens.ColorToken
import kotlin.text.Regex

/**
 * The error flag lives in the view model, so every piece of error styling here follows it,
 * including changes made by the view model itself.
 */
@Composable
fun PhoneNumberTextField(keyboardType: KeyboardType = KeyboardType.Text, editPhoneNumberViewModel: EditPhoneNumberViewModel,label:String = "",
    countryCode:String="",showBorder:Boolean=false) {
    // Remembering the view model's state object means each read goes through it, so the field
    // recomposes when the view model changes the number.
    val editedPhoneNumber by remember { editPhoneNumberViewModel.editedPhoneNumber }
    // As a var delegate, assigning hasError writes straight into the view model's state, so the UI
    // and the view model share one flag.
    var hasError by remember { editPhoneNumberViewModel.hasError }
    // Only digits are accepted as input
    val regex = Regex("^[0-9]*$")
    // Read on every composition. A non-empty value takes priority over the built-in error texts
    // below.
    val errorMessage by editPhoneNumberViewModel.errorMessage

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.telephone),
            color = colorResource(R.color.text_color_black)
        )
        // The row has a fixed height. The border is drawn only in the boxed layout and turns red
        // while the error flag is set.
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.fieldHeight)
            .then(
                if (showBorder) {
                    Modifier.border(
                        width = Dimens.strokeWidth,
                        color = if (hasError) ColorToken.SCARLET07.color else colorResource(R.color.bg_border),
                        shape = RoundedCornerShape(dp_5)
                    )
                } else {
                    Modifier
                }
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){
            Spacer(modifier = Modifier.width(Dimens.labelStartSpace))
            Text(
                text = label,
                modifier = Modifier
                    .align(alignment = Alignment.CenterVertically)
                    .padding(top = Dimens.labelTopPadding),
                style = AppTheme.typography.linkSMRegular,
                color = colorResource(R.color.title_color)
            )

            // The gap is wider in the boxed layout to leave room before the vertical divider.
            Spacer(modifier = Modifier.width(if(showBorder) dp_10 else dp_4))

            if(showBorder){
                // This separates the label from the input only in the boxed layout.
                Divider(
                    modifier = Modifier
                        .width(Dimens.strokeWidth)
                        .fillMaxHeight(),
                    color = colorResource(R.color.bg_border)
                )
            }
            OutlinedTextField(
                value = editedPhoneNumber,
                onValueChange = remember(regex, editPhoneNumberViewModel, countryCode) {
                    { newValue: String ->
                        if (regex.matches(newValue)) {
                            // The digit pattern also matches an empty string, so deleting every
                            // digit is accepted. An edit containing any other character is
                            // ignored, and the field keeps its previous value.
                            editPhoneNumberViewModel.onTextChanged(newValue)
                            // This runs after onTextChanged and reads editedPhoneNumber through
                            // its delegate, so the length checked is whatever the view model's
                            // state holds at this point. For example, "CO" with 10 digits gives
                            // true, so hasError is false; with 9 digits hasError is true. For a
                            // code other than CL, PE or CO the check is always false, so every
                            // accepted edit sets the error.
                            hasError = !checkFieldError(
                                countryCode = countryCode,
                                editedPhoneNumber.length)
                            // The freshly computed flag is passed to the view model.
                            editPhoneNumberViewModel.onError(hasError)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = true,
                readOnly = false,


                label = { },
                trailingIcon = if (hasError) {
                    { Icon(painterResource(R.drawable.ic_error_24_dp),
                        "Error",
                        modifier = Modifier.clickable(onClick = remember(editPhoneNumberViewModel) {
                            {
                                // The icon exists only while the error is shown. Tapping it
                                // empties the number and resets the shared flag, restoring the
                                // normal look.
                                editPhoneNumberViewModel.onTextChanged("")
                                hasError = false
                            }
                        }),
                        tint = ColorToken.SCARLET07.color) }
                } else {
                    null
                },
                isError = hasError,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = colorResource(R.color.bg_border),
                    unfocusedTextColor = colorResource(R.color.bg_border),
                    focusedContainerColor = Color.Transparent, // Hide the focus color
                    unfocusedContainerColor = Color.Transparent, // Hide the unfocused color
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent

                ),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                singleLine = true
            )
        }
        // Without a border the field is underlined instead, using the same error color.
        if(!showBorder){
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(Dimens.strokeWidth),
                color = if (hasError) ColorToken.SCARLET07.color else colorResource(R.color.bg_border)
            )
        }
        // The helper text is chosen in order: the view model's message, then a Colombia-specific
        // text, then a generic invalid-number text. With no error it shows the entry hint.
        Text(
            text = if(hasError && errorMessage.isNotEmpty()){
                errorMessage
            } else if (hasError && countryCode == "CO"){
                stringResource(R.string.invalid_cell_number)
            } else if (hasError) {
                stringResource(R.string.enter_valid_cell_phone_number)
            } else {
                stringResource(R.string.enter_phone_number)
            },
            style = AppTheme.typography.linkSMMedium,
            color = if (hasError) {
                ColorToken.SCARLET07.color
            } else {
                colorResource(R.color.grey_6)
            }
        )
    }

}

// Returns true when the number has the expected length for the country
private fun checkFieldError(
    countryCode: String,
    length: Int
): Boolean {
    // && binds tighter than ||, so this is true only for CL or PE with exactly 9 digits, or CO
    // with exactly 10. For example, PE with 10 digits is false, while CO with 10 digits is true.
    return ((countryCode == "CL" || countryCode == "PE")
        && length == 9)//Cell number must have 9 digits for Chile and Perú
        || (countryCode == "CO" && length == 10)//Cell number must have 10 digits for Colombia
}
