/*
 * Holds one nullable flag, mapped from JSON by Gson, for one-page checkout.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class OnePageCheckout (
        @SerializedName("enableOnePageCheckout")
        val enableOnePageCheckout: Boolean?
)
