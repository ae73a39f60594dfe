/*
 * Parcelable record of an item's SKU, stock available, optional reason and optional quantity.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val sku: String?,

    val stockAvailable: Int?,

    val reason: Reason?,

    val quantity: Int? = null
): Parcelable
