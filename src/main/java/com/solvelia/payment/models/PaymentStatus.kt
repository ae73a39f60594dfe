/*
 * Pairs a boolean status with an optional session key, which is null by default.
 */
package com.solvelia.payment.models

data class PaymentStatus(
    val status: Boolean,
    val sessionKey: String? = null
)
