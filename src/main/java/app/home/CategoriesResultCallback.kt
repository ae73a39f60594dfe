/*
 * Implements the categories result listener so that only errors reach the screen, while start and
 * successful responses are ignored.
 */
package app.home

import categories.CategoriesResultListener
import com.solvelia.ui.categories.CategoriesResultViewState

/** Categories result callback that forwards errors to the HomeView. */
class CategoriesResultCallback(val viewModel: HomeViewModel2) : CategoriesResultListener {

    override fun onStart() {}

    override fun onResponse(response: CategoriesResultViewState.Idle, parentCategoryId: String) {}

    /**
     * A null navigator skips the call.
     */
    override fun onError(error: CategoriesResultViewState.Error) {
        (viewModel.navigator as HomeView?)?.showCategoriesError(error)
    }
}
