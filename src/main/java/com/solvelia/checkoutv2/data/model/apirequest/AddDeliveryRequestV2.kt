/*
 * Carries one external cart id together with one delivery window id.
 */
package com.solvelia.checkoutv2.data.model.apirequest

data class AddDeliveryRequestV2 (
    val externalCartId : String,
    val windowId : String
)
