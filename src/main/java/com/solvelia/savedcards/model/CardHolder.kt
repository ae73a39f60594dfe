/*
 * Card holder country, name and email, each defaulting to an empty string.
 */
package com.solvelia.savedcards.model

data class CardHolder(
    val country: String = "",
    val name: String = "",
    val email: String = ""
)
