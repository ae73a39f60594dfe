package app.cart

/**
 * The error a cart flow emits (inside an ErrorResult) when the seller cart or segment has no items.
 */
class CartEmptyError : Exception()
