/*
 * Describes one cart line as flat strings, flags and price data; every field has a blank, false or
 * empty default, so the object can be built from partial input.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

import core.mobile.cart.model.CartPrice

data class OnePageCartProduct(
    val cartLineId: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val cartPrice: OnePageCartPrice = OnePageCartPrice.EMPTY,
    val merchantCategory: String = "",
    val productId: String = "",
    val variantId: String = "",
    val quantity: String = "",
    val isWarrantyAvailable: Boolean = false,
    val isServiceAvailable: Boolean = false,
    val color: String = "",
    val size: String = "",
    val listLineId: String = "",
    val globalCategory: String = "",
    val brandName: String = "",
    val sellerName: String = "",
    val sellerId: String = "",
    val cartPrices: List<CartPrice> = emptyList()
) {
    companion object {
        /**
         * Passes only values the defaults already give, so EMPTY equals OnePageCartProduct() and
         * any other all-default instance.
         */
        val EMPTY = OnePageCartProduct(
            cartPrice = OnePageCartPrice.EMPTY,
            cartPrices = emptyList(),
        )
    }
}
