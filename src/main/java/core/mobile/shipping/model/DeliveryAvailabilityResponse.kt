package core.mobile.shipping.model

import uc.q_2

/**
 * Every field is nullable, so an absent success reads as null, not false.
 */
@q_2(generateAdapter = true)
data class DeliveryAvailabilityResponse(
    val zones: List<String>?,
    val expressZones: List<String>?,
    val standardZones: List<String>?,
    val success: Boolean?,
    val error: String?,
)
