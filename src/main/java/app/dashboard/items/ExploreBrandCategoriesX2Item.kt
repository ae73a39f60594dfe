package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * An "exploreBrandCategoriesX2" section of the vendor home: brand categories two to a row, with
 * the section title and its position among the configured home contents.
 */
class ExploreBrandCategoriesX2Item : HomeItemModel {
    var items: List<DashBoardModel> = emptyList()
    var title: String = ""
    var contentType: String = ""
    var componentName: String? = null
    var position: Int = -1

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.BRAND_CATEGORY_X2
}
