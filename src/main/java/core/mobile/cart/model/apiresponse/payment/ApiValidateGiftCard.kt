/*
 * Models a gift card validation response: a nullable data wrapper around a nullable giftcard
 * record whose six fields are all nullable, so absent JSON keys parse as null.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiValidateGiftCard(val data: ApiValidateGiftCardData?) {
    @JsonClass(generateAdapter = true)
    data class ApiValidateGiftCardSufficiency(
        val cardNumber: String?,
        val status: String?,
        val sufficiency: String?,
        val type: String?,
        val balance: ApiAmount?,
        val expiry: ApiGiftCardExpiry?
    )
    @JsonClass(generateAdapter = true)
    data class ApiValidateGiftCardData(val giftcard: ApiValidateGiftCardSufficiency?)
}
