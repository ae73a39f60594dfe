/*
 * Payment method given by interface and method strings, with an optional name.
 */
package com.solvelia.order.model

import com.solvelia.model.Name
import java.io.Serializable

data class PaymentMethodInfo(val paymentInterface: String, val method: String, val name: Name?): Serializable
