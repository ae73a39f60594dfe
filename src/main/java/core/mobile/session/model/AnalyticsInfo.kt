/*
 * Pairs login data with page data, and either may be null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnalyticsInfo(
    val login: Login?,
    val page: Page?
)
