package app.dashboard.items

import com.solvelia.model.DashBoardModel
import com.solvelia.ui.home.model.HomeItemModel

class BrandCategoryItem(): HomeItemModel {
    var name: String = ""
    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var items: List<DashBoardModel>
    var title: String? = null
    var subtitle: String = ""
    var badge: String = ""
    var imageUrl: String? = null
    var description: String = ""
    var link: String? = null
    var position: Int? = null
    var sectionId: String? = null
    var componentStyle: String = ""
    var cellWidth: Int? = null
    var titleIconUrl: String? = null

    /** The content fields under the names the home mapper sets: its type, display format, design format (the cell style) and image (the title's icon). */
    var contentType: String = ""
    var displayFormat: String = ""
    var designFormat: String
        get() = componentStyle
        set(value) {
            componentStyle = value
        }
    var categoryImageUrl: String?
        get() = titleIconUrl
        set(value) {
            titleIconUrl = value
        }

    override fun type(): HomeItemModel.Type {
       return HomeItemModel.Type.BRANDCATEGORY
    }
}
