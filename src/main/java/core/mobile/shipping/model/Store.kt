/*
 * Holds one store's details as decoded from JSON: identity, type, nested address, favourite flag,
 * coordinates and distance as strings, and delivery slots, with the earliest available slot
 * carried separately.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Store(
    val storeId: String?,
    val storeType: String?,
    val storeName: String?,
    val slotDate: StoreSlot?,
    val isFavourite: Boolean?,
    val address: StoreAddress?,
    val deliverySlots: List<DeliverySlotStore>?,
    val earliestAvailableSlot: DeliverySlotStore?,
    val googleMapsAddress: String?,
    val operator: String?,
    val latitude: String?,
    val longitude: String?,
    val distance: String?,
    val iconUrl: String?,
    val nextSlotStartDtUtc: String?,
    val storeRetentionDays: Int?,
    val shoppingCenter: String?,
    val businessUnit: List<String>?,
    val pickupPointName: String?
)
