/*
 * Holds an order number and an order id, either possibly null.
 */
package com.welderel.checkout.onepagecheckout.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiOnePageOrder(
    val orderNumber: String?,
    val orderId: String?,
)
