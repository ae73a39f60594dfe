/*
 * Wraps one email address string as a value type.
 */
package com.welderel.checkout.shipping.model

data class Email(
    val emailId: String
)
