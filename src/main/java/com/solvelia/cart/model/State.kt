/*
 * Pairs a quantity with a StateX reference, and both serialize together through Java
 * serialization.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class State(
    val quantity: Int,
    val state: StateX
) : Serializable
