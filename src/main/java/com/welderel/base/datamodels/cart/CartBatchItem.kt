/*
 * Identifies one cart batch line by seller, offering and quantity, all held as strings.
 */
package com.welderel.base.datamodels.cart

import com.welderel.base.datamodels.deeplink.Deeplink

data class CartBatchItem(
    val sellerName: String = "",
    val sellerId: String = "",
    val offeringId: String = "",
    val quantity: String = "",
) : Deeplink {
    companion object {
        /**
         * Equal to CartBatchItem(), since every default is an empty string.
         */
        val EMPTY = CartBatchItem("", "", "", "")
    }
}
