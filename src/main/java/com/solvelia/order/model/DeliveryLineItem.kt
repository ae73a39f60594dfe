/*
 * Holds one delivery product and its quantity; the Double allows fractional amounts, and @Keep
 * blocks shrinking.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DeliveryLineItem(val id: String,
                            val product: String,
                            val quantity: Double) : Serializable
