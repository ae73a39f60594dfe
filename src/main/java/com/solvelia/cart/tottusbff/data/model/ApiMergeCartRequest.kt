/*
 * Its only field, metadata, defaults to null, so ApiMergeCartRequest() with no arguments is valid.
 */
package com.solvelia.cart.tottusbff.data.model

data class ApiMergeCartRequest(
    val metadata: MetaData? = null
)
