/*
 * Models one order read from JSON, with Gson matching fields by name and the stateId key filling
 * orderState. It can be copied whole through a Gson round trip and hashes by id, while isHeader,
 * sellerIds and channel stay settable after construction.
 */
package com.solvelia.order.model

import androidx.annotation.Keep
import com.google.gson.Gson
import com.solvelia.addressv2.addressmap.data.model.AddressResponseV2
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Keeps the class and its field names through code shrinking, which Gson's reflection relies on.
 */
@Keep
data class OrderItem(
    val id: String,
    val createdAt: String?,
    val lastModifiedAt: String?,
    @SerializedName("targetTime") val targetTime: String? = null,
    val orderNumber: String,
    val customerId: String,
    val customerEmail: String,
    val country: String,
    @SerializedName("stateId") val orderState: String,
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
    val isModified: Boolean,
    val paidWithCmr: Boolean,
    var isHeader: Boolean = false,
    var sellerIds: List<SellerIds>? = null,
    var channel: String,
    val cancelInfo: CancelInfo? = null
) : Serializable {

    // Round-trips through JSON to produce an independent copy.
    fun deepCopy(): OrderItem {
        val json = Gson().toJson(this)
         // The TypeToken targets OrderItem itself, and pickerId, typed Any, comes back in Gson's
         // generic form as a map, list, string, double or boolean.
         val out: OrderItem = Gson().fromJson(json, TypeToken.get(OrderItem::class.java))
        return out
    }

    // Only the id contributes, plus the order number when it is empty.
    override fun hashCode(): Int {
        // Data-class equality compares every field, so equal orders share id and orderNumber and
        // their hashes match.
        val hashCode = id.hashCode()
        if (orderNumber.isEmpty()) {
            return orderNumber.hashCode() + hashCode * 31
        }
        return hashCode
    }
}
