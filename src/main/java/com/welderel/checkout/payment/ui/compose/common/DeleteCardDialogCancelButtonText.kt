/*
 * Renders the cancel label of the delete-card dialog as a composable RowScope lambda. It reads its
 * string and color from resources, and its text style from the theme's local typography.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import app.checkout.theme.AppTheme

val DeleteCardDialogCancelButtonText: @Composable RowScope.() -> Unit = {
        val cancelButtonText = stringResource(
            R.string.no_comma_cancel
        )
        Text(
            text = cancelButtonText,
            style = AppTheme.localTypography.current.bodyMDBold,
            color = colorResource(R.color.secondary_base_grey_blue)
        )
    }
