package app.home

import analytics2.AnalyticsEventType
import analytics2.AnalyticsLogger as AppAnalyticsManager
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.calnefen.CalneFenRepository
import app.analytics4.BiaAnalyticsLogger as CalneFenAnalyticsManager
import app.dashboard.items.CalneFenViewModel as ProductCarouselItem
import app.dashboard.viewmodel.CategoryItem as CategoryItemModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseViewModel2
import com.solvelia.database.local.model.DBHomeCategoryModel
import com.solvelia.database.local.model.HomeContent
import com.solvelia.database.local.model.HomeContentList
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.DashBoardModel
import com.solvelia.model.ErrorModel
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.home.model.HomeItemModel
import app.app.home.DropDownAction
import app.injection.AppComponentHolder
import mappers.HomeContentMapper
import android.location.Location
import android.os.Handler
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.ui.productdescription.helpers.ProductVariantProcessorImpl
import com.solvelia.widget.productview.ProductViewDataModel
import com.welderel.base.utils.CONTENTFULL_DOCUMENT_NAME
import homecomponents.ProductCarousalComponent
import app.config.CartScope as CoverageStatus
import app.config.ConfigRepository as TottusConfiguration
import app.database.HomeDataStore
import app.favorites2.FavoritesViewModel
import analytics4.ShoppingAnalytics
import homerepository.HomeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger
import order.OrderViewModel
import org.json.JSONObject
import app.productlist.domain.ProductListRepository
import remoteconfig.RemoteConfigManager as SolveliaRemoteConfig
import app.defaults.FavoritesStore as SchedulerProvider
import app.defaults.DefaultsProvider as SchedulerProviders
import app.utils.AppUtils as TottusUtils
import app.address.zone.RegionCommunaManager as SelectedZoneUseCase

class HomeViewModel2(
    private val prefrence: IPrefrenceHelper,
    private val solveliaRemoteConfig: SolveliaRemoteConfig,
    private val dbHelper: HomeDataStore,
    private val homeRepository: HomeRepository,
    application: SolveliaApplication,
    private val productListRepository: ProductListRepository,
    private val categoriesViewModel: CategoriesViewModel,
    private val solveliaConfiguration: TottusConfiguration,
    private val orderViewModel: OrderViewModel,
    private val appAnalyticsManager: AppAnalyticsManager,
    private val calneFenRepository: CalneFenRepository,
    private val productVariantProcessor: ProductVariantProcessorImpl,
    private val cartViewModelV2: CartViewModelV2,
    private val favoritesViewModel: FavoritesViewModel,
    private val calneFenAnalyticsManager: CalneFenAnalyticsManager,
    val homeAnalyticsManager: ShoppingAnalytics,
    private val tagsAnalyticsManager: TagsAnalyticsManager,
    private val gson: Gson,
    private val solveliaUtils: TottusUtils,
    private val selectedZoneUseCase: SelectedZoneUseCase,
) : BaseViewModel2(application), ProductListView {

    /**
     * Volatile so that a write on one thread is visible to reads on other threads.
     */
    @Volatile
    var loadingFlag: Boolean = false
    private val emptyStateVisibility: ObservableBoolean = ObservableBoolean(false)
    private val retryButtonVisibility: ObservableBoolean = ObservableBoolean(false)
    private val _homeItems = MutableLiveData<List<HomeItemModel>>()
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    var listenerRegistration: ListenerRegistration? = null
    private val applicationRef: Application = getApplication()
    private val headerData = ObservableField<Any>()
    private val productsList = MutableLiveData<Any>()
    private val selectedCategoryId = MutableLiveData<String?>(null)
    private val homeTitle = MutableLiveData<String>().apply { value = application.getString(R.string.buy_it_again_title) }
    private val defaultAddressActiveFlag: ObservableBoolean = ObservableBoolean(false)
    private val snackbarEvent = MutableLiveData<Any>()
    private val loadingStateLive = MutableLiveData(false)
    private val collectionState = MutableLiveData<Boolean>()
    private val loadingVisibility: LiveData<Boolean> = collectionState
    private val cartWorker: CartWorker = CartHelper.getCartWorker()
    private val schedulers: SchedulerProvider = SchedulerProviders.getHolder()
    private var pendingContentType: String = ""
    private var tooltipPending = true
    private val pendingHomeItems = ArrayList<Any>()
    private val pendingRef_ = lazy { applicationRef.resources }
    private val pendingHomeContent = ArrayList<Any>()
    private var filteredHomeContent: List<HomeContentList> = emptyList()
    var lastRefreshTime: Long = 0

    /** The names the home config listener and the home events read the dependencies by. */
    val remoteConfig: SolveliaRemoteConfig
        get() = solveliaRemoteConfig
    val prefs: IPrefrenceHelper
        get() = prefrence
    val productsRepository: ProductListRepository
        get() = productListRepository
    val categoriesRepository: CategoriesViewModel
        get() = categoriesViewModel

    /** Update time and id of the home's content entry, as the home config document gives them. */
    var homeContentTimestamp: Long = 0
    var homeContentEntryId: String? = null

    /** The content entry is unchanged: the screen goes on loading the carousels. */
    val loadCarousels = MutableLiveData<Boolean>()

    /** Carousel products whose display was tracked (ProductViewHolder), so each is tracked once. */
    val pendingItems: ArrayList<Any>
        get() = pendingHomeItems

    /** The home content source of the config listener: AppComponentHolder's home-content role over homeRepository. */
    val homeContentRepository: AppComponentHolder by lazy {
        AppComponentHolder().apply {
            context = homeRepository
            requestId = HomeContentMapper(homeRepository.dbHelper, solveliaRemoteConfig)
            lock = homeRepository.schedulingStrategyFactory
        }
    }

    /** The loaded home rows (CallbackHolder2 kind 15) are published and their carousels loaded. */
    fun showHomeItems(items: List<HomeItemModel>) {
        showShimmer.set(false)
        _homeItems.value = items
        loadCarouselItems(items)
    }

    /** The traffic cover (curtain) of the home config document; the screen opens its page when enabled. */
    val trafficCover = MutableLiveData<com.solvelia.model.TrafficCoverModel?>()

    /** The closed-store layout's names: its toolbar title, its loading bar (the shimmer), its error panel and text. */
    val title = ObservableField<String>(homeTitle.value)
    val isVisible: ObservableBoolean
        get() = showShimmer
    val enabled: ObservableBoolean
        get() = emptyStateVisibility
    val hasError by lazy { androidx.lifecycle.MediatorLiveData<String>().apply { addSource(errorState) { value = it.message.orEmpty() } } }

    /** The home config document changed: the remote config is fetched again. */
    fun onRemoteConfigUpdated() {
        viewModelScope.launch { solveliaRemoteConfig.fetchRemoteConfig() }
    }

    /** The loading shimmer of the home list, shown until the first items are published. */
    val showShimmer = ObservableBoolean(false)

    /** The names the home screen (HomeFragment) reads the state above by. */
    val isDefaultAddressActive: ObservableBoolean
        get() = defaultAddressActiveFlag
    val prefrenceHelper: IPrefrenceHelper
        get() = prefrence
    val homeComponents: LiveData<List<HomeItemModel>>
        get() = _homeItems

    /** Loads the country's home configuration (fetchHomeConfig) under the screen's name. */
    fun fetchConfigurationData() = fetchHomeConfig()

    /** The home screen's names for the visibility of its error state and of its no-network state. */
    val isErrorVisible: ObservableBoolean
        get() = emptyStateVisibility
    val isNoNetworkVisible: ObservableBoolean
        get() = retryButtonVisibility

    /** True while the home screen is resumed; impressions are counted only then. */
    var isScreenVisible: Boolean = false

    /** Home items whose impression was tracked since the screen last came back, and their kinds. */
    val viewedItems = HashSet<HomeItemModel>()
    val viewedComponents = HashSet<String>()

    /** The state of the orders in progress that the home list shows. */
    val orderStatus: LiveData<Any?>
        get() = orderViewModel.state

    /** The home banner (the traffic cover from the home config); the list is redrawn on a change. */
    val bannerData: LiveData<com.solvelia.model.TrafficCoverModel?>
        get() = trafficCover

    /** The saved address when it turned out invalid (see onCurrentLocationChanged). */
    val invalidAddress = MutableLiveData<AddressViewState>()

    /** A failure of loading the home configuration; the screen drops its loading dialog on it. */
    val errorState = MutableLiveData<Throwable>()

    /**
     * Counts the first view of a home item (a banner or component of the list) as a promotion
     * impression, once per item until the screen clears its viewed items; its position is its
     * place in the list, from 1.
     */
    fun hitImpressionsBanner(homeItemModel: HomeItemModel) {
        if (!isScreenVisible || !viewedItems.add(homeItemModel)) return
        val kind = homeItemModel.type().name
        viewedComponents.add(kind)
        val position = _homeItems.value?.indexOf(homeItemModel) ?: -1
        tagsAnalyticsManager.logPromotionEvent(
            kind.lowercase(),
            layer = "home_" + prefrence.getContentfulId(),
            creativeSlot = if (position >= 0) position + 1 else null
        )
    }

    /** Refreshes the carousels of the home items on screen (see loadCarouselItems). */
    fun refreshHomeData() {
        lastRefreshTime = System.currentTimeMillis()
        _homeItems.value?.let { loadCarouselItems(it) }
    }

    /**
     * A new device fix arrived while the user keeps a saved address: the out-of-coverage tooltip
     * (shown once, for users still on the default address) is posted on the screen's handler,
     * replacing one still pending.
     */
    fun onCurrentLocationChanged(location: Location, latLongTexts: String?, savedAddress: AddressViewState?, handler: Handler) {
        if (savedAddress == null || latLongTexts == null) return
        // A saved address flagged invalid goes to the screen, which asks for another one.
        if (savedAddress.isInvalidAddress) invalidAddress.postValue(savedAddress)
        handler.removeCallbacksAndMessages(null)
        handler.post { showOutOfCoverageTooltip() }
    }

    /**
     * collectionState also backs loadingVisibility, so these two methods drive that visibility.
     */
    override fun showLoadingDialog() {
        (collectionState as MutableLiveData<Boolean>).value = true
    }

    override fun hideLoadingDialog() {
        (collectionState as MutableLiveData<Boolean>).value = false
    }

    override fun refresh() {
        (navigator as DropDownAction?)?.refresh()
    }

    override fun showMessage(productKey: String) {
        (navigator as DropDownAction?)?.showMessage(productKey)
    }

    override fun showMessageRes(resId: Int) {
        (navigator as DropDownAction?)?.showMessageRes(resId)
    }

    override fun showSnackbarMessage(resId: Int) {
        (navigator as DropDownAction?)?.let {
            it.showSnackbarMessage(resId)
        }
    }

    override fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle) {
        (navigator as DropDownAction?)?.showAgeConsent(ageConsentInterface, bundle)
    }

    override fun onPositionSelected(pos: Int) {
        (navigator as DropDownAction?)?.onPositionSelected(pos)
    }

    override fun updateState(productId: String, added: Boolean, cartStateUpdate: Boolean) {
        // Only carousel items are told about the state change. Each carousel gets the product id
        // and decides on its own whether it holds that product.
        val items = _homeItems.value?.filterIsInstance<ProductCarouselItem>()
        items?.forEach { productView ->
            productView.updateStateData(
                productId,
                added,
                cartStateUpdate
            )
        }
    }

    /** The cart is shared: every carousel recomputes its cards from it. */
    override fun updateCartFromFavorites(productId: String?) {
        _homeItems.value?.filterIsInstance<ProductCarouselItem>()?.forEach { it.refreshProducts() }
    }

    /** Shows the cart's first alert, or the generic cart error. */
    override fun handleErrorVariant(key: String, response: com.solvelia.cart.model.CartsListResponse?) {
        val code = response?.cartAlerts?.firstOrNull()?.alertCode
        onPositionSelected(code?.let { app.profile2.DispatchingHandler.fromValue(it) } ?: R.string.cart_error_long)
    }

    /**
     * Takes the first carousel of the given type. Nothing happens when no items exist or no
     * carousel matches.
     */
    fun openCarousel(carousalModelType: String) {
        val items = _homeItems.value ?: return
        val carousel = items.filterIsInstance<ProductCarouselItem>()
            .firstOrNull { it.carousalModelType == carousalModelType }
        if (carousel != null) {
            (navigator as DropDownAction?)?.openCarouselListing(carousel)
        }
    }

    /**
     * Non-category items cast to null, which never equals the non-null parentID, so they are
     * always kept. A null list stays null.
     */
    fun removeChildItems(parentID: String) {
        val items = _homeItems.value
        try {
            val filtered = items?.let { list ->
                ArrayList(list.filter {
                    (it as? CategoryItemModel)?.parentId != parentID
                })
            }
            _homeItems.value = filtered
            AppLogger.d("Execution in tryCatch extension function")
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    fun populateCategories(parentCategoriesID: String, children: List<DBHomeCategoryModel>?) {
        val categoryItems = (_homeItems.value as? List<*>)
            ?.filterIsInstance<CategoryItemModel>()
            ?.filter { !it.parentId.isNullOrBlank() }

        // Expects home items to be published already, because a null list fails the size check.
        // Only category items with a non-blank parentId are considered.
        if ((_homeItems.value as? List<*>)?.size!! > 0 && categoryItems?.isNotEmpty() == true) {
            categoryItems.forEach { item ->
                if (item.parentId == parentCategoriesID) {
                    // Null children sets categories to null. Any entry whose JSON does not map to
                    // CategoriesModel is dropped from the list.
                    item.categories.set(
                        children?.let { childList ->
                            val mapped = ArrayList<CategoriesModel>()
                            childList.forEach { child ->
                                val raw = gson.fromJson(child.childrens, CategoriesModel::class.java)
                                (raw as? CategoriesModel)?.let { mapped.add(it) }
                            }
                            mapped
                        }
                    )
                }
            }
        }
    }

    override fun onAddLineItemToFavorites(product: ProductViewDataModel?) {
        (navigator as DropDownAction?)?.onAddLineItemToFavorites(product)
    }

    override fun onDeleteLineItemFromFavorites(product: ProductViewDataModel?) {
        (navigator as DropDownAction?)?.onDeleteLineItemFromFavorites(product)
    }

    /**
     * Removing the snapshot listener stops Firestore callbacks from reaching this view model after
     * it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        listenerRegistration?.remove()
    }

    /**
     * Carousels without products each start a fetch on the IO dispatcher; carousels that already
     * hold products are refreshed. Synchronized
     * so that two passes over the same list do not interleave.
     */
    @Synchronized
    fun loadCarouselItems(homeItemModels: List<HomeItemModel>) {
        // The home content's product carousels name their products by sku: each one without products
        // gets them from the search, and the list is published again with them.
        homeItemModels.filterIsInstance<ProductCarousalComponent>().filter { it.products.isEmpty() && it.items.isNotEmpty() }.forEach { carousel ->
            val skus = collectSkuIds(carousel.items)
            disposables.add(productListRepository.getSearchProducts(0, null, skus.size, "", null, null, null, listOf("sku:" + skus.joinToString(",")), null, false)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    carousel.products = ArrayList<Any>(response.results)
                    _homeItems.value = _homeItems.value
                }, { AppLogger.e(it) }))
        }
        val carousels = homeItemModels.filterIsInstance<ProductCarouselItem>()
        carousels.forEach { carousel ->
            // A carousel that already holds products is refreshed instead of fetched.
            if (carousel.productList.isNotEmpty()) {
                carousel.refreshProducts()
                return@forEach
            }
            viewModelScope.launch(Dispatchers.IO) {
                carousel.fetchProducts(productListRepository)
            }
        }
    }

    /**
     * The collection name is built from the lower-cased country name, e.g. "Peru" gives
     * "home-config-peru".
     */
    fun fetchHomeConfig() {
        val country = prefrence.getCountryName().lowercase()
        val configDocId = "home-config-$country"
        val firestore = FirebaseFirestore.getInstance()
        defaultAddressActiveFlag.set(prefrence.getIsDefaultAddressActive())
        try {
            setIsLoading(true)
            val docRef = firestore.collection(configDocId).document(CONTENTFULL_DOCUMENT_NAME)
            // The registration is kept so that onCleared can remove it. The listener holds this
            // view model.
            listenerRegistration = docRef.addSnapshotListener(HomeConfigListener(this))
        } catch (e: Exception) {
            e.printStackTrace()
            setIsLoading(false)
            errorState.postValue(e)
        }
    }

    /**
     * Builds one carousel item per home content entry into a shared list. That list is published
     * only once the whole stream has completed.
     */
    fun filterHomeContent(it: HomeContent, coverageStatus: CoverageStatus) {
        val filtered = ArrayList<HomeItemModel>()
        // The shimmer is shown only when no home items have been published yet, so a reload keeps
        // the current list on screen.
        if (_homeItems.value == null) {
            showShimmer.set(true)
        }
        val contents = it.homecont?.let { list ->
            list.filter { item ->
                solveliaRemoteConfig.getPromotionTypeConfig()?.componentType?.contains(item.contentType) ?: false
            }
        }
        // If componentType is null, every entry is rejected. A null homecont leaves this as an
        // empty list.
        filteredHomeContent = contents ?: emptyList()
        // Each flatMap call appends to the same list and emits it. toList() only marks completion,
        // and its result is ignored in favour of the shared list.
        val single = io.reactivex.Observable.fromIterable(it.homecont.orEmpty())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .flatMap { content ->
                createCarouselItems(
                    content,
                    filtered
                )
            }
            .toList()
        single.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                io.reactivex.internal.observers.ConsumerSingleObserver(
                    { _ ->
                        showShimmer.set(false)
                        _homeItems.value = filtered
                        loadCarouselItems(filtered)
                    },
                    { error ->
                        error.printStackTrace()
                        showShimmer.set(false)
                        errorState.value = error
                    }
                )
            )
    }

    /**
     * Adds the item to the caller's list and returns that same instance, so every emission refers
     * to one growing list.
     */
    private fun createCarouselItems(content: HomeContentList, items: ArrayList<HomeItemModel>): io.reactivex.Observable<ArrayList<HomeItemModel>> {
        val carouselItem = ProductCarouselItem(
            prefrence,
            solveliaRemoteConfig,
            productVariantProcessor,
            cartWorker,
            schedulers,
            calneFenAnalyticsManager,
            this,
            cartViewModelV2,
            favoritesViewModel,
            tagsAnalyticsManager,
            solveliaUtils,
            appAnalyticsManager
        )
        carouselItem.perPage = content.perPage
        carouselItem.carousalModelType = content.carousalModelType
        carouselItem.configuration = solveliaConfiguration
        val eventId: JSONObject = solveliaRemoteConfig.carouselTitles
        // The title stays null when carouselTitles has no key for this type, instead of taking the
        // empty string that optString returns for a missing key.
        carouselItem.title = if (eventId.has(content.carousalModelType))
            eventId.optString(content.carousalModelType) else null
        items.add(carouselItem)
        return io.reactivex.Observable.just(items)
    }

    /**
     * Logs at most once per view model instance. It needs a logged-in or guest user, an active
     * default address and a non-empty contentfulId. For example, contentfulId "abc" gives layer
     * "home_abc".
     */
    private fun showOutOfCoverageTooltip() {
        if ((prefrence.getIsLoggedIn() || prefrence.getGuestMode() == true)) {
            if (tooltipPending && defaultAddressActiveFlag.get()) {
                if (prefrence.getContentfulId().isNotEmpty()) {
                    val layer = "home_${prefrence.getContentfulId()}"
                    val eventName = AnalyticsEventType.APP_UPDATE
                    val params = bundleOf("layer" to layer)
                    appAnalyticsManager.logEvent("out_ofcoverage_tooltip_shown", params)
                    tooltipPending = false
                }
            }
        }
    }

    override fun showNumberOfSKUPopup(productError: ErrorModel?) {
        (navigator as DropDownAction?)?.showNumberOfSKUPopup(productError)
    }

    companion object {
        fun collectSkuIds(items: List<DashBoardModel>): List<String> {
            // Null skuIds are removed first, so the !! in the next step cannot throw.
            val filtered = items.filter { it.skuId != null }
            return filtered.map { it.skuId!! }
        }

        /**
         * Identity comparison on the enum constant. A null receiver returns false.
         */
        private fun CoverageStatus?.isExpressCoverage(): Boolean {
            return this === CoverageStatus.EXPRESS
        }
    }
}
