package core.mobile.order.model

import uc.q_2

/**
 * Both ids are nullable, so a response lacking either still decodes.
 */
@q_2(generateAdapter = true)
data class ApiAssociateOrderResponse(
    val orderId: String?,
    val userId: String?,
)
