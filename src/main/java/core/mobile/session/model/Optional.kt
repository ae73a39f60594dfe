package core.mobile.session.model

import moshi.Json
import moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Optional(
    @Json(name = "CMR")
    val cmr: Boolean?,
    @Json(name = "third_party")
    val thirdParty: Boolean?)
