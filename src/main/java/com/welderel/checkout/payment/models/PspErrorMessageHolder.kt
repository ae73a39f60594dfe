/*
 * Holds a message and its button text, plus three integer resource ids.
 */
package com.welderel.checkout.payment.models

data class PspErrorMessageHolder(
    val message: String,
    val buttonText: String,
    val messageId: Int,
    val buttonTextId: Int,
    val titleId: Int
)
