/*
 * Holds one gift card as read from JSON; every property is nullable, so any key may be absent or
 * null without failing the parse.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGiftCard(
    val id: String?,
    val cardNumber: String?,
    val expiry: ApiGiftCardExpiry?,
    val balance: ApiAmount?,
    val status: String?,
    val type: String?,
    val last4Digits: String?,
    val source: String?,
    val bin: String?,
    val provider: String?,
)
