/*
 * Gson-mapped texts and image URLs for the normal and the error version of the referral screen,
 * with each field defaulting to an empty string.
 */
package referral

import com.google.gson.annotations.SerializedName

data class ReferralDataModel(
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("imageUrl") val imageUrl: String = "",
    @SerializedName("errorTitle") val errorTitle: String = "",
    @SerializedName("errorDescription") val errorDescription: String = "",
    @SerializedName("errorImageUrl") val errorImageUrl: String = "",
)
