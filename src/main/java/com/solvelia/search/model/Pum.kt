/*
 * Pum details held as a symbol, an integer price, a label and a type.
 */
package com.solvelia.search.model

data class Pum(
    val symbol: String,
    val price: Int,
    val label: String,
    val type: String
)
