/*
 * Holds a distribution channel's id and type id as one parcelable value.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DistributionChannelV2(
    val id : String,
    val typeId : String
) : Parcelable
