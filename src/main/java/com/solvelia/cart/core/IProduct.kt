/*
 * Describes a cart product; getName returns an empty string unless an implementation overrides it.
 */
package com.solvelia.cart.core

import java.math.BigDecimal

interface IProduct {
    fun getID(): String

    fun getLineItemId(): String

    fun getName(): String? = ""

    fun getPrice(): BigDecimal

    fun getMxnValue(): String
}
