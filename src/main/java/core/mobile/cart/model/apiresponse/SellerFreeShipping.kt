/*
 * Free-shipping progress for a seller as read from JSON by Moshi; any field may be null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SellerFreeShipping(
    val remainingAmount: Double?,
    val progressivePercentage: Int?,
    val currency: String?,
    val thresholdType: String?
)
