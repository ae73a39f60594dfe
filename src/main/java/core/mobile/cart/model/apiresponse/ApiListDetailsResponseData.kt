/*
 * Wraps the required, non-null lists array of a list-details response for Moshi.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiListDetailsResponseData(
    val lists: List<ApiListDetailsResponseDataList>
)
