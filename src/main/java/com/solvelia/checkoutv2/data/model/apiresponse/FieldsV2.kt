/*
 * Carries a regular price together with card, installment, fraud-status and delivery details,
 * passed between components as a Parcelable.
 */
package com.solvelia.checkoutv2.data.model.apiresponse

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class FieldsV2(
    val regularPrice: Double,
    val panLast4: String,
    val cardType: String,
    val installmentsNumber: Int,
    val panFirst6: String,
    val fraudStatus: String,
    val deliveryNumber: String
) : Parcelable
