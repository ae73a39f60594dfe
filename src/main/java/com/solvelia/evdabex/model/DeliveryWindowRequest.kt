/*
 * Pairs a required external cart id with an optional delivery service id, which defaults to null.
 */
package com.solvelia.evdabex.model

data class DeliveryWindowRequest(
    val externalCartId:String,
    val deliveryServiceId:String? = null
)
