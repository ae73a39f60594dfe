/*
 * Request body listing the ids of cart lines to act on.
 */
package core.mobile.cart.model.apirequest

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartLineId(
    val cartLineIds: List<String>
)
