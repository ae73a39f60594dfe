package com.solvelia.cart.model

import java.io.Serializable

/**
 * Progress of one seller's free-shipping promotion: the amount still missing, how far along the
 * cart is (0 to 100), the currency and the kind of threshold.
 */
data class SellerFreeShipping(
    val remainingAmount: Double,
    val progressivePercentage: Int,
    val currency: String,
    val thresholdType: String
) : Serializable {
    companion object {
        val EMPTY = SellerFreeShipping(0.0, 0, "", "")
    }
}
