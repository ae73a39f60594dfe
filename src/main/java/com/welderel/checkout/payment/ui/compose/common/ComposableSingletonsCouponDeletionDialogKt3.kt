/*
 * Defines Row-scoped label content that resolves the gift_card_remove_title string and draws it
 * with a bare Modifier, the white color resource and the theme's bodyMDBold style. The string,
 * color and typography are all read during composition, so the values in effect at the call site
 * are the ones used.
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
val removeGiftCardButtonLabel: @Composable RowScope.() -> Unit = {
    val title = stringResource(R.string.gift_card_remove_title)
    val bodyMDBold = AppTheme.localTypography.current.bodyMDBold
    styledTextComposable(
        title,
        Modifier,
        colorResource(R.color.white),
        style = bodyMDBold
    )
}
