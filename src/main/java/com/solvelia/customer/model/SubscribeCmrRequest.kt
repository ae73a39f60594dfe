/*
 * Request body that carries a single non-null subscribedToCmr flag.
 */
package com.solvelia.customer.model

data class SubscribeCmrRequest(
    val subscribedToCmr: Boolean
)
