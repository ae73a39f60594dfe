/*
 * Sorts error items into four lists, any of which may be null.
 */
package com.welderel.base.datamodels

data class ApplyCouponErrorConfig(
    val orderApiErrors: List<ApiErrorItem>?, val couponErrors: List<ApiErrorItem>?,
    val reservationErrors: List<ApiErrorItem>?, val default: List<ApiErrorItem>?
)
