/*
 * Three nullable flags for the delivery methods an item offers.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableShippingOption(
  val isPickupInStore: Boolean?,
  val isHomeDelivery: Boolean?,
  val isSiteToStore: Boolean?,
)
