/*
 * Holds three optional strings that describe a card type alert, parsed through Moshi.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardTypeMismatchAlert(
    val code: String?,
    val message:String?,
    val pspPaymentOptionName:String?
)
