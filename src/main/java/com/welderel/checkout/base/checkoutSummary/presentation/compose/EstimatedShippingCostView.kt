/*
 * Shows a full-width row with a shipping-cost label at the start and the original and discounted
 * prices at the end, with SpaceBetween pushing the two apart. The label defaults to the estimated
 * shipping cost string resource, which is resolved during composition.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import dimens.Dimens
import app.ui.text.TextComposables
import theme.AppTheme

@Composable
fun EstimatedShippingCostView(
    modifier: Modifier = Modifier,
    originalShippingCost: String,
    discountedShippingCost: String,
    label: String = stringResource(R.string.estimated_shipping_cost)
) {
    // Typography is read from whatever the enclosing AppTheme provides through its composition
    // local.
    val typography = AppTheme.localTypography.current

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Dimens.rowPadding),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        TextComposables.styledTextComposable(
            text = label,
            style = typography.bodyMDRegular,
        )
        // The arguments are positional: the original cost goes first and the discounted cost
        // second.
        DiscountedPriceView(originalShippingCost, discountedShippingCost)
    }
}

/**
 * Preview wraps the view in AppTheme and passes the sample prices Rs.99 and Rs.49.
 */
@Preview(name = "EstimatedShippingCostView - Light Theme", showBackground = true)
@Composable
private fun PreviewEstimatedShippingCostView() {
    AppTheme {
        EstimatedShippingCostView(
            originalShippingCost = "Rs.99",
            discountedShippingCost = "Rs.49"
        )
    }
}
