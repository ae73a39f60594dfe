/*
 * Holds a cart line's display price strings and CMR flag, blank and false by default.
 */
package com.welderel.checkout.onepagecheckout.api.model.ui

data class OnePageCartPrice(
    val hasCMRPrice: Boolean = false,
    val primaryPrice: String = "",
    val secondaryPrice: String = "",
    val normalPrice: String = ""//Regular price
) {
    companion object {
        val EMPTY = OnePageCartPrice()
    }
}
