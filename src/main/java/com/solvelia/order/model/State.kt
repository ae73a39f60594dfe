/*
 * Pairs a quantity with a StateX; serializing it works only if StateX is Serializable too.
 */
package com.solvelia.order.model

import com.solvelia.cart.model.StateX
import java.io.Serializable

data class State(
    val quantity: Int,
    val state: StateX
):Serializable
