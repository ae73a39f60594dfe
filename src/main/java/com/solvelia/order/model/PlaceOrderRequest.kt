package com.solvelia.order.model

import mb.b

/**
 * Unlike the order models in this package, this request is not Serializable.
 */
data class PlaceOrderRequest(
    @b("id")
    val cartId: String,
    val isPaidWithCmr: Boolean
)
