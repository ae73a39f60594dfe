package app.dashboard.items

import com.solvelia.ui.home.model.HomeItemModel

/**
 * A "newPLP" section of the vendor home: the product list of one category, loaded by its id.
 */
class NewPlpItem : HomeItemModel {
    var categoryId: String = ""

    override fun type(): HomeItemModel.Type = HomeItemModel.Type.NEW_PLP
}
