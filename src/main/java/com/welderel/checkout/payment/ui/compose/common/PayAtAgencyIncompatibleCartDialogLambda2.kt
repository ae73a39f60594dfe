/*
 * Composable row-slot content that renders the cambiar_medio_de_pago string in bold medium body
 * style, tinted with the secondary_base_grey_blue color resource.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.checkout.theme.AppTheme
import app.ui.text.styledTextComposable
import com.welderel.checkout.R

/**
 * Unlike the change_date slot, this one sets the text color explicitly instead of leaving it to
 * styledTextComposable.
 */
internal val payAtAgencyIncompatibleCartDialogLambda2: @Composable (RowScope.() -> Unit) =
    {
        stringResource(id = R.string.cambiar_medio_de_pago)
            .styledTextComposable(
                color = colorResource(id = R.color.secondary_base_grey_blue),
                style = AppTheme.localTypography.current.bodyMDBold
            )
    }
