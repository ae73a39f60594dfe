/*
 * Holds one order as decoded from JSON: identifiers, customer details, order, shipment and payment
 * states, price totals, shipping address and line items. Gson fills each field from the JSON key
 * of the same name, unless a serialized name is given.
 */
package com.solvelia.orderV2.data.model

import androidx.annotation.Keep
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import com.solvelia.order.model.LineItem
import com.solvelia.order.model.OrderState
import com.solvelia.order.model.PaymentInfoOrder
import com.solvelia.order.model.ShippingInfo
import com.solvelia.order.model.Value
import com.google.gson.annotations.SerializedName

@Keep
data class OrderItemList(
    val id: String,
    val createdAt: String?,
    val lastModifiedAt: String?,

    @field:SerializedName("targetTime") val targetTime: String? = null,
    val orderNumber: String,
    val customerId: String,
    val customerEmail: String,
    val country: String,
    @field:SerializedName("stateId") val orderState: String,
    val shipmentState: String,
    val paymentState: String,
    val totalPrice: Value?,
    val subtotalPrice: Value?,
    val originalTotal: Value?,
    val shippingAddressV1: AddressResponseV2?,
    val shippingInfo: ShippingInfo? = null,
    val lineItems: List<LineItem>?,
    val paymentInfo: PaymentInfoOrder? = null,
    val cartId: String?,
    val pickerId: Any?,
    val state: OrderState?,
    val isModified:Boolean,
    val paidWithCmr: Boolean,
    var channel: String

)
