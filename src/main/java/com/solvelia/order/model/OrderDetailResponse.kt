/*
 * Serializable snapshot of one order: its identifiers, creation time, total price, order, shipment
 * and payment states, discounts, line items and shipping address.
 */
package com.solvelia.order.model

import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2

import java.io.Serializable

/**
 * Only shippingInfo and paymentInfo are nullable and default to null, so every other field must be
 * given when constructing. The states and createdAt are kept as raw strings.
 */
data class OrderDetailResponse(
    val id: String,
    val createdAt: String,
    val orderNumber: String,
    val customerId: String,
    val customerEmail: String,
    val totalPrice: TotalPrice,
    val orderState: String,
    val shipmentState: String,
    val paymentState: String,
    val discountCodes: List<DiscountCodesItem>,
    val inventoryMode: String,
    val origin: String,
    val shippingInfo: ShippingInfoOrders?=null,
    val paymentInfo: PaymentInfoOrder? = null,
    val shippingAddressV1: AddressResponseV2,
    val lineItems: List<LineItem>,
    val cartId: String,
    val paidWithCmr:Boolean
) : Serializable {
}
