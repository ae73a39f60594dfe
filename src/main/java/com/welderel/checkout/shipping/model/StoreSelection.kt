/*
 * Wraps a single nullable Double radius, with no default value supplied.
 */
package com.welderel.checkout.shipping.model

data class StoreSelection(
    val shoppingCenterRadius: Double?
)
