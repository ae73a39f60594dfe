/*
 * Draws the product section of the checkout summary as a rounded card. The card's header shows an
 * item count and total price, and the product list below it animates in and out. ProductView keeps
 * no state of its own: expanded comes from the caller, and a header click only calls onExpand, so
 * the caller must flip expanded for the list to appear or hide. Null products data renders as an
 * empty price and an empty list.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.products

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.welderel.checkout.R
import com.welderel.checkout.base.checkoutSummary.presentation.compose.SummaryHeaderPriceView
import core.mobile.cart.model.ProductsData
import dimens.Dimens
import androidx.compose.ui.graphics.Color
import app.checkout.theme.AppTheme.LocalTypography
import app.checkout.theme.AppTheme.localColors
import tokens.toColor
import tokens.ColorToken

/**
 * Places the count text at the start and the price view at the end of one full-width row, and
 * isEnabled is forwarded as the price view's isExpandable.
 */
@Composable
fun ProductHeader(
    modifier: Modifier = Modifier,
    itemCount: Int,
    totalPrice: String,
    isExpanded: Boolean,
    isEnabled: Boolean,
    onSeeDetailClick: (Boolean) -> Unit)
{
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){

        // A positive count fills the format string, so 3 is formatted into it, while a count of
        // zero or below falls back to the plain header text.
        val productHeaderText = if (itemCount > 0) {
            // String.format here uses the device's default locale.
            String.format(stringResource(R.string.cart_summary_product_total), itemCount)
        } else {
            stringResource(R.string.productos_header_text)
        }


        Text(
            text = productHeaderText,
            color = ColorToken.STONE06.toColor(),
            style = LocalTypography.current.bodyMDBold)
        SummaryHeaderPriceView(totalPrice, isExpanded, isExpandable = isEnabled, onSeeDetailClick = onSeeDetailClick)
    }
}

@Composable
fun ProductView(count: Int, productsData: ProductsData?,
                isExpandable: Boolean, modifier:
                Modifier = Modifier, expanded: Boolean, onExpand: () -> Unit) {
    // padding comes before clip and background, so the top gap stays outside the rounded, colored
    // area.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Dimens.spacingSmall)
            .clip(RoundedCornerShape(Dimens.spacingLarge))
            .background(Color(localColors.current.globalColors.absoluteLight.toULong()))
    ) {
        Column(
            modifier = Modifier.padding(
                Dimens.spacingLarge,
                Dimens.spacingMedium,
                Dimens.spacingLarge,
                Dimens.spacingMedium
            )
        ) {
            // The price falls back to an empty string when productsData is null, so the header
            // still renders.
            ProductHeader(itemCount = count, totalPrice = productsData?.price ?: "",
                isExpanded = expanded,
                isEnabled = isExpandable,
                onSeeDetailClick = {
                    // Only an expandable view reacts to the header click
                    if (isExpandable) {
                        onExpand()
                    }
                })

            AnimatedVisibility(
                visible = expanded
            ) {
                // A fresh Modifier is passed here, so the caller's modifier styles only the card
                // and not the list.
                ProductsListView(Modifier, productsData?.products ?: emptyList())
            }
        }
    }
}
