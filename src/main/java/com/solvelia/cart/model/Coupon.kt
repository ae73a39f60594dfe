/*
 * Serializable coupon record with a code and optional Custom data that defaults to null.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Coupon(
        val code : String,
        val custom : Custom? = null
):Serializable
