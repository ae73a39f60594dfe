/*
 * Groups order identifiers, payment option names, shipping, cart, confirmation, fraud and
 * authentication values and a delivery group count, all nullable, with a Moshi-generated adapter.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.order.model.ApiOrderConfirmationResponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOrderData(
    val orderNumber: String?,
    val paymentOptionNames: List<String>?,
    val orderId: String?,
    val faOrderNumber: String?,
    val shipping: ApiOrderShipping?,
    val cart: ApiCart?,
    val order: ApiOrderConfirmationResponse?,
    val fraudValidationGuid: String?,
    val authenticationTransactionId: String?,
    val paReq: String?,
    val deliveryGroupsCount: Int?
)
