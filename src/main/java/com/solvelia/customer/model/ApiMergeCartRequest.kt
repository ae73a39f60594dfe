/*
 * Request body naming, possibly null, the anonymous cart to merge.
 */
package com.solvelia.customer.model

data class ApiMergeCartRequest (

    val anonymousCartId: String?
)
