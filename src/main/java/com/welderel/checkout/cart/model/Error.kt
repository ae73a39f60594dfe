/*
 * Immutable pair of an error code and its message text.
 */
package com.welderel.checkout.cart.model

data class Error(
    val code: String,
    val message: String
)
