package productlist3

import checkout.CheckoutComponentType
import checkout.CheckoutViewState

/**
 * State for the product list checkout component, reported as PRODUCT_LIST_TYPE.
 */
class ProductListModel(
    val title: String?,
    val hasMore: Boolean,
    val isSelectable: Boolean,
    val lineItemInfo: List<com.solvelia.checkoutv2.viewstate.products.LineItemProduct>,
    val lineItemsList: List<com.solvelia.checkoutv2.data.model.apiresponse.LineItem>
) : CheckoutViewState {

    /** The mapper passes "a Sodimac or Welderel seller's item is in the cart" as hasMore. */
    val sodimacWelderelAdded: Boolean get() = hasMore

    /** The mapper passes "an adult-restricted item is in the cart" as isSelectable. */
    val restrictedProductsAdded: Boolean get() = isSelectable

    override fun type(): CheckoutComponentType {
        return CheckoutComponentType.PRODUCT_LIST_TYPE
    }

    companion object {
        /**
         * Shared placeholder instance with both flags false and both lists empty.
         */
        val EMPTY = ProductListModel("", false, false, emptyList(), emptyList())
    }

}
