package adapter

import app.favorites2.FavoritesViewModel
import app.productcarousel.ProductActionCallback
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.search.model.Result
import com.solvelia.ui.productcarousal.ProductCarousalView

/**
 * The host of the product cards and carousels of a list: the cards hand it their cart, quantity
 * and favourite changes for tracking, ask it for the shared cart and favourites view models and
 * the promotion tags, and let it open a product. It is the carousels' [ProductActionCallback] too, which
 * declares the promotion tags and the pesables overflow.
 */
interface ProductActionListener : ProductActionCallback {
    fun trackRemoveFromCart(resultModel: Result, price: String?, quantity: String?)

    fun trackAddToCart(resultModel: Result, price: String?, quantity: String)

    fun onQuantityUpdated(count: Int)

    fun provideFavoritesViewModel(): FavoritesViewModel

    fun trackFavoriteChange(productId: String, isAdded: Boolean)

    fun onQuantityLimitReached(count: Int)

    fun openProductDetail(productId: String)

    fun onQuantityChanged(count: Int)

    fun addLifecycleObserver(productCarousalView: ProductCarousalView)

    fun trackCarouselAddToCart(resultModel: Result, price: String?, category: String?, position: Int)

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
