/*
 * Gson fills sellers from the JSON results array, leaving it null when absent.
 */
package com.solvelia.seller.model

import com.google.gson.annotations.SerializedName

class SellerDetailResponse {
    @SerializedName("results")
    val sellers:MutableList<Seller>? = null
}
