/*
 * Renders a checkout summary pinned to the bottom of the screen: a white, shadowed column with
 * rounded top corners that holds an animated details area above a totals row, plus a drag handle
 * overlapping the top edge. One local `expanded` flag drives both the details area and the
 * handle's icon. It can be toggled from the totals row's see-detail callback or from the handle,
 * and it is reset to collapsed whenever a different summary arrives. When a tag callback is
 * supplied, handle taps also report whether the sheet was opened or closed. A preview renders the
 * sheet with a one-item sample summary.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.welderel.base.views.base.compose.theme.dp_16
import com.welderel.base.views.base.compose.theme.dp_20
import com.welderel.checkout.R
import com.welderel.checkout.base.analytic.ExpandedViewTags
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import core.mobile.cart.model.CartProductItem
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.DeliveryOption
import core.mobile.cart.model.DeliveryOptionsData
import core.mobile.cart.model.Discount
import core.mobile.cart.model.DiscountData
import core.mobile.cart.model.EstimatedShippingCostData
import core.mobile.cart.model.ProductsData
import core.mobile.cart.model.TotalAmountData
import theme.AppTheme

@Composable
fun CheckoutSummaryBottomSheet(
    modifier: Modifier,
    summary: CheckoutSummary?,
    onContinueClick: () -> Unit,
    @StringRes continueLabel: Int = R.string.continue_shopping,
    isFromCart: Boolean = false,
    showTotal: Boolean,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    onItemClick: (
        (productItem: Int, deliveryOptionItem: Int) -> Unit
    )? = null,
    onTagExpandedView: (
        (
            ExpandedViewTags
        ) -> Unit
    )? = null
) {
    val configuration = LocalConfiguration.current
    // Held with remember, so the sheet starts collapsed each time this composable enters
    // composition. The value is not kept across configuration changes.
    var expanded by remember { mutableStateOf(false) }
    // The negative value lifts the handle above the sheet's top edge by the amount of dp_20, so it
    // straddles the border. It is computed once and never recalculated.
    val dragHandleOffsetY = remember { -dp_20.value.dp }
    // Centers the drag handle horizontally on the sheet's top edge
    val dragHandleOffsetX = remember { (configuration.screenWidthDp / 2 - dp_20.value).dp }
    // Keyed on summary, so this runs on first composition and again whenever the summary stops
    // being equal to the previous one. A refreshed cart therefore always reopens collapsed.
    LaunchedEffect(summary) {
        expanded = false
    }
    Box(modifier = modifier) {
        // This inner Box lets the handle be drawn over the column instead of being stacked below
        // it.
        Box(modifier = Modifier) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer {
                        // The elevation is converted to pixels inside the layer scope. Setting the
                        // shape makes the shadow follow the rounded top corners drawn by the
                        // background below.
                        shadowElevation = dp_16.toPx()
                        shape = RoundedCornerShape(topStart = dp_16, topEnd = dp_16)
                    }
                    .background(Color.White, RoundedCornerShape(topStart = dp_16, topEnd = dp_16))
            ) {
                // The weight without fill lets the details area shrink when height is limited, so
                // the totals row underneath keeps its space. It never forces the details to
                // stretch.
                AnimatedVisibility(
                    visible = expanded,
                    modifier = Modifier.weight(1f, fill = false)
                ) {
                    // The address flag comes from isFromCart. isCheckoutView receives expanded,
                    // which is false while the exit animation is still playing.
                    ShowExpandedViews(
                        checkoutSummary = summary,
                        isAddressAvailable = isFromCart,
                        isCheckoutView = expanded,
                        checkoutSummaryConfig = checkoutSummaryConfig,
                        onExpandedViewTagSelected = onTagExpandedView
                    )
                }
                // The see-detail toggle here never reports a tag, unlike the handle. The discount
                // header flag comes from isFromCart rather than from checkoutSummaryConfig.
                TotalPricesView(
                    isPurchaseEnabled = showTotal,
                    data = summary?.totalAmountData,
                    onContinueClick = { onContinueClick() },
                    ctaTextId = continueLabel,
                    checkoutSummaryConfig = checkoutSummaryConfig,
                    callback = onItemClick,
                    onSeeDetailClick = { expanded = !expanded },
                    data2 = summary?.discountData,
                    toggleExpandState = expanded,
                    configShouldShowDiscountSummaryHeader = isFromCart
                )
            }
            // A null summary, missing totals or an empty total price hides the handle entirely. In
            // those cases the sheet can only be toggled through the totals row.
            if (summary?.totalAmountData?.totalPrice?.isNotEmpty() == true) {
                DragHandle(
                    modifier = Modifier
                        .offset(
                            dragHandleOffsetX,
                            dragHandleOffsetY,
                        ),
                    onClickAction = {
                        if (onTagExpandedView != null) {
                            // The state is flipped before reporting, so the tag reflects the new
                            // state. A tap on a collapsed sheet sets expanded to true and sends
                            // SUMMARY_EXPANDED.
                            expanded = !expanded
                            val isOpen = expanded
                            // Since isOpen is a Boolean, this sends SUMMARY_EXPANDED when the
                            // sheet is open and SUMMARY_COLLAPSED when it is closed.
                            onTagExpandedView.invoke( if (isOpen) ExpandedViewTags.SUMMARY_EXPANDED else if (!isOpen) ExpandedViewTags.SUMMARY_COLLAPSED else ExpandedViewTags.NONE)
                        } else {
                            // Without a tag callback, the handle only toggles the sheet.
                            expanded = !expanded
                        }
                    },
                    iconRes = if (expanded) {
                        // The down arrow shows while the sheet is open, and the up arrow while it
                        // is collapsed.
                        R.drawable.down_arrow
                    } else {
                        R.drawable.arrow_up
                    }
                )
            }
        }
    }
}

/**
 * Preview only, with inline sample strings and no view model.
 */
@Preview
@Composable
private fun PreviewShowBottomSheetView() {
    val calculatedPrice = "$ 10.0"
    val FREE = "Gratis"
    val fakeImageUrl = "imageUrl"
    AppTheme {
        // A single product, discount and delivery option are enough to fill every expandable
        // section once.
        val summary = CheckoutSummary(
            cartCount = 1,
            totalAmountData = TotalAmountData(
                totalPrice = calculatedPrice,
                totalCMRPrice = calculatedPrice
            ),
            estimatedShippingCostData = EstimatedShippingCostData(
                title = " Costo de envío estimado",
                estimatedShippingCost = calculatedPrice,
                shippingCostAfterDiscount = FREE
            ),
            productsData = ProductsData(
                count = 1,
                price = calculatedPrice,
                products = listOf(
                    CartProductItem(
                        name = "Mock Product",
                        quantity = "1",
                        imageSrc = fakeImageUrl,
                        price = calculatedPrice,
                        discountedPrice = calculatedPrice,
                        cmrPrice = calculatedPrice,
                        warrantyPrices = listOf(calculatedPrice),
                        additionalServicePrices = listOf(calculatedPrice)
                    )
                )
            ),
            discountData = DiscountData(
                discountAmount = calculatedPrice,
                discounts = listOf(
                    Discount(
                        title = "Oferta productos a $9.990",
                        type = "CARTLINE",
                        discountedPrice = calculatedPrice
                    )
                ),
                count = 1
            ),
            deliveryOptionsData = DeliveryOptionsData(
                deliveryOptions = listOf(
                    DeliveryOption(
                        title = "1 - Llega mañana",
                        originalPrice = calculatedPrice,
                        discountedPrice = calculatedPrice
                    )
                ),
                deliveryOptionsCount = 1,
                deliveryOptionsCost = calculatedPrice,
                originalDeliveryCost = calculatedPrice
            ),
            currentTime = 0
        )

        // The header flag set here is not read by the sheet itself, because the sheet passes
        // isFromCart for that value.
        val checkoutSummaryConfig = CheckoutSummaryConfig(
            showUniqueOpportunityIcon = true,
            uniqueOpportunityTotalTitle = "Total con CMR:",
            shouldShowDiscountSummaryHeader = true
        )

        // No tag callback is passed, so handle taps in the preview only toggle the sheet.
        CheckoutSummaryBottomSheet(
            modifier = Modifier,
            summary = summary,
            onContinueClick =  {},
            showTotal = true,
            checkoutSummaryConfig = checkoutSummaryConfig,
            onItemClick = { _, _ -> },
            isFromCart = true
        )
    }
}
