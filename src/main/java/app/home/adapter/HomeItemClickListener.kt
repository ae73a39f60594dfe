package app.home.adapter

import app.dashboard.Marker
import app.favorites2.FavoritesViewModel
import com.solvelia.search.model.Result
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.search.model.ResultCategory

/**
 * What the product rows of a seller's home (SellerHomeFragment) report to the screen: cart and
 * favourite changes, product views and carousel clicks, the favourites tracker, and the carousel
 * views that follow the screen's lifecycle. It is the home rows' click listener (Marker).
 */
interface HomeItemClickListener : Marker {
    fun getFavoritesTracker(): FavoritesViewModel
    fun onRemoveFromCart(resultModel: Result, price: String?, quantity: String?)
    fun onAddToCart(resultModel: Result, price: String?, quantity: String)
    fun onProductViewed(resultModel: Result, price: String?, quantity: String?, position: Int)
    fun addToFavorites(productId: String, isFavorite: Boolean)
    fun addLifecycleObserver(productCarousalView: ProductCarousalView)
    fun onCarouselProductClicked(
        productId: String,
        sku: String,
        carousalTittle: String,
        position: Int,
        attributes: List<AttributesItem>?,
        categories: List<ResultCategory>?,
        returnAvailabilityKeys: Boolean,
    )
}
