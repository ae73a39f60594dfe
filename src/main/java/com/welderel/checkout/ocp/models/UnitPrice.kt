/*
 * Price held as centAmount and fraction integers, both nullable, defaulting to null.
 */
package com.welderel.checkout.ocp.models

data class UnitPrice(
    val centAmount: Int? = null,
    val fraction: Int? = null
)
