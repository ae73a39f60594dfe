package referral

import com.google.gson.annotations.SerializedName as b

/**
 * Keys match the property names, and each field defaults to an empty string.
 */
data class ReferralDataModel(
    @b("title") val title: String = "",
    @b("description") val description: String = "",
    @b("imageUrl") val imageUrl: String = "",
    @b("errorTitle") val errorTitle: String = "",
    @b("errorDescription") val errorDescription: String = "",
    @b("errorImageUrl") val errorImageUrl: String = "",
)
