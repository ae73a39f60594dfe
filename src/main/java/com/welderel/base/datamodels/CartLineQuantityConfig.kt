/*
 * Holds a list of overrides and two integers, default and value.
 */
package com.welderel.base.datamodels

data class CartLineQuantityConfig(val overrides: List<Overrides>, val default: Int, val value: Int) {
  companion object {
    /**
     * A single shared instance with no overrides and both integers set to zero.
     */
    val EMPTY = CartLineQuantityConfig(emptyList<Overrides>(), 0, 0)
  }
}
