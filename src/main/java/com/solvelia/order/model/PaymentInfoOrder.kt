/*
 * Wraps an order's list of payments so it can be Java-serialized.
 */
package com.solvelia.order.model

import java.io.Serializable

data class PaymentInfoOrder(val payments: List<PaymentObject>): Serializable
