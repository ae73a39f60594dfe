/*
 * Groups a nullable DeliveryInfo and a nullable TimeDetails as one value.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressData(
    val deliveryInfo: DeliveryInfo?,
    val timeDetails: TimeDetails?
)
