/*
 * Holds a coupon retry record; endTime adds retryAfter seconds to timeStamp, nulls counting zero.
 */
package com.solvelia.checkoutv2.data.model

data class CouponRetryTime(
    val timeStamp: Long? = null,
    val retryAfter: Int? = null,
    val retryAttempts: Int? = null
) {
    // return endTime in milliseconds
    fun endTime() = (timeStamp ?: 0L) + (retryAfter ?: 0) * 1000
}
