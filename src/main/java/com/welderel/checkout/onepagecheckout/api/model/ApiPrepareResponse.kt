/*
 * Carries the cart, order, shipping, payment, totals, consent and coupon data that
 * ApiPrepareResponseJsonAdapter reads from one JSON object; every property is nullable, so a
 * missing key leaves it null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.ApiLineItem
import core.mobile.cart.model.apiresponse.checkoutSummary.OrderSummaryDetails
import core.mobile.order.model.Order
import core.mobile.session.model.ApiConsentStatusResponse

/**
 * generateAdapter = true pairs this class with ApiPrepareResponseJsonAdapter, which builds it
 * field by field.
 */
@JsonClass(generateAdapter = true)
data class ApiPrepareResponse(
    val cartId: String?,
    val totalProductsQuantityCount: Int?,
    val order: Order?,
    val cartLines: List<ApiLineItem>?,
    val shipping: Shipping?,
    val payment: ApiPayment?,
    val totals: ApiOrderSummaryTotal?,
    val consents: ApiConsentStatusResponse?,
    val puntosIncompatibleCartLineIds: List<String>?,
    val orderSummaryDetails: OrderSummaryDetails?,
    var coupon: Coupon?
)
