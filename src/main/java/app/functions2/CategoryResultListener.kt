package app.functions2

import com.solvelia.ui.categories.CategoriesResultViewState

/**
 * Receives the outcome of a category search: the loaded categories with the parent they were
 * asked for, a failure the server described, or a failure without a description.
 */
interface CategoryResultListener {
    fun onIdle(response: CategoriesResultViewState.Idle, parentCategoryId: String)

    fun onError(error: CategoriesResultViewState.Error)

    fun onUnknownError()
}
