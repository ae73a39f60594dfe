/*
 * Wraps one nullable DatePagination value, so callers must handle null.
 */
package com.welderel.checkout.shipping.model

data class HomeDelivery(
	val datePagination: DatePagination?
)
