/*
 * Builds the OTP entry section of the login flow inside a single column. It shows a prompt (the
 * email in bold when the view model's OTP type is EMAIL, a phone prompt otherwise), then a
 * six-cell code field, a retry timer, a confirm button and an underlined link for another
 * verification method. The entered code lives in EnterOtpViewModel: the field reads otpValue and
 * writes edits back through onOtpValueChanged. Retry, confirm, timer completion and the link are
 * passed to the caller as callbacks. The confirm callback carries no code, so the caller has to
 * read it from the same view model.
 */
package com.pridavik.login.otp.readotp.presentation.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import app.ui5.OutlinedButton

import com.pridavik.login.R
import com.pridavik.login.base.utils.OtpType
import com.pridavik.login.otp.readotp.presentation.EnterOtpViewModel

import dimens.Dimens

@Composable
fun EnterOtpFieldView(
    modifier: Modifier = Modifier,
    email: String,
    isRetryEnable: Boolean = false,
    isError : Boolean = false,
    onRetryClick: () -> Unit = {},
    onAnotherWayClick: () ->Unit = {},
    onConfirmClick: () -> Unit = {},
    onTimerFinished: () -> Unit = {},
    enterOtpViewModel: EnterOtpViewModel = viewModel()
) {
    // remember keeps the same otpType reference across recompositions, and the branch below reads
    // its value on each composition.
    val otpType = remember { enterOtpViewModel.otpType }
    // The confirm button is enabled only once all six digits are entered
    val isButtonEnabled = enterOtpViewModel.otpValue.length == 6
    Column(
        modifier = modifier
            .padding(top = Dimens.l),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only EMAIL shows the address; every other OTP type falls to the phone prompt, which
        // names no number.
        if (otpType.value == OtpType.EMAIL) {
            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.enter_verification_code_sent_to))
                    // The bold email is appended straight after the prompt, so any space between
                    // them has to come from the string resource.
                    withStyle(
                        SpanStyle(fontWeight = FontWeight.Bold)
                    ) {
                        append(email)
                    }
                },
                modifier = Modifier
                    .padding(start = Dimens.h),
                style = AppTheme.localTypography.current.subtitleMDRegular
            )
        } else {
            val text = stringResource(R.string.enter_verification_code_sent_to_phone)
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = Dimens.h),
                style = AppTheme.localTypography.current.subtitleMDRegular
            )
        }
        // The field is controlled: it displays this value and each edit goes back to the view
        // model, which then recomposes this view with the new value.
        val value = enterOtpViewModel.otpValue
        // The 6 here sets the number of cells and must stay equal to the length checked for
        // isButtonEnabled, or confirm could never enable or would enable early.
        OtpFieldView(
            Modifier
                .padding(
                    start = Dimens.m,
                    end = Dimens.m,
                    top = Dimens.n
                )
                .align(Alignment.CenterHorizontally),
            6,
            isError = isError,
            otpNewValue = value,
            onOtpChanged = {
               enterOtpViewModel.onOtpValueChanged(it)
            }
        )
        // Whether resend is allowed comes from the caller; this view only reports when the timer
        // ends, and the caller decides whether to turn isRetryEnable on.
        RetryTimerView(
            modifier = Modifier
                .padding(
                    start = Dimens.m,
                    end = Dimens.m,
                    top = Dimens.l
                ),
            canResend = isRetryEnable,
            onResendClick = onRetryClick,
            onTimerCompleted = onTimerFinished
        )
        OutlinedButton(
            text = stringResource(R.string.confirm),
            onClick = {
                      onConfirmClick()
            },
            enabled = isButtonEnabled,
            modifier = Modifier
                .padding(
                    start = Dimens.m,
                    end = Dimens.m,
                    top = Dimens.n
                )
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )

        val anotherWayText = stringResource(R.string.another_way_of_verification)
        val colorPalette = AppTheme.localColors.current
        val typography = AppTheme.localTypography.current
        Text(
            text = anotherWayText,
            modifier = Modifier
                .padding(top = Dimens.l)
                .align(Alignment.CenterHorizontally)
                .clickable { onAnotherWayClick() },
            color = Color(colorPalette.primaryNegativeBase.toULong()),
            textDecoration = TextDecoration.Underline,
            style = typography.subtitleMDBold
        )
    }
}

@Preview()
@Composable
fun PreviewEnterOtpFieldView()  {
    // The preview uses the WELDEREL store theme, a view model from viewModel() and the default
    // no-op callbacks, so nothing reacts to taps.
    AppTheme.ThemedContent(store = Store2.WELDEREL) {
        EnterOtpFieldView(email = "preview.user@mail.example")
    }
}
