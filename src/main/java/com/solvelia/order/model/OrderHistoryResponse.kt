/*
 * One page of order history, with paging counts, orders, line items and a total.
 */
package com.solvelia.order.model

data class OrderHistoryResponse(
    val offset: Int,
    val limit: Int,
    val count: Int,
    val total: Int,
    var results: List<OrderItem>?,
    val lineItems: List<OrderLineItem>,
    val totalPrice: Value
)
