/*
 * Wraps one nullable Boolean, so a missing value stays distinct from false.
 */
package com.welderel.checkout.shipping.model

data class EditPhoneNumber(
	val enableEditPhoneNumber: Boolean?
)
