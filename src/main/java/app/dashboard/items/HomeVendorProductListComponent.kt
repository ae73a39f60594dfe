package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * A seller's product list on the home feed: the section it shows under, its products, and the
 * analytics section key that the view holder copies onto it so that product clicks are tracked
 * with it.
 */
class HomeVendorProductListComponent : HomeItemModel {
    var sectionName: String? = null
    var productItems: List<Any> = emptyList()
    var analyticsKeySection: String? = null

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_PRODUCT_LIST
}
