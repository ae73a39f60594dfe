/*
 * Combines a nullable schedule-link visibility flag with a nullable ExpressSameDayDeliverySeller.
 */
package com.welderel.checkout.shipping.model

data class ExpressSameDayDelivery(
	val showOrHideChangeScheduleLink: Boolean?,
	val seller: ExpressSameDayDeliverySeller?
)
