package app.home.adapter

import android.os.Bundle
import com.solvelia.ui.home.model.HomeItemModel

/**
 * What the rows of a seller's home (SellerHomeFragment) ask of the screen: an error message, a
 * home analytics event, the child categories of a category row, the toolbar's logo and cart icon
 * as the list scrolls by a delta, a row that came into view, and a bottom sheet.
 */
interface HomeAdapterCallback {
    fun onError(string: String)
    fun onHomeEvent(action: String?, label: String?, value: String?)
    fun observeCategories(parentCategoryId: String)
    fun showBrandLogo(delta: Int)
    fun hideCartIcon(delta: Int)
    fun onComponentVisible(item: HomeItemModel)
    fun showBottomSheet(screenName: Bundle)
}
