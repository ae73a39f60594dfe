/*
 * Pairs cart line ids with one delivery group id, both nullable.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartLineIdWithDeliveryGroupId(
    val cartLineIds: List<String>?,
    val deliveryGroupId: String?
)
