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

    override fun type(): HomeItemModel.Type {
       return HomeItemModel.Type.BRANDCATEGORY
    }
}
