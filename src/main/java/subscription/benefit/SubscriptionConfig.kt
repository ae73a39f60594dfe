/*
 * Gson model of the subscription remote config: the enable flag, the benefits, the terms URL,
 * cancellation reasons and promo text, the change-plan title, and the product category that holds
 * the plans. Lists may be null, and strings default to empty text.
 */
package subscription.benefit

import com.google.gson.annotations.SerializedName

class SubscriptionConfig(
    @SerializedName("enable")
    val enabled: Boolean = false,
    @SerializedName("benefits")
    val benefits: List<Benefit>? = null,
    @SerializedName("termsUrl")
    val termsUrl: String = "",
    @SerializedName("cancellationReasons")
    val cancellationReasons: List<String>? = null,
    @SerializedName("cancellationPromo")
    val cancellationPromo: String = "",
    @SerializedName("cancellationPromoBoldText")
    val cancellationPromoBoldText: List<String>? = null,
    @SerializedName("changePlanTitleText")
    val changePlanTitleText: String = "",
    @SerializedName("plansCategoryId")
    val plansCategoryId: String = "",
)
