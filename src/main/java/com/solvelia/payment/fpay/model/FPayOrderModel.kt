/*
 * Gson reads an order's provider and id into this class.
 */
package com.solvelia.payment.fpay.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so JSON keys that are missing stay empty strings.
 */
@Keep
data class FPayOrderModel(
    @SerializedName("provider")
    val provider: String = "",

    @SerializedName("id")
    val id: String = ""
)
