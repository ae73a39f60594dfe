/*
 * Holds a per-unit price with its symbol, label and type.
 */
package com.solvelia.ui.productdescription.response

data class Pum(
    val symbol: String,
    val price: Int,
    val label: String,
    val type: String
)
