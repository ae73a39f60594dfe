package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

/**
 * Moshi uses IntangibleServiceJsonAdapter here, so property changes must be mirrored in its
 * options, fromJson and toJson.
 */
@JsonClass(generateAdapter = true)
public data class IntangibleService(
        /** List of delivery slots */
        val deliverySlots: List<DeliveryExpressSlot>?,

        /** Description of the service */
        val description: Description?,

        /** Type of the service */
        val type: String?,

        /** Flag depicting whether the service is selected by default */
        val defaultSelected: Boolean?,

        val nextSlotStartDtUtc: String?,
)
