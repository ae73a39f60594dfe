/*
 * Response pairing a nullable order id with a nullable user id.
 */
package core.mobile.order.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAssociateOrderResponse(
    val orderId: String?,
    val userId: String?,
)
