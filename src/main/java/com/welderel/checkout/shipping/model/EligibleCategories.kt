/*
 * Pairs two nullable string lists, operators and categories; either may be null.
 */
package com.welderel.checkout.shipping.model

data class EligibleCategories(
	val operators: List<String>?,
	val categories: List<String>?
)
