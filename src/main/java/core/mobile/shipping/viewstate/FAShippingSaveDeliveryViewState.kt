/*
 * Bundles shipping prices, promotions, discounts, discounted delivery-group ids and a checkout
 * summary into one immutable value, with a shared EMPTY default.
 */
package core.mobile.shipping.viewstate

import core.mobile.cart.model.CheckoutSummary
import core.mobile.shipping.model.APIShippingDiscount
import core.mobile.shipping.model.ShippingPrice
import core.mobile.shipping.model.ShippingPromotion
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.TotalPromotions

/**
 * totalPromotions and showDiscountPromotionMessage are nullable, so readers must handle null,
 * though EMPTY sets them to an empty list and false.
 */
data class FAShippingSaveDeliveryViewState(
    val totalPrices: List<ShippingPrice>,
    val promotion: ShippingPromotion,
    val totalPromotions: List<TotalPromotions>?,
    val shippingDiscounts: List<APIShippingDiscount>,
    val cartPromotions: List<ShippingPromotionDiscounts>,
    val cartLinePromotions: List<ShippingPromotionDiscounts>,
    val deliveryGroupIdDiscountedTotals: List<String>,
    val showDiscountPromotionMessage: Boolean?,
    val checkoutSummary: CheckoutSummary
) {
    companion object {
        /**
         * One shared instance; use copy() to derive variants rather than building a new one field
         * by field.
         */
        val EMPTY = FAShippingSaveDeliveryViewState(
            emptyList(),
            ShippingPromotion.EMPTY,
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            false,
            CheckoutSummary.EMPTY
        )
    }
}
