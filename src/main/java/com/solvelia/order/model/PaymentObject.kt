/*
 * One payment: method info, null when omitted, and a required Custom value.
 */
package com.solvelia.order.model

import java.io.Serializable

data class PaymentObject(val paymentMethodInfo: PaymentMethodInfo? = null, val custom: Custom): Serializable
