/*
 * Holds three optional string lists plus an optional success flag and an optional error message.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryAvailabilityResponse(
    val zones: List<String>?,
    val expressZones: List<String>?,
    val standardZones: List<String>?,
    val success: Boolean?,
    val error: String?,
)
