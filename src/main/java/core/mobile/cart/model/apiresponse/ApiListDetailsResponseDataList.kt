/*
 * Holds a list's id, type, tag name, two product counts and lines; every field may be null.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListDetailsResponseDataList(
    val id: String?,
    val type: String?,
    val tagName: String?,
    val totalProductsCount: Int?,
    val actualProductsCount: Int?,
    val listLines: List<ApiListLineDetails>?
)
