/*
 * Holds three nullable lists: store operators, seller ID patterns and TimePeriod entries.
 */
package com.welderel.checkout.shipping.model

data class QuickerDelivery(
    val storeOperatorList: List<String>?,
    val sellerIdRegexList: List<String>?,
    val timePeriod: List<TimePeriod>?
)
