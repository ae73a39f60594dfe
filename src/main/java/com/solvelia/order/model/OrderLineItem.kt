/*
 * One order line with ids, name, price, total price and quantity, serializable for Java
 * serialization.
 */
package com.solvelia.order.model

import com.solvelia.model.Name
import java.io.Serializable

data class OrderLineItem(
    val id: String,
    val productId: String,
    val name: Name,
    val price: Price,
    val totalPrice: Value,
    val quantity: Int
): Serializable
