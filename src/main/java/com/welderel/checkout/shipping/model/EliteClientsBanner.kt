/*
 * Holds two nullable strings, message and boldText; callers must handle either being null.
 */
package com.welderel.checkout.shipping.model

data class EliteClientsBanner(
	val message: String?,
	val boldText: String?
)
