package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * isForComputedPromotionalDiscount defaults to false, so callers can omit it; the three prices are
 * required.
 */
@Keep
@Parcelize
data class Fields(
    val regularPrice: Double,
    val unitRegularPrice: Double,
    val unitPrice: Double,
    val isForComputedPromotionalDiscount: Boolean = false,
): Parcelable
