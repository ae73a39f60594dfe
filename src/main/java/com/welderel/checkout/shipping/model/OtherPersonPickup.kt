/*
 * Carries Gson-mapped settings for pickup by another person: separate flags for CC and shipping,
 * plus lists of disabled operator and seller IDs.
 */
package com.welderel.checkout.shipping.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON arrives as null.
 */
@Keep
data class OtherPersonPickup(
        @SerializedName("enabledInCC") val enabledInCC: Boolean?,
        @SerializedName("enabledInShipping") val enabledInShipping: Boolean?,
        @SerializedName("disabledOperators") val disabledOperators: List<String>?,
        @SerializedName("disabledSellerIds") val disabledSellerIds: List<String>?) {
}
