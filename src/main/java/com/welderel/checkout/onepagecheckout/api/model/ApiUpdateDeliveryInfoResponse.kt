/*
 * Groups order, cart, shipping, payment and summary data; only order is non-null, so building one
 * requires it, while the rest may be null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails

@JsonClass(generateAdapter = true)
data class ApiUpdateDeliveryInfoResponse(
    val order: ApiOnePageOrder,
    val cart: ApiOnePageCart?,
    val shipping: ApiOnePageUpdateShipping?,
    val payment: ApiPayment?,
    val orderSummaryDetails: OrderSummaryDetails?
)
