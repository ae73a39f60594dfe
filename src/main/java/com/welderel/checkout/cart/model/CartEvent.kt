/*
 * Enumerates four item events: moves between cart and SFL, and deletions from either.
 */
package com.welderel.checkout.cart.model

enum class CartEvent {
    CART_TO_SFL,
    SFL_TO_CART,
    SFL_DELETION,
    CART_DELETION,
}
