/*
 * Groups three nullable Gson-mapped flags, one for timer logic and two for promise-expiry toasts
 * in payment and shipping.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PromiseIdExpiry(
        @SerializedName("enableTimerLogic") val enableTimerLogic: Boolean?,
        @SerializedName("enablePromiseExpiryToastInPayment") val enablePromiseExpiryToastInPayment: Boolean?,
        @SerializedName("enablePromiseExpiryToastInShipping") val enablePromiseExpiryToastInShipping: Boolean?) {
}
