/*
 * Holds only an image URL, without dimensions, as a parcelable value.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageV2(
    val url: String
) : Parcelable
