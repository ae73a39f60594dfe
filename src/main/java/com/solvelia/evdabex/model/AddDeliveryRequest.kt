/*
 * Pairs an external cart id with a single window id.
 */
package com.solvelia.evdabex.model

data class AddDeliveryRequest (
    val externalCartId : String,
    val windowId: String
)
