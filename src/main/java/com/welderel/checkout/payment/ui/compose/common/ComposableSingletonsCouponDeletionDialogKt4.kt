/*
 * Defines Row-scoped label content that resolves the continue_without_coupon string and draws it
 * with a bare Modifier, the secondary_dark_blue color resource and the theme's bodyMDBold style.
 * It matches removeGiftCardButtonLabel in every respect except the text and color, and it reads
 * all three values during composition.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.welderel.checkout.R
import androidx.compose.ui.Modifier
import app.ui.text.TextComposables
import app.ui.text.styledTextComposable
import app.checkout.theme.AppTheme

@JvmField
val continueWithoutCouponButtonLabel: @Composable RowScope.() -> Unit = {
    val title = stringResource(R.string.continue_without_coupon)
    val bodyMDBold = AppTheme.localTypography.current.bodyMDBold
    styledTextComposable(
        title,
        Modifier,
        colorResource(R.color.secondary_dark_blue),
        style = bodyMDBold
    )
}
