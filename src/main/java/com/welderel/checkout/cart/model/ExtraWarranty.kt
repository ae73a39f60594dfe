/*
 * Describes one warranty offer tied to product, variant, offering and seller IDs; it is Parcelable
 * so it can pass between Android components, and its selection and service flags are mutable.
 */
package com.welderel.checkout.cart.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ExtraWarranty(
    val label: String,
    val productId: String,
    val variantId: String,
    val offeringId: String,
    val sellerId: String,
    val formattedPrice: String,
    var isSelected: Boolean = false,
    var isService: Boolean = false
) : Parcelable {

    companion object {
        /**
         * Shared instance with every string empty and both flags false.
         */
        val EMPTY = ExtraWarranty(
            label = "",
            productId = "",
            variantId = "",
            offeringId = "",
            sellerId = "",
            formattedPrice = ""
        )
    }
}
