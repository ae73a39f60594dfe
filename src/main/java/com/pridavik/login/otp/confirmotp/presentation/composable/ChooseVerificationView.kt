/*
 * Lets the user choose how a one-time code is delivered. It shows a heading and an email option
 * that is always present, with the given address filled into a formatted line. Tapping an option
 * calls the callback with OtpType.EMAIL or OtpType.SMS. The default callback ignores the
 * selection, so a caller that omits it gets taps with no effect.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import app.checkout.theme.AppTheme
import theme.Store
import com.pridavik.login.R
import com.pridavik.login.base.utils.OtpType
import dimens.Dimens

@Composable
fun ChooseVerificationView(
    modifier: Modifier = Modifier,
    email: String,
    phoneNumber: String,
    callback: (OtpType) -> Unit = ::ignoreOtpTypeSelection,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.choose_a_verification_method),
            modifier = Modifier.padding(Dimens.contentPadding),
            style = AppTheme.localTypography.current.subtitleMDRegular
        )

        // The email is substituted into the formatter resource's placeholder, so that string must
        // expect exactly one string argument.
        VerificationMethodView(
            stringResource(R.string.mail_login),
            String.format(stringResource(R.string.will_send_code_to_mail_formatter), email),
            onClick = { selectEmailOption(callback) }
        )

        // The SMS option is only offered when a phone number is known
        if (phoneNumber.isNotEmpty()) {
            // The divider separates two options, so it is drawn only when the SMS option follows
            // it.
            Divider(
                color = colorResource(id = R.color.gray_ffcac4d0),
                thickness = Dimens.dividerThickness
            )

            VerificationMethodView(
                stringResource(R.string.sms),
                stringResource(R.string.will_send_code_to_cell_phone_registered),
                onClick = { selectSmsOption(callback) }
            )
        }

    }
}

/**
 * Each wrapper fixes the OtpType for its option, so the view's lambdas only forward the callback.
 */
private fun selectEmailOption(callback: (OtpType) -> Unit) = callback(OtpType.EMAIL)

private fun selectSmsOption(callback: (OtpType) -> Unit) = callback(OtpType.SMS)

/**
 * This is the no-op default for callback; the parameter exists only to match the (OtpType) -> Unit
 * signature.
 */
private fun ignoreOtpTypeSelection(type: OtpType) { }

@Preview
@Composable
fun PreviewChooseVerificationView() {
    // The preview passes a non-empty phone number so both options and the divider render, and it
    // leaves callback at its no-op default.
    AppTheme.ThemedContent(Store.WELDEREL) {
        ChooseVerificationView(
            email = "user@mail.example",
            phoneNumber = "424242",
        )
    }
}
