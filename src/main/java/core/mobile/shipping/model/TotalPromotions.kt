/*
 * Pairs an optional adjustment reference with its type, with a Moshi-generated adapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalPromotions(
    val adjustmentReference: String?,
    val adjustmentType: String?
)
