package app.functions2

import com.solvelia.ui.categories.CategoriesResultViewState

/**
 * What a categories request tells its caller (CategoriesViewModel.fetchCategoryBasedOnParentID): the
 * error, the loaded categories with the parent they were asked for, or that the parent has none.
 */
interface CategoryApiCallBack {
    fun onError(error: CategoriesResultViewState.Error)

    fun onSuccess(idle: CategoriesResultViewState.Idle, parentCategoryId: String)

    fun onEmpty()
}
