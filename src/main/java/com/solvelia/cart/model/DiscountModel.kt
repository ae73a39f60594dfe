/*
 * Serializable wrapper around a single discount Value, with a shared EMPTY default instance.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class DiscountModel(val value: Value) : Serializable {
  companion object {
    val EMPTY = DiscountModel(Value.EMPTY)
  }
}
