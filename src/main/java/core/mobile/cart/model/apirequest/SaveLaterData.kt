/*
 * Wraps a SaveLaterListId under the JSON key "list" for Moshi.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLaterData(
    val list: SaveLaterListId
)
