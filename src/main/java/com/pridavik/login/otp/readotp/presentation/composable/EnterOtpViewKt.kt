/*
 * Builds the login confirmation screen where a one-time code is entered. A close button, an
 * illustration, a heading and EnterOtpFieldView are stacked top to bottom on a white background,
 * with a toast layer on top. EnterOtpView holds no state of its own and only forwards its flags
 * and callbacks to the child views. Toasts are shown through the AlertController passed in as
 * toastState.
 */
package com.pridavik.login.otp.readotp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pridavik.login.R
import com.pridavik.login.otp.confirmotp.presentation.composable.CloseView
import dimens.Dimens
import app.alert.AlertController as OtpState
import app.ui.text.TextComposables.styledTextComposable
import app.checkout.theme.AppTheme
import app.dialpad.ComposeToasts as ToastMessage
import app.dialpad.ToastHost

/**
 * The caller's modifier goes to both the column and the toast box, so any size or padding it
 * carries applies to each layer.
 */
@Composable
fun EnterOtpView(
    modifier: Modifier = Modifier,
    email: String,
    enabled: Boolean = false,
    readOnly: Boolean,
    toastState: OtpState,
    onConfirm: () -> Unit = {},
    onAnotherWay: () -> Unit = {},
    onRetry: () -> Unit = {},
    onTimer: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.filled_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligning to End puts the close button at the trailing edge, overriding the column's
        // Start alignment for this child only.
        CloseView(modifier = Modifier.align(Alignment.End), onClose)
        Image(
            painter = painterResource(R.drawable.ic_user_cross_check),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
        styledTextComposable(
            stringResource(R.string.confirm_your_login),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Dimens.l),
            style = AppTheme.typography.headingSMRegular
        )
        // enabled is forwarded as isRetryEnable and readOnly as isError. The four callbacks pass
        // through unchanged, so the caller decides what confirm, another way, retry and timer
        // expiry do.
        EnterOtpFieldView(
            modifier = Modifier.padding(Dimens.l),
            email = email,
            isRetryEnable = enabled,
            isError = readOnly,
            onConfirmClick = onConfirm,
            onAnotherWayClick = onAnotherWay,
            onRetryClick = onRetry,
            onTimerFinished = onTimer
        )
    }
    // Drawn after the column so the toast overlays the screen content
    EnterOtpToastView(modifier, toastState = toastState)
}

@Composable
fun EnterOtpToastView(modifier: Modifier, toastState: OtpState) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // The box fills the screen, so TopCenter places toasts at the top middle, inset by
        // Dimens.l. The content lambda renders each toast with ComposeToasts.
        ToastHost(
            hostState = toastState, modifier = Modifier
                .padding(Dimens.l)
                .align(Alignment.TopCenter)
        ) { toast ->
            ToastMessage(toast)
        }
    }
}
