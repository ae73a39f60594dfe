/*
 * Serializable reference with a required id, an optional typeId and an optional Coupon in obj.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class DiscountCode(
        val id: String,
        val typeId: String?,
        val obj: Coupon?
) : Serializable
