/*
 * Delivery warning message with an optional icon name, icon colour, background colour and
 * description.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiDeliveryWarningMessage(
    val iconName: String?,
    val iconColor: String?,
    val backgroundColor: String?,
    val description: String?,
)
