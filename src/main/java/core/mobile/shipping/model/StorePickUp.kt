/*
 * Holds one store pick-up option read from JSON. Every property is nullable, so a key that is
 * absent or null leaves that property null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StorePickUp(
    val type: String?,
    val displayOrder: Int?,
    val defaultSelected: Boolean?,
    val deliveryCharges: DeliveryCharges?,
    val description: Description?,
    val pickupOptions: PickupOption?,
    val nextSlotStartDtUtc: String?,
    val bestAvailableSlot: BestAvailableSlot?,
    val defaultSelectedStores: DefaultSelectedStores?
)
