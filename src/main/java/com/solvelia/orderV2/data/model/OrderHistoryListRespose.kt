/*
 * Models one paged order-history reply (offset, limit, count, total), with order results, line
 * items and an overall total price.
 */
package com.solvelia.orderV2.data.model

import androidx.annotation.Keep
import com.solvelia.order.model.OrderLineItem
import com.solvelia.order.model.Value

/**
 * Keep stops shrinking from removing this class; results is nullable and reassignable, so readers
 * must handle null.
 */
@Keep
data class OrderHistoryListRespose(
    val offset: Int,
    val limit: Int,
    val count: Int,
    val total: Int,
    var results: List<OrderItemList>?,
    val lineItems: List<OrderLineItem>,
    val totalPrice : Value)
