/*
 * Rebuilds the checkout order-summary card from the current list of checkout components, turning
 * raw cart, shipping and payment data into formatted price strings, titles and visibility flags.
 * The order-summary, payment-method and delivery-slot states are found by their component type and
 * then fed through private helpers that compute amounts, discounts and country-specific text.
 * Amounts are formatted with the injected PriceFormatter, titles come from Application string
 * resources and the country code is read from the preference helper on each call. No state is kept
 * between calls, so the result depends only on the input list and the current country.
 */
package com.solvelia.checkoutv2.presentation

import android.app.Application
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import com.solvelia.checkoutv2.data.model.apiresponse.ShippingPrice
import com.solvelia.checkoutv2.viewstate.ordersummary.OrderSummaryInfo
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.savedcards.constants.SavedCardsConstants
import app.marker.DeliverySlotCheckoutViewState
import ordersummary.OrderSummaryViewState
import payment.PaymentMethodViewState
import app.address.util.PriceFormatter

class CheckoutOrderSummaryHelper(
    val priceUtil: PriceFormatter,
    val preferenceHelper: IPrefrenceHelper,
    val application: Application
) {

    /**
     * Returns a new list holding only the rebuilt OrderSummaryViewState, so the caller's other
     * components are not carried over. Any missing component or field turns into an empty string,
     * 0.0 or false rather than an exception.
     */
    @Suppress("Detekt.ComplexMethod")
    fun processOrderSummaryValues(
        checkoutComponentViewState: ArrayList<CheckoutViewState>
    ): ArrayList<CheckoutViewState> {
        val orderSummaryInfo = (
            checkoutComponentViewState.find {
                it.type() == CheckoutComponentType.ORDER_SUMMARY_TYPE
            } as? OrderSummaryViewState
            )?.summary
        val paymentMethod = (
            checkoutComponentViewState.find {
                it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
            } as? PaymentMethodViewState
            )?.paymentMethodInfo?.cardItem?.paymentMethodCategory
        val deliveryInfo = (
            checkoutComponentViewState.find {
                it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
            } as? DeliverySlotCheckoutViewState
            )?.deliveryInfo

        val productsPrice = orderSummaryInfo?.regularCartSubTotal?.let {
            priceUtil.formatPrice(it)
        } ?: ""
        val productsPriceWithCMR = calculateSubTotalWithCMR(orderSummaryInfo)
        // A missing original shipping price or one without fractionDigits gives 0.0, so the
        // formatted shipping and the flags below treat it as free shipping.
        val shippingOriginalPrice = calculateShippingCost(orderSummaryInfo?.regularCartShippingInfoOriginalPrice)
        val shippingPrice = priceUtil.formatPrice(shippingOriginalPrice) ?: ""

        // The first value is the shipping amount actually charged, which is null when no price
        // exists; the second is the overall discount amount.
        val (shippingDiscountValue, fazilPlusDiscountValue) =
            calculateDiscounts(shippingOriginalPrice, orderSummaryInfo, paymentMethod)

        val fazilPlusDiscount = fazilPlusDiscountValue.let { priceUtil.formatPrice(it) } ?: ""
        val fazilDiscount = shippingDiscountValue?.let { priceUtil.formatPrice(it) } ?: ""

        val totalPrice = getTotalPriceFormatted(orderSummaryInfo)
        val totalPriceCMR = getTotalWithCMRPriceFormatted(orderSummaryInfo)
        // Shown only when the delivery slot reports the discount flag and has a non-empty
        // discounted shipping price.
        val isFazilDiscountVisible = (deliveryInfo?.isFazilPlusDiscount == true) &&
            !deliveryInfo.discountedShippingPrice.isNullOrEmpty()
        // The discount must be both non-zero as a number and not equal to the country's formatted
        // zero, so a value that rounds to "$0.00" or "S/0.00" stays hidden.
        val isFazilDiscountAvailable = !isFormattedDiscountZero(fazilPlusDiscount) &&
            fazilPlusDiscountValue != 0.0
        val isProductSubtotalVisible = shippingOriginalPrice != 0.0
        // For example, original 5.0 and charged 3.0 gives 2.0 > 0 and unequal values, so the flag
        // is true; a charged 5.0 gives false. A null charged amount is treated as 0.0 and never
        // equals the original.
        val isProductSubtotalDiscountVisible = shippingOriginalPrice - (shippingDiscountValue ?: 0.0) > 0 &&
            shippingDiscountValue != shippingOriginalPrice

        val isCMRObjectVisible = shouldShowCMRPrices(orderSummaryInfo, paymentMethod)

        // The CMR variants of the subtotal and total titles are used when any CMR condition in
        // shouldShowCMRPrices holds.
        val productSubTotalTitle = if (isCMRObjectVisible == true) {
            application.getString(com.solvelia.R.string.products_subtotal_cmr_title)
        } else {
            application.getString(com.solvelia.R.string.products_subtotal_title)
        }
        val productSubTotalTitleCMR = getCMRSubtotalTitle()
        val totalPriceTitle = if (isCMRObjectVisible == true) {
            application.getString(com.solvelia.R.string.cmr_total_title)
        } else {
            application.getString(com.solvelia.R.string.total_title)
        }
        val totalPriceTitleCMR = getCMRTotalTitle()
        val cmrIconResource = orderSummaryInfo?.cmrIconResource
        // The arguments are positional, so their order must match the OrderSummaryInfo constructor
        // exactly. The raw amounts are copied through unchanged next to the formatted strings.
        val orderSummaryData = OrderSummaryInfo(
            false,
            false,
            orderSummaryInfo?.regularCartTotal,
            orderSummaryInfo?.regularCartSubTotal,
            orderSummaryInfo?.cmrCartTotal,
            orderSummaryInfo?.cmrCartSubTotal,
            orderSummaryInfo?.regularCartShippingInfoPrice,
            orderSummaryInfo?.regularCartShippingInfoDiscountedPrice,
            orderSummaryInfo?.regularCartShippingInfoOriginalPrice,
            orderSummaryInfo?.cmrCartShippingInfoPrice,
            orderSummaryInfo?.cmrCartShippingInfoDiscountedPrice,
            productSubTotalTitle,
            productsPrice,
            productSubTotalTitleCMR,
            productsPriceWithCMR,
            "- $fazilPlusDiscount",
            fazilDiscount,
            shippingPrice,
            totalPriceTitle,
            totalPrice,
            totalPriceTitleCMR,
            totalPriceCMR,
            cmrIconResource,
            isFazilDiscountVisible,
            isFazilDiscountAvailable,
            isProductSubtotalVisible,
            isProductSubtotalDiscountVisible,
            isCMRObjectVisible
        )

        val updatedItemsList = arrayListOf<CheckoutViewState>()
        updatedItemsList.add(OrderSummaryViewState(orderSummaryData))
        return updatedItemsList
    }

    @Suppress("Detekt.ComplexCondition")
    private fun shouldShowCMRPrices(
        orderSummaryInfo: OrderSummaryInfo?,
        selectedPaymentMethod: SavedCardsConstants.PaymentMethodCategoryCheckoutV2?
    ): Boolean? {
        // Kotlin's infix `or` does not short-circuit, so all three checks run; the result is true
        // if the cart has CMR products, has a valid CMR coupon, or the Welderel method is
        // selected.
        return (orderSummaryInfo?.hasCMRProducts ?: false) or
            (orderSummaryInfo?.hasValidCMRCoupon ?: false) or
            isWelderelPaymentSelected(selectedPaymentMethod)
    }

    // Returns the shipping discount and the total discount for the selected payment method.
    @Suppress("Detekt.ComplexCondition")
    private fun calculateDiscounts(
        shippingPrice: Double,
        orderSummaryInfo: OrderSummaryInfo?,
        selectedPaymentMethod: SavedCardsConstants.PaymentMethodCategoryCheckoutV2?
    ): Pair<Double?, Double> {
        val originalTotal: Double? = getTotalCartPriceValue(orderSummaryInfo)
        val isWelderel = isWelderelPaymentSelected(selectedPaymentMethod)
        val originalTotalCMR: Double? = orderSummaryInfo?.cmrCartTotal
        val originalSubTotal: Double =
            (if (isWelderel) orderSummaryInfo?.cmrCartSubTotal else orderSummaryInfo?.regularCartSubTotal) ?: 0.0
        // The shipping amount comes from the CMR or regular fields depending on the payment
        // method, with the discounted price preferred.
        val shippingTotalDiscount: Double? = calculateDiscount(orderSummaryInfo, isWelderel)
        val shippingTotalInitialValue: Double = shippingTotalDiscount ?: shippingPrice
        // Discount is shipping plus subtotal minus total. For example, shipping 3.0, subtotal 50.0
        // and total 45.0 give 8.0. If no discounted or regular shipping price exists, the original
        // shipping passed in is used instead. A null total gives 0.0.
        var discountValue: Double = if (originalTotal != null) {
            shippingTotalInitialValue + originalSubTotal - originalTotal
        } else {
            0.0
        }
        // With the Welderel method the regular result is replaced by the CMR total. The subtotal
        // and shipping are already the CMR ones. A null cmrCartTotal gives 0.0.
        discountValue = if (isWelderel) {
            if (originalTotalCMR != null) {
                shippingTotalInitialValue + originalSubTotal - originalTotalCMR
            } else {
                0.0
            }
        } else {
            discountValue
        }
        return Pair(shippingTotalDiscount, discountValue)
    }

    // Compares against the zero amount as formatted for the current country.
    private fun isFormattedDiscountZero(discount: String?): Boolean {
        // Only "cl" selects the Chilean zero string; any other value, including null, falls back
        // to the Peruvian one.
        return if (preferenceHelper.getCountryName() == "cl") {
            discount == CHILE_FAZIL_DISCOUNT_DEFAULT
        } else {
            discount == PERU_FAZIL_DISCOUNT_DEFAULT
        }
    }

    private fun isWelderelPaymentSelected(selectedPaymentMethod: SavedCardsConstants.PaymentMethodCategoryCheckoutV2?): Boolean {
        return selectedPaymentMethod == SavedCardsConstants.PaymentMethodCategoryCheckoutV2.WELDEREL
    }

    private fun calculateShippingCost(shippingInfoOriginalPrice: ShippingPrice?): Double {
        // Without fractionDigits the price is never converted, and the result is 0.0.
        return shippingInfoOriginalPrice?.fractionDigits?.run {
            priceUtil.amountOf(this, shippingInfoOriginalPrice)
        } ?: 0.0
    }

    private fun calculateDiscount(orderSummaryInfo: OrderSummaryInfo?, isWelderel: Boolean): Double? {
        val shippingInfoDiscountedPrice =
            if (isWelderel) orderSummaryInfo?.cmrCartShippingInfoDiscountedPrice else orderSummaryInfo?.regularCartShippingInfoDiscountedPrice

        val shippingInfoPrice =
            if (isWelderel) orderSummaryInfo?.cmrCartShippingInfoPrice else orderSummaryInfo?.regularCartShippingInfoPrice
        // The discounted price wins over the plain price; null is returned only when both are
        // absent for the chosen cart.
        return if (shippingInfoDiscountedPrice != null) {
            priceUtil.amountOf(shippingInfoDiscountedPrice.value.fractionDigits, shippingInfoDiscountedPrice.value)
        } else if (shippingInfoPrice != null) {
            priceUtil.amountOf(shippingInfoPrice.fractionDigits, shippingInfoPrice)
        } else {
            null
        }
    }

    private fun getTotalPriceFormatted(orderSummaryInfo: OrderSummaryInfo?): String {
        val price = orderSummaryInfo?.regularCartTotal
        return priceUtil.formatPrice(price) ?: ""
    }

    private fun getTotalWithCMRPriceFormatted(orderSummaryInfo: OrderSummaryInfo?): String {
        val price = orderSummaryInfo?.cmrCartTotal
        return priceUtil.formatPrice(price) ?: ""
    }

    private fun calculateSubTotalWithCMR(orderSummaryInfo: OrderSummaryInfo?): String {
        return orderSummaryInfo?.cmrCartSubTotal?.run {
            priceUtil.formatPrice(this)
        } ?: ""
    }

    private fun getTotalCartPriceValue(orderSummaryInfo: OrderSummaryInfo?): Double? {
        return orderSummaryInfo?.regularCartTotal
    }

    companion object {
        /**
         * These must match exactly what PriceFormatter produces for a zero amount, since
         * isFormattedDiscountZero compares the strings with plain equality.
         */
        const val CHILE_FAZIL_DISCOUNT_DEFAULT = "$0.00"
        const val PERU_FAZIL_DISCOUNT_DEFAULT = "S/0.00"
    }

    private fun getCMRTotalTitle(): String {
        // Only "pe" selects the Peruvian title; every other country code, including null, gets the
        // Chilean one.
        return when (preferenceHelper.getCountryName()) {
            "pe" -> application.getString(com.solvelia.R.string.cmr_total_title_pe)
            else -> application.getString(com.solvelia.R.string.cmr_total_title_cl)
        }
    }

    private fun getCMRSubtotalTitle(): String {
        // Same country rule as getCMRTotalTitle: "pe" gets the Peruvian resource, anything else
        // the Chilean one.
        return when (preferenceHelper.getCountryName()) {
            "pe" -> application.getString(com.solvelia.R.string.products_subtotal_cmr_title_pe)
            else -> application.getString(com.solvelia.R.string.products_subtotal_cmr_title_cl)
        }
    }
}
