/*
 * Supplies one reusable composable block for a lazy list item: a localized heading in the theme's
 * headingSMBold style, inset horizontally by dp_16, followed by a dp_10 vertical spacer.
 */
package com.welderel.checkout.payment.ui.split

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.welderel.base.views.base.compose.theme.dp_10
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.checkout.R
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme

object ComposableSingletonsGiftCardSplitPaymentFragmentV2 {
    /**
     * Kept as an object property, so a single lambda instance is shared by every caller; the
     * LazyItemScope receiver means it can only run inside a lazy list's item content.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {

        TextComposables.styledTextComposable(
            stringResource(R.string.selecciona_el_medio_de_pago_para_complementar_tu_compra),
            Modifier.padding(horizontal = dp_16),
            style = AppTheme.localTypography.current.headingSMBold
        )

        Spacer(modifier = Modifier.height(dp_10))
    }
}
