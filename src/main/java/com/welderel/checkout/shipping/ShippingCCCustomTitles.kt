/*
 * Groups an optional ArriveToday list with optional quick store pickup titles.
 */
package com.welderel.checkout.shipping

data class ShippingCCCustomTitles(

	val arriveToday: List<ArriveToday>?,

	val quickStorePickupNodeTitles: QuickStorePickupNodeTitles?
)
