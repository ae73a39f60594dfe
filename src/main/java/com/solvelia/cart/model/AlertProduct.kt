/*
 * Product fields carried with an alert; every field defaults to an empty string, so AlertProduct()
 * is a blank product.
 */
package com.solvelia.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class AlertProduct(
    val imageUrl: String = "", val productId: String = "",
    val productType: String = "", val variantId: String = "", val displayName: String = "", val brandName: String = ""
) : Parcelable, Serializable {

    companion object {
        /**
         * Shared blank instance; as a data class, any all-empty AlertProduct equals it.
         */
        val EMPTY = AlertProduct()
    }
}
