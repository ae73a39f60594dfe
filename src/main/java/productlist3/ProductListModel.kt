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
