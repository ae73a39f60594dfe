/*
 * Wraps a single required payment option id for Moshi parsing.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardPaymentOption(
    val paymentOptionId: String
)
