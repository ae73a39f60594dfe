/*
 * Wraps a nullable minimum amount as a Serializable value object.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class PotentialDalneRo(
    val minAmount: Double?
) : Serializable
