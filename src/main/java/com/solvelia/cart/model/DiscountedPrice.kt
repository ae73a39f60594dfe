/*
 * Serializable wrapper around one price Value, with a shared EMPTY default built from Value.EMPTY.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class DiscountedPrice(val value: Value) : Serializable {
  companion object {
    val EMPTY = DiscountedPrice(Value.EMPTY)
  }
}
