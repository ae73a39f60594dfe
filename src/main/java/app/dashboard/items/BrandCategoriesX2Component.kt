package app.dashboard.items

import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The "explore brand categories x2" section of the home: a header image ([imageUrl]) and [title]
 * over the brand tiles in [list], laid out two to a row.
 */
class BrandCategoriesX2Component : HomeItemModel {
    var imageUrl: String? = null
    var title: String = ""
    var list: List<DashBoardModel> = emptyList()
    var sectionId: String? = null
    var sectionName: String? = null
    var headerName: String? = null
    var position: Int? = null
    var contentType: String = ""
    var componentName: String? = null

    /** The brand tiles under the name the home mapper sets them by. */
    var items: List<DashBoardModel>
        get() = list
        set(value) {
            list = value
        }

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.BRAND_CATEGORY_X2
}
