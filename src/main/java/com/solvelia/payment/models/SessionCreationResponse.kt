/*
 * Data holder for a created session; every field defaults to zero or null.
 */
package com.solvelia.payment.models

data class SessionCreationResponse(
    val amount: Double = 0.0,
    val channel: String? = null,
    val expirationTime: Long = 0,
    val merchantId: String? = null,
    val sessionKey: String? = null
)
