/*
 * Place-order request; Gson serializes cartId under the JSON key "id".
 */
package com.solvelia.order.model

import com.google.gson.annotations.SerializedName

data class PlaceOrderRequest(
    @SerializedName("id")
    val cartId: String,
    val isPaidWithCmr: Boolean
)
