/*
 * Holds a store slot's date and month text, both required strings.
 */
package core.mobile.shipping.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StoreSlot(
    val date: String,
    val month: String
)
