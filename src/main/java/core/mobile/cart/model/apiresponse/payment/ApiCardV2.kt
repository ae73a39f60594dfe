/*
 * Holds one card entry from a payment API response, with every field nullable so that a missing
 * key becomes null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

/**
 * The field names here must match the keys that ApiCardV2JsonAdapter reads and writes.
 */
@JsonClass(generateAdapter = true)
data class ApiCardV2(
    val id: String?,
    val last4Digits: String?,
    val bin: String?,
    val provider: String?,
    val source: String?,
    val paymentOptionIdForPaymentIntentMethodCreation: String?,
    val paymentOptionNameForPaymentIntentMethodCreation: String?,
    val paymentOption: CardPaymentOption?,
    val abu: String?,
    val cardNumber: String?,
    val expiry: ApiGiftCardExpiry?,
    val balance: ApiAmount?,
    val status: String?,
    val type: String?,
    val disableReasons: List<String>?,
)
