/*
 * Postal address fields, each defaulting to an empty string when omitted.
 */
package com.solvelia.savedcards.model

data class Address(
    val country: String = "",
    val city: String = "",
    val street: String = "",
    val state: String = ""
)
