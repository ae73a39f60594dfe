/*
 * Renders the checkout summary's discounts card: a header row with the discount label, an optional
 * count and the total amount, above a list of individual discounts that appears when the card is
 * expanded. DiscountView builds the card and passes the caller's expanded flag and toggle down to
 * DiscountHeader, which forwards toggles from SummaryHeaderPriceView. Each toggle comes back as a
 * Boolean, and onExpandToggle turns it into an ExpandedViewTags value for the caller's onExpand.
 * The expanded state is never stored here; the caller supplies it and must recompose with the new
 * value.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.discount

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.welderel.checkout.R
import com.welderel.checkout.base.analytic.ExpandedViewTags
import com.welderel.checkout.base.checkoutSummary.presentation.compose.SummaryHeaderPriceView
import core.mobile.cart.model.Discount
import core.mobile.cart.model.DiscountData
import tokens.ValueMapper
import dimens.Dimens
import app.ui5.StringResources
import app.ui5.StyledSurface
import androidx.compose.ui.draw.clip as withShape
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme.localRadius
import theme.localTypography
import tokens.ColorToken
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun DiscountHeader(
    totalDiscount: Int,
    price: String,
    expanded: Boolean,
    isExpandable: Boolean,
    onSeeDetailClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {

    Row(
        modifier = modifier.fillMaxWidth(1.0f),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count is appended in parentheses only when totalDiscount is positive, so 3 yields
        // the label followed by " (3)", while 0 or a negative value shows the bare label.
        TextComposables.styledTextComposable(
            text = if(totalDiscount > 0) {
                String.format(StringResources.getString(R.string.cart_summary_descuentos_total)) + " (${totalDiscount})"
            } else {
                StringResources.getString(R.string.cart_summary_descuentos_total)
            },
            style = localTypography.current.bodyMDBold,
            color = Color(ValueMapper.getColorValue(ColorToken.STONE06).toULong())
        )
        // Expand and collapse taps are reported only through onSeeDetailClick, which is passed
        // through unchanged.
        SummaryHeaderPriceView(
            totalCost = price,
            expanded = expanded,
            isExpandable = isExpandable,
            priceColor = R.color.shipping_discount_green,
            onSeeDetailClick = onSeeDetailClick
        )
    }
}

@Composable
fun DiscountView(
    count: Int,
    discountData: DiscountData?,
    isExpandable: Boolean,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpand: (ExpandedViewTags) -> Unit
) {
    val radius = localRadius.current
    // The clip comes before the background so the white rectangle fill is cut to the rounded
    // corners; reversing the order would draw square corners.
    StyledSurface(
        modifier = modifier.fillMaxWidth(1.0f).wrapContentHeight()
            .withShape(RoundedCornerShape(Dimens.large))
            .background(Color.White, RectangleShape),
        content = {
            Column(
                modifier = Modifier.padding(Dimens.large, Dimens.medium, Dimens.large, Dimens.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DiscountHeader(
                    totalDiscount = count,
                    price = discountData?.discountAmount.orEmpty(),
                    expanded = expanded,
                    isExpandable = isExpandable,
                    onSeeDetailClick = {
                        onExpandToggle(
                            expanded = it,
                            onExpand = onExpand,
                            isExpandable = isExpandable
                        )
                    }
                )
                // The list is composed and animated in only while expanded is true, and animated
                // out when it turns false.
                AnimatedVisibility(visible = expanded) {
                    // A null discountData or discount list renders an empty list.
                    DiscountsListView(discountList = discountData?.discounts.orEmpty())
                }
            }

        }
    )
}

/**
 * Calls onExpand once per toggle, mapping true to DISCOUNTS_EXPANDED and false to
 * DISCOUNTS_COLLAPSED.
 */
private fun onExpandToggle(
    expanded: Boolean,
    onExpand: (ExpandedViewTags) -> Unit,
    isExpandable: Boolean
) {
    if (expanded)
        onExpand(ExpandedViewTags.DISCOUNTS_EXPANDED)
    else
        onExpand(ExpandedViewTags.DISCOUNTS_COLLAPSED)
}
