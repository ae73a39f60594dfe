package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import dimens.Dimens
import theme.AppTheme

/**
 * A price as given: with a discounted price, that price followed by the original one struck
 * through; without one, the original price alone. Nothing is drawn when both are empty.
 */
@Composable
fun DiscountedPriceView(
    originalPrice: String,
    discountedPrice: String,
    modifier: Modifier = Modifier
) {
    val typography = AppTheme.localTypography.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (discountedPrice.isNotEmpty()) {
            Text(text = discountedPrice, style = typography.bodyMDRegular)
        }
        if (originalPrice.isNotEmpty()) {
            Text(
                text = originalPrice,
                style = typography.bodyMDRegular,
                textDecoration = if (discountedPrice.isNotEmpty()) TextDecoration.LineThrough else TextDecoration.None
            )
        }
    }
}
