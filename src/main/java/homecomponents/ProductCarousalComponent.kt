package homecomponents

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The product carousel of the home feed: its header title, the header image that replaces the
 * title when set, and the products its horizontal list shows.
 */
class ProductCarousalComponent : HomeItemModel {
    @JvmField var title: String? = null
    @JvmField var imageUrl: String? = null
    @JvmField var products: MutableList<Any> = mutableListOf()

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.PRODUCT_CAROUSAL
}
