/*
 * Holds a product name and quantity, with an SKU that defaults to null, for passing between
 * Android components.
 */
package com.solvelia.evdabex.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineItem(
    val product: String?,
    val quantity: Int,
    val sku: String? = null,
) : Serializable, Parcelable
