/*
 * Parcelable result of a coupon check. Its error title, code, message and warning flag match the
 * four properties of CouponErrorWarningMessages, and all four stay null or false by default.
 */
package com.solvelia.checkoutv2.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponCasesV2(
    val isValidCoupon: Boolean = false,
    val isCmrCoupon: Boolean? = false,
    val isFpayCoupon: Boolean? = false,
    val couponErrorTitle: Int? = null,
    val couponErrorCode: String? = null,
    val couponErrorMessage: Int? = null,
    val isWarning: Boolean? = false
) : Parcelable
