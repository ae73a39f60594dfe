/*
 * Request model for one line item whose Item is serialized under the JSON key item; quantity and
 * listLineNumber are required.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LineItem(
    @Json(name = "item") val itemId: Item,
    val priceGroup: String? = null,
    val quantity: Quantity,
    val listLineNumber: String,
    val parentLineNumber: String? = null
)
