package app.dashboard.viewmodel

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * A "carouselBanner" (or "bannerSizeCarousal") section of the vendor home: the banners that the
 * carousel pages through every [timeout] (seconds; none when null), with its position among the
 * configured home contents.
 */
class CarouselBannerItem : HomeItemModel {
    var items: List<DashBoardModel> = emptyList()
    var title: String = ""
    var timeout: Int? = null
    var componentName: String? = null
    var position: Int = -1

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.COUROSLE
}
