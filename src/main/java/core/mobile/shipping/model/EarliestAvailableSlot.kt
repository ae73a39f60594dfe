/*
 * Slot description parsed as four optional strings, each null when absent.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EarliestAvailableSlot(
    val date: String?,
    val day: String?,
    val month: String?,
    val slotId: String?
)
