/*
 * Wraps the optional data payload returned for a saved list.
 */
package core.mobile.cart.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiSaveListResponse(
    val data: ApiSaveListResponseData?
)
