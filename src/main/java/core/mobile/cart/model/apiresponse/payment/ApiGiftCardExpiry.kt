/*
 * Holds a gift card expiry as three separate nullable strings: day, month and year.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiGiftCardExpiry(
    val day: String?,
    val month: String?,
    val year: String?,
)
