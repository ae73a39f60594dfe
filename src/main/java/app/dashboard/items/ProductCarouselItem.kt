package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * A "productCarousel" section of the vendor home: the products of the content under a title and
 * the title's category image.
 */
class ProductCarouselItem : HomeItemModel {
    var items: List<DashBoardModel> = emptyList()
    var title: String = ""
    var categoryImageUrl: String = ""

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.PRODUCT_CAROUSAL
}
