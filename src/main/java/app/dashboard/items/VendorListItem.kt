package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * A "vendorList" section of the vendor home: the vendors of the content under a title.
 */
class VendorListItem : HomeItemModel {
    var title: String = ""
    var vendors: List<DashBoardModel> = emptyList()

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_CAROUSEL
}
