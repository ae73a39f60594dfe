/*
 * Holds optional quick store pickup titles for shipping and one-page screens.
 */
package com.welderel.checkout.shipping

data class QuickStorePickupNodeTitles(
	val shippingTitle: String?,

	val onePageTitle: String?
)
