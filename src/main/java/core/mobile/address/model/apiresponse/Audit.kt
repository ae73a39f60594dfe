/*
 * Holds createdAt and lastModifiedAt as nullable strings, left unparsed.
 */
package core.mobile.address.model.apiresponse

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audit(
    val createdAt: String?,
    val lastModifiedAt: String?
)
