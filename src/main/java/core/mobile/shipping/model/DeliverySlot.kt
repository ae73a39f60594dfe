/*
 * Holds one delivery slot's optional details, all nullable, and is read and written through
 * DeliverySlotJsonAdapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverySlot(
    val customTimeSlots: List<CustomTimeSlot>?,
    val slotDate: SlotDate?,
    val slotId: String?,
    val description: Description?,
    val deliveryCost: DeliveryCost?,
    val label: String?,
    val type: String?,
    val timeSlot: CustomTimeSlot?,
    val quickStorePickupNode: Boolean?
) {
    /**
     * Lists all nine properties in declaration order, so logged slots show every field, nulls
     * included.
     */
    override fun toString(): String{
        return "DeliverySlot(customTimeSlots=$customTimeSlots, slotDate=$slotDate, slotId=$slotId, description=$description, deliveryCost=$deliveryCost, label=$label, type=$type, timeSlot=$timeSlot, quickStorePickupNode=$quickStorePickupNode)"
    }
}
