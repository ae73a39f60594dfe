/*
 * Searches the factura disabled reasons for an entry exactly equal to MARKET_PLACE_ITEM_IN_CART
 * and returns the negated isNull check of that search.
 */
package core.mobile.payment.converters

import io.reactivex.functions.Function
import core.mobile.common.isNull

class FacturaMarketplaceItemConverter : Function<List<String>, Boolean> {
    override fun apply(facturaDisabledReasons: List<String>): Boolean {
        return !facturaDisabledReasons.find {
            it == MARKET_PLACE_ITEM_IN_CART
        }.isNull()
    }
}

const val MARKET_PLACE_ITEM_IN_CART = "MARKET_PLACE_ITEM_IN_CART"
