/*
 * Pairs a product's view data with its click listener as a displayable list item whose layout type
 * is always 105.
 */
package app.productlist

import adapter.DisplayableItem
import com.solvelia.widget.productview.ProductViewDataModel

class ProductViewItem(
        val productViewListener : ProductClickListener,
        var productViewDataModel: ProductViewDataModel
): DisplayableItem {

        // View type id of the product card
        override val layoutType: Int get() {
                return 105
        }
}
