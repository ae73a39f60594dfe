/*
 * Nested link status and URL, both optional strings from JSON.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LinkResponse(
    val status: String?,
    val url: String?
)
