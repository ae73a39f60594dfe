/*
 * Holds a store operator with start and end times kept as nullable strings.
 */
package com.welderel.checkout.shipping.model

data class TimePeriod(
    val storeOperator: String?,
    val start: String?,
    val end: String?
)
