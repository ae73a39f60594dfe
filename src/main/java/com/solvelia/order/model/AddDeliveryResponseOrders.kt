/*
 * Holds one delivery order from a response: its time window, cart and picking center references,
 * prices and optional details.
 */
package com.solvelia.order.model

import com.solvelia.evdabex.model.Discount
import com.solvelia.evdabex.model.PaymentMethods
import java.io.Serializable

/**
 * Times and prices stay raw strings; price and originalPrice must be passed but may be null, later
 * fields default to null, and Discount, PaymentMethods and LineItemDeliveryOrders must be
 * Serializable.
 */
data class AddDeliveryResponseOrders(
        val id: String,
        val startDateTime: String,
        val endDateTime: String,
        val externalCartId: String,
        val pickingCenter: String,
        val price: String?,
        val originalPrice: String?,
        val includedDiscounts: List<Discount>? = null,
        val jobId: String? = null,
        val pickingCenterName: String? = null,
        val lineItems: List<LineItemDeliveryOrders>? = null,
        val paymentMethods: PaymentMethods? = null
) : Serializable
