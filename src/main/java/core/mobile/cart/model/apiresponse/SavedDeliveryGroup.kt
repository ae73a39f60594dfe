/*
 * Groups a delivery's id, its method, and an optional shipping address or pickup, all nullable.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass
import core.mobile.shipping.model.Pickup

@JsonClass(generateAdapter = true)
data class SavedDeliveryGroup(
    val deliveryGroupId: String?,
    val deliveryMethod: String?,
    val shippingAddress: ShippingAddress?,
    val pickup: Pickup?
)
