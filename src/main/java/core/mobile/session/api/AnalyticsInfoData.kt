/*
 * Holder for a single string, empty by default, with a Moshi adapter produced for it.
 */
package core.mobile.session.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsInfoData(var str: String = "")
