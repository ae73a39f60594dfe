/*
 * Holds six optional text fields; only dateTimeChannel lacks a default, so callers must always
 * pass it.
 */
package core.mobile.session.model

import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
public data class Context(
    public val advisorIdentifier: String? = null,
    public val advisorName: String? = null,
    public val dateTimeChannel: String?,
    public val geoLocation: String? = null,
    public val sessionChannel: String? = null,
    public val experience: String? = null
)
