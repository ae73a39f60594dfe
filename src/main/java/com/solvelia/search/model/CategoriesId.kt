/*
 * Holds a terms facet result: missing, total and other counts, plus the listed terms.
 */
package com.solvelia.search.model

data class CategoriesId(
    val type: String,
    val dataType: String,
    val missing: Int,
    val total: Int,
    val other: Int,
    val terms: List<Terms>
)
