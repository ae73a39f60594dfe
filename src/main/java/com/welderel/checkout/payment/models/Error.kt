/*
 * Pairs an error code with its message, both required non-null strings.
 */
package com.welderel.checkout.payment.models

data class Error(
    val code: String,
    val message: String
)
