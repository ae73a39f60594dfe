package app.home

import app.address.util.AppHelpers
import app.functions2.CategoryApiCallBack
import com.solvelia.ui.categories.CategoriesResultViewState
import timber.log.Timber

/** The seller home's categories request for the row of [parentId]: the loaded categories become its children. */
class CategoryChildrenCallback(private val viewModel: HomeViewModel, private val parentId: String?) : CategoryApiCallBack {
    override fun onError(error: CategoriesResultViewState.Error) {
        Timber.e(error.toString())
    }

    override fun onSuccess(idle: CategoriesResultViewState.Idle, parentCategoryId: String) {
        viewModel.updateCategoryChildren(parentCategoryId, AppHelpers.toDbHomeCategories(idle.categoriesModel))
    }

    /** The parent has no categories: its row shows none. */
    override fun onEmpty() {
        parentId?.let { viewModel.updateCategoryChildren(it, emptyList()) }
    }
}
