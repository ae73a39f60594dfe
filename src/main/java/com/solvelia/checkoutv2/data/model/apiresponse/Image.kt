/*
 * Pairs an image URL with its Dimensions so both travel together through a Parcel.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Image(
    val dimensions: Dimensions,
    val url: String
) : Parcelable
