package app.functions2

import com.solvelia.ui.categories.CategoriesResultViewState

/**
 * Receives the states of a categories request: the loaded categories with the parent they were
 * asked for, the loading state, or the error.
 */
interface CategoriesResultListener {
    fun onIdle(response: CategoriesResultViewState.Idle, parentCategoryId: String)

    fun onLoading()

    fun onError(error: CategoriesResultViewState.Error)
}
