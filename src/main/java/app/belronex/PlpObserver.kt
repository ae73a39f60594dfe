/*
 * Observes LiveData for the product list screen and updates the fragment and its view model, and
 * the kind number decides what the value means. Kind 0 relabels the error view button from a
 * boolean. Kind 2 receives a category message; when the message is blank, it starts observing the
 * categories result with a kind 1 instance. Kind 1 picks the selected category from that result
 * and sets up the views, or shows a message when no categories exist. Any other kind reads search
 * pagination to store the page count and decide whether the last page is reached, then hands the
 * response to a MultiCallback.
 */
package app.belronex

import androidx.lifecycle.Observer
import app.dashboard.MultiCallback
import app.databinding.BelroNexBinding
import app.productlist.domain.SearchResponseHolder
import com.solvelia.ui.categories.CategoriesModel
import kotlin.math.roundToInt

class PlpObserver(
    private val fragment: BelroNexFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null flag changes nothing. True and false set different button labels, and a
                // missing binding or error view skips the update.
                val flag = value as Boolean?
                if (flag != null) {
                    if (flag) {
                        val binding = fragment.mViewDataBinding as BelroNexBinding?
                        if (binding != null) {
                            val errorView = binding.errorView
                            if (errorView != null) {
                                errorView.setButtonText(fragment.getString(2132082950))
                            }
                        }
                    } else {
                        val binding = fragment.mViewDataBinding as BelroNexBinding?
                        if (binding != null) {
                            val errorView = binding.errorView
                            if (errorView != null) {
                                errorView.setButtonText(fragment.getString(2132084443))
                            }
                        }
                    }
                }
            }

            1 -> {
                // Categories are looked up under the fragment's categoryKey; an empty map, or a
                // missing or empty list for that key, counts as no categories.
                val categoryList = value as Map<String, List<CategoriesModel>>
                fragment.belroNexViewModel.setIsLoading(false)
                if (categoryList.isNullOrEmpty() || categoryList[fragment.categoryKey].isNullOrEmpty()) {
                    // The empty case still sets up the views, then shows the message with the
                    // filter and progress flags set to true.
                    fragment.setupViews()
                    fragment.belroNexViewModel.messageText.value = fragment.getString(2132085339)
                    fragment.belroNexViewModel.messageVisible.value = true
                    fragment.belroNexViewModel.filterVisible.value = true
                    fragment.belroNexViewModel.progressVisible.value = true
                } else {
                    // The cast needs the list under the key to be an ArrayList; any other List
                    // type throws.
                    fragment.fullCategories = categoryList[fragment.categoryKey] as ArrayList<CategoriesModel>
                    // Selection falls back in order: a match on commercetoolsId, then a match on
                    // id, then the first category. For example, with selectedCategoryId "12" and
                    // no commercetoolsId equal to it, the category whose id is "12" is chosen; if
                    // there is none, the first one is.
                    fragment.categoriesModel = fragment.fullCategories?.firstOrNull { it.commercetoolsId == fragment.selectedCategoryId }
                        ?: fragment.fullCategories?.firstOrNull { it.id == fragment.selectedCategoryId }
                        ?: fragment.fullCategories?.firstOrNull()
                    fragment.isCategoryModelAdded = true
                    fragment.belroNexViewModel.messageVisible.value = false
                    // Runs only after categoriesModel and isCategoryModelAdded are set, so it sees
                    // the chosen category.
                    fragment.resolveCategory()
                    fragment.setupViews()
                    fragment.updateFilterTitle()
                    fragment.belroNexViewModel.filterVisible.value = false
                    fragment.belroNexViewModel.progressVisible.value = false
                    fragment.productListAdapter.notifyDataSetChanged()
                }
            }

            2 -> {
                // The cast to String throws on null, so the check below in effect tests for an
                // empty or blank message, which means no error.
                val message = value as String
                if (message.isNullOrEmpty() || message.isBlank()) {
                    // The hasObservers check stops repeated blank messages from adding a second
                    // categories observer.
                    if (!fragment.categoryViewModel.categoriesResult.hasObservers()) {
                        fragment.categoryViewModel.categoriesResult.observe(fragment.viewLifecycleOwner, PlpObserver(fragment, 1))
                    }
                } else {
                    fragment.belroNexViewModel.setIsLoading(false)
                    // A message equal to one specific string resource is replaced by another text
                    // without changing visibility; any other message is shown as it is and made
                    // visible.
                    if (message.contentEquals(fragment.getString(2132085244))) {
                        fragment.belroNexViewModel.messageText.value = fragment.getString(2132085339)
                    } else {
                        fragment.belroNexViewModel.messageText.value = message
                        fragment.belroNexViewModel.messageVisible.value = true
                    }
                }
            }

            else -> {
                val response = value as SearchResponseHolder?
                if (response != null) {
                    val pagination = response.response.pagination
                    if (pagination != null) {
                        val paging = response.response.pagination
                        val localCount = fragment.itemCount
                        // A missing or zero page size falls back to 20 items per page.
                        val pageSize = if (paging?.pageSize != null && paging.pageSize != 0) paging.pageSize else 20
                        // Without totalPages, the count comes from the fragment's itemCount: for
                        // example, 45 items at 20 per page gives ceil(2.25) = 3 pages.
                        val totalPages = if (paging?.totalPages != null) paging.totalPages else {
                            kotlin.math.ceil(localCount.toDouble() / pageSize).roundToInt()
                        }
                        // The page count, whether from the server or derived, is stored in
                        // loadedCount.
                        fragment.loadedCount = totalPages
                    }
                    // The response reaches MultiCallback even when pagination is null, and in that
                    // case loadedCount keeps its previous value.
                    response.accept(MultiCallback(fragment, 21))
                    // True when page >= loadedCount - 1: with loadedCount 3, a page of 2 or more
                    // sets it.
                    fragment.isFiltered = fragment.page >= fragment.loadedCount - 1
                }
            }
        }
    }
}
