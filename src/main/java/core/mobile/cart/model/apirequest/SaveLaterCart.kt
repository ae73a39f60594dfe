/*
 * Wraps a SaveLaterCartLineId under the JSON key "cart" for Moshi.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLaterCart(
    val cart: SaveLaterCartLineId
)
