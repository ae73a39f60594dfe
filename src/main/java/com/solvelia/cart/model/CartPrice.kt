/*
 * Price with its display string and type; EMPTY uses zero and empty strings.
 */
package com.solvelia.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class CartPrice(val formattedPrice: String, val type: String = "", val price: Double): Parcelable, Serializable {

    companion object {
        val EMPTY = CartPrice("", "", 0.0)
    }
}
