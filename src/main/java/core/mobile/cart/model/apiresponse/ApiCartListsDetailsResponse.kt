/*
 * Cart lists response wrapper whose non-null data field is required when decoding.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartListsDetailsResponse(
    val data: ApiListDetailsResponseData
)
