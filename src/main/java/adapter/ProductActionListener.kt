package adapter

import app.favorites2.FavoritesViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.search.model.Result
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.widget.promotionview.PromotionTagsViewData

/**
 * The host of the product cards and carousels of a list: the cards hand it their cart, quantity
 * and favourite changes for tracking, ask it for the shared cart and favourites view models and
 * the promotion tags, and let it open a product.
 */
interface ProductActionListener {
    fun trackRemoveFromCart(resultModel: Result, price: String?, quantity: String?)

    fun trackAddToCart(resultModel: Result, price: String?, quantity: String)

    fun onQuantityUpdated(count: Int)

    fun provideFavoritesViewModel(): FavoritesViewModel

    fun trackFavoriteChange(productId: String, isAdded: Boolean)

    fun onQuantityLimitReached(count: Int)

    fun openProductDetail(productId: String)

    fun onQuantityChanged(count: Int)

    fun getPromotionTags(key: String, maxTagLimit: Int, callback: (PromotionTagsViewData) -> Unit)

    fun addLifecycleObserver(productCarousalView: ProductCarousalView)

    fun trackCarouselAddToCart(resultModel: Result, price: String?, category: String?, position: Int)

    fun onPesablesProductOverflow()

    fun provideCartViewModel(): CartViewModelV2

    fun onProductClick(
        productId: String,
        sku: String,
        carousalTittle: String,
        position: Int,
        attributes: List<*>?,
        categories: List<*>?,
        returnAvailabilityKeys: Boolean
    )
}
