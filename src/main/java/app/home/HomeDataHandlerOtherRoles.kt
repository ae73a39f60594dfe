// Branches of HomeDataHandler moved here unchanged (kinds 0, 2 to 5 and the rest): compiled lambdas of another
// version of the home (category rows with product carousels, app.dashboard.items.CategoryItem/CategoryGroupItem,
// products by sku). Nothing constructs HomeDataHandler with these kinds (HomeViewModel.loadEntries builds kind 1,
// kind 5 only kind 4). Kept out of the build (out-of-build.txt).
package app.home

import androidx.lifecycle.viewModelScope
import app.common.ErrorCallback
import app.dashboard.items.CategoryGroupItem
import app.dashboard.items.CategoryItem
import app.dashboard.viewmodel.CategoryItem as CategoryItemModel2
import app.home.HomeViewModel as CategoriesViewModel2
import app.bindings.CallbackHolder2
import app.deeplink.DeepLinkHandler
import logging.Logger2
import io.reactivex.internal.observers.ConsumerSingleObserver as ResponseCallback
import app.favorites.ResultDispatcher
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.search.model.Result
import com.solvelia.ui.home.model.HomeItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the home step for [kind] on the view model. Only kind 2 returns a value of its own, the
 * products request; every other kind returns Unit.
 */
private fun movedRoles(viewModel: CategoriesViewModel2, kind: Int, p1: Any?): Any {
        when (kind) {
            0 -> {
                // On failure, every category item is removed
                for (item in viewModel.homeItems.value ?: emptyList()) {
                    if (item is CategoryItem) {
                        viewModel.removeItem(item)
                    }
                }
            }
            // Kind 2 takes a list of sku ids and returns the product repository's request for
            // them, passed through j().
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<String>

                io.reactivex.Observable.just(list)

                return viewModel
                    .productListRepository
                    .getProducts(list)
                    .j()

            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Result>

                // Kind 3 narrows each category row to the loaded results whose sku the row's own
                // product data lists. With skus A and B and results A and C, only A is kept, and a
                // row left with no match is removed.
                for (item in viewModel.homeItems.value ?: emptyList()) {

                    if (item is CategoryItem) {

                        val categorySkuIds = viewModel.collectSkuIds(item.productData)

                        val filteredResults = list.filter { result -> categorySkuIds.contains(result.sku) }

                        if (filteredResults.isEmpty()) {
                            viewModel.removeItem(item)
                        } else {
                            item.productList.setItems(filteredResults)

                            // Without a navigator the row keeps its products but its list is not
                            // tracked, and the loop goes on with the next row. A navigator must be
                            // a SellerHomeFragment, or the cast throws.
                            val analyticsAdapter = viewModel.navigator ?: continue

                            val categoryTitle = item.title

                            (analyticsAdapter as SellerHomeFragment).tagsAnalyticsManager.trackProductList(
                                filteredResults,
                                analyticsAdapter.headerTitle,
                                categoryTitle
                            )
                        }
                    }
                }

                return Unit
            }
            4 -> {
                val model = p1 as HomeItemModel
                // Kind 4 fetches children only for a category model with a non-blank parent id;
                // anything else returns Unit without a request.
                if (model is CategoryItemModel2) {
                    if (!model.parentId.isNullOrBlank()) {
                        // The request runs on the io scheduler. doOnSuccess first hands the result
                        // to the ResultDispatcher. The subscriber then passes success to a kind 5
                        // HomeDataHandler on this view model and errors to ErrorCallback 29, each
                        // wrapped in a DeepLinkHandler.
                        viewModel.categoryRepository.getCategories(model.parentId)
                            .doOnSuccess(FunctionAdapter2(4, ResultDispatcher(10, viewModel, model)))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(
                                ResponseCallback(
                                    DeepLinkHandler(HomeDataHandler(viewModel, 5), 28),
                                    DeepLinkHandler(ErrorCallback(29), 29)
                                )
                            )
                    }
                }
                return Unit
            }
            5 -> {
                // Kind 5 stores the loaded categories as the children of the row whose id is their
                // parent category id.
                val categories = p1 as BaseHomeCategories
                viewModel.updateCategoryChildren(categories.parentCategoryId, categories.categoriesModel)
                return Unit
            }
            else -> {
                Logger2.d("TAG++", "categories fetched")
                // Every other kind walks the category groups. A group that already has categories
                // only refreshes, while an empty one starts CategoriesFetchCoroutine on the IO
                // dispatcher to load them.
                for (item in viewModel.homeItems.value?.filterIsInstance<CategoryGroupItem>() ?: emptyList()) {
                    if (item.categories.isNotEmpty()) {
                        item.refresh()
                    } else {
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = CategoriesFetchCoroutine(
                                viewModel,
                                item
                            )
                        )
                    }
                }
            }
        }
        return Unit
}
