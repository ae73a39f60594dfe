/*
 * Composable row-slot content that renders the change_date string in the theme's bold medium body
 * style.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.checkout.theme.AppTheme
import app.ui.text.styledTextComposable
import com.welderel.checkout.R

/**
 * The RowScope receiver only matches the slot type, because the body uses no row-specific
 * modifiers.
 */
internal val payAtAgencyIncompatibleCartDialogLambda1: @Composable (RowScope.() -> Unit) =
    {
        stringResource(id = R.string.change_date)
            .styledTextComposable(style = AppTheme.localTypography.current.bodyMDBold)
    }
