package com.welderel.checkout.cart

import core.mobile.cart.model.CheckoutSummary
import core.mobile.common.orFalse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sets the product list's bottom padding to the discount padding when the checkout
 * summary has discounts, otherwise to the default padding.
 */
internal class CartFragmentCCDynamicPaddingCollector(
    private val fragment: CartFragmentCC,
    private val discountPadding: Int,
    private val defaultPadding: Int
) : FlowCollector<CheckoutSummary?> {

    override suspend fun emit(value: CheckoutSummary?) {
        val discounts = value?.discountData?.discounts
        // A null summary, missing discount data and an empty discount list all count as no
        // discount, which gives the default padding.
        val hasDiscount = discounts?.isNotEmpty().orFalse()
        // Nothing happens while the binding or its product list is null.
        fragment.viewDataBinding?.productList?.let { productsList ->
            val paddingBottom = if (hasDiscount) discountPadding else defaultPadding
            // The view is touched only when the value changes. The other three sides keep their
            // current padding.
            if (productsList.paddingBottom != paddingBottom) {
                productsList.setPadding(
                    productsList.paddingLeft, productsList.paddingTop,
                    productsList.paddingRight, paddingBottom
                )
            }
        }
    }
}
