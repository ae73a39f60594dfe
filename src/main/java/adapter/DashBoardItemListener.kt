package adapter

import android.os.Bundle
import com.solvelia.core.base.BaseViewModel2
import com.solvelia.model.ErrorModel
import com.solvelia.ui.categories.CategoriesResultViewState
import com.solvelia.ui.home.model.HomeItemModel

/**
 * The home screen as the rows of its dashboard list see it: rows report their order-status
 * events, ask for a category's children, drop themselves, report that they became visible, and
 * ask for a redraw, the favourites screen, the cart sheet, the loading dialog and the error
 * tracking of the screen.
 */
interface DashBoardItemListener {
    fun trackOrderStatusEvent(action: String, label: String, value: String)

    fun loadCategories(parentCategoryId: String)

    fun removeHomeItem(homeItemModel: HomeItemModel)

    fun onItemVisible(homeItemModel: HomeItemModel)

    fun refreshItems()

    fun openFavourites()

    fun onCategoriesError(error: CategoriesResultViewState.Error)

    fun getViewModel(): BaseViewModel2

    fun showLoadingDialog()

    fun hideLoadingDialog()

    fun onError(model: ErrorModel?)

    fun openMultiSellerCart(bundle: Bundle)
}
