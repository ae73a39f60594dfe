/*
 * Holds five nullable String fields, each of which may be absent and then stays null.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Page(
    val canal: String?,
    val geolocation: String?,
    val loginStatus: String?,
    val serverName: String?,
    val sessionId: String?
)
