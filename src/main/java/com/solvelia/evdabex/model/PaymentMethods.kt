/*
 * Wraps one Delivery value so it can travel in Android Parcels.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethods(
    val delivery: Delivery,
) : Serializable, Parcelable
