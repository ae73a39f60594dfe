/*
 * Holds same-day delivery data where every field is nullable, so callers must handle each one
 * being absent.
 */
package com.welderel.checkout.shipping

import com.welderel.checkout.shipping.model.TimePeriod

data class ArriveToday(
    val shippingTitle: String?,
    val onePageTitle: String?,
    val storeOperatorList: List<String>?,
    val sellerIdRegexList: List<String>?,
    val timePeriod: List<TimePeriod>?
)
