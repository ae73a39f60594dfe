/*
 * Holds one slot's date, id, type and time, each optional.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
data class Slot(
    val date: Date?,
    val slotId: String?,
    val slotType: String?,
    val time: Time?,
)
