/*
 * Searches a category tree response for the selected id and posts its path to the view model's
 * trigger as a (top, second, third) triple, with empty strings for the levels below the match.
 * Error callbacks only log. A match at the first or second level moves on to the next top-level
 * category, so a later match can overwrite it. A third-level match returns at once.
 */
package app.dashboard

import app.functions2.CategoryResultListener
import app.logging.Logger
import com.solvelia.ui.categories.CategoriesResultViewState

class CategorySearchCallback(val viewModel: MainViewModel, val selectedCategoryId: String) : CategoryResultListener {
    override fun onUnknownError() {
        Logger.log("")
    }

    override fun onError(error: CategoriesResultViewState.Error) {
        Logger.log(error.errorModel?.message.orEmpty())
    }

    /**
     * Example: with tree A > B > C and C selected, A and B miss, B's children contain C, so the
     * trigger gets ("A", "B", "C") and the method returns.
     */
    override fun onIdle(response: CategoriesResultViewState.Idle, parentCategoryId: String) {
        val categoriesModel = response.categoriesModel

        loop@ for (category in categoriesModel) {
            if (category.id == selectedCategoryId) {
                viewModel.trigger.value = Triple(selectedCategoryId, "", "")
                continue@loop
            }

            if (category.children.isNullOrEmpty().not()) {
                for (child in category.children!!) {
                    if (child.id == selectedCategoryId) {
                        viewModel.trigger.value = Triple(category.id, selectedCategoryId, "")
                        continue@loop
                    }
                }
            }

            // A match on the third level ends the search
            for (categoryModel in category.children.orEmpty()) {
                categoryModel.children.any { it.id == selectedCategoryId }
                    .takeIf { it }
                    ?.let {
                        viewModel.trigger.value = Triple(category.id, categoryModel.id, selectedCategoryId)
                        return
                    }
            }

        }

        // Runs only when no third-level match returned early. The empty triple is posted only if
        // the trigger has never held a value, so a value from an earlier search stays when nothing
        // matches.
        if (viewModel.trigger.value == null) {
            viewModel.trigger.value = Triple("", "", "")
        }

    }
}
