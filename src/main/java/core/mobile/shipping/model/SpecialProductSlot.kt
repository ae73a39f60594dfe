/*
 * Identifies one delivery slot by an optional string id.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpecialProductSlot (
    val slotId: String?
)
