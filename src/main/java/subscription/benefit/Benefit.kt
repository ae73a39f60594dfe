/*
 * Gson model of one subscription benefit in the remote config: its title, bold title part, icon
 * and whether it targets old subscribers.
 */
package subscription.benefit

import com.google.gson.annotations.SerializedName

data class Benefit(
    @SerializedName("benefit_title")
    val benefitTitle: String? = null,
    @SerializedName("title_bold_text")
    val titleBoldText: String? = null,
    @SerializedName("isForOldSubscribers")
    val isForOldSubscribers: Boolean? = false,
    @SerializedName("icon")
    val icon: String? = ""
)
