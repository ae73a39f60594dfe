/*
 * Wraps a SaveLaterList that is carried in JSON under the key list.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "list")
    val saveLaterList: SaveLaterList
)
