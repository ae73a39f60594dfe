package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.model.DashBoardModel

/**
 * An "exploreBrandCategories" section of the vendor home: the brand categories of the content
 * with the section title, its design and display formats and the title's category image.
 */
class ExploreBrandCategoriesItem : HomeItemModel {
    var contentType: String = ""
    var items: List<DashBoardModel> = emptyList()
    var title: String = ""
    var designFormat: String = ""
    var displayFormat: String = ""
    var categoryImageUrl: String = ""

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.BRANDCATEGORY
}
