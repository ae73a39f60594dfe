/*
 * Holds two nullable Booleans whose JSON keys, set by @Json, are CMR and third_party.
 */
package core.mobile.session.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Optional(
    @Json(name = "CMR")
    val cmr: Boolean?,
    @Json(name = "third_party")
    val thirdParty: Boolean?)
