/*
 * Holds one optional text label for a search keyword.
 */
package com.solvelia.search.model

data class Keyword(
    val label: String?
)
