/*
 * Serializable group of regular, unit regular and unit prices plus a promotional-discount flag.
 */
package com.solvelia.cart.model

import java.io.Serializable

data class Fields(
  val regularPrice: Double,
  val unitRegularPrice: Double,
  val unitPrice: Double,
  val isForComputedPromotionalDiscount: Boolean = false
) : Serializable {
  companion object {
    /**
     * All three prices are zero, and the flag repeats its constructor default of false.
     */
    val EMPTY = Fields(
      regularPrice = 0.0,
      unitRegularPrice = 0.0,
      unitPrice = 0.0,
      isForComputedPromotionalDiscount = false
    )
  }
}
