/*
 * Holds an external cart id and an optional delivery service id that defaults to null.
 */
package com.solvelia.checkoutv2.data.model.apirequest

data class DeliveryWindowRequestV2 (
    val externalCartId : String,
    val deliveryServiceId : String? = null
    )
