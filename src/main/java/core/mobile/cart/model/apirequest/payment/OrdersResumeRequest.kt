package core.mobile.cart.model.apirequest.payment

import uc.JsonClass

/**
 * data is nullable, so a request may carry no payload at all.
 */
@JsonClass(generateAdapter = true)
data class OrdersResumeRequest(
    val data : OrdersResumeRequestData?
)
