/*
 * List lines read from JSON "listLines" plus an optional type string.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLaterList(
    @Json(name="listLines")val lineItems: List<LineItem>,
    val type: String?
)
