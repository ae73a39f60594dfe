/*
 * Holds seller id strings in one list, with an empty-list EMPTY.
 */
package com.solvelia.checkoutmodule.zone.model

import androidx.annotation.Keep

@Keep
data class MarketPlaceSellerId (    
    val sellerIds:List<String>
){
        companion object {
            val EMPTY = MarketPlaceSellerId(emptyList())
        }
}
