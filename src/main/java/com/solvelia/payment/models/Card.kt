/*
 * Holds one card entry: its id, number, type and whether it is the default.
 */
package com.solvelia.payment.models

data class Card(
    val default: Boolean,
    val id: String,
    val number: String,
    val type: String
)
