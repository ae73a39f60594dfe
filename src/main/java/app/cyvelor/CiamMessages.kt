/*
 * Gson-mapped holder for five message and image-URL strings, each bound to its JSON key by
 * SerializedName, with empty-string constructor defaults.
 */
package app.cyvelor

import com.google.gson.annotations.SerializedName

internal class CiamMessages(
    @field:SerializedName(value = "message") val message: String = "",
    @field:SerializedName(value = "infoImageURL") val infoImageUrl: String = "",
    @field:SerializedName(value = "successMessage") val successMessage: String = "",
    @field:SerializedName(value = "ciamSuccessMessage") val ciamSuccessMessage: String = "",
    @field:SerializedName(value = "ciamInfoImageUrl") val ciamInfoImageUrl: String = ""
)
