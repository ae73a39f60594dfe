/*
 * Holds an integer amount together with an integer batch value.
 */
package com.solvelia.evdabex.model

data class Price(
    val amount: Int,
    val batch: Int
)
