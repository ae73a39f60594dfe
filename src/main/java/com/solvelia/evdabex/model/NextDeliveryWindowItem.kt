/*
 * Pairs a store's id and name with the next delivery window that Gson reads for it.
 */
package com.solvelia.evdabex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NextDeliveryWindowItem(
    @SerializedName("storeId")
    val storeId: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("nextWindow")
    val nextWindow: NextWindow
)
