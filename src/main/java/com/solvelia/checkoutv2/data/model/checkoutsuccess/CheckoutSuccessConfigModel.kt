/*
 * Holds the checkout-success settings that Gson fills from the JSON keys given in each
 * @SerializedName. There are three features, each with its own enable flag and its own message or
 * link fields, and every field defaults to an empty string or false.
 */
package com.solvelia.checkoutv2.data.model.checkoutsuccess

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckoutSuccessConfigModel(
	@SerializedName("cmrCallToActionImageUrl")
	val cmrCallToActionImageUrl: String = "",
	@SerializedName("cmrCallToActionLink")
	val cmrCallToActionLink: String = "",
	@SerializedName("enableCmrCallToAction")
	val enableCmrCallToAction: Boolean = false,

	@SerializedName("restrictionMessage")
	val restrictionMessage: String = "",
	@SerializedName("enableRestrictionMessage")
	val enableRestrictionMessage: Boolean = false,

	@SerializedName("proconsumerLawMessage")
	val proconsumerLawMessage: String = "",
	@SerializedName("enableProconsumerLawMessage")
	val enableProconsumerLawMessage: Boolean = false,
)
