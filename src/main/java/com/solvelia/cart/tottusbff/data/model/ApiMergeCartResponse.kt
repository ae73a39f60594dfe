/*
 * Wraps a nullable CartDetail, so callers must handle a missing result.
 */
package com.solvelia.cart.tottusbff.data.model

data class ApiMergeCartResponse(
    val data: CartDetail?
)
