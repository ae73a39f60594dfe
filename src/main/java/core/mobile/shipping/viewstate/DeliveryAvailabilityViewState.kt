/*
 * Holds the zone lists and success flag for delivery availability.
 */
package core.mobile.shipping.viewstate

data class DeliveryAvailabilityViewState(
    val zones: List<String>,
    val expressZones: List<String>,
    val standardZones: List<String>,
    val success: Boolean,
)
