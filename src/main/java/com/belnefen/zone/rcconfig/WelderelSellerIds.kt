/*
 * Holds a list of seller id strings, with a shared empty instance.
 */
package com.belnefen.zone.rcconfig

data class WelderelSellerIds(
    val sellerIds: List<String>
) {
    companion object {
        val EMPTY = WelderelSellerIds(sellerIds = emptyList())
    }
}
