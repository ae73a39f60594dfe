package app.cyvelor

import json.JsonKey

/**
 * Each field defaults to an empty string rather than null.
 */
internal class CiamMessages(
    @field:JsonKey(value = "message") val message: String = "",
    @field:JsonKey(value = "infoImageURL") val infoImageUrl: String = "",
    @field:JsonKey(value = "successMessage") val successMessage: String = "",
    @field:JsonKey(value = "ciamSuccessMessage") val ciamSuccessMessage: String = "",
    @field:JsonKey(value = "ciamInfoImageUrl") val ciamInfoImageUrl: String = ""
)
