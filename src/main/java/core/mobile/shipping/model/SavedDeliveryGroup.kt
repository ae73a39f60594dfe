/*
 * Holds one saved delivery group for Moshi's generated adapter; every property is nullable, so
 * each may be missing from the JSON.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedDeliveryGroup(
  val deliveryGroupId :String?,
  val deliveryMethod: String?,
  val recipient: Recipient?,
  val shippingAddress: ShippingAddress?,
  val slot:Slot?,
  val pickup: Pickup?,
  val deliveryCost: DeliveryCost?,
  val customInfo: List<SpecialProductInfo>?
)
