package app.dashboard.items

import com.solvelia.model.StickersWithColor
import com.solvelia.ui.home.model.HomeItemModel

/**
 * A vendor of the vendor home ("vendorCard" or "vendorItem" content): its name, id, category and
 * images, the link [url] a tap opens, delivery time and cost, price range and rank, and its stickers.
 * A "vendorItem" also carries the informative text and whether to show the share and more-info
 * buttons, which a "vendorCard" leaves off.
 */
class VendorItem : HomeItemModel {
    var url: String? = null
    var brandImageUrl: String = ""
    var deliveryCost: String? = null
    var deliveryTime: String? = null
    var priceRange: String? = null
    var promotionalImageUrl: String? = null
    var rank: String? = null
    var showFavorites: Boolean = false
    var stickersWithColor: StickersWithColor? = null
    var vendorCategory: String? = null
    var vendorId: String? = null
    var vendorName: String? = null
    var informativeText: String = ""
    var showShareIcon: Boolean = false
    var showMoreInfo: Boolean = false

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_ITEM
}
