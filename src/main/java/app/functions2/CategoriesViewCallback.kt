/*
 * Handles the outcome of a category fetch for the home screen. On success it stores the converted
 * children under the parent id, and on error it logs and reports the failure. Every outcome ends
 * by dismissing the progress indicator through the view model's navigator, which may be null.
 */
package app.functions2

import app.address.util.AppHelpers
import com.solvelia.ui.categories.CategoriesResultViewState
import timber.log.Timber

class CategoriesViewCallback(@JvmField val presenter: HomeViewModel) : CategoryApiCallBack {
    override fun onEmpty() {
        val navigator = presenter.getNavigator() as VendorHomeFragment?
        navigator?.dismissProgressOnUiThread(false)
    }

    override fun onError(error: CategoriesResultViewState.Error) {
        val args = arrayOfNulls<Any?>(0)
        Timber.e(error.toString(), *args)
        val navigator = presenter.getNavigator() as VendorHomeFragment?
        navigator?.trackLoadError(error)
        val currentNavigator = presenter.getNavigator() as VendorHomeFragment?
        currentNavigator?.dismissProgressOnUiThread(false)
    }

    override fun onSuccess(response: CategoriesResultViewState.Idle, parentCategoryId: String) {
        val categories = AppHelpers.toDbHomeCategories(response.categoriesModel)
        presenter.updateCategoryChildren(parentCategoryId, categories)
        val navigator = presenter.getNavigator() as VendorHomeFragment?
        navigator?.dismissProgressOnUiThread(!response.categoriesModel.isNullOrEmpty())
    }
}
