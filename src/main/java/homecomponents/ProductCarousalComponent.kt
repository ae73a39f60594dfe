package homecomponents

import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The product carousel of the home feed: its header title, the header image that replaces the
 * title when set, and the products its horizontal list shows. The home mapper builds it as
 * ProductCarouselItem from a "productCarousel" content: [items] are the products that content names
 * (by sku), which the home fetches into [products].
 */
class ProductCarousalComponent : HomeItemModel {
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var products: MutableList<Any> = mutableListOf()
    var items: List<DashBoardModel> = emptyList()

    /** The header image under the name the home mapper sets. */
    var categoryImageUrl: String? by this::imageUrl

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.PRODUCT_CAROUSAL
}
