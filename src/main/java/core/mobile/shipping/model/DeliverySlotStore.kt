/*
 * Holds one store delivery slot as read from JSON: its cost, description, id, date and two store
 * flags. Each property is nullable, so keys that are absent parse to null.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliverySlotStore(
    val deliveryCost: DeliveryCharges?,
    val description: Description?,
    val slotId: String?,
    val slotDate: StoreSlotDate?,
    val siteToStore: Boolean?,
    val quickStorePickupNode: Boolean?
) {
    companion object {
        /**
         * EMPTY fills the nested fields with their own EMPTY values, the id with an empty string
         * and both flags with false.
         */
        val EMPTY = DeliverySlotStore(
            DeliveryCharges.EMPTY,
            Description.EMPTY,
            "",
            StoreSlotDate.EMPTY,
            false,
            false
        )
    }
}
