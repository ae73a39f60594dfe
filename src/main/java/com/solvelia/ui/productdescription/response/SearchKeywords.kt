/*
 * Wraps search keyword data in one untyped, optional field.
 */
package com.solvelia.ui.productdescription.response

data class SearchKeywords(
    val any: Any? = null
)
