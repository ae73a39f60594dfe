/*
 * Holds the optional list details inside a saved-list response.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveListResponseData(
    val list: ApiListDetailsResponseDataList?
)
