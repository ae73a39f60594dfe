/*
 * Wraps a single data string that defaults to empty when not supplied.
 */
package com.solvelia.search.model

data class CategoryOrderHints(
    val data: String = ""
)
