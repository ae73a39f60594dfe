/*
 * Wraps optional analytics info together with an optional success flag.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiAnalyticsInfo(
    val analyticsInfo: AnalyticsInfo?,
    val success: Boolean?
)
