package com.welderel.checkout.cart.bottomsheet

private const val FOUR_HUNDRED = 400

/**
 * Public, so callers outside this file can use the same key.
 */
const val CART_PRODUCTS = "CART_PRODUCTS"
