/*
 * Wraps a seller-id list; EMPTY holds an empty list.
 */
package com.belnefen.zone.api.model

data class MarketPlaceSellerId(
    val sellerIds: List<String>
) {
    companion object {
        val EMPTY = MarketPlaceSellerId(emptyList())
    }
}
