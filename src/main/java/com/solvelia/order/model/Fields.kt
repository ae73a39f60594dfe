/*
 * Carries an order's prices, card details and fraud status as one immutable data class that Java
 * serialization can write.
 */
package com.solvelia.order.model

import java.io.Serializable

data class Fields(
    val regularPrice: Double,
    val unitPrice: Double,
    val panLast4: String,
    val cardType: String,
    val installmentsNumber: Int,
    val panFirst6: String,
    val fraudStatus: String,
    val deliveryNumber: String
):Serializable
