/*
 * Wraps only an external cart identifier as a one-field request value.
 */
package com.solvelia.evdabex.model

data class DeliverableRequestModel(
        val externalCartId: String
)
