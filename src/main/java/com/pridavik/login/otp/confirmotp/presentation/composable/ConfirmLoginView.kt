/*
 * Lays out the login-confirmation screen as one full-screen white column: a close control at the
 * top end, a centered icon and heading, then a verification chooser. The email and phone number
 * pass down unchanged to that chooser. User actions flow back up through onClose and
 * onOtpTypeSelected. The view keeps no state of its own.
 */
package com.pridavik.login.otp.confirmotp.presentation.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.pridavik.login.R
import com.pridavik.login.base.utils.OtpType
import dimens.Dimens
import androidx.compose.material3.Text
import theme.AppTheme
import theme.Store
import theme.localTypography

/**
 * Both callbacks default to no-ops, so callers may leave them out. The caller's modifier is
 * applied first, and fillMaxSize and the white background are chained after it.
 */
@Composable
fun ConfirmLoginView(
    modifier: Modifier = Modifier,
    email: String,
    phoneNumber: String,
    onClose: () -> Unit = {},
    onOtpTypeSelected: (OtpType) -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.filled_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This align comes from the column scope, so it overrides the column's Start alignment for
        // this child alone and pushes the close control to the right edge.
        CloseView(modifier = Modifier.align(Alignment.End), onClose = onClose)
        val userCrossCheck = painterResource(id = R.drawable.ic_user_cross_check)
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(painter = userCrossCheck, contentDescription = null, modifier = Modifier.align(Alignment.CenterHorizontally))
        Text(
            text = stringResource(id = R.string.confirm_your_login),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = Dimens.l),
            style = localTypography.current.headingSMRegular
        )
        // onOtpTypeSelected is forwarded as callback; which OtpType it receives is decided inside
        // ChooseVerificationView.
        ChooseVerificationView(
            modifier = Modifier.padding(all = Dimens.l),
            email = email,
            phoneNumber = phoneNumber,
            callback = onOtpTypeSelected
        )
    }
}

@Preview(backgroundColor = 0xfff, showBackground = true)
@Composable
fun PreviewConfirmLoginView() {

    AppTheme(store = Store.WELDEREL) {

    }
}
