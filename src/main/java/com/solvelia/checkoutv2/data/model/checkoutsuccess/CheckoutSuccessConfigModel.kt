package com.solvelia.checkoutv2.data.model.checkoutsuccess

import androidx.annotation.Keep
import mb.JsonKey

/**
 * Every key falls back to empty text or false when absent, so each message stays hidden unless its
 * enable flag arrives true.
 */
@Keep
data class CheckoutSuccessConfigModel(
	@JsonKey("cmrCallToActionImageUrl")
	val cmrCallToActionImageUrl: String = "",
	@JsonKey("cmrCallToActionLink")
	val cmrCallToActionLink: String = "",
	@JsonKey("enableCmrCallToAction")
	val enableCmrCallToAction: Boolean = false,

	@JsonKey("restrictionMessage")
	val restrictionMessage: String = "",
	@JsonKey("enableRestrictionMessage")
	val enableRestrictionMessage: Boolean = false,

	@JsonKey("proconsumerLawMessage")
	val proconsumerLawMessage: String = "",
	@JsonKey("enableProconsumerLawMessage")
	val enableProconsumerLawMessage: Boolean = false,
)
