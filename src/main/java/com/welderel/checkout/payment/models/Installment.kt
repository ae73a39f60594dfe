/*
 * Describes one installment option from JSON; every field is nullable, so missing keys give null
 * instead of failing.
 */
package com.welderel.checkout.payment.models

import com.squareup.moshi.JsonClass
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod

@JsonClass(generateAdapter = true)
data class Installment(
    val installment: Int?,
    val count: Int?,
    val amount: SetPaymentIntentMethod.Amount?,
    val total: SetPaymentIntentMethod.Amount?,
    val deferred: List<Deferred>?,
)
