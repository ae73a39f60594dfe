/*
 * Pairs a cart product with its list of variant cart products.
 */
package com.welderel.checkout.cart.compose

import core.mobile.cart.model.CartProduct

data class ProductAndVariants(
    val product: CartProduct,
    val variants: List<CartProduct>
)
