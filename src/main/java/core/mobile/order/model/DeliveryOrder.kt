/*
 * Describes one delivery order as it appears in JSON; every field is nullable, so any key may be
 * absent or null.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryOrder (
    val deliveryMethod: String?,
    val deliveryOrderId: String?,
    val displayOrder: Int?,
    val pickup: Pickup?,
    val products: List<Product>?,
    val recipient: OrderRecipient?,
    val shippingAddress: OrderShippingAddress?,
    val slot: Slot?
)
