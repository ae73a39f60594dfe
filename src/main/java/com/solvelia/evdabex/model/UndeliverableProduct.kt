/*
 * Parcelable record of a product string with its integer quantity.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UndeliverableProduct(
    val product: String,
    val quantity: Int
) : Parcelable
