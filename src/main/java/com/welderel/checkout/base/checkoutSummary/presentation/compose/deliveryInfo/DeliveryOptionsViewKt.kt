/*
 * Renders the delivery-options card of the checkout summary. DeliveryOptionsView unpacks nullable
 * DeliveryOptionsData into cost strings and a list, then hands the costs to DeliveryOptionsHeader.
 * The header builds the title and picks the price colour, and passes the price and toggle to
 * SummaryHeaderPriceView. The expanded state is owned by the caller: a header click calls
 * onExpand, and the next `expanded` value decides whether the animated list is shown.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.welderel.checkout.R
import com.welderel.checkout.base.checkoutSummary.presentation.compose.SummaryHeaderPriceView
import app.ui5.StyledSurface as PinCard
import app.ui5.StringResources
import androidx.compose.ui.draw.clip as withShape
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.graphics.Color
import core.mobile.cart.model.DeliveryOptionsData
import dimens.Dimens
import tokens.ValueMapper
import app.ui.text.TextComposables
import app.checkout.theme.AppTheme
import tokens.ColorToken

/**
 * Compared by exact string equality with the formatted shipping cost, so any other spelling or
 * locale keeps the neutral colour.
 */
private const val FREE = "Gratis"

@Composable
fun DeliveryOptionsHeader(
    count: Int,
    shippingCost: String,
    initialShippingCost: String,
    expanded: Boolean,
    isExpandable: Boolean,
    onSeeDetailClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // Only a positive count is appended, e.g. count 3 gives the header text followed by "
        // (3)", while 0 or a negative count shows the bare header text.
        val preHeaderText = if (count > 0) {
            "${String.format(StringResources.getString(R.string.entregas_header_text))} ($count)"
        } else {
            StringResources.getString(R.string.entregas_header_text)
        }

        val accordionTitleStyle =
            AppTheme.localTypography.current.bodyMDBold

        TextComposables.styledTextComposable(
            text = preHeaderText,
            color = Color(ValueMapper.getColorValue(token = ColorToken.STONE06).toULong()),
            style = accordionTitleStyle
        )

        // Passes a colour resource id, not a Color, so SummaryHeaderPriceView must resolve it; an
        // empty cost never matches FREE and stays neutral.
        val cost = if (shippingCost == FREE) R.color.shipping_discount_green
        else R.color.neutral

        SummaryHeaderPriceView(
            totalCost = shippingCost,
            expanded = expanded,
            priceLabel = initialShippingCost,
            isExpandable = isExpandable,
            onSeeDetailClick = onSeeDetailClick,
            priceColor = cost
        )
    }
}

/**
 * Stateless about expansion: the card only opens or closes when the caller flips `expanded` in
 * response to onExpand.
 */
@Composable
fun DeliveryOptionsView(
    count: Int,
    deliveryOptionsData: DeliveryOptionsData?,
    isExpandable: Boolean,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onExpand: () -> Unit
) {
    PinCard(
        modifier = modifier.fillMaxWidth().wrapContentHeight()
            .withShape(RoundedCornerShape(Dimens.cardCornerRadius))
            .background(color = Color.White, shape = RectangleShape)
    ) {
        Column(
            modifier = Modifier.padding(
                start = Dimens.horizontalSpacing,
                top = Dimens.verticalSpacing,
                end = Dimens.horizontalSpacing,
                bottom = Dimens.verticalSpacing
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null DeliveryOptionsData yields empty cost strings rather than skipping the
            // header, so the title still renders.
            val cost = deliveryOptionsData?.deliveryOptionsCost ?: ""
            val originalCost =
                deliveryOptionsData?.originalDeliveryCost ?: ""


            // The Boolean from the header's click callback is dropped; only onExpand is invoked,
            // leaving the caller to decide the new state.
            DeliveryOptionsHeader(
                count = count,
                shippingCost = cost,
                initialShippingCost = originalCost,
                expanded = expanded,
                isExpandable = isExpandable,
                onSeeDetailClick = {
                    onExpand()
                }
            )

            // Non-scoped overload, not the ColumnScope one
            androidx.compose.animation.AnimatedVisibility(visible = expanded) {
                // A null DeliveryOptionsData, or a null list inside it, falls back to an empty
                // list, so expanding shows nothing instead of failing.
                DeliveryOptionsListView(
                    items = deliveryOptionsData?.deliveryOptions ?: listOf(),
                )
            }
        }
    }
}

/**
 * Shows the count-0 title and empty costs in the expanded, expandable state.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewDeliveryOptionsHeader() {
    AppTheme.ThemedContent {
        DeliveryOptionsHeader(
            count = 0,
            shippingCost = "",
            initialShippingCost = "",
            expanded = true,
            isExpandable = true,
            onSeeDetailClick = {}
        )
    }
}
