/*
 * Draws the activate label as text centred vertically inside a row, taking its label typography
 * and button text colour from the current theme locals.
 */
package com.welderel.checkout.payment.ui.compose.common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import designsystem.ThemeLocals
import text.AppText

internal object CmrPuntosLambda10 {
    @Composable
    operator fun invoke(component: RowScope) {
        // The RowScope arrives as a plain parameter, so with(component) is needed to reach the
        // row-only align modifier; without it Alignment.CenterVertically could not be applied.
        AppText(
            text = stringResource(R.string.activate),
            modifier = with(component) { Modifier.align(Alignment.CenterVertically) },
            style = ThemeLocals.localTypography.current.labelStyle,
            color = ThemeLocals.localColors.current.buttonColors.text
        )
    }
}
