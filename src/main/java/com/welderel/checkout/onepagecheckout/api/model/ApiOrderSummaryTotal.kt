/*
 * Holds the order summary's price lines, one nullable Price per JSON key such as TOTAL or
 * COUPON_DISCOUNT. Every field is nullable, so a key missing from the payload leaves its field
 * null instead of failing the decode.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.totalprices.Price
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ApiOrderSummaryTotal(
    @Json(name = "TOTAL")
    val total: Price?,
    @Json(name = "SUB_TOTAL")
    val subTotal: Price?,
    @Json(name = "DISCOUNT_TOTAL")
    val discountTotal: Price?,

    @Json(name = "CMR_DISCOUNT_TOTAL")
    val cmrDiscountTotal: Price?,
    @Json(name = "SHIPPING_DISCOUNT")
    val shippingDiscount: Price?,
    @Json(name = "CMR_ELITE_SHIPPING_DISCOUNT")
    val cmrEliteShippingDiscount: Price?,
    @Json(name = "TOTAL_CMR")
    val totalCMR: Price?,
    @Json(name = "DELIVERY_SUBTOTAL")
    val deliverySubTotal: Price?,
    @Json(name = "DELIVERY_TOTAL")
    val deliveryTotal: Price?,

    @Json(name = "COUPON_DISCOUNT")
    val couponDiscount: Price?,
    @Json(name = "PAYMENT_DISCOUNT")
    val paymentDiscount: Price?,
    @Json(name = "FIRST_PURCHASE_CART_DISCOUNT ")
    val firstPurchaseCartDiscount: Price?

)
