/*
 * Groups a slot's id and type with its date and time, each optional.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Slot(
    val date: Date?,
    val slotId: String?,
    val slotType: String?,
    val time: Time?
)
