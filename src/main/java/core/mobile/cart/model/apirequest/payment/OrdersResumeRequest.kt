/*
 * Request body whose only field, data, may be null.
 */
package core.mobile.cart.model.apirequest.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersResumeRequest(
    val data : OrdersResumeRequestData?
)
