/*
 * Serializable value holding a nullable product, a Double quantity and an optional sku.
 */
package com.solvelia.order.model

import java.io.Serializable

data class LineItemDeliveryOrders(
        val product: String?,
        val quantity: Double,
        val sku: String? = null
) : Serializable
