/*
 * Wraps an optional industry list carried under the JSON key data.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIndustryListDataResponse(
    val data: ApiIndustryListResponse?
)
