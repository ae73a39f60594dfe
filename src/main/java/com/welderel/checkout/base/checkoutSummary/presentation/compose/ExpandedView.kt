/*
 * Builds the expandable checkout summary list of products, discounts and delivery options. Each
 * section shows only when its list has items, with a divider after it. One remembered selectedView
 * holds which section is open, so at most one is expanded and opening one collapses the others.
 * When an address is available, products cannot expand and the delivery section is hidden.
 * Toggling discounts also reports the new expanded or collapsed state through
 * onExpandedViewTagSelected.
 */
package com.welderel.checkout.base.checkoutSummary.presentation.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import tokens.ColorToken
import com.welderel.checkout.base.analytic.ExpandedViewTags
import com.welderel.checkout.base.checkoutSummary.presentation.compose.deliveryInfo.DeliveryOptionsView
import com.welderel.checkout.base.checkoutSummary.presentation.compose.discount.DiscountView
import com.welderel.checkout.base.checkoutSummary.presentation.compose.products.ProductView
import com.welderel.checkout.cart.model.CheckoutSummaryConfig
import core.mobile.cart.model.CheckoutSummary
import core.mobile.common.orEmpty
import core.mobile.common.orFalse
import dimens.Dimens
import app.ui5.ColoredSpacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/**
 * Enum class representing the different views that can be expanded
 */
enum class ExpandedView {
    PRODUCTS,
    DISCOUNTS,
    DELIVERIES,
    /**
     * NONE means every section is collapsed.
     */
    NONE
}

@Composable
fun ShowExpandedViews(
    checkoutSummary: CheckoutSummary? = null,
    isAddressAvailable: Boolean = false,
    isCheckoutView: Boolean,
    checkoutSummaryConfig: CheckoutSummaryConfig,
    onExpandedViewTagSelected: ((ExpandedViewTags) -> Unit)? = null
) {
    // Discounts start expanded only when the config asks for the discount summary header
    val selectedView = remember {
        // remember has no keys, so the starting value is chosen only on first composition; later
        // changes to isCheckoutView, isAddressAvailable or the config do not reset the open
        // section.
        mutableStateOf(
            if (isCheckoutView && isAddressAvailable && checkoutSummaryConfig.shouldShowDiscountSummaryHeader.orFalse()) {
                ExpandedView.DISCOUNTS
            } else {
                ExpandedView.NONE
            }
        )
    }
    Column(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNullOrEmpty is true for a null summary, null productsData or an empty list, so any of
        // these hides the whole section and its divider.
        if (!checkoutSummary?.productsData?.products.isNullOrEmpty()) {
            ProductView(
                count = checkoutSummary?.productsData?.count.orEmpty(),
                productsData = checkoutSummary?.productsData,
                isExpandable = !checkoutSummary?.productsData?.products.isNullOrEmpty() && !isAddressAvailable,
                expanded = selectedView.value == ExpandedView.PRODUCTS
            ) {
                // Tapping the open section sets NONE. Tapping it while another section is open
                // replaces that choice: for example, with DISCOUNTS open, tapping products gives
                // PRODUCTS and the discounts collapse.
                selectedView.value = if (selectedView.value == ExpandedView.PRODUCTS) {
                    ExpandedView.NONE
                } else {
                    ExpandedView.PRODUCTS
                }
            }
            // The divider is drawn below the section, inset by the divider padding on both sides.
            ColoredSpacer(
                modifier = Modifier.padding(
                    start = Dimens.dividerHorizontalPadding,
                    end = Dimens.dividerHorizontalPadding
                ),
                width = Dimens.dividerThickness,
                color = ColorToken.NEUTRAL02.color
            )
        }
        if (!checkoutSummary?.discountData?.discounts.isNullOrEmpty()) {
            DiscountView(
                count = checkoutSummary?.discountData?.count.orEmpty(),
                discountData = checkoutSummary?.discountData,
                isExpandable = !checkoutSummary?.discountData?.discounts.isNullOrEmpty(),
                expanded = selectedView.value == ExpandedView.DISCOUNTS
            ) {
                selectedView.value = if (selectedView.value == ExpandedView.DISCOUNTS) {
                    ExpandedView.NONE
                } else {
                    ExpandedView.DISCOUNTS
                }
                // The tag is read after the assignment above, so it reports the new state: opening
                // gives DISCOUNTS_EXPANDED and closing gives DISCOUNTS_COLLAPSED. The callback is
                // optional and is skipped when null. Only the discount toggle reports a tag.
                onExpandedViewTagSelected?.invoke(
                    when (selectedView.value) {
                        ExpandedView.DISCOUNTS -> ExpandedViewTags.DISCOUNTS_EXPANDED
                        ExpandedView.NONE -> ExpandedViewTags.DISCOUNTS_COLLAPSED
                        else -> ExpandedViewTags.NONE

                    }
                )
            }
            ColoredSpacer(
                modifier = Modifier.padding(
                    start = Dimens.dividerHorizontalPadding,
                    end = Dimens.dividerHorizontalPadding
                ),
                width = Dimens.dividerThickness,
                color = ColorToken.NEUTRAL02.color
            )

        }
        // Delivery options show only when their list has items and no address is available; with
        // an address, both the section and its divider are left out.
        if (!checkoutSummary?.deliveryOptionsData?.deliveryOptions.isNullOrEmpty() && !isAddressAvailable) {
            DeliveryOptionsView(
                count = checkoutSummary?.deliveryOptionsData?.deliveryOptionsCount.orEmpty(),
                deliveryOptionsData = checkoutSummary?.deliveryOptionsData,
                isExpandable = !checkoutSummary?.deliveryOptionsData?.deliveryOptions.isNullOrEmpty(),
                expanded = selectedView.value == ExpandedView.DELIVERIES
            ) {
                // This uses the same toggle as the other sections, without a tag callback.
                selectedView.value = if (selectedView.value == ExpandedView.DELIVERIES) {
                    ExpandedView.NONE
                } else {
                    ExpandedView.DELIVERIES
                }
            }
            ColoredSpacer(
                modifier = Modifier.padding(
                    start = Dimens.dividerHorizontalPadding,
                    end = Dimens.dividerHorizontalPadding
                ),
                width = Dimens.dividerThickness,
                color = ColorToken.NEUTRAL02.color
            )

        }
    }
}
