package app.home

import androidx.databinding.ObservableField
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The "vendorLanding" header of the vendor home: the seller's name and image, the text of the link
 * to the seller ([linkToSellerId]), the seller's id and whether its deliveries are scheduled.
 */
class VendorLandingItem : HomeItemModel {
    var sellerName: String = ""
    var sellerImage: String = ""
    val sellerLinkText: ObservableField<String> = ObservableField()
    var sellerId: String = ""
    var linkToSellerId: String = ""
    var isScheduled: Boolean = false

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_HEADER
}
