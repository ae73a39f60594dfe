/*
 * Holds a single payment identifier string, and two instances are equal when their ids match.
 */
package com.solvelia.cart.model

data class PaymentInfo(val paymentId: String)
