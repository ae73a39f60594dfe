/*
 * Holds data rather than a throwable: an optional pagination limit and a list of included seller
 * IDs.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaginationLimitException(
    @SerializedName("includedSellers") val includedSellers: List<String>?,
    @SerializedName("paginationLimit") val paginationLimit: Int?) {
}
