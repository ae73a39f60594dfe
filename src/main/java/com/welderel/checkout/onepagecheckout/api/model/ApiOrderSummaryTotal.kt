package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.totalprices.Price
import json.JsonClassMarker
import json.JsonName

/**
 * Every field is nullable and defaults to nothing in the adapter, so a total key missing from the
 * response leaves that property null instead of failing the whole parse.
 */
@JsonClassMarker(generateAdapter = true)
internal data class ApiOrderSummaryTotal(
    @JsonName(name = "TOTAL")
    val total: Price?,
    @JsonName(name = "SUB_TOTAL")
    val subTotal: Price?,
    @JsonName(name = "DISCOUNT_TOTAL")
    val discountTotal: Price?,

    @JsonName(name = "CMR_DISCOUNT_TOTAL")
    val cmrDiscountTotal: Price?,
    @JsonName(name = "SHIPPING_DISCOUNT")
    val shippingDiscount: Price?,
    @JsonName(name = "CMR_ELITE_SHIPPING_DISCOUNT")
    val cmrEliteShippingDiscount: Price?,
    @JsonName(name = "TOTAL_CMR")
    val totalCMR: Price?,
    @JsonName(name = "DELIVERY_SUBTOTAL")
    val deliverySubTotal: Price?,
    @JsonName(name = "DELIVERY_TOTAL")
    val deliveryTotal: Price?,

    @JsonName(name = "COUPON_DISCOUNT")
    val couponDiscount: Price?,
    @JsonName(name = "PAYMENT_DISCOUNT")
    val paymentDiscount: Price?,
    @JsonName(name = "FIRST_PURCHASE_CART_DISCOUNT ")
    val firstPurchaseCartDiscount: Price?

)
