package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * The carousel of a seller's items on the home feed: the seller it belongs to (tracked with each
 * item click) and the items it shows.
 */
class VendorItemsComponent : HomeItemModel {
    var sellerId: String? = null
    var items: List<Any> = emptyList()

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_CAROUSEL
}
