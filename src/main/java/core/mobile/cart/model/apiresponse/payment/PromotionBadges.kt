/*
 * Two nullable strings, a text and a location, read from JSON.
 */
package core.mobile.cart.model.apiresponse.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromotionBadges(
        val text: String?,
        val location: String?,
)
