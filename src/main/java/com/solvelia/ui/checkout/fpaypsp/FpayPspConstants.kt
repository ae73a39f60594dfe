/*
 * Holds the FPay PSP API version string and the string keys grouped under BundleConstants; each
 * key equals its own name.
 */
package com.solvelia.ui.checkout.fpaypsp

object FpayPspConstants {
	const val FPAY_PSP_API_VERSION = "v2"
	
	object BundleConstants {
		const val iFrameUrl = "iFrameUrl"
		const val captureIntentionId = "captureIntentionId"
		const val paymentCardInterface = "paymentCardInterface"
		const val paymentCardMethod = "paymentCardMethod"
	}
}
