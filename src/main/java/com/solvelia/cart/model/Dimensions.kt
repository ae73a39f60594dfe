/*
 * Serializable pair of integer h and w values, with no range checks.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Dimensions(
        val h : Int,
        val w : Int
): Serializable
