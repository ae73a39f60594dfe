package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcel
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
): Parcelable {
    // Reads the fields in the order the generated writer puts them: three doubles, then the flag as an int.
    constructor(parcel: Parcel) : this(parcel.readDouble(), parcel.readDouble(), parcel.readDouble(), parcel.readInt() != 0)
}
