/*
 * Carries the payment part of a one-page checkout response: identifiers, payment options, method
 * data, quota-promotion cart lines and flags, all nullable so any may be absent.
 */
package com.welderel.checkout.onepagecheckout.api.model

import core.mobile.cart.model.apiresponse.payment.CartLinesCreditCardQuotaPromotion
import core.mobile.cart.model.apiresponse.payment.OnBoardings
import core.mobile.cart.model.apiresponse.payment.PaymentOption
import com.squareup.moshi.JsonClass

/**
 * Moshi looks up a generated adapter for this class rather than using reflection.
 */
@JsonClass(generateAdapter = true)
data class ApiPayment constructor(
    val paymentIntentId: String?,
    val paymentIntentMethodId: String?,
    val paymentOption: PaymentOption?,
    val methodData: ApiMethodData?,
    val cartLinesWithCmrCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?,
    val cartLinesWithExternalCreditCardQuotaPromotion: List<CartLinesCreditCardQuotaPromotion>?,
    val isLinked: Boolean?,
    val fpayAccount: Boolean?,
    val onBoardings: OnBoardings?,
    val cmrPointPaymentOption: PaymentOption?,
    val cmrWalletPaymentOption: PaymentOption?
)
