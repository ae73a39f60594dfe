/*
 * Serves as one callback object whose behaviour is picked by caseId, so several instances wired
 * into RxJava chains can each run a different step of the vendor home screen. Cases 0, 6 and the
 * default handle errors, 1 registers a cart listener, 2 turns a response list into a product
 * fetch, 3 merges fetched products into category rows, and 4 reacts to a home item and, for
 * categories, starts a background load whose result comes back to case 5. Each case casts p1 to
 * the type it expects, so passing another type throws ClassCastException. State is shared through
 * the view model's componentList and message and through the navigator, which each case checks for
 * null before touching the fragment.
 */
package app.functions2

import app.callbacks5.CallbackHandler
import app.dashboard.items.CategoryItem
import app.dashboard.items.HeaderItem
import app.dashboard.items.VendorItem
import app.dashboard.viewmodel.CategoryTile
import app.favorites.ResultDispatcher
import app.home.CartViewModel2
import app.home.LambdaDispatcher
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.search.model.Result
import com.solvelia.ui.home.model.HomeItemModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import observers.ResponseCallback
import logging.LogDispatcher
import operators.MappingOperator

// caseId selects which of the view model's callbacks this instance runs
class HomeCallbackHandler(private val viewModel: HomeViewModel, private val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (caseId) {
            // Error path: the throwable is not inspected; every CategoryItem in the current
            // component list is removed from the screen.
            0 -> {
                val throwable = p1 as Throwable
                val componentList = viewModel.componentList
                val value = componentList.value as List<HomeItemModel>?
                if (value != null) {
                    for (homeItemModel in value) {
                        if (homeItemModel is CategoryItem) {
                            val navigator = viewModel.getNavigator() as CalneFenViewModel?
                            if (navigator != null) {
                                (navigator as VendorHomeFragment).removeItem(homeItemModel)
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                val cartMetaDataResponse = p1 as CartViewModel2
                // Hands the cart a CallbackHandler built with case 21 on the same view model.
                cartMetaDataResponse.register(CallbackHandler(viewModel, 21))
                return Unit
            }
            2 -> {
                val responseList = p1 as List<Any?>
                Observable.just(responseList)
                // Returns the fetch as an Observable rather than Unit, so the caller receives a
                // stream to continue with.
                return viewModel.productListRepository.fetchProducts(responseList)
                    .toObservable()
            }
            3 -> {
                val resultList = p1 as List<Result>
                val componentList = viewModel.componentList
                val value = componentList.value as List<HomeItemModel>?
                if (value != null) {
                    for (homeItemModel in value) {
                        if (homeItemModel is CategoryItem) {

                            // Each category keeps only the fetched results whose sku is among its
                            // own raw skus; for example, raw skus giving A and B with results A
                            // and C leave just A.
                            val skuId = HomeViewModel.extractSkuIds(homeItemModel.rawSkus)
                            val list = ArrayList<Result>()
                            for (result in resultList) {
                                if (skuId.contains(result.sku)) {
                                    list.add(result)
                                }
                            }
                            // With matches, the category's products are updated and the list is
                            // logged with the vendor message as layer, falling back to vendor, and
                            // the category title as type; with none, the category row is removed.
                            if (!list.isEmpty()) {
                                val list2 = homeItemModel.products
                                list2.update(list)
                                val navigator = viewModel.getNavigator() as CalneFenViewModel?
                                if (navigator != null) {
                                    val type = homeItemModel.title
                                    with(navigator as VendorHomeFragment) {
                                        val tagsAnalyticsManager = tagsAnalyticsManager
                                        val value = homeVendorViewModel.message.value ?: "vendor"
                                        tagsAnalyticsManager.logItemList(list, value, type)
                                    }
                                }
                            } else {
                                val navigator = viewModel.getNavigator() as CalneFenViewModel?
                                if (navigator != null) {
                                    (navigator as VendorHomeFragment).removeItem(homeItemModel)
                                }
                            }
                        }
                    }
                }
                emptyList<Any>()
                return Unit
            }
            4 -> {
                val homeItemModel2 = p1 as HomeItemModel
                val isVendor = homeItemModel2 is VendorItem
                if (isVendor) {
                    val vendorItem = homeItemModel2 as VendorItem
                    val message = viewModel.message
                    message.value = vendorItem.message
                    val statusMessage = viewModel.statusMessage
                    statusMessage.update(vendorItem.status)
                } else {
                    val isHeader = homeItemModel2 is HeaderItem
                    val headerType = if (isHeader) (homeItemModel2 as HeaderItem).categoryId else null
                    // z2 means the item has a non-blank category id; for a CategoryTile its own id
                    // replaces the header check.
                    var z2 = headerType != null && !headerType.isBlank()
                    val isCategory = homeItemModel2 is CategoryTile
                    if (isCategory) {
                        val categoryId = (homeItemModel2 as CategoryTile).categoryId
                        z2 = categoryId != null && !categoryId.isBlank()
                    }
                    if (z2) {
                        val parentId = if (isHeader) {
                            (homeItemModel2 as HeaderItem).categoryId
                        } else {
                            if (isCategory) (homeItemModel2 as CategoryTile).categoryId else ""
                        }
                        // Loads the child categories of parentId through the database helper, maps
                        // them via a VendorCallback around ResultDispatcher case 17, and
                        // subscribes on Schedulers.instance; success goes to case 5 of this class
                        // and errors to LambdaDispatcher case 29.
                        val categoriesById = viewModel.dbHelper.loadCategories(parentId)

                        val resultDispatcher = ResultDispatcher(17, viewModel, parentId)
                        val mapper = VendorCallback(resultDispatcher, 7)
                        val single = MappingOperator(categoriesById, mapper, 0).subscribeOn(Schedulers.instance)
                        val successHandler = HomeCallbackHandler(viewModel, 5)
                        val onSuccess = VendorCallback(successHandler, 1)
                        val errorDispatcher = LambdaDispatcher(29)
                        val onError = VendorCallback(errorDispatcher, 2)
                        single.subscribe(ResponseCallback(onSuccess, onError))
                    }
                }
                return Unit
            }
            5 -> {
                val baseHomeCategories = p1 as BaseHomeCategories
                val categoriesModel = baseHomeCategories.categoriesModel
                val parentId = baseHomeCategories.parentCategoryId
                // Stores the children under their parent before the screen is told that loading
                // ended.
                viewModel.updateChildCategories(parentId, categoriesModel)

                val navigator = viewModel.getNavigator() as CalneFenViewModel?
                if (navigator != null) {
                    val list = baseHomeCategories.categoriesModel
                    // Progress is dismissed with true only when the loaded child list is non-null
                    // and non-empty.
                    val hasNextPage = (list != null && !list.isEmpty())
                    (navigator as VendorHomeFragment).dismissProgressOnUiThread(hasNextPage)
                }
                return Unit
            }
            6 -> {
                // The throwable is not inspected; the error is logged and any progress is
                // dismissed with false, so loading ends on failure too.
                val throwable = p1 as Throwable
                LogDispatcher.logError()
                val navigator = viewModel.getNavigator() as CalneFenViewModel?
                if (navigator != null) {
                    (navigator as VendorHomeFragment).dismissProgressOnUiThread(false)
                }
                return Unit
            }
            else -> {
                // Any other caseId behaves exactly like case 6.
                val throwable = p1 as Throwable
                LogDispatcher.logError()
                val navigator = viewModel.getNavigator() as CalneFenViewModel?
                if (navigator != null) {
                    (navigator as VendorHomeFragment).dismissProgressOnUiThread(false)
                }
                return Unit
            }
        }
    }
}
