package app.belronex

import com.solvelia.widget.promotionview.PromotionTagsViewData
import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.ui.productdescription.response.AttributesItem

/**
 * What the category/search listing (BelroNexFragment) does for its view model and its product
 * cards: cart changes of a card, variant selection, the seller list of a product, promotion tags,
 * the add and quantity analytics, favourites login and retry.
 */
interface BelroNexNavigator {
    fun onProductAdded(position: Int, result: Result, quantity: Int?, source: String?)

    fun onUnselected(result: Result, price: String?, productId: String, position: Int)

    fun showCustomReduceSet(position: Int, result: Result, quantity: Int?)

    fun redirectToFavouritesLogin()

    fun onResultsLoaded(results: List<Result>)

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
    fun getPromotionTags(key: String, cartId: Int, callback: (PromotionTagsViewData) -> Unit)

    fun logAddButtonClickWithProductData(result: Result, listName: String?, source: String?)

    fun logQuantityChangedWithProductData(result: Result, listName: String?, source: String?)

    fun onPesablesProductOverflow()

    fun onRetryPressed()

    fun onRemoveFromCart(position: Int, result: Result)
}
