/*
 * Card summary fields; type defaults to null, while brand defaults to empty.
 */
package com.solvelia.savedcards.model

data class Card(
    val last4: String = "",
    val first6: String = "",
    val type: String? = null,
    val brand: String? = ""
)
