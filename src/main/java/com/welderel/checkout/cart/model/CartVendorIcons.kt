/*
 * Pairs a vendor name with its icon string as an immutable value.
 */
package com.welderel.checkout.cart.model

data class CartVendorIcons(
    val name: String,
    val icon: String,
)
