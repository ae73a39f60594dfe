/*
 * Builds the ordered list of price lines for the one-page checkout's order summary from the API
 * totals. apply checks each price field of ApiOrderSummaryTotal in a fixed order. For every
 * non-null field it adds an OrderSummaryTotal tagged with a type key from the companion object,
 * and createOrderSummaryTotal supplies the formatted text. The list's order therefore follows the
 * code, not the response, and a null input gives an empty list.
 */
package com.welderel.checkout.onepagecheckout.api.converters

import helpers.StringBuilderAppender
import com.welderel.checkout.base.converter.Converter
import com.welderel.checkout.onepagecheckout.api.model.ApiOrderSummaryTotal
import com.welderel.checkout.onepagecheckout.api.model.ui.OrderSummaryTotal
import core.mobile.common.CurrencyNumberFormatter
import core.mobile.common.PriceFormatterV2
import core.mobile.common.orEmpty
import core.mobile.totalprices.Price

class OnePageOrderSummaryConverter(
    private val priceFormatter: PriceFormatterV2,
    private val currencyFormatter: CurrencyNumberFormatter
) : Converter<ApiOrderSummaryTotal?, List<OrderSummaryTotal>> {

    override fun apply(input: ApiOrderSummaryTotal?): List<OrderSummaryTotal> {
        // Example: an input where only subTotal and total are set yields two entries, SUB_TOTAL
        // then TOTAL; the delivery and discount lines in between are left out.
        val orderSummary = mutableListOf<OrderSummaryTotal>()
        input?.let {
            // The inner it is the Price and shadows the outer it, which is the whole summary. A
            // null field adds no line at all rather than a zero line.
            it.subTotal?.let {
                orderSummary.add(createOrderSummaryTotal(SUB_TOTAL, it))
            }
            it.deliverySubTotal?.let {
                orderSummary.add(createOrderSummaryTotal(DELIVERY_SUB_TOTAL, it))
            }
            it.deliveryTotal?.let {
                orderSummary.add(createOrderSummaryTotal(DELIVERY_TOTAL, it))
            }
            it.shippingDiscount?.let {
                orderSummary.add(createOrderSummaryTotal(SHIPPING_DISCOUNT, it))
            }
            it.cmrDiscountTotal?.let {
                orderSummary.add(createOrderSummaryTotal(CMR_DISCOUNT_TOTAL, it))
            }
            it.discountTotal?.let {
                orderSummary.add(createOrderSummaryTotal(DISCOUNT_TOTAL, it))
            }
            it.couponDiscount?.let {
                orderSummary.add(createOrderSummaryTotal(COUPON_DISCOUNT, it))
            }
            it.paymentDiscount?.let {
                orderSummary.add(createOrderSummaryTotal(PAYMENT_DISCOUNT, it))
            }
            it.firstPurchaseCartDiscount?.let {
                orderSummary.add(createOrderSummaryTotal(FIRST_PURCHASE_CART_DISCOUNT, it))
            }
            it.cmrEliteShippingDiscount?.let {
                orderSummary.add(createOrderSummaryTotal(CMR_ELITE_SHIPPING_DISCOUNT, it))
            }
            it.total?.let {
                orderSummary.add(createOrderSummaryTotal(TOTAL, it))
            }
            it.totalCMR?.let {
                orderSummary.add(createOrderSummaryTotal(TOTAL_CMR, it))
            }
        }
        return orderSummary
    }

    /**
     * price is nullable in the signature, but every caller passes a non-null value. The fraction,
     * the cent amount and both formatters go to StringBuilderAppender.formatPrice, whose result
     * becomes the line's total text.
     */
    private fun createOrderSummaryTotal(type: String, price: Price?): OrderSummaryTotal {
        return OrderSummaryTotal(
            type = type,
            total = StringBuilderAppender.formatPrice(
                price?.fraction,
                priceFormatter,
                price?.centAmount.orEmpty(),
                currencyFormatter
            )
        )
    }

    private companion object {
        private const val SUB_TOTAL = "SUB_TOTAL"
        /**
         * The key's value has no underscore between SUB and TOTAL although the constant's name
         * does, so code matching on the type must use the value.
         */
        private const val DELIVERY_SUB_TOTAL = "DELIVERY_SUBTOTAL"
        private const val DELIVERY_TOTAL = "DELIVERY_TOTAL"
        private const val SHIPPING_DISCOUNT = "SHIPPING_DISCOUNT"
        private const val CMR_DISCOUNT_TOTAL = "CMR_DISCOUNT_TOTAL"
        private const val DISCOUNT_TOTAL = "DISCOUNT_TOTAL"
        private const val COUPON_DISCOUNT = "COUPON_DISCOUNT"
        private const val PAYMENT_DISCOUNT = "PAYMENT_DISCOUNT"
        private const val FIRST_PURCHASE_CART_DISCOUNT = "FIRST_PURCHASE_CART_DISCOUNT"
        private const val CMR_ELITE_SHIPPING_DISCOUNT = "CMR_ELITE_SHIPPING_DISCOUNT"
        private const val TOTAL = "TOTAL"
        private const val TOTAL_CMR = "TOTAL_CMR"
    }
}
