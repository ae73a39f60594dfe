/*
 * Cart insertion request for Gson; lineItems defaults to an empty list, and shippingAddressV1 is a
 * var so it can be set after construction.
 */
package com.solvelia.cart.model

import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.google.gson.annotations.SerializedName

data class CartInsertion(
    val cartType: String,
    val customerId: String? = null,
    val channel: String,
    @SerializedName("lineItems")
    val lineItems: List<LItem> = listOf(),
    val origin: String,
    var shippingAddressV1: SaveAddressRequest? = null
)
