/*
 * Describes one payment option as received from the API, with every field nullable so partial JSON
 * still maps to it.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apiresponse.payment.ApiPaymentMethods
import core.mobile.cart.model.apiresponse.payment.Price

@JsonClass(generateAdapter = true)
data class ApiPaymentOption(
    val id: String?,
    val name: String?,
    val status: String?,
    val prices: List<Price>?,
    val paymentMethods: ApiPaymentMethods?,
    val threeDsFlow: String?,
)
