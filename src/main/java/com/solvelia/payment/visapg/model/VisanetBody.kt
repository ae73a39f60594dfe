/*
 * Pairs a client IP with a channel string, with data class equality and copy.
 */
package com.solvelia.payment.visapg.model

data class VisanetBody(
    val clientIp: String,
    val channel: String
)
