/*
 * Cart line ids sent under the JSON key "cartLineIds".
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLaterCartLineId(
    val cartLineIds: List<String>
)
