package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

class BrandCategoryItem(): HomeItemModel {
    var name: String = ""
    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<ProductHomeModel>
    var title: String? = null
    var subtitle: String = ""
    var badge: String = ""
    var imageUrl: String? = null
    var description: String = ""
    var link: String? = null
    var position: Int? = null

    override fun type(): HomeItemModel.Type {
       return HomeItemModel.Type.BRANDCATEGORY
    }
}
