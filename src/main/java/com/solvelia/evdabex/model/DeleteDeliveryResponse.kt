/*
 * Carries a single status flag, which is false when not supplied.
 */
package com.solvelia.evdabex.model

data class DeleteDeliveryResponse(
    val status: Boolean = false
)
