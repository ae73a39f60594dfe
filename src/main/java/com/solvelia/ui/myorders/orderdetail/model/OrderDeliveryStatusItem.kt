/*
 * Bundles a delivery's seller, status, timestamps, address and product summaries into one value;
 * dates stay plain strings.
 */
package com.solvelia.ui.myorders.orderdetail.model

import com.solvelia.order.model.DeliveryState

/**
 * Nullable fields default to null, so callers may omit them.
 */
data class OrderDeliveryStatusItem(
    val sellerName: String,
    val currentStatus: String,
    val statusUpdatedAt: String,
    val deliveryDate: String,
    val deliveryAddress: String,
    val productList: ArrayList<ProductSummaryItem>,
    val channel:String? = null,
    val totalOrders:Int,
    val deliveryId : String ? = null,
    val deliveryStates:List<DeliveryState>? = null,
    val rescheduledStartDateTime:String? = null,
    val rescheduledEndDateTime:String? = null
)
