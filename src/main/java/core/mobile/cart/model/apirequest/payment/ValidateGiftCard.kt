/*
 * Request body that wraps a gift card number and security code, both nullable, under a required
 * data key.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateGiftCard(
    val data: ValidateData,
) {
    @JsonClass(generateAdapter = true)
    data class ValidateData(
        var giftCardNumber: String? = null,
        var securityCode: String? = null,
    )
}
