/*
 * Drives a seller home screen: loadEntries runs a chained reactive load of a seller's content, and
 * the screen observes the rows in observableCategoryMap, while observableProductMap carries the
 * seller's favourites as product cards. Product-card and list callbacks arrive through the
 * ProductClickListener and ProductListView overrides, and most of them are passed on to the
 * navigator; when getNavigator() returns null they do nothing. Favourite additions go through
 * favoritesViewModel, and favourites carousels among the rows are refreshed from the shared cart.
 * Each load subscription is added to one CompositeDisposable, which onCleared clears and disposes.
 * fetchSellerData sets sellerId before loading, and showFavoriteItems later compares each
 * favourite's seller attribute against that value.
 */
package app.home

import android.os.Bundle
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.FavLineItem
import com.solvelia.cart.model.LItem
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.local.model.BaseHomeCategories
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.model.DashBoardModel
import com.solvelia.model.ErrorModel
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.ui.productdescription.response.AttributesItem
import adapter.DisplayableItem as BaseAdapterItem
import com.solvelia.widget.productview.ProductViewDataModel
import java.util.ArrayList
import kotlin.jvm.functions.Function1
import org.json.JSONObject
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.Lazy
import app.ui.base.CartMode
import analytics2.AnalyticsLogger
import analytics2.AnalyticsService
import analytics2.FavoriteChangeItem
import app.ui.helpers.BottomSheetHelper
import app.calnefen.CalneFenRepository
import app.analytics4.BiaAnalyticsLogger
import listeners.FavoriteAddedCallback as MultiTargetCallback
import app.productcart.ProductCartItemModel
import app.productcart.ProductAttributes as ProductCartItemModelSource
import app.dashboard.viewmodel.CategoryItem as CategoryItemModel2
import app.config.ConfigRepository
import app.deeplink.DeepLinkHandler
import app.database.HomeDataStore
import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.favorites.DismissClickListener
import app.favorites.FavoriteActionListener
import app.favorites.FavoritesPresenter
import app.favorites2.FavoritesViewModel
import app.dashboard.items.CalneFenViewModel as FavoritesViewModel2
import flows.FlowCallback
import analytics4.ShoppingAnalytics
import app.services.ServiceContainer
import listeners.FavoriteAddedCallback
import timber.log.Timber
import app.productlist.ProductClickListener
import app.productlist.favoritesToProductViewModels
import productviews.EmptyItem as ProductListFooterItem
import app.productlist.domain.ProductListRepository
import remoteconfig.RemoteConfigManager
import io.reactivex.Single
import io.reactivex.Observable
import scheduling.SchedulingStrategyFactory2
import app.transform.AppHelper

/**
 * The view model is both the click listener and the list view for its own product cards, so those
 * cards call back into it. Of the two remote config managers it receives, the second is read only
 * in init.
 */
class HomeViewModel(
    val prefrence: IPrefrenceHelper,
    private val homeRepo: ServiceContainer,
    private val categoriesViewModel: CategoriesViewModel,
    val productListRepository: ProductListRepository,
    private val dbHelper: HomeDataStore,
    val favoritesViewModel: FavoritesViewModel,
    private val solveliaConfiguration: ConfigRepository,
    val productVariantProcessor: ProductVariantProcessorImpl,
    val remoteConfig: RemoteConfigManager,
    favoriteViewModel: FavoritesPresenter,
    private val appAnalyticsManager: AnalyticsLogger,
    val homeAnalyticsManager: ShoppingAnalytics,
    solveliaRemoteConfig: RemoteConfigManager,
    val calneFenRepository: CalneFenRepository,
    private val calneFenAnalyticsManager: BiaAnalyticsLogger,
    private val gson: Gson
) : BaseViewModel3(), ProductClickListener, ProductListView {

    companion object {
        const val NO_POSITION = 0
    }

    /**
     * Set by fetchSellerData. showFavoriteItems compares each favourite's sellerid attribute
     * against it, and cartHelper's lambda reads it on every call, so that lambda sees later
     * changes.
     */
    var sellerId: String? = null
    /**
     * Volatile, so a write made on one thread is seen by reads on other threads.
     */
    @Volatile
    var loading: Boolean = false
    /**
     * Bound through data binding. sellerLoadingIndicator returns this same instance.
     */
    val isBusy = ObservableBoolean(false)
    /**
     * Seeded from preferences in init. bannerState wraps this same observable, so setting the flag
     * here also changes the banner.
     */
    val isDefaultAddressActive = ObservableBoolean(false)
    /**
     * Holds every subscription that loadEntries creates. Once onCleared has disposed it, RxJava
     * disposes any subscription added afterwards straight away.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The home rows. loadEntries empties the current list in place, and removeChildCategories
     * replaces it with a new list.
     */
    val observableCategoryMap = MutableLiveData<MutableList<HomeItemModel>>()
    val observableProductMap = MutableLiveData<List<Any>>()
    /**
     * The same LiveData object seen through its read-only type; the cast makes no copy.
     */
    val observableProductMapView = observableProductMap as LiveData<List<Any>>
    val observableCommon = MutableLiveData<Any>()
    /**
     * Obtained once, at construction. cartHelper counts the seller's lines through it.
     */
    private val cartWorker: CartWorker = CartHelper.getCartWorker()
    /**
     * Holds the components reported as viewed, one entry per addItemAndTrack call, so a component
     * reported twice appears twice. It is exposed as viewedComponents.
     */
    private val cartItems = ArrayList<HomeItemModel>()
    /**
     * The promotion component types whose views are reported. init replaces it with the list from
     * remote config.
     */
    private var componentTypes = ArrayList<String>()

    /**
     * Passed to trackViewPromotion as the screen's own category, next to the category of the
     * component being reported.
     */
    var categoryName = ""
    val sectionItems = ArrayList<Any>()
    val emptyMessage = MutableLiveData<String>("No tenemos productos para la categoría seleccionada")
    val backButtonText = MutableLiveData<String>("Volver a categorías")
    val isEmptyView = ObservableBoolean(false)
    /**
     * Set through setValue by showLoadingDialog and hideLoadingDialog, so both must run on the
     * main thread.
     */
    val loadingState = MutableLiveData<Boolean>()
    val loadingStateView = loadingState as LiveData<Boolean>

    /** The seller that the screen was opened to search in ("searchbysellerId"), handed in on resume. */
    var searchSellerId: String? = null

    /** The promotion detail that the seller home was opened with, its header name. */
    var headerName: String = ""

    /** The seller screen's name for the busy flag: set while its content loads again. */
    val sellerLoadingIndicator: ObservableBoolean
        get() = isBusy

    /** The seller screen's name for the rows of the home: the list that loadEntries fills. */
    val homeItems: LiveData<MutableList<HomeItemModel>>
        get() = observableCategoryMap

    /** A row changed (observableCommon): the seller screen redraws its list. */
    val updateItem: LiveData<Any>
        get() = observableCommon

    /** The seller home's cart count (the cart's lines of [sellerId]): its count redraws the seller's rows. */
    val cartHelper = SellerCartCount(cartWorker) { sellerId }

    /** The seller page shown: its home content is the seller's (fetchSellerData). */
    val pageConfig = SellerPageConfig()

    /** The default-address info banner of the seller home, shown while the default address is active (as the home's promo tag). */
    val bannerState = SellerBannerState(isDefaultAddressActive)

    /** The running seller load; the screen ends it when its view goes. */
    var bInterface: SellerLoad? = null

    /** A seller load ended (true: failed): the screen shows its list or the error view. */
    val jobFailedListener = MutableLiveData<Boolean>()
    /**
     * Result of the last seller load to end. It is false until any load has ended.
     */
    private var jobFailed = false
    fun isAnyJobFailed() = jobFailed

    /** The seller load ended ([failed]: with an error state, or cut off while running). */
    fun onJobEnded(failed: Boolean) {
        // Set before posting, so isAnyJobFailed already gives the new value by the time observers
        // react.
        jobFailed = failed
        // postValue lets this be called from any thread. The observer sees the value on the main
        // thread later.
        jobFailedListener.postValue(failed)
    }

    /** Loads the home content of the seller [sellerId] (the content is keyed by the seller), ending a load still running. */
    fun fetchSellerData(sellerId: String) {
        // Set first, so that the favourites filter and the cart count already use the new seller
        // while the load runs.
        this.sellerId = sellerId
        pageConfig.sellerHome.contentId = sellerId
        // Ends the previous load before starting the next one, so two loads for different sellers
        // don't both write rows.
        bInterface?.dispose()
        // loadEntries subscribes at once, and the new load is kept so that the next call, or the
        // screen, can end it.
        bInterface = SellerLoad(this, loadEntries(sellerId))
    }

    /** The categories model under the name the seller home and its handlers read it by. */
    val categoryRepository: CategoriesViewModel
        get() = categoriesViewModel

    /** The seller screen's names: the components already reported as viewed (addItemAndTrack
     * keeps them), the component types whose views are reported, and the report itself. */
    val viewedComponents: List<HomeItemModel>
        get() = cartItems
    val trackableSections: List<String>?
        get() = componentTypes
    /**
     * Null names become empty strings, then the component is reported and recorded.
     */
    fun trackComponentView(model: HomeItemModel, brandName: String?, categoryName: String?, position: Int?, promotionName: String?) =
        addItemAndTrack(model, brandName.orEmpty(), categoryName.orEmpty(), position, promotionName.orEmpty())

    /** Loads the seller home content of [contentId] (see loadEntries). */
    fun getHomePageData(contentId: String) = loadEntries(contentId)

    init {
        // Read once, at construction; a later change to the preference does not reach this flag
        // through init.
        this.isDefaultAddressActive.set(prefrence.getIsDefaultAddressActive())
        // An unset promotions_analytics_component_type_<country> gives none, as its other readers take it.
        componentTypes = ArrayList(solveliaRemoteConfig.getPromotionTypeConfig()?.componentType.orEmpty())
    }

    val favoritesUpdateListener = MultiTargetCallback(this, 16)

    /**
     * Searches the given view model's rows, which need not be this one's, for the first favourites
     * carousel whose componentName equals id. With no rows or no match, nothing happens.
     */
    fun findAndRemoveFavorite(homeViewModelR: HomeViewModel, id: String?) {
        val result = homeViewModelR.observableCategoryMap.value?.filterIsInstance<FavoritesViewModel2>()
            ?.find { it.componentName == id }
        if (result != null) {
            homeViewModelR.removeItem(result)
        }
    }

    /**
     * Keeps the list order and drops models without a skuId; for example skuIds a, null, b give
     * [a, b]. The filter removes the nulls before the !! is applied.
     */
    fun collectSkuIds(list: List<DashBoardModel>): ArrayList<String> {
        return list.filter { it.skuId != null }.mapTo(ArrayList()) { it.skuId!! }
    }

    /**
     * Here and in the forwarding overrides below, any attached navigator must be a HomeNavigator
     * for the cast to pass, and a null navigator means no call is made.
     */
    override fun onPositionSelected(position: Int) {
        (getNavigator() as HomeNavigator?)?.onPositionSelected(position)
    }

    override fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle) {
        (getNavigator() as HomeNavigator?)?.showAgeConsent(ageConsentInterface, bundle)
    }

    /**
     * The key is passed on as the product to open in the product description screen.
     */
    override fun showMessage(productKey: String) {
        (getNavigator() as HomeNavigator?)?.displayProductDescription(productKey)
    }

    /**
     * Asks the navigator to redraw the row at this position.
     */
    override fun showMessageRes(position: Int) {
        (getNavigator() as HomeNavigator?)?.refreshItem(position)
    }

    override fun refresh() {
        (getNavigator() as HomeNavigator?)?.displayAddToCartMessage()
    }

    /**
     * Pushes each favourites carousel's product list back into its productsLiveData after
     * updateProductStates has run on it, so the carousel redraws. setValue requires the main
     * thread.
     */
    override fun updateState(productId: String, isFavorite: Boolean, isSelected: Boolean) {
        observableCategoryMap.value?.filterIsInstance<FavoritesViewModel2>()?.forEach {
            val itemsLiveData = it.productsLiveData
            itemsLiveData.value = it.productList.apply { it.updateProductStates(this, "", false, false) }
        }
    }

    /** The cart is shared: every favourites carousel recomputes its cards from it. */
    override fun updateCartFromFavorites(productId: String?) {
        observableCategoryMap.value?.filterIsInstance<FavoritesViewModel2>()?.forEach { it.refreshProducts() }
    }

    /** Shows the cart's first alert, or the generic cart error. */
    override fun handleErrorVariant(key: String, response: com.solvelia.cart.model.CartsListResponse?) {
        // Only the first cart alert counts. A null response, an empty alert list or a null code
        // falls back to cart_error_long.
        val code = response?.cartAlerts?.firstOrNull()?.alertCode
        // The chosen value goes to the navigator through onPositionSelected.
        onPositionSelected(code?.let { app.profile2.DispatchingHandler.fromValue(it) } ?: R.string.cart_error_long)
    }

    /**
     * Delegates to the navigator's promotion tags model. With no navigator or no tags model the
     * callback is never invoked, so callers must not wait on it.
     */
    override fun getPromotionData(
        key: String,
        index: Int,
        callback: (Any?) -> Unit
    ) {
        (getNavigator() as HomeNavigator?)?.promotionTagsViewModel?.getTagImage(
            key,
            index,
            callback
        )
    }

    /**
     * The entry id passes through three chained flatMap steps and is then zipped with this view
     * model, with the repository's main component as the combiner. A LoadingState is emitted
     * first, then the result goes through a transformer and the repository's schedulers.
     * HomeDataHandler, wrapped in DeepLinkHandler, receives every emission.
     */
    fun loadEntries(entryID: String): Disposable {
        val countryName = prefrence.getCountryName()
        setIsLoading(true)
        // Empties the current rows in place without emitting, so observers still hold the same,
        // now empty, list object until the load delivers.
        observableCategoryMap.value?.clear()
        // Emitted through startWith, ahead of any loaded data, so the screen enters its loading
        // state first.
        val setState = Observable.just(LoadingState())
        val getValue =
            Observable.just(entryID).flatMap(CallbackAdapter(SellerHomeLoader(homeRepo, entryID), 0))
                .flatMap(CallbackAdapter(SellerHomeLoader(entryID, homeRepo), 1))
                .flatMap(CallbackAdapter(FlowCallback(entryID, 2), 2)).zipWith(Single.just(this).toObservable(),
                    homeRepo.mainComponent as UseCaseRunner)
                .startWith(setState)
                .compose(AppHelper(12))
                .compose((homeRepo.schedulingStrategyFactory as SchedulingStrategyFactory2).create())
        val subscription = getValue.subscribe(DeepLinkHandler(HomeDataHandler(this, 1), 22))
        // Added here for onCleared, and also returned so that fetchSellerData can end this one
        // load without touching the others.
        disposables.add(subscription)
        return subscription
    }

    override fun hideLoadingDialog() {
        // Main-thread only, like showLoadingDialog, because it uses setValue.
        this.loadingState.value = false
    }

    /**
     * Keeps the favourite lines whose attributes carry a sellerid key, in any letter case, equal
     * to sellerId, turns them into product cards and posts them. A null list posts nothing, so the
     * previous cards stay on screen.
     */
    fun showFavoriteItems(list: ArrayList<FavLineItem>?) {
        val favoriteSKUList = ArrayList<String>()
        val filteredLineItems = ArrayList<FavLineItem>()
        if (list != null) {
            for (i in list.indices) {
                if (list[i].attributes != null) {
                    // The attributes are serialised and parsed back as a JSONObject so that their
                    // keys can be walked whatever the attributes type is.
                    val jsonObject = JSONObject(Gson().toJson(list[i].attributes))
                    val iterator = jsonObject.keys()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val mapElement = AttributesItem(
                            key, jsonObject[key]
                        )
                        if (mapElement.name.equals("sellerid", ignoreCase = true)) {
                            // A null value under the sellerid key makes this line throw.
                            if (mapElement.value!! == sellerId) {
                                val sku = list[i].sku.toString()
                                favoriteSKUList.addAll(listOf(sku))

                                if (mapElement.name.equals("sellerid", ignoreCase = true)) {
                                    if (mapElement.value!! == sellerId) {
                                        filteredLineItems.addAll(listOf(list[i]))
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The result is cast to a mutable ArrayList because the footer is appended to it in
            // place.
            val productList = ProductViewDataModel.favoritesToProductViewModels(
                filteredLineItems,
                this,
                prefrence,
                solveliaConfiguration,
                remoteConfig,
                productVariantProcessor
            ) as ArrayList<BaseAdapterItem>
            // a short list gets a footer item appended
            if (productList.isNotEmpty() && productList.size < 3) {
                // One card becomes two items and two cards become three, with the footer last. An
                // empty list, or one with three or more cards, gets no footer.
                productList.addAll(listOf(ProductListFooterItem()))
            }
            // postValue allows this to run off the main thread. If it is called several times in
            // quick succession, observers may receive only the last list.
            observableProductMap.postValue(productList)
        }
    }

    /**
     * Returns null when favoritesViewModel has no line for productId. Otherwise it wraps that line
     * in a cart card model.
     */
    fun createFavoriteItemViewModel(productId: String): ProductCartItemModel? {
        return favoritesViewModel.findLineItem(productId)?.let {
            return ProductCartItemModel(
                ProductCartItemModelSource(it),
                solveliaConfiguration,
                prefrence,
                remoteConfig
            )
        }
    }

    /**
     * Reports the promotion view with both the component's category and this screen's
     * categoryName, then records the model. The report is sent even if the model was already
     * recorded.
     */
    fun addItemAndTrack(
        model: HomeItemModel, brandName: String, categoryName: String, itemPosition: Int?,
        promotionName: String
    ) {
        homeAnalyticsManager.trackViewPromotion(
            brandName, categoryName, this.categoryName, itemPosition, promotionName
        )
        cartItems.add(model)
    }

    /**
     * Builds a new list without the category rows whose parentId equals parentID and assigns it
     * with setValue, so this must run on the main thread. For example rows A (parent p), B (parent
     * q) and a banner, with p, leave B and the banner. A null list stays null, and an exception is
     * logged with the rows left as they were.
     */
    fun removeChildCategories(parentID: String) {
        try {
            val newList = observableCategoryMap.value?.map { it as HomeItemModel }
                ?.mapNotNull {
                    if ((it as? CategoryItemModel2)?.parentId == parentID) {
                        null
                    } else {
                        it
                    }
                }
            observableCategoryMap.value = newList?.toMutableList()
            Timber.d("Execution in tryCatch extension function")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /** The categories stored under [parentId] (the seller home observes them) become the children of its category row. */
    fun onCategoriesLoaded(parentId: String, categories: List<BaseHomeCategories>?) =
        updateCategoryChildren(parentId, categories?.flatMap { it.categoriesModel.orEmpty() })

    /**
     * The navigator does the removal, so nothing happens while no navigator is attached.
     */
    fun removeItem(model: HomeItemModel) {
        (getNavigator() as HomeNavigator?)?.removeItem(model)
    }

    /**
     * Sets the children of every category row whose non-blank parentId matches. Each child is
     * parsed from its childrens JSON with the injected gson, children that parse to null are
     * dropped, and a null childList sets null. Malformed JSON makes gson throw out of this method.
     */
    fun updateCategoryChildren(parentCategoriesID: String, childList: List<DBHomeCategoryModel>?) {
        val parentObservableItem =
            observableCategoryMap.value?.filterIsInstance<CategoryItemModel2>()
                ?.filter { !it.parentId.isNullOrBlank() }
        if ((observableCategoryMap.value?.size ?: 0) > 0 && parentObservableItem?.isNotEmpty() == true
        ) {
            parentObservableItem?.forEach {
                if (it.parentId == parentCategoriesID) {
                    it.childCategories.set(childList?.mapNotNullTo(ArrayList()) { dbModel ->
                        gson.fromJson(
                            dbModel.childrens,
                            CategoriesModel::class.java
                        ) as CategoriesModel?
                    })
                }
            }
        }
    }

    override fun onAddButtonClick(productViewDataModel: ProductViewDataModel) {
    }

    /**
     * When a navigator is attached, reports a favourite add with the source "favorites list". It
     * then adds a single line to favourites, whether or not a navigator is attached.
     */
    override fun onAddLineItemToFavorites(model: ProductViewDataModel?) {
        (getNavigator() as HomeNavigator?)?.let { navigator ->
            if (model != null) {
                (navigator.eventTracker as AnalyticsService).trackFavoriteChange(
                    FavoriteChangeItem(
                        true,
                        model.id,
                        "favorites list"
                    )
                )
            }
        }

        if (model != null) {
            val favoriteItem = createFavoriteItemViewModel(model.id)
            // If favourites has no line for model.id, the quantity defaults to 1 and the sku below
            // becomes an empty string.
            val favQuantity = favoriteItem?.getFavoriteQuantity() ?: 1
            favoriteItem?.source?.sellerId
            val sku = favoriteItem?.source?.sku
            val lineItem = LItem(
                quantity = favQuantity,
                sku = sku ?: ""
            )
            val list = arrayListOf(lineItem)
            favoritesViewModel.addLineItems(list, FavoriteAddedCallback(this, 16))
        }
    }

    /**
     * clear disposes the running loads. dispose then makes the container dispose anything added
     * afterwards, and the base cleanup runs last.
     */
    override fun onCleared() {
        disposables.clear()
        disposables.dispose()
        Timber.d("Logger-> dispose called")
        super.onCleared()
    }

    /**
     * Asks for confirmation only while the navigator fragment is added, because requireContext
     * throws when the fragment is detached. OK hands the card to FavoriteActionListener, and go
     * back dismisses the dialog.
     */
    override fun onDeleteLineItemFromFavorites(model: ProductViewDataModel?) {
        (getNavigator() as HomeNavigator?)?.let { navigator ->
            if (navigator.isAdded) {
                val builder =
                    AlertDialogBuilder(
                        navigator.requireContext()
                    )
                builder.setTitle(R.string.cart_delete_product)
                builder.setMessage(R.string.delete_favorite_confirmation)
                builder.setPositiveButton(R.string.ok, FavoriteActionListener(1, navigator, model))
                builder.setNegativeButton(R.string.go_back, DismissClickListener(1))
                builder.show()
            }
        }
    }

    /**
     * Opens the description only when favourites holds a line for the card's id. It uses that
     * line's product id, not the card's id.
     */
    override fun onProductClick(productViewDataModel: ProductViewDataModel) {
        val viewModel = createFavoriteItemViewModel(productViewDataModel.id)
        if (viewModel != null) {
            val source = viewModel.source
            (getNavigator() as HomeNavigator?)?.let { navigator ->
                val productId = viewModel.getProductId()
                source.sku
                source.getProductName()
                source.brand
                navigator.displayProductDescription(productId)
            }
        }
    }

    override fun onRemoveButtonClick(productViewDataModel: ProductViewDataModel) {
    }

    override fun onUpdateClick(productViewDataModel: ProductViewDataModel) {
    }

    /**
     * If the status has no favourites list, null is passed on and showFavoriteItems posts nothing.
     */
    fun onFavoritesStatus(favoritesStatus: FavoritesStatus) {
        val data = favoritesStatus.favoritesList
        showFavoriteItems(data?.lineItems as ArrayList<FavLineItem>?)
    }

    override fun showLoadingDialog() {
        // Uses setValue, so it must be called on the main thread.
        this.loadingState.value = true
    }

    /**
     * Only the error code AL022 does anything: it opens the multi-seller cart bottom sheet with
     * the exceeded-SKU message. Any other code, or a null model, is ignored. For this code the
     * navigator must also be a Fragment for the cast to pass.
     */
    override fun showNumberOfSKUPopup(model: ErrorModel?) {
        (getNavigator() as HomeNavigator?)?.let { navigator ->
            if (model?.code == "AL022") {
                val message = navigator.getString(R.string.no_of_sku_exceeded_subtext)
                val extras = Bundle()
                extras.putString("maxSkuExceededMessage", message)
                extras.putSerializable("openActivityEnum", CartMode.MULTI_SELLER_CART)
                BottomSheetHelper.showSheetIfActivityFromFragment(navigator as androidx.fragment.app.Fragment, extras)
            }
        }
    }

    /**
     * Forwards the string resource id; without a navigator no snackbar appears.
     */
    override fun showSnackbarMessage(messageId: Int) {
        (getNavigator() as HomeNavigator?)?.showSnackbar(messageId)
    }
}
