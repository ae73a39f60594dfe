package app.belronex

import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.ui.productdescription.response.AttributesItem

/**
 * What the category/search listing (BelroNexFragment) does for its view model and its product
 * cards: cart changes of a card, variant selection, the seller list of a product, promotion tags,
 * the add and quantity analytics, favourites login and retry. It is the cards' SearchNavigator
 * (ProductItemViewModel) under the listing's own names: the bridges below map one to the other.
 */
interface BelroNexNavigator : SearchNavigator {
    override fun onProductSelected(result: Result, listName: String?, source: String, position: Int) =
        onUnselected(result, listName, source, position)

    override fun onLineItemRemoved(position: Int, result: Result, quantity: Int?) = showCustomReduceSet(position, result, quantity)

    override fun onClearSearch() = BasePage()

    override fun onEmptyResults() = redirectToFavouritesLogin()

    override fun onQuantityChanged(result: Result, listName: String?, source: String, oldQuantity: Int, newQuantity: Int, action: String) =
        onSelected(result, listName, source, oldQuantity, newQuantity, action)

    override fun onItemTracked(position: Int, result: Result, quantity: Int, listName: String, added: Boolean, source: String) =
        onAddToCart(position, result, quantity, listName, added, source)

    @Suppress("UNCHECKED_CAST")
    override fun onSearchTracked(query: String, source: String?, total: Int, results: List<*>?, facets: List<*>?, firstPage: Boolean) =
        onSellersLoaded(query, source, total, results as List<AttributesItem>?, facets as List<ResultCategory>?, firstPage)

    override fun onProductClicked(position: Int, result: Result) = onRemoveFromCart(position, result)

    override fun onProductAdded(position: Int, result: Result, quantity: Int?, source: String?)

    fun onUnselected(result: Result, price: String?, productId: String, position: Int)

    fun showCustomReduceSet(position: Int, result: Result, quantity: Int?)

    fun redirectToFavouritesLogin()

    override fun onResultsLoaded(results: List<*>?)

    fun onSelected(result: Result, price: String?, productId: String, position: Int, quantity: Int, sku: String)

    fun onAddToCart(
        position: Int,
        result: Result,
        minItemQuantity: Int,
        productRegularPrice: String,
        isAgeRestricted: Boolean,
        itemUnit: String
    )

    fun onSellersLoaded(
        productId: String,
        sku: String?,
        position: Int,
        attributes: List<AttributesItem>?,
        categories: List<ResultCategory>?,
        isMultiVariant: Boolean
    )

    fun BasePage()

    /** Promotion tags arrive through callback, asynchronously. */
    override fun getPromotionTags(key: String, cartId: Int, callback: Function1<*, *>?)

    override fun logAddButtonClickWithProductData(result: Result, listName: String?, source: String?)

    override fun logQuantityChangedWithProductData(result: Result, listName: String?, source: String?)

    override fun onPesablesProductOverflow()

    override fun onRetryPressed()

    fun onRemoveFromCart(position: Int, result: Result)
}
