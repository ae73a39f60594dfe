/*
 * Formats prices through an injected utility and, as a static helper, reads a named attribute from
 * a search result as text.
 */
package app.callbacks2

import app.address.util.PriceFormatter as PriceUtil
import com.solvelia.cart.CartConstants
import com.solvelia.search.model.Result
import com.solvelia.ui.productdescription.PesablesHelper

class PriceFormatter(val priceUtil: PriceUtil,
                     val pesablesHelper: PesablesHelper) {

    fun formatPrice(price:Double): String = priceUtil.formatPrice(price)

    companion object {
        @JvmStatic
        fun getAttributeValue(product: Result, attributeName: String): String {
            // Returned unchanged when the attribute list is null or no attribute matches.
            var returnValue = ""
            val attributesList = product.attributesList
            if (attributesList != null)
                // The loop never breaks, so when several attributes share the name, the last match
                // wins.
                for (attributesItem in attributesList) {
                    if (attributeName == attributesItem.name) {
                        // String values are used directly, a map yields its label entry, and
                        // values of any other type are ignored.
                        if (attributesItem.value is String)
                            returnValue = attributesItem.value as String
                        else if (attributesItem.value is Map<*, *>) {
                            // A map without the label key gives the text "null".
                            returnValue = (attributesItem.value as Map<*, *>)[CartConstants.labelText].toString()
                        }
                    }
                }
            return returnValue
        }
    }
}
