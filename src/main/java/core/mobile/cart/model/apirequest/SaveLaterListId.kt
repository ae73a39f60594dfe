/*
 * List line ids sent under the JSON key "listLineIds".
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLaterListId(
    val listLineIds: List<String>
)
