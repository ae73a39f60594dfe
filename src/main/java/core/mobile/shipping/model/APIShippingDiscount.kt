/*
 * Holds the shipping discount for each delivery option, any of which may be absent. Moshi reads
 * and writes it through APIShippingDiscountJsonAdapter.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class APIShippingDiscount(

    val deliveryGroupId: String?,
    val homeDeliverySpecificDateTime: APIShipmentDateTime?,
    val homeDeliveryDateRange: DeliverySlots?,
    val expressSameDayDelivery: APIShipmentSlotExpressSameDay?,
    val storePickUp: StorePickUpDiscount?
) {

    companion object {
        /**
         * A shared instance with every field null.
         */
        val EMPTY = APIShippingDiscount(
            deliveryGroupId = null,
            homeDeliverySpecificDateTime = null,
            homeDeliveryDateRange = null,
            expressSameDayDelivery = null,
            storePickUp = null
        )
    }
}
