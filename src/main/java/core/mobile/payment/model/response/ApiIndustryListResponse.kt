/*
 * Holds the optional economicActivities array of industry entries.
 */
package core.mobile.payment.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiIndustryListResponse(
    val economicActivities: List<ApiIndustryResponse>?
)
