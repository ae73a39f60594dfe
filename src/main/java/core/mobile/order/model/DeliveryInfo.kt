/*
 * Holds an optional delivery duration in minutes, read from JSON.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryInfo(
    val deliveryDurationInMins: Int?
)
