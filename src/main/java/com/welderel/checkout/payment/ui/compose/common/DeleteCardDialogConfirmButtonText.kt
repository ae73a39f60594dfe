package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import app.checkout.theme.AppTheme

/**
 * Implements the composable RowScope lambda type, so the value can be passed directly wherever a
 * RowScope content slot is expected.
 */
val DeleteCardDialogConfirmButtonText: @Composable RowScope.() -> Unit = {

        val confirmButtonText = stringResource(
            R.string.si_comma_delete
        )

        // White text on the confirm button; the cancel text uses grey-blue.
        Text(
            text = confirmButtonText,
            style = AppTheme.localTypography.current.bodyMDBold,
            color = colorResource(R.color.white)
        )
    }
