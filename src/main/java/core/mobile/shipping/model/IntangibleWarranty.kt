package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Moshi uses IntangibleWarrantyJsonAdapter here, so property changes must be mirrored in its
 * options, fromJson and toJson.
 */
@JsonClass(generateAdapter = true)
public data class IntangibleWarranty(
        /** List of delivery slots */
        val deliverySlots: List<DeliveryExpressSlot>?,

        /** Description of the warranty */
        val description: Description?,

        /** Type of the warranty */
        val type: String?,

        /** Flag depicting whether warranty is selected by default */
        val defaultSelected: Boolean?,

        val nextSlotStartDtUtc: String?
)
