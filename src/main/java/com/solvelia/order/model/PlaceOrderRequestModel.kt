/*
 * Place-order data; isPaidWithCmr alone is non-null, and the last four fields have defaults, so
 * callers may omit them.
 */
package com.solvelia.order.model

data class PlaceOrderRequestModel(
    val id: String?,
    val cardToken: String?,
    val transactionId: String?,
    val provider: String? = "quickpay",
    val isPaidWithCmr: Boolean,
    val expectedCashAmount: String? = null,
    val bin: String? = null,
    val last4Digits: String? = null
)
