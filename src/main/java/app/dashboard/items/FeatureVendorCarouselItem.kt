package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * A "featureVendorCarousel" section of the vendor home: the featured vendors under a title.
 */
class FeatureVendorCarouselItem : HomeItemModel {
    var title: String = ""
    var vendors: List<DashBoardModel> = emptyList()

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.VENDOR_CAROUSEL
}
