// Branches of HomeEventHandler moved here unchanged (kinds 0 to 3 and 6): compiled lambdas of another version of
// the home (category rows with product carousels, app.dashboard.items.CategoryItem, products by sku, category
// children). Nothing constructs HomeEventHandler with these kinds (HomeConfigListener builds 4 and 5; kind 6 only
// kind 3). Kept out of the build (out-of-build.txt).
package app.home

import app.common.ErrorCallback
import app.home.FunctionAdapter2 as FunctionConsumer
import app.dashboard.items.CategoryItem
import app.dashboard.viewmodel.CategoryItem as CategoryItemModel
import callbacks.HomeContentCallback
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.search.model.Result
import com.solvelia.ui.home.model.HomeItemModel
import updates.CategoryItemUpdater

/**
 * Each kind returns a fixed kind of value: true for 0, a products source for 1, an empty list for
 * 2, and Unit for 3 and every other kind. value is cast to the type each branch expects, so a
 * mismatched value throws ClassCastException.
 */
private fun movedRoles(viewModel: HomeViewModel2, kind: Int, value: Any?): Any? {
        when (kind) {
            0 -> {
                val e = viewModel
                // When the home component list is null, the loop is skipped. Each CategoryItem row
                // goes to the navigator, and the call does nothing when the navigator is null.
                e.homeComponents.value?.forEach { item ->
                    if (item is CategoryItem) {
                        (e.navigator as HomeView?)?.onHomeItemClick(item)
                    }
                }
                return true
            }
            1 -> {
                val products = viewModel.productsRepository.getProducts(value as List<Result>)
                // Single values are emitted directly, any other source is wrapped
                return if (products is am.p_2) am.o_2(products.d) else am.d_2(products, 2)
            }
            2 -> {
                val resultList = value as List<Result>
                val e = viewModel
                e.homeComponents.value?.forEach { item ->
                    if (item is CategoryItem) {
                        val n = item
                        val skuIds = HomeViewModel2.collectSkuIds(n.products)
                        // Keeps only the results whose sku is among this row's products. For
                        // example, row skus {A, B} and results A, C, D give [A]. An empty match
                        // hands the row to the navigator instead of loading the carousel.
                        val filtered = resultList.filter { it.sku in skuIds }
                        if (filtered.isEmpty()) {
                            (e.navigator as HomeView?)?.onHomeItemClick(item)
                        } else {
                            n.carouselAdapter.loadCarouselItems(filtered)
                        }
                    }
                }
                // The empty list is returned whether or not any row matched.
                return emptyList<Result>()
            }
            3 -> {
                val homeItem = value as HomeItemModel
                if (homeItem is CategoryItemModel) {
                    val categoryId = homeItem.parentId
                    // Only a category model with a non-blank parentId starts a fetch. A null or
                    // blank id returns Unit and does nothing else.
                    if (categoryId != null && categoryId.isNotBlank()) {
                        val message = "dev-> $categoryId"
                        timber.log.Timber.d(message)
                        val e = viewModel
                        // The fetch runs on the io scheduler. The success value first passes
                        // through the CategoryItemUpdater consumer, then reaches the consumer
                        // wrapping HomeEventHandler kind 6. Errors go to ErrorCallback 12.
                        e.categoriesRepository.getCategories(categoryId)
                            .doOnSuccess(FunctionConsumer(26, CategoryItemUpdater(13, e, homeItem)))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(
                                io.reactivex.internal.observers.ConsumerSingleObserver(
                                    FunctionConsumer(27, HomeEventHandler(e, 6)),
                                    FunctionConsumer(28, ErrorCallback(12)),
                                )
                            )
                    }
                }
                return Unit
            }
            else -> {
                // Every kind other than 0 to 3 lands here. The categories and their parent id go
                // to populateCategories, and a null model list is passed on as it is.
                val categories = value as BaseHomeCategories
                val categoriesModel: List<DBHomeCategoryModel>? = categories.categoriesModel
                val parentCategoryId = categories.parentCategoryId
                viewModel.populateCategories(parentCategoryId, categoriesModel)
                return Unit
            }
        }
}
