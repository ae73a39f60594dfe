// Branches of ResultDispatcher moved here unchanged (cases 0-9, 12-16, 18, 19, 21-28): compiled result lambdas of
// other versions of the favourites, order, product-list, home and seller-home screens, the navigation helpers and the
// configuration store. The built screens hold these bodies inline or in other forms and nothing constructs
// ResultDispatcher with these cases (its callers use 10, 11, 17 and 20). Kept out of the build (out-of-build.txt).
package app.favorites

import analytics2.AnalyticsTracker
import analytics2.LogAddToCart
import app.alert.ArrowPosition
import app.alert.TooltipPosition
import app.ixvafen.CalneFenViewModel
import app.catalog.viewmodel.ProductItemViewModel
import app.belronex.BelroNexFragment
import app.checkout.state.ErrorCallback
import app.checkout2.CheckoutViewModel2
import app.compose.IndexedDisposableResult
import app.config.ConfigOption
import app.config.SolveliaConfiguration
import app.dashboard.carousel.ProductCarouselAdapter
import app.dashboard.carousel.ProductCarouselViewHolder
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.CircularButtonsItem
import app.dashboard.items.DeferredSectionItem
import app.dashboard.items.ExploreBrandCategoriesItem
import app.dashboard.items.ExploreBrandCategoriesX2Item
import app.dashboard.items.FavoritesComponentItem
import app.dashboard.items.FeatureVendorCarouselItem
import app.dashboard.items.NewPlpItem
import app.dashboard.items.OffersPromotionsItem
import app.dashboard.items.ProductCarouselItem
import app.dashboard.items.ProductCarouselViewModel
import app.dashboard.items.VendorItem
import app.dashboard.items.VendorListItem
import app.dashboard.viewmodel.CarouselBannerItem
import app.dashboard.viewmodel.CategoryItem
import app.dashboard.viewmodel.NearestSolveliaItem
import app.errors.ErrorCodes
import app.favorites2.FavoritesRepository
import app.productcarousel.ProductActionCallback
import app.home.HomeCategoryComparator
import app.home.HomeContentLambda
import app.home.HomeContentViewModel
import app.home.HomeFragment
import app.home.HomeStreamLambda
import app.home.HomeViewModel
import app.home.ProductListView
import app.home.RxFunctionAdapter
import app.home.SellerHomeFragment
import app.home.VendorLandingItem
import app.injection.ComponentDispatcher
import app.injection.ObjectHolder
import remoteconfig.RemoteConfigManager
import app.listing.ProductListFragment
import app.logging.DebugLog
import app.navigation.NavigationLambda
import order.OrderViewModel
import app.order.model.OrderArguments
import app.productcart.ProductCartItemModel
import app.result.ResultState
import app.search.state.ResultHandler
import app.shipping.CartSource
import app.ui.base.CartMode
import app.ui.extensions.HostExtensions
import app.ui.extensions.SnackbarExtensions
import app.ui.helpers.BottomSheetHelper
import app.functions2.CategoriesViewCallback
import app.home.HomeViewModel2
import app.functions2.VendorHomeFragment
import android.graphics.Color as AndroidColor
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextLayoutResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavigator
import com.welderel.base.datamodels.address.autocomplete.GeoCodedResults
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LineItem
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.ConfigurationModel
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.ui.home.calneFen.data.model.apiResponse.CalneFenLineItem
import com.solvelia.widget.promotionview.PromotionTagsViewData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import java.util.Calendar

// Branches moved here unchanged (out of the build):
@Suppress("UNCHECKED_CAST")
private fun movedRoles(caseIndex: Int, target: Any?, payload: Any?, p1: Any?): Any? = when (caseIndex) {
            // Each branch casts target, payload and p1 to the types of one role, so a caseIndex
            // paired with arguments of other types fails with a ClassCastException before any work
            // is done. A caseIndex with no branch returns null.
            0 -> {
                val instance = target as FavouritesFragment
                val cartViewModelLazy = instance.cartViewModelLazy
                val lineItemId = payload as String
                // Loading only shows the progress dialog. Success and Error both dismiss it, so
                // each add-to-cart request is expected to end in one of those two states.
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> instance.showProgressDialog()
                    is ResultState.Success<*> -> {
                        val cartsListResponse = result.data as CartsListResponse
                        // The cart is updated and the success message shown only when neither the
                        // given line item nor the cart has an alert; otherwise the alert is shown
                        // and the cart worker is not told.
                        if (!cartViewModelLazy.value.isLineItemHasAlert(cartsListResponse, lineItemId) &&
                            !cartViewModelLazy.value.hasOutOfStockAlert(cartsListResponse)
                        ) {
                            instance.favoritesViewModel().cartWorker.updateCart(cartsListResponse, CartSource.FAVOURITES)
                            val configType = instance.solveliaConfiguration.currentConfigType()
                            // The message id depends on the current configuration type: Secondary
                            // picks the first id and every other option picks the second.
                            instance.showCartMessage(if (configType == ConfigOption.Secondary) 2132082782 else 2132082781)
                            CartPopupButtonAction.refresh(instance.favoritesViewModel())
                        } else {
                            instance.showCartAlert(cartsListResponse, lineItemId)
                        }
                        // The dialog is dismissed after either outcome, so alerts and messages are
                        // issued while it is still up.
                        instance.dismissProgressDialog()
                    }
                    is ResultState.Error -> {
                        instance.dismissProgressDialog()
                        // An error with no code, or a null error, shows nothing to the user but is
                        // still logged with a null error.
                        result.error?.code?.let { instance.showErrorMessage(it) }
                        instance.appAnalyticsManager.logUserError("favourites", result.error)
                    }
                }
            }
            1 -> {
                val instance = target as OrderViewModel
                val arguments = payload as OrderArguments
                val handler = p1 as ResultHandler
                // The handler is set before the post, and postValue delivers to observers later on
                // the main thread, so observers always find the handler already attached.
                handler.setHandler(ObjectHolder(instance, arguments))
                instance.stateLiveData.postValue(handler)
                Unit
            }
            2 -> {
                val instance = target as ProductListFragment
                val lineItemId = payload as String
                // Unlike the favourites branch, this dismisses the dialog as soon as Success
                // arrives, before the alert checks run.
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> instance.showProgressDialog()
                    is ResultState.Success<*> -> {
                        instance.dismissProgressDialog()
                        val cartViewModel = instance.cartViewModel
                        val cartsListResponse = result.data as CartsListResponse
                        // The line-item alert check is passed the response's own id rather than
                        // the lineItemId payload; the payload is used only when the alert is
                        // shown.
                        if (!cartViewModel.hasOutOfStockAlert(cartsListResponse) &&
                            !instance.cartViewModel.isLineItemHasAlert(cartsListResponse, cartsListResponse.id)
                        ) {
                            // The snackbar appears only when the binding and its snackbarLayout
                            // are present; the analytics below run either way.
                            instance.mViewDataBinding?.snackbarLayout?.let {
                                SnackbarExtensions.showComposeSnackbar(instance, 2132082781, it.composeView as ComposeView, 4)
                            }
                            instance.iPrefrenceHelper.setAddCartTimeStamp(Calendar.getInstance().timeInMillis)
                            // The stored zones string is split on commas into at most five
                            // positional values, and missing positions become null: "a,b" gives
                            // zone0 "a", zone1 "b" and null for zone2 to zone4. If the helper
                            // returns null, every zone is null.
                            val zones = instance.iPrefrenceHelper.getSolveliaYaZones()?.split(",")?.toTypedArray()
                            val tagsAnalyticsManager = instance.tagsAnalyticsManager
                            val resultModel = instance.resultModel
                            val listName = instance.listName
                            val listId = instance.listId
                            // The origin is "plp" only when isPlp is exactly true; false and null
                            // both fall through to "slp".
                            val origin = if (instance.isPlp == true) "plp" else null
                            val origin2 = origin ?: "slp"
                            val sublayer = instance.arguments?.getString("sublayer")
                            val context = instance.context
                            // With no attached context the store is null, and the event is still
                            // tracked without it.
                            val store = if (context != null) instance.solveliaConfiguration.getStore(context) else null
                            val promoDetail = instance.arguments?.getString("promo_detail")
                            val promoType = instance.arguments?.getString("promo_type")
                            val zone0 = zones?.getOrNull(0)
                            val zone1 = zones?.getOrNull(1)
                            val zone2 = zones?.getOrNull(2)
                            val zone3 = zones?.getOrNull(3)
                            val zone4 = zones?.getOrNull(4)
                            AnalyticsTracker.trackAddToCart(
                                tagsAnalyticsManager, resultModel, listName, listId, origin2, sublayer, store, null, false,
                                null, null, null, promoType, promoDetail, null, zone0, zone1, zone2, zone3, zone4, 10048,
                            )
                        } else {
                            instance.showCartAlert(cartsListResponse, lineItemId)
                        }
                    }
                    is ResultState.Error -> {
                        instance.dismissProgressDialog()
                        val appAnalyticsManager = instance.appAnalyticsManager
                        val error = result.error
                        appAnalyticsManager.logUserError("slp", error)
                        // When the error calls for the SKU-count popup, only the code checked next
                        // opens the cart bottom sheet; any other such code shows nothing, and no
                        // error message is shown either.
                        if (instance.cartViewModel.hasNumberOfSKUPopup(error)) {
                            if (error?.code == "AL022") {
                                val bundle = Bundle()
                                bundle.putString("maxSkuExceededMessage", instance.getString(2132084268))
                                // The bundle carries the message text and the cart mode;
                                // BottomSheetHelper.openCart reads both under these exact keys.
                                bundle.putSerializable("openActivityEnum", CartMode.MULTI_SELLER_CART)
                                BottomSheetHelper.openCart(instance, bundle)
                            }
                        } else if (error != null) {
                            error.code?.let { instance.showErrorMessage(it) }
                        }
                        Unit
                    }
                }
            }
            3 -> {
                val node = target as NavDestination
                val navController = payload as NavController
                val builder = p1 as NavOptionsBuilder
                val animLambda = NavigationLambda(23)
                // The animation is applied to every navigation through this builder, whatever the
                // destination.
                builder.anim { animLambda.invoke(this) }
                if (node is NavGraph) {
                    // The pop-up is added only when the target is a graph that does not contain
                    // the current destination's parent anywhere in its hierarchy, so switching
                    // within the same graph keeps the back stack.
                    if (node.hierarchy.none { it == navController.currentDestination?.parent }) {
                        val nextNode = NavigationLambda(29)
                        // The start id comes from walking the sequence from the root graph,
                        // applying NavigationLambda(29) until it returns null, and taking the id
                        // of the last node; generateSequence stops at the first null.
                        val startDestinationId = generateSequence(navController.graph as NavDestination) {
                            nextNode.invoke(it) as NavDestination?
                        }.last().id
                        val popUpToLambda = NavigationLambda(24)
                        builder.popUpTo(startDestinationId) { popUpToLambda.invoke(this) }
                    }
                }
                Unit
            }
            4 -> {
                val navigator = target as Navigator<NavDestination>
                val navOptions = payload as NavOptions?
                val backStackEntry = p1 as NavBackStackEntry
                val destination = backStackEntry.destination
                val arguments = backStackEntry.arguments
                // The navigator may return null, the same destination, or a different one; each of
                // these gives a different result below.
                val navigatedTo = navigator.navigate(destination, arguments, navOptions, null)
                // A null result means no navigation took place and no entry is returned. The same
                // destination reuses the given entry. A different destination gets a new entry
                // whose arguments are merged with that destination's defaults.
                when {
                    navigatedTo == null -> null
                    navigatedTo == destination -> backStackEntry
                    else -> navigator.state.createBackStackEntry(navigatedTo, navigatedTo.addInDefaultArgs(arguments))
                }
            }
            5 -> {
                val visibleEntries = target as State<*>
                val composeNavigator = payload as ComposeNavigator
                // Nothing is run here; the pair is wrapped in IndexedDisposableResult with index 2
                // for later handling.
                IndexedDisposableResult(2, visibleEntries, composeNavigator)
            }
            6 -> {
                val navController = target as NavHostController
                val owner = payload as LifecycleOwner
                // The owner is attached on entering the effect, and the dispose block is empty, so
                // leaving the effect does not detach it.
                navController.setLifecycleOwner(owner)
                (p1 as DisposableEffectScope).onDispose { }
            }
            7 -> {
                val instance = target as AddressRepository
                val geoCodedResults = p1 as GeoCodedResults
                // The payload string and the results are handed to the repository unchanged, and
                // its result is returned as is.
                instance.resolveCompleteAddress(payload as String, geoCodedResults)
            }
            8 -> {
                val instance = target as AddressRepository
                val geoCodedResults = p1 as GeoCodedResults
                // The payload may be null; the repository chooses between it and the newly
                // received results.
                instance.pickValidResponse(payload as GeoCodedResults?, geoCodedResults)
            }
            9 -> {
                val instance = target as HomeFragment
                val parentId = payload as String
                val categories = p1 as BaseHomeCategories?
                if (categories != null) {
                    val categoriesModel = categories.categoriesModel
                    if (categoriesModel != null && categoriesModel.isEmpty()) {
                        instance.categoriesViewModel().onEmptyCategories(parentId)
                    }
                    instance.categoriesViewModel().setCategories(parentId, categories.categoriesModel)
                }
                Unit
            }
            12 -> {
                val instance = target as HomeContentViewModel
                val items = payload as ArrayList<Any?>
                // The items are stored before either stream reads homeItems.value, so both streams
                // below see this list, and the casts cannot meet a null value.
                instance.homeItems.value = items
                val homeItems = instance.homeItems
                // This subscription's disposable is not kept, so nothing here can cancel it once
                // it has started.
                Observable.fromIterable(homeItems.value as Iterable<Any?>)
                    .map(RxFunctionAdapter(17, HomeContentLambda(instance, 3)))
                    .doOnError(RxFunctionAdapter(18, HomeStreamLambda(7)))
                    .subscribe(RxFunctionAdapter(19, HomeStreamLambda(8)), RxFunctionAdapter(20, HomeStreamLambda(9)))
                // Only the first DeferredSectionItem matters here; its presence alone starts
                // loadDeferredSection in viewModelScope, which is cancelled when the ViewModel is
                // cleared.
                val deferredSection = homeItems.value?.filterIsInstance<DeferredSectionItem>()?.firstOrNull()
                if (deferredSection != null) {
                    instance.viewModelScope.launch { instance.loadDeferredSection() }
                }
                val productCarousels = (homeItems.value ?: emptyList()).filterIsInstance<ProductCarouselItem>()
                // Because of subscribeOn(io) this carousel chain runs asynchronously, so
                // updateHomeItems below normally runs before the carousels finish, and any change
                // they make arrives later on the main thread.
                Observable.fromIterable(productCarousels)
                    .map(RxFunctionAdapter(11, HomeStreamLambda(instance)))
                    .toList()
                    .map(RxFunctionAdapter(12, HomeStreamLambda(5)))
                    .filter(RxFunctionAdapter(13, HomeStreamLambda(6)))
                    .map(RxFunctionAdapter(15, HomeContentLambda(instance, 1)))
                    .filter(RxFunctionAdapter(16, HomeContentLambda(instance, 2)))
                    .flatMapCompletable(RxFunctionAdapter(9, HomeContentLambda(instance, 0)))
                    .subscribeOn(Schedulers.io())
                    .doOnError(RxFunctionAdapter(10, HomeStreamLambda(4)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                // This is called with the list as it stands now, including when the deferred
                // section or carousel work is still pending.
                instance.updateHomeItems(homeItems.value ?: emptyList())
                Unit
            }
            13 -> {
                val instance = target as HomeContentViewModel
                val model = payload as CategoryItem
                // The categories are fetched with the flag set to true and ordered by a
                // HomeCategoryComparator bound to this ViewModel.
                instance.categoryRepository.fetchCategoryBasedOnParentID(model.parentId, true, HomeCategoryComparator(instance))
                Unit
            }
            14 -> {
                val instance = target as SellerHomeFragment
                val parentId = payload as String
                val categories = p1 as BaseHomeCategories?
                DebugLog.d("alex db", categories.toString())
                if (categories != null) {
                    val categoriesModel = categories.categoriesModel
                    if (categoriesModel != null && categoriesModel.isEmpty()) {
                        // Here an empty list calls clearCategories, where the home branch calls
                        // onEmptyCategories; updateCategories still runs afterwards with the same
                        // list.
                        instance.categoriesViewModel().clearCategories(parentId)
                    }
                    instance.categoriesViewModel().updateCategories(parentId, categories.categoriesModel)
                }
                Unit
            }
            15 -> {
                val instance = target as CheckoutViewModel2
                val callback = payload as ProductActionCallback
                val errorCallback = p1 as ErrorCallback
                // The post is made before setHandler, but postValue delivers to observers on a
                // later main-thread pass, so the handler is normally attached by the time they
                // read it.
                instance.errorEvent.postValue(errorCallback)
                errorCallback.setHandler(ComponentDispatcher(callback, null, null))
                Unit
            }
            16 -> {
                val instance = target as VendorHomeFragment
                val parentId = payload as String
                val categories = p1 as BaseHomeCategories?
                DebugLog.d("category db", categories.toString())
                if (categories != null) {
                    val categoriesModel = categories.categoriesModel
                    if (categoriesModel != null && categoriesModel.isEmpty()) {
                        instance.categoriesViewModel().onEmptyCategories(parentId)
                    }
                    // As in the home branch, an empty list is both reported and then passed on to
                    // updateCategories, and null categories do nothing.
                    instance.categoriesViewModel().updateCategories(parentId, categories.categoriesModel)
                }
                Unit
            }
            18 -> {
                val instance = target as FavoritesRepository
                val lineItems = payload as List<Any?>
                val response = p1 as FavoritesResponse
                // The line items are posted under the id of the response, so they are stored
                // against the favourites list that the server returned.
                instance.dataSource.postLineItems(lineItems, response.id)
            }
            19 -> {
                val instance = target as BelroNexFragment
                val lineItemId = payload as String
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> instance.showProgressDialog()
                    is ResultState.Success<*> -> {
                        instance.dismissProgressDialog()
                        val cartViewModel = instance.cartViewModel
                        val cartsListResponse = result.data as CartsListResponse
                        if (!cartViewModel.hasOutOfStockAlert(cartsListResponse) &&
                            !instance.cartViewModel.isLineItemHasAlert(cartsListResponse, cartsListResponse.id)
                        ) {
                            instance.mViewDataBinding?.snackbarLayout?.let {
                                SnackbarExtensions.showComposeSnackbar(instance, 2132082781, it.composeView as ComposeView, 4)
                            }
                            // This branch also tells the cart worker about the new cart, with the
                            // PLP source, and does so before the analytics are gathered.
                            instance.cartWorker.updateCart(cartsListResponse, CartSource.PLP)
                            instance.iPrefrenceHelper.setAddCartTimeStamp(Calendar.getInstance().timeInMillis)
                            val zones = instance.iPrefrenceHelper.getSolveliaYaZones()?.split(",")?.toTypedArray()
                            val tagsAnalyticsManager = instance.tagsAnalyticsManager
                            val resultModel = instance.resultModel
                            val searchTerm = instance.searchTerm
                            val searchType = instance.searchType
                            // A missing source screen is sent as an empty string rather than null.
                            val sourceScreen = instance.sourceScreen ?: ""
                            val context = instance.context
                            val store = if (context != null) instance.solveliaConfiguration.getStore(context) else null
                            val pageName = instance.pageName
                            // The category label is id and name joined by an underscore; when
                            // categoryModel or a field is null, the template writes the text
                            // "null" in its place.
                            val category = "${instance.categoryModel?.id}_${instance.categoryModel?.name}"
                            val bannerId = instance.bannerId
                            val bannerName = instance.bannerName
                            val promoDetail = instance.arguments?.getString("promo_detail")
                            val promoType = instance.arguments?.getString("promo_type")
                            val promotionName = instance.arguments?.getString("promotion_name")
                            AnalyticsTracker.trackAddToCart(
                                tagsAnalyticsManager, resultModel, searchTerm, searchType, sourceScreen, null, store,
                                pageName, null, category, bannerId, bannerName, promoType, promoDetail, promotionName,
                                zones?.getOrNull(0), zones?.getOrNull(1), zones?.getOrNull(2), zones?.getOrNull(3),
                                zones?.getOrNull(4), 144,
                            )
                        } else {
                            instance.showCartAlert(cartsListResponse, lineItemId)
                        }
                    }
                    is ResultState.Error -> {
                        instance.dismissProgressDialog()
                        val appAnalyticsManager = instance.appAnalyticsManager
                        val error = result.error
                        appAnalyticsManager.logUserError("plp", error)
                        if (instance.cartViewModel.hasNumberOfSKUPopup(error)) {
                            if (error != null) {
                                val code = error.code
                                // The cart sheet opens only for a non-empty code equal to the one
                                // checked; a null or empty code in the SKU-popup case shows
                                // nothing.
                                if (!code.isNullOrEmpty() && error.code == "AL022") {
                                    val bundle = Bundle()
                                    bundle.putString("maxSkuExceededMessage", instance.getString(2132084268))
                                    bundle.putSerializable("openActivityEnum", CartMode.MULTI_SELLER_CART)
                                    BottomSheetHelper.openCart(instance, bundle)
                                }
                            }
                        } else if (error != null) {
                            val code = error.code
                            if (!code.isNullOrEmpty()) {
                                val messageRes = ErrorCodes.messageResFor(code)
                                // The code is mapped to a message through ErrorCodes, and the
                                // fixed fallback id is used when no mapping exists; a null or
                                // empty code shows nothing.
                                instance.showErrorMessage(messageRes?.toInt() ?: 2132084633)
                            }
                        }
                        Unit
                    }
                }
            }
            21 -> {
                val viewHolder = target as ProductCarouselViewHolder
                val carouselViewModel = payload as ProductCarouselViewModel
                val binding = viewHolder.binding
                // True means loading: only the shimmer is visible. False hides the shimmer and
                // shows the title, the view-more button and the list, setting the title from the
                // carousel model each time.
                if (p1 as Boolean) {
                    binding.slLoadingShimmer.visibility = View.VISIBLE
                    binding.tvCarousalTitle.visibility = View.GONE
                    binding.btnViewMore.visibility = View.GONE
                    binding.rvProductCarousal.visibility = View.GONE
                } else {
                    binding.slLoadingShimmer.visibility = View.GONE
                    binding.tvCarousalTitle.visibility = View.VISIBLE
                    binding.tvCarousalTitle.text = carouselViewModel.title
                    binding.btnViewMore.visibility = View.VISIBLE
                    binding.rvProductCarousal.visibility = View.VISIBLE
                }
                Unit
            }
            22 -> {
                val carouselViewModel = target as ProductCarouselViewModel
                val adapter = payload as ProductCarouselAdapter
                val list = p1 as List<Any?>?
                carouselViewModel.bindProducts(list!!, "", false, false)
                adapter.items = list
                adapter.notifyDataSetChanged()
                Unit
            }
            23 -> {
                val instance = target as CalneFenViewModel
                val loading = instance.loading
                val lineItem = payload as LineItem
                // Here the loading flag stands in for a dialog: it is posted true on Loading and
                // false after both Success and Error.
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> loading.postValue(true)
                    is ResultState.Success<*> -> {
                        val cartsListResponse = result.data as CartsListResponse
                        // Only the line-item alert is checked here, not the out-of-stock alert. In
                        // both outcomes the list is not rebuilt when an alert is shown, but it is
                        // rebuilt on Error.
                        if (instance.cartViewModel.isLineItemHasAlert(cartsListResponse, cartsListResponse.id)) {
                            instance.showCartAlert(cartsListResponse, lineItem.id)
                        } else {
                            instance.buildProductList(false, false, false, "")
                            val configType = instance.solveliaConfiguration.currentConfigType()
                            // The message id follows the configuration type, as in the favourites
                            // branch but with a different pair of ids.
                            instance.updateCartState.postValue(if (configType == ConfigOption.Secondary) 2132085071 else 2132085070)
                        }
                        loading.postValue(false)
                    }
                    is ResultState.Error -> {
                        instance.buildProductList(false, false, false, "")
                        loading.postValue(false)
                        result.error?.code?.let { instance.showErrorMessage(it) }
                        instance.appAnalyticsManager.logUserError("plp", result.error)
                    }
                }
            }
            24 -> {
                val instance = target as CalneFenViewModel
                val cartViewModel = instance.cartViewModel
                val loading = instance.loading
                val productCartModel = payload as ProductCartItemModel
                val cartProductModel = productCartModel.product
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> loading.postValue(true)
                    is ResultState.Success<*> -> {
                        loading.postValue(false)
                        val cartsListResponse = result.data as CartsListResponse
                        if (!instance.cartViewModel.isLineItemHasAlert(cartsListResponse, cartsListResponse.id) &&
                            !cartViewModel.hasOutOfStockAlert(cartsListResponse)
                        ) {
                            val configType = instance.solveliaConfiguration.currentConfigType()
                            instance.updateCartState.postValue(if (configType == ConfigOption.Secondary) 2132082782 else 2132082781)
                            val sku = productCartModel.sku()
                            val productId = cartProductModel.productId()
                            val quantity = cartProductModel.quantity()
                            // Every line item whose key contains the SKU posts a LogAddToCart with
                            // its index. postValue keeps only the latest pending value until the
                            // main thread runs, so when several items match, observers may see
                            // only the last.
                            instance.allLineItems.forEachIndexed { index, item ->
                                if ((item as CalneFenLineItem).key.contains(sku)) {
                                    instance.productLineItems.postValue(LogAddToCart(productId, index, quantity.toString()))
                                }
                            }
                            // The list is rebuilt only after a clean add; when an alert is shown
                            // it keeps its previous state.
                            instance.buildProductList(false, false, false, "")
                        } else {
                            instance.showCartAlert(cartsListResponse, cartProductModel.lineItemId())
                        }
                    }
                    is ResultState.Error -> {
                        val error = result.error
                        // Errors that call for the SKU-count popup are forwarded whole through
                        // errorSource, while other errors show their code; in both cases loading
                        // is cleared and the error is logged.
                        if (cartViewModel.hasNumberOfSKUPopup(error)) {
                            instance.errorSource.postValue(error)
                        } else if (error != null) {
                            error.code?.let { instance.showErrorMessage(it) }
                        }
                        loading.postValue(false)
                        instance.appAnalyticsManager.logUserError("plp", error)
                    }
                }
            }
            25 -> {
                val alignment = target as Alignment.Vertical
                val alignmentState = payload as MutableState<Alignment.Vertical>
                val textLayoutResult = p1 as TextLayoutResult
                // One line of text or fewer uses centre alignment, and two or more lines use the
                // given alignment. The state changes after each text layout, which triggers a
                // recomposition for anyone who reads it.
                alignmentState.value = if (textLayoutResult.lineCount <= 1) Alignment.CenterVertically else alignment
                Unit
            }
            26 -> {
                val position = target as TooltipPosition
                val alignment = payload as ArrowPosition
                val drawScope = p1 as DrawScope
                val path = Path()
                // Arrow size of the tooltip pointer
                val arrowSize = 24f
                // The branches switch on enum ordinals, so reordering the TooltipPosition or
                // ArrowPosition constants changes where the arrow is drawn. Each arrow's tip
                // lies arrowSize outside the draw bounds: below for 0, above for 1, left for 2 and
                // right for 3.
                when (position.ordinal) {
                    // With width 500, height 200 and alignment ordinal 1, x is 250 and the
                    // triangle runs through (250,200), (274,200), (250,224) and (226,200): a
                    // 48-pixel-wide base on the bottom edge.
                    0 -> {
                        val y = drawScope.size.height
                        val x = when (alignment.ordinal) {
                            0 -> drawScope.size.width / 5
                            1 -> drawScope.size.width / 2
                            2 -> drawScope.size.width / 5 * 4
                            else -> throw NoWhenBranchMatchedException()
                        }
                        path.moveTo(x, y)
                        path.lineTo(x + arrowSize, y)
                        path.lineTo(x, y + arrowSize)
                        path.lineTo(x - arrowSize, y)
                        path.close()
                    }
                    1 -> {
                        val y = 0.0f
                        val x = when (alignment.ordinal) {
                            // At the top edge the first alignment sits at one seventh of the
                            // width, while the bottom edge uses one fifth; with width 700 that is
                            // 100 against 140.
                            0 -> drawScope.size.width / 7
                            1 -> drawScope.size.width / 2
                            2 -> drawScope.size.width / 5 * 4
                            else -> throw NoWhenBranchMatchedException()
                        }
                        path.moveTo(x, y)
                        path.lineTo(x - arrowSize, y)
                        path.lineTo(x, y - arrowSize)
                        path.lineTo(x + arrowSize, y)
                        path.close()
                    }
                    2 -> {
                        val x = 0.0f
                        val y = when (alignment.ordinal) {
                            0 -> drawScope.size.height / 3
                            1 -> drawScope.size.height / 2
                            // On the left edge the third alignment sits at three fifths of the
                            // height, while the right edge uses four fifths; with height 300 that
                            // is 180 against 240.
                            2 -> drawScope.size.height / 5 * 3
                            else -> throw NoWhenBranchMatchedException()
                        }
                        path.moveTo(x, y)
                        path.lineTo(x, y - arrowSize)
                        path.lineTo(x - arrowSize, y)
                        path.lineTo(x, y + arrowSize)
                        path.close()
                    }
                    3 -> {
                        val x = drawScope.size.width
                        val y = when (alignment.ordinal) {
                            0 -> drawScope.size.height / 3
                            1 -> drawScope.size.height / 2
                            2 -> drawScope.size.height / 5 * 4
                            else -> throw NoWhenBranchMatchedException()
                        }
                        path.moveTo(x, y)
                        path.lineTo(x, y + arrowSize)
                        path.lineTo(x + arrowSize, y)
                        path.lineTo(x, y - arrowSize)
                        path.close()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The path is filled with a fixed dark grey parsed from a hex string; the colour
                // does not depend on the theme.
                drawScope.drawPath(path, Color(AndroidColor.parseColor("#333333")))
                path.close()
                Unit
            }
            27 -> {
                val instance = target as ProductCarouselViewModel
                val homeHost = instance.homeHost
                val lineItem = payload as LineItem
                // Loading and hiding go through the home host, and the success message always uses
                // a single id, with no check of the configuration type.
                when (val result = p1 as ResultState<*>) {
                    is ResultState.Loading -> homeHost.showLoadingDialog()
                    is ResultState.Success<*> -> {
                        val cartsListResponse = result.data as CartsListResponse
                        if (instance.cartViewModel.isLineItemHasAlert(cartsListResponse, cartsListResponse.id)) {
                            instance.showCartAlert(cartsListResponse, lineItem.id)
                        } else {
                            homeHost.showCartMessage(2132085070)
                            // After a clean add the host is told the cart changed, passing null,
                            // false and 7.
                            HostExtensions.onCartUpdated(homeHost, null, false, 7)
                        }
                        homeHost.hideLoadingDialog()
                    }
                    is ResultState.Error -> {
                        homeHost.hideLoadingDialog()
                        result.error?.code?.let { instance.showErrorMessage(it) }
                        instance.appAnalyticsManager.logUserError("home_carousel", result.error)
                    }
                }
            }
            28 -> {
                val solveliaConfiguration = target as SolveliaConfiguration
                val configType = payload as ConfigOption
                val configurations = p1 as List<ConfigurationModel>
                for (model in configurations) {
                    // Exactly the models whose selectedConfig equals the chosen option's key are
                    // marked selected and all others are cleared, so a key that matches nothing
                    // leaves every model unselected.
                    model.setSelected(model.selectedConfig == configType.configKey())
                }
                // The whole list is written back, so every model's flag is saved, not only the
                // ones that changed.
                solveliaConfiguration.configurationDao.updateConfigurations(configurations)
                Unit
            }
    else -> null
}
