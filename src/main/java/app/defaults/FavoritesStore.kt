/*
 * Keeps favourite line items in memory and finds them by comparing sku with equals. Only
 * replaceAll is synchronized, and the public items list can also be changed directly.
 */
package app.defaults

import com.solvelia.cart.model.FavLineItem

class FavoritesStore {
    val items = ArrayList<FavLineItem>()

    /**
     * Returns the id of the first item with this sku, or an empty string when no item matches.
     */
    fun getItemIdBySku(sku: String): String{
        val res = items.firstOrNull {
            it.sku.equals(sku)
        }
        return if (containsSku(sku)) {
            res?.id ?: ""
        }else
            ""
    }

    // Returns the item only when exactly one entry carries this sku.
    fun getItemBySku(sku: String): FavLineItem? {
        return items.singleOrNull {
            it.sku.equals(sku)
        }
    }

    fun containsSku(sku: String): Boolean {
        return items.any {
            it.sku.equals(sku)
        }
    }

    @Synchronized
    fun replaceAll(lineItems: List<FavLineItem>) {
        items.clear()
        items.addAll(lineItems)
    }

    fun clear() {
        items.clear()
    }
}
