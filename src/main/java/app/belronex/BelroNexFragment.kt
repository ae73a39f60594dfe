/*
 * Shows a paged product list for either a category or a search term, with a subcategory side
 * section, a filter bar, a promotional carousel and a cart toolbar. onViewCreated reads the
 * arguments and then takes the category tree either from the arguments or from getCategoryFromApi;
 * inItBelroNex wires the RecyclerView, adapter and LiveData observers only once a CategoriesModel
 * is known. getCategoriesDataFromActivity and setSortType derive categoryId, categoryKey, sortBy
 * and sortDirection, which refreshList and clearProductsNow pass to ProductListViewModel; its
 * productResults are appended to the adapter. The BelroNexNavigator callbacks (add, reduce,
 * remove, favorite) update the row at once, send the cart or favorites request and log analytics.
 * When ProductVariantError is set (vendor landing), messages go through VendorNavigator and
 * analytics use the "vlp" layer.
 */
package app.belronex

import app.handlers.DeliveryUiHelper
import analytics2.AddToCartEvent
import analytics2.AnalyticsTracker as AnalyticsHelper
import analytics2.AnalyticsLogger
import analytics2.AnalyticsScreen
import analytics2.AnalyticsUtils
import analytics2.FavoriteChangeItem
import analytics2.AnalyticsService as Marker
import analytics2.PlpCategoriesClick
import analytics2.ProductClickEvent
import analytics2.QuantityChangeEvent
import analytics2.SearchEvent2
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dashboard.DashBoardNavigator
import app.cart.InstallResultCode as CartAlertCode
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.model.DashBoardModel as CarouselBanner
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.CategoriesResultViewState
import app.functions2.CategoryApiCallBack
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.widget.productview.ProductView
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import components.PlpCartButton
import components.PlpInfoBanner
import app.config.CmrMode
import app.config.ConfigRepository as TottusConfiguration
import app.config.SolveliaYaMode
import app.pager.CarouselCallback
import app.dashboard.ScreenViewModel
import app.databinding.DalneRoNavBinding
import databinding.FragmentCategoryPlpBinding
import ui.decoration.SpacingItemDecoration
import app.handlers.CustomerViewModel
import app.ui5.SessionNavigator.launchActivity
import app.address.util.onThrottledClick as onClickThrottled
import app.address.util.orZero
import app.address.util.Success
import com.welderel.base.utils.bindingExtensions.orZero
import extensions.showAddressSelection
import extensions.showErrorSnackbar
import extensions.showSuccessSnackbar
import app.favorites2.FavoritesViewModel
import app.dalbelix.DalbeLixAnalyticsHelper
import filters.FilterState
import app.ui.helpers.BottomSheetHelper
import app.location.LocationViewModel
import timber.log.Timber
import app.ui.base.CartMode as AnalyticsActivityName
import app.listing.PaginationScrollListener
import app.catalog.viewmodel.GridV2Layout
import app.catalog.viewmodel.ListV3Layout
import app.catalog.viewmodel.ProductListAdapter
import remoteconfig.RemoteConfigManager
import app.shipping.CartSource
import app.defaults.DefaultsProvider as FavoritesStoreProvider
import utils.DebounceUtils
import app.utils.AppUtils as TottusUtils
import com.welderel.base.utils.bindingExtensions.toArrayList
import vendor.VendorHeaderSharedViewModel
import app.functions2.VendorNavigator
import javax.inject.Inject

class BelroNexFragment : BaseFragment<FragmentCategoryPlpBinding, ProductListViewModel>(), BelroNexNavigator,
    AgeConsentInterface {

    /**
     * Set by setSortType or by the sort result (request 101), and sent with sortDirection in every
     * product request from clearProductsNow.
     */
    var sortBy: String? = null
    /**
     * Filled from the filter result (request 100). setSortType sets it and selectedRanges back to
     * null, so a sort reset also drops applied filters.
     */
    var selectedFilters: ArrayList<String>? = null
    var selectedRanges: ArrayList<String>? = null
    var sortDirection: String? = null
    var categoryName: String? = ""
    /**
     * refreshList sets page and loadedCount back to 0. page is passed to every product request and
     * to the category-click analytics in Trackscroll.
     */
    var loadedCount: Int = 0
    var itemCount: Int = 0
    val firstPage: Int = 1
    var page: Int = 0
    /** The pages that a scroll to the end of the list advances: one page at a time. */
    val spanCount: Int = 1
    var isSearchRequested = false
    var isFiltered = false
    /**
     * Display address seen by the last logCategories call, or "" when none is saved. It starts
     * null, so the first call with a saved address always counts as a change and fetches the cart.
     */
    private var lastAddress: String? = null
    /**
     * Root category of this screen, taken from the arguments or from getCategoryFromApi. When it
     * is null or has no children, updateCategoryVisibility hides the side section and the filter
     * bar.
     */
    var categoriesModel: CategoriesModel? = null
    private var extraFullCategories: ArrayList<CategoriesModel>? = null
    var carouselListener: CarouselCallback? = null

    // indica que se abre desde una notificación
    var isFromNotification: Boolean? = false
    /**
     * True only when the "isScheduled" argument is the text "true"; it selects SolveliaYaMode, and
     * otherwise CmrMode, for screens opened from a notification.
     */
    var isScheduled: Boolean = false
    /**
     * Both managers are built once in inItBelroNex and swapped by setupLayoutManager. Because they
     * are lateinit, calling setupLayoutManager before inItBelroNex throws.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager

    // Highest product position already reported by the scroll tracking
    private var lastTrackedIndex: Int = -1
    var breadcrumbTitle: String? = null
    var subtitle: String? = null
    /**
     * The last add-button tap's product, price text, quantity text, layer and vendor id, as
     * written by logAddButtonClickWithProductData.
     */
    private var LastTrackProductShowCart: Result? = null
    private var lastProductKey: String? = null
    private var lastCategoryName: String? = null
    private var lastLayer: String? = null
    private var lastVendorId: String? = null
    var childCategoryId: String? = null
    var secondChildCategoryId: String? = null
    var activityCallback: DashBoardNavigator? = null
    private var shouldHideToolbar = false
    /**
     * categoryKey prefers a category's commercetoolsId and is used for the category fetch and the
     * analytics. categoryId is the plain id that clearProductsNow loads products for.
     */
    var categoryKey: String? = null
    var categoryId: String? = null
    var selectedCategoryId: String? = null
    private var headerName: String? = ""
    /**
     * Chooses between category and search mode. It decides whether products load by categoryId or
     * by headerName, and whether analytics say "plp" or "slp". It defaults to true when the
     * argument is missing.
     */
    private var isFromCategory = true
    /**
     * True when the category tree came from the arguments rather than from the API. It gates the
     * address check in onResume and the reload in onRetryPressed.
     */
    var isCategoryModelAdded = true
    /**
     * Sort label ("Favoritos", "Recomendados" or another value) that setSortType maps to sortBy
     * and sortDirection.
     */
    private var defaultSortBy: String? = ""

    @Inject
    lateinit var belroNexViewModel: ProductListViewModel

    @Inject
    lateinit var categoryViewModel: CategoriesViewModel

    @Inject
    lateinit var favoritesViewModel: FavoritesViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsHelper

    @Inject
    lateinit var eventTracker: Marker

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var dataHelper: CustomerViewModel

    @Inject
    lateinit var productListAdapter: ProductListAdapter

    @Inject
    lateinit var solveliaConfiguration: TottusConfiguration

    @Inject
    lateinit var addressListViewModelV2: AddressListViewModelV2

    /**
     * Activity-scoped, so it is shared with the vendor screens of the same activity. It is
     * assigned in onViewCreated, so reading it earlier throws.
     */
    lateinit var vendorHeaderSharedViewModel: VendorHeaderSharedViewModel

    @Inject
    lateinit var solveliaUtils: TottusUtils

    @Inject
    lateinit var sharedHelper: DalbeLixAnalyticsHelper

    /**
     * Holds the cart's line items. The quantity callbacks look up a product's line by SKU here to
     * get the line id the cart requests need.
     */
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    val favoritesStore = FavoritesStoreProvider.getFavoritesStore()

    val cartViewModel: CartViewModelV2 by viewModels { viewModelFactory }
    private val promotionTagsViewModel: PromotionTagsViewModel by lazy {
        ViewModelProvider(this)[PromotionTagsViewModel::class.java]
    }
    /**
     * A Lazy holding the activityViewModels delegate, so the view model is resolved on the first
     * .value access, in onResume.
     */
    private val locationViewModel: Lazy<LocationViewModel> by lazy { activityViewModels<LocationViewModel>() }
    private val screenViewModel: ScreenViewModel by activityViewModels()

    /**
     * Reports impressions only when the list reaches further than before. Example with
     * lastTrackedIndex -1 and 20 products: position 5 sends the first 6 products, a later 3 is
     * ignored, and 20 or more is ignored. Category mode sends SKUs with categoryKey and page;
     * search mode sends the products with headerName.
     */
    fun Trackscroll(TrackscrollProducts: Int) {
        if (TrackscrollProducts > lastTrackedIndex && TrackscrollProducts < belroNexViewModel.productList.size) {
            lastTrackedIndex = TrackscrollProducts
            val productsToTrack = belroNexViewModel.productList.subList(0, lastTrackedIndex + 1)
            Timber.tag("scroll").d("scroll => logEvent with ${lastTrackedIndex + 1} products: $productsToTrack\n")
            if (isFromCategory) {
                eventTracker.trackCategoryClick(PlpCategoriesClick(items = productsToTrack.map { it.sku }, category = categoryKey, pageNumber = page))
                return
            }
            eventTracker.trackSearch(SearchEvent2(headerName ?: "", page, productsToTrack))
        }
    }

    /**
     * On a vendor landing the message goes to the VendorNavigator, and nothing shows if there is
     * none. Otherwise a snackbar is shown, anchored to the toolbar cart icon.
     */
    fun showSuccessMessage(message: Int) {
        if (belroNexViewModel.ProductVariantError.get()) {
            (vendorHeaderSharedViewModel.getNavigator() as VendorNavigator?)?.showSuccessMessage(message)
            return
        }
        showSuccessSnackbar(message, mViewDataBinding?.toolbar?.cartIcon)
    }

    /**
     * Multi-variant products open the product detail through onSellersLoaded instead of changing
     * the cart. Otherwise the product's existing cart line is raised through updateCart.
     * productPhoto is passed where the quantity goes and defaults to 1 in the delivery check.
     */
    override fun onProductAdded(WhatsappBoxSku: Int, result: Result, productPhoto: Int?, s1: String?) {
        if (getIsProductMultiVariant(result)) {
            onSellersLoaded(
                result.key,
                result.sku,
                WhatsappBoxSku,
                result.attributesList,
                result.categories,
                getIsProductMultiVariant(result)
            )
            return
        }
        tagsAnalyticsManager.logProductInteraction("plp", "increase", result.productId, result.name?.getName())
        var lineItemId = ""
        var deliveryLimit: Int? = null
        var deliveryOption = ""
        // Exceptions from the cart lookup or the update are only logged, so a failed tap leaves
        // the row as it is.
        try {
            val lineItem = cartWorker.getLineItemBySku(result.sku)
            if (lineItem != null) {
                lineItemId = lineItem.id
                deliveryLimit = solveliaUtils.getAttributeValue<Int>(result.attributesList, "delivery_limit")
                deliveryOption = lineItem.deliveryOption ?: ""
            }

            // A product that has no cart line yet sends no request here; first adds go through
            // onAddToCart.
            if (lineItemId.isEmpty()) {
                return
            }

            if (isNetworkConnected) {
                // getAlternateDelivery's text drives the row: non-blank shows the reserve option,
                // and "EXPRESS" marks express delivery. The row is updated before the debounced
                // request.
                val showReserveButtonData =
                    DeliveryUiHelper.getAlternateDelivery(deliveryLimit.orZero(), productPhoto ?: 1, deliveryOption)
                productListAdapter.updateItemIncreased(
                    WhatsappBoxSku,
                    showReserveButtonData.isNotBlank(),
                    showReserveButtonData == "EXPRESS"
                )
                // Cart updates are debounced so quick taps end in a single request
                DebounceUtils.debounce(lifecycleScope) {
                    cartViewModel.updateCart(lineItemId, productPhoto, deliveryLimit, deliveryOption)
                }
                tagsAnalyticsManager.logAddToCartFromResult(
                    result,
                    s1,
                    productPhoto.toString(),
                    if (isFromCategory) "plp" else "slp",
                    shippingType = context?.let { solveliaConfiguration.getSelectedConfigLabel(it) }
                )
                return
            }
            // Offline: only a message is shown, and neither the row nor the cart changes.
            showSnackbar(getString(2132084466))
        } catch (runException: Exception) {
            Timber.e(runException)
        }
    }

    /**
     * Builds the side-section labels as "id_ name". Example: childCategoryId "12" with child name
     * "Leche" gives "12_ Leche". A blank or null id falls back to the first child as "id _ name",
     * and to "null _ null" when there are no children.
     */
    fun setupSideSection() {
        mViewDataBinding?.sideSection?.setData(categoriesModel, childCategoryId, secondChildCategoryId)
        val firstChild = categoriesModel?.children?.firstOrNull()
        val firstSubChild = firstChild?.children?.firstOrNull()
        breadcrumbTitle = childCategoryId?.takeIf { !it.isBlank() }?.let { id ->
            val name = categoriesModel?.children?.find { it.id == id }?.name
            "${id}_ ${name ?: ""}"
        } ?: "${firstChild?.id} _ ${firstChild?.name}"
        // Same rule one level down. The name is looked up under the child matching
        // childCategoryId, and the fallback is the first child's first child.
        subtitle = secondChildCategoryId?.takeIf { !it.isBlank() }?.let { id ->
            val name = categoriesModel?.children?.find { it.id == childCategoryId }?.children?.find { it.id == id }?.name
            "${id}_ ${name ?: ""}"
        } ?: "${firstSubChild?.id} _ ${firstSubChild?.name}"
    }

    /**
     * Logs the favorite removal, then re-binds only the tapped row once the removal callback runs.
     */
    override fun onUnselected(resultModel: Result, price: String?, productId: String, checkNr: Int) {
        LogScreenComponent(productId, false)
        favoritesViewModel.removeFavorite(productId) { productListAdapter.notifyItemChanged(checkNr) }
    }

    /**
     * Needs categoriesModel to be set already, because the side section, selected view, visibility
     * and carousel all read it. It is called either right away from onViewCreated or from the
     * category fetch's onSuccess.
     */
    fun inItBelroNex() {
        // The filter bar's buttons act on the screen they are told of (BelroNexClickListener reads its target).
        mViewDataBinding?.filterView?.kind = app.callbacks.TaggedDelegate(this, 0)
        mViewDataBinding?.filterView?.setBelroNexFilterStateListener { isGrid ->
            belroNexViewModel.isGridView.value = isGrid
        }
        mViewDataBinding?.sideSection?.setCategorySideSectionListener { refreshList() }

        // FilterState is shared and not tied to this fragment, so each init clears the filter
        // selection left by an earlier list.
        FilterState.selectedFilters.clear()
        FilterState.selectedPosition = -1
        FilterState.isFilterApplied = false
        belroNexViewModel.setNavigator(this)
        // RecyclerView rejects a stable-id change while the adapter has observers, and the
        // injected adapter may already be attached from an earlier view.
        if (!productListAdapter.hasObservers()) {
            productListAdapter.setHasStableIds(true)
        }
        mViewDataBinding?.rvProducts?.adapter = productListAdapter
        mViewDataBinding?.selectedView?.setBelroNexSelectedListener(this)
        // Two columns in grid mode. Predictive item animations are turned off for both managers.
        gridLayoutManager = object : GridLayoutManager(context, 2, VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        linearLayoutManager = object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        // The list starts in list mode, and the filter bar's toggle is reset to match. After that,
        // isGridView changes swap the manager.
        setupLayoutManager(false)
        mViewDataBinding?.filterView?.resetLayoutToggle()
        belroNexViewModel.isGridView.observe(viewLifecycleOwner) { isGrid ->
            setupLayoutManager(isGrid == true)
        }

        mViewDataBinding?.rvProducts?.addOnScrollListener(
            PaginationScrollListener(gridLayoutManager, this)
        )
        mViewDataBinding?.rvProducts?.addOnScrollListener(
            PaginationScrollListener(linearLayoutManager, this)
        )
        productListAdapter.setBelroNexNavigator(this)
        prepareCarouselAndShow(categoriesModel?.carouselBanner, categoriesModel?.timeout)
        // Screen changes and every cart update re-bind all rows, so quantities and buttons follow
        // the current cart.
        screenViewModel.screenData.observe(viewLifecycleOwner) {
            productListAdapter.notifyDataSetChanged()
        }
        cartViewModel.cartDataLiveData.observe(viewLifecycleOwner) {
            productListAdapter.notifyDataSetChanged()
        }
        // When an address is required, the shown products are dropped; onRetryPressed then opens
        // the address list.
        belroNexViewModel.overaddress.observe(viewLifecycleOwner) { isAddressRequired ->
            if (isAddressRequired == true) {
                productListAdapter.clearItems()
            }
        }

        // These run after categoriesModel is known; updateCategoryVisibility also resets the
        // filter bar and goes back to list mode when there are children.
        setupSideSection()
        setupSelectedCategories()
        updateCategoryVisibility()
        mViewDataBinding?.errorView?.setOnRetryClickListener { onRetryPressed() }
        mViewDataBinding?.carousalView?.promotionalCarouselListener = carouselListener
        // Each result page is appended; only refreshList clears the adapter.
        belroNexViewModel.productResults().observe(viewLifecycleOwner) { productListAdapter.addItems(it.toMutableList<Any>()) }
        belroNexViewModel.isResultsEmpty.observe(viewLifecycleOwner) { isEmpty ->
            mViewDataBinding?.errorView?.visibility = if (isEmpty == true) View.VISIBLE else View.GONE
        }
        mViewDataBinding?.toolbar?.cartIcon?.setContent {
            PlpCartButton(fragment = this@BelroNexFragment)
        }
    }

    /**
     * FrameHide is true for an added favorite and false for a removed one. The layer is "vlp" on a
     * vendor landing, else "plp" or "slp".
     */
    fun LogScreenComponent(productId: String, FrameHide: Boolean) {
        val layer = if (belroNexViewModel.ProductVariantError.get()) "vlp" else if (isFromCategory) "plp" else "slp"
        eventTracker.trackFavoriteChange(FavoriteChangeItem(FrameHide, productId, layer))
    }

    /**
     * With no saved address, it asks for one only while a DashBoardActivity is resumed. With a
     * saved one, an address change resets the sort and filters and fetches the cart, and the
     * toolbar always shows the address.
     */
    fun logCategories() {
        val address: String?
        if (!iPrefrenceHelper.isAddressObjectSaved()) {
            val bundle = bundleOf("isFromAddress" to true)
            bundle.putString("className", BelroNexFragment::class.java.simpleName)
            if (activity is DashBoardActivity && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                showAddressSelection(bundle)
            }
            address = ""
        } else {
            address = iPrefrenceHelper.getSavedAddressObject().displayAddress
            // Runs only on a change from the last seen address. isCategoryModelAdded false skips
            // it.
            if (lastAddress != address && isCategoryModelAdded) {
                setSortType(defaultSortBy)
                if (belroNexViewModel.ProductVariantError.get()) {
                    updateFilterTitle()
                }
                // The fetch is tagged PLP only when the pager shows item 0 or 2 and this class is
                // the last fragment of its manager; otherwise it is tagged OTHERS.
                val currentItem = ((activity as? DashBoardActivity)?.mViewDataBinding as DalneRoNavBinding?)?.viewPager?.currentItem
                val isPlpTab = currentItem == 0 || currentItem == 2
                val isLastFragment = parentFragmentManager.fragments.last() is BelroNexFragment
                cartViewModel.getCart(if (isPlpTab && isLastFragment) CartSource.PLP else CartSource.OTHERS)
            }
            mViewDataBinding?.toolbar?.addressLink
                ?.setText(iPrefrenceHelper.getSavedAddressObject().displayAddressForComponent)
        }
        lastAddress = address
    }

    /**
     * Title is the first grandchild's name, else the first child's name. Without children the
     * title is cleared. The list is reloaded afterwards in both cases.
     */
    fun updateFilterTitle() {
        val hasChildren = categoriesModel?.let { it.children.isNotEmpty() } ?: false
        if (hasChildren) {
            mViewDataBinding?.filterView?.let { filterView ->
                var title = ""
                categoriesModel?.let { model ->
                    title = if (model.children.isNotEmpty() &&
                        model.children.toArrayList()[0].children.isNotEmpty()
                    ) {
                        model.children.toArrayList()[0].children.toArrayList()[0].name
                    } else if (model.children.isNotEmpty()) {
                        model.children.toArrayList()[0].name
                    } else {
                        model.name
                    }
                }
                filterView.setTitle(title)
            }
        } else {
            mViewDataBinding?.filterView?.setTitle("")
        }
        refreshList()
    }

    /**
     * A null or empty list hides the carousel. The promotion view is logged only when banners are
     * shown, with the "promo_detail" argument or "".
     */
    fun prepareCarouselAndShow(list: List<CarouselBanner>?, timeout: Int?) {
        belroNexViewModel.isCarouselVisible.value = list?.let { it.isNotEmpty() } ?: false
        mViewDataBinding?.carousalView?.setBanners(list ?: emptyList(), timeout)
        if (belroNexViewModel.isCarouselVisible.value == true) {
            tagsAnalyticsManager.logPromotion(
                "view_promotion",
                bannerDetail = arguments?.getString("promo_detail") ?: "",
                layer = "plp"
            )
        }
    }

    /**
     * A null sortType falls back to the "defaultSortBy" argument. Mapping: "Favoritos" gives
     * favourite_app asc, "Recomendados" gives recommended_app asc, and any other value, "" or null
     * gives score desc.
     */
    fun setSortType(sortType: String?) {
        defaultSortBy = sortType ?: arguments?.getString("defaultSortBy")
        if (!defaultSortBy.isNullOrEmpty()) {
            if (defaultSortBy == "Favoritos") {
                sortBy = "favourite_app"
                sortDirection = "asc"
            } else if (defaultSortBy == "Recomendados") {
                sortBy = "recommended_app"
                sortDirection = "asc"
            } else {
                sortBy = "score"
                sortDirection = "desc"
            }
        } else {
            sortBy = "score"
            sortDirection = "desc"
        }
        selectedFilters = null
        selectedRanges = null
    }

    /**
     * Same routing as showSuccessMessage: VendorNavigator on a vendor landing, otherwise an error
     * snackbar anchored to the cart icon.
     */
    fun showErrorMessage(message: Int) {
        if (belroNexViewModel.ProductVariantError.get()) {
            (vendorHeaderSharedViewModel.getNavigator() as VendorNavigator?)?.showErrorMessage(message)
            return
        }
        showErrorSnackbar(message, mViewDataBinding?.toolbar?.cartIcon)
    }

    /**
     * Null or zero quantity does nothing. Otherwise the line found by SKU is set to quantity
     * through a debounced updateItemQuantity, after the row is updated. Unlike onProductAdded,
     * exceptions are not caught here.
     */
    override fun showCustomReduceSet(index: Int, result: Result, quantity: Int?) {
        if (quantity != null && quantity > 0) {
            tagsAnalyticsManager.logProductInteraction("plp", "decrease", result.productId, result.name?.getName())
            var lineItemId = ""
            var amount: Int? = null
            var SecondNoticeDate = ""
            val lineItem = cartWorker.getLineItemBySku(result.sku)
            if (lineItem != null) {
                lineItemId = lineItem.id
                amount = solveliaUtils.getAttributeValue<Int>(result.attributesList, "delivery_limit")
                SecondNoticeDate = lineItem.deliveryOption ?: ""
            }

            if (lineItemId.isNotEmpty()) {
                if (isNetworkConnected) {
                    val showReserveButtonData =
                        DeliveryUiHelper.getAlternateDelivery(amount.orZero(), quantity, SecondNoticeDate)
                    productListAdapter.updateItemDecreased(
                        index,
                        showReserveButtonData.isNotBlank(),
                        showReserveButtonData == "EXPRESS"
                    )
                    DebounceUtils.debounce(lifecycleScope) {
                        cartViewModel.updateItemQuantity(lineItemId, quantity, amount, SecondNoticeDate)
                    }
                    return
                }
                showSnackbar(getString(2132084466))
            }
        }
    }

    /**
     * Opens the login sheet marked as coming from favourites.
     */
    override fun redirectToFavouritesLogin() {
        val bundle = Bundle().apply {
            putBoolean("isFromFavourites", true)
            putString("layer", "favourites")
        }
        BottomSheetHelper.showLoginSheetFromFragment(this, bundle, null)
    }

    /**
     * Logs an empty category only for a non-null empty list; null results log nothing.
     */
    override fun onResultsLoaded(results: List<*>?) {
        if (results?.isEmpty() == true) {
            appAnalyticsManager.logInteraction("categor\u00eda vac\u00eda", "plp", categoryName ?: "", " ")
        }
    }

    /**
     * Adds the product as a favorites line item with the given quantity and SKU, then re-binds the
     * tapped row.
     */
    override fun onSelected(
        resultModel: Result,
        price: String?,
        productId: String,
        checkNr: Int,
        quantity: Int,
        sku: String
    ) {
        LogScreenComponent(productId, true)
        val items = arrayListOf(LItem(quantity = quantity, sku = sku))
        favoritesViewModel.addLineItems(items) { productListAdapter.notifyItemChanged(checkNr) }
    }

    /**
     * Multi-variant products open the detail screen. Age-restricted products need consent first
     * when remote config enables the modal for NEW_PLP. Everything else is added right away.
     */
    override fun onAddToCart(
        position: Int,
        result: Result,
        minItemQuantity: Int,
        productRegularPrice: String,
        isAgeRestricted: Boolean,
        itemUnit: String
    ) {
        if (getIsProductMultiVariant(result)) {
            onSellersLoaded(
                result.key,
                result.sku,
                position,
                result.attributesList,
                result.categories,
                getIsProductMultiVariant(result)
            )
            return
        }
        val ageConsentConfigModel = solveliaRemoteConfig.getAgeConsentConfig()
        val pageName = PageName.NEW_PLP
        // The consent sheet is shown only when remote config has an age consent config that enables
        // age restriction and has an entry for this page with enableModal set. The product must also be age restricted and
        // consent not yet given.
        val isAgeModalEnabled = ageConsentConfigModel != null && ageConsentConfigModel.enableAgeRestriction &&
                ageConsentConfigModel.showAgeRestriction.any {
                    it.pageName == pageName.pageId && it.enableModal
                }
        // The bundle carries everything addToCart needs, so onAgeConsentGiven can finish the add
        // after consent.
        if (isAgeModalEnabled && isAgeRestricted && !iPrefrenceHelper.isAgeConsentGiven()) {
            val bundle = Bundle()
            bundle.putString("productId", result.productId)
            bundle.putInt("variantId", result.variantId)
            bundle.putInt("position", position)
            bundle.putInt("minItemQuantity", minItemQuantity)
            bundle.putString("pageName", pageName.pageId)
            bundle.putString("sku", result.sku)
            bundle.putString("item_unit", itemUnit)
            BottomSheetHelper.showAgeConsentFromFragment(this, this, bundle)
            return
        }
        addToCart(minItemQuantity, position, result.variantId, result.productId, result.sku, itemUnit)
    }

    /**
     * Logs the product click with a 1-based position (row 0 is sent as 1), then opens the product
     * detail. returnAvailabilityKeys carries the multi-variant flag.
     */
    override fun onSellersLoaded(
        productId: String,
        sku: String?,
        userPositionProduct: Int,
        list: List<AttributesItem>?,
        categories: List<ResultCategory>?,
        getIsProductMultiVariant: Boolean
    ) {
        appAnalyticsManager.logNamedEvent("plp_prod", "click", Bundle())
        // The SKU is preferred over productId, and categoryKey over the product's first category.
        eventTracker.trackProductClick(
            ProductClickEvent(
                sku ?: productId,
                userPositionProduct + 1,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, list) ?: "",
                categoryKey ?: categories?.firstOrNull()?.id,
                true
            )
        )
        val sendOriginAction = Bundle()
        sendOriginAction.putBoolean("returnAvailabilityKeys", getIsProductMultiVariant)
        sendOriginAction.putString("productId", productId)
        activity?.let {
            launchActivity(it, AnalyticsActivityName.PRODUCT_DESCRIPTION, false, sendOriginAction)
        }
    }

    /**
     * Offline, it shows the "plp" sheet; online, it does nothing.
     */
    override fun BasePage() {
        val bundle = bundleOf("screen" to "plp")
        if (!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
    }

    override fun getBindingVariable(): Int {
        return 33
    }

    /**
     * Variants count only when the product has them and remote config enables variants.
     */
    fun getIsProductMultiVariant(resultModel: Result): Boolean {
        return resultModel.productVariantsData?.hasVariant() == true &&
                solveliaRemoteConfig.isVariantsEnabled()
    }

    override fun getLayoutId(): Int {
        return 2131624146
    }

    /**
     * The untyped callback is cast to a PromotionTagsViewData consumer before it reaches the tag
     * view model.
     */
    override fun getPromotionTags(
        key: String,
        cartId: Int,
        callback: Function1<*, *>?
    ) {
        @Suppress("UNCHECKED_CAST")
        promotionTagsViewModel.getTagImage(key, cartId, callback as (PromotionTagsViewData) -> Unit)
    }

    override fun getViewModel(): ProductListViewModel {
        return belroNexViewModel
    }

    /**
     * Logs the add-button tap twice, to the tag manager and as an AddToCartEvent. The layer is
     * "vlp" with the vendor id on a vendor landing, else "plp" or "slp" with no vendor id.
     */
    override fun logAddButtonClickWithProductData(
        resultModel: Result,
        ComposabilityMessage: String?,
        SeeProductCategories: String?
    ) {
        val BrowseAllCategories: String
        val ChildFragments: String?
        if (belroNexViewModel.ProductVariantError.get()) {
            // Without a VendorNavigator, vendorId is null and toString gives the text "null".
            val vendorId = (vendorHeaderSharedViewModel.getNavigator() as VendorNavigator?)?.let {
                it.getVendorViewModel().vendorId.value ?: ""
            }
            ChildFragments = vendorId.toString()
            BrowseAllCategories = "vlp"
        } else {
            BrowseAllCategories = if (isFromCategory) "plp" else "slp"
            ChildFragments = null
        }
        LastTrackProductShowCart = resultModel
        lastProductKey = ComposabilityMessage
        lastCategoryName = SeeProductCategories
        lastLayer = BrowseAllCategories
        lastVendorId = ChildFragments
        tagsAnalyticsManager.logAddToCartButton(
            BrowseAllCategories,
            ComposabilityMessage,
            SeeProductCategories,
            context?.let { solveliaConfiguration.getSelectedConfigLabel(it) }
        )
        // The quantity text is parsed to an int and defaults to 1 when missing or not numeric.
        eventTracker.trackAddToCart(
            AddToCartEvent(
                AnalyticsUtils.parsePrice(ComposabilityMessage),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                SeeProductCategories?.toIntOrNull() ?: 1,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName())
            )
        )
    }

    /**
     * Same event fields as the add event, but a missing or non-numeric quantity becomes 0.
     */
    override fun logQuantityChangedWithProductData(
        resultModel: Result,
        ComposabilityMessage: String?,
        SeeProductCategories: String?,
    ) {
        eventTracker.trackQuantityChange(
            QuantityChangeEvent(
                AnalyticsUtils.parsePrice(ComposabilityMessage),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                SeeProductCategories?.toIntOrNull() ?: 0,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName()),
                true
            )
        )
    }

    fun addToCart(
        quantity: Int,
        position: Int,
        variantId: Int,
        productId: String?,
        sku: String?,
        itemUnit: String?
    ) {
        // The row is updated before the request is sent. Each call observes a new LiveData, and
        // only a cart answered with success shows an alert.
        if (isNetworkConnected) {
            productListAdapter.updateItemIncreased(position, false, false)
            // A missing SKU is sent as "" and a missing unit as "UN"; the source is always PLP.
            cartViewModel.addToCart(sku ?: "", variantId.toString(), quantity, itemUnit ?: "UN", CartSource.PLP)
                .observe(viewLifecycleOwner) { response ->
                    ((response as? Success)?.data as? CartsListResponse)?.let {
                        showCartAlert(it, null)
                    }
                }
            return
        }
        showSnackbar(getString(2132084466))
    }

    /**
     * Only RESULT_OK is handled. Request 100 brings filters and 101 brings sort. Both restart
     * paging through refreshList, and any other request code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        selectedFilters = data?.getStringArrayListExtra("selectedFilters")
                        selectedRanges = data?.getStringArrayListExtra("selectedRanges")

                        refreshList()
                    }
                    101 -> {
                        sortBy = data?.extras?.getString("sortType")
                        defaultSortBy = sortBy
                        sortDirection = data?.extras?.getString("sortDirection")

                        refreshList()
                    }
                }
            }
        }
    }

    /**
     * Maps the consent values back onto addToCart. Listener is the position, isProductListRequired
     * the quantity, getIsProductMultiVariant the variant id, and spaceCounts the item unit.
     */
    override fun onAgeConsentGiven(
        productId: String,
        Listener: Int,
        isProductListRequired: Int,
        sendDeliveryOptions: Int,
        getIsProductMultiVariant: Int,
        deliveryId: String,
        productSKU: String?,
        spaceCounts: String?
    ) {
        addToCart(isProductListRequired, Listener, getIsProductMultiVariant, productId, productSKU, spaceCounts)
    }

    /**
     * Null when the host does not implement CarouselCallback; inItBelroNex hands it to the
     * carousel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        carouselListener = context as? CarouselCallback
    }

    override fun onPesablesProductOverflow() {
        showSnackbar(getString(2132084719))
    }

    /**
     * Runs on every return to the screen. It rechecks the address, reapplies the notification
     * mode, marks the PLP screen, re-observes location and reloads the list from page 0.
     */
    override fun onResume() {
        super.onResume()
        if (isCategoryModelAdded) {
            logCategories()
            productListAdapter.notifyDataSetChanged()
        }
        val args = arguments
        // The "isScheduled" argument is a string; only "true", in any case, selects SolveliaYaMode.
        if (args != null && args.getBoolean("isFromNotification")) {
            val scheduled = arguments?.getString("isScheduled")?.toBoolean() ?: false
            isScheduled = scheduled
            if (scheduled) {
                solveliaConfiguration.changeConfigTo(SolveliaYaMode)
            } else {
                solveliaConfiguration.changeConfigTo(CmrMode)
            }
        }

        // Same PLP test as logCategories: pager item 0 or 2 and this class being the last
        // fragment.
        val currentItem = ((activity as? DashBoardActivity)?.mViewDataBinding as DalneRoNavBinding?)?.viewPager?.currentItem
        val isPlpTab = if (currentItem != null) listOf(0, 2).contains(currentItem) else false
        val isLastFragment = parentFragmentManager.fragments.last() is BelroNexFragment
        if (isPlpTab && isLastFragment) {
            screenViewModel.setCurrentScreen(CartSource.PLP)
        }
        // onResume runs many times, so earlier observers owned by this fragment are removed first;
        // otherwise each resume would add one more logCategories call per location change.
        locationViewModel.value.locationChanged.removeObservers(this)
        locationViewModel.value.locationChanged.observe(this) { logCategories() }
        refreshList()

        val bundle = Bundle()
        bundle.putString("screen", "plp")
        if (!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }
        // The info banner shows only for an active default address outside a vendor landing. Its
        // composition is disposed in onStop and rebuilt here.
        if (belroNexViewModel.defaultAddressActive.get() && !belroNexViewModel.ProductVariantError.get()) {
            val message = getString(2132082804)
            mViewDataBinding?.toolbar?.bannerView?.visibility = View.VISIBLE
            mViewDataBinding?.toolbar?.bannerView?.setContent {
                PlpInfoBanner(message = message, fragment = this@BelroNexFragment)
            }
        }
    }

    /**
     * When an address is required, it opens the address list. Online with arguments-provided
     * categories, it requests the current page again without clearing. Online otherwise, it goes
     * back. Offline, it does nothing.
     */
    override fun onRetryPressed() {
        val value = belroNexViewModel.overaddress.value
        if (value != null && value) {
            openAddressList()
            return
        }
        if (isNetworkConnected) {
            if (isCategoryModelAdded) {
                clearProductsNow()
                return
            }
            activity?.onBackPressed()
        }
    }

    override fun onStop() {
        super.onStop()
        mViewDataBinding?.toolbar?.bannerView?.disposeComposition()
    }

    /**
     * Reads the arguments and picks how the category tree is obtained. It registers back handling
     * and wires the toolbar. Any exception while reading the arguments closes the screen through
     * onBackPressed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vendorHeaderSharedViewModel = ViewModelProvider(requireActivity())[VendorHeaderSharedViewModel::class.java]
        activityCallback = activity as? DashBoardNavigator

        // Without a saved address, logCategories runs again once the address load started here
        // calls back.
        if (!iPrefrenceHelper.isAddressObjectSaved()) {
            addressListViewModelV2.getAddressSaveIfLoggedIn { logCategories() }
        }
        try {
            val arguments = arguments
            if (arguments != null) {
                val isListaEmpty = arguments.getString("lista").isNullOrEmpty()
                // A deeplink with a non-empty "lista" sets only categoryKey, from remote config;
                // categoryId stays null until the category data is derived.
                if (arguments.getBoolean("is_from_deeplink") && !isListaEmpty) {
                    // Deeplinks that carry a list take the category from remote config
                    categoryKey = solveliaRemoteConfig.dynamicCategoryId
                } else {
                    categoryId = arguments.getString("categoryId")
                    categoryKey = arguments.getString("categoryId")
                }

                childCategoryId = arguments.getString("childCategoryId")
                secondChildCategoryId = arguments.getString("secondChildCategoryId")
                selectedCategoryId = arguments.getString("selectedCategoryId")
                    ?: arguments.getString("parentCategoryId")
                headerName = arguments.getString("headerName")
                isFromCategory = arguments.getBoolean("isfromcategory", true)
                defaultSortBy = arguments.getString("defaultSortBy")
                // A selected category id forces the API path even when "isCategoryModelAdded" is
                // true.
                isCategoryModelAdded = !selectedCategoryId.isNullOrBlank() ||
                        arguments.getBoolean("isCategoryModelAdded", true)

                isScheduled = this.arguments?.getString("isScheduled")?.toBoolean() ?: false
                isFromNotification = this.arguments?.getBoolean("isFromNotification")

                // The vendor-landing flag is stored in the view model, where the message routing
                // and analytics layers read it.
                belroNexViewModel.ProductVariantError.set(
                    this.arguments?.getBoolean("isFromVendorLanding") ?: false
                )

                if (isFromNotification == true) {
                    if (isScheduled) {
                        solveliaConfiguration.changeConfigTo(SolveliaYaMode)
                    } else {
                        solveliaConfiguration.changeConfigTo(CmrMode)
                    }
                }
                // API path: the side section is hidden until the fetch returns. Otherwise the tree
                // comes from the parcelable arguments and the list is set up at once.
                if (!selectedCategoryId.isNullOrBlank() || !arguments.getBoolean("isCategoryModelAdded", true)) {
                    updateCategoryVisibility()
                    getCategoryFromApi()
                } else {
                    extraFullCategories = arguments.getParcelableArrayList("extraFullCategories")
                    categoriesModel = arguments.getParcelable("extraSelectedCategory")
                    getCategoriesDataFromActivity()
                    inItBelroNex()
                }

                arguments.getString("sellerID")
                shouldHideToolbar = arguments.getBoolean("shouldHideToolbar")
            }
        } catch (ex: Exception) {
            activity?.onBackPressed()
        }

        // The notification flag is captured now, so later changes do not affect this callback.
        // From a notification, back finishes the activity.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            val fromNotification = isFromNotification ?: false
            dispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    isEnabled = false
                    if (fromNotification) {
                        activity?.finish()
                    } else {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
            })
        }
        // The dispatcher runs the newest enabled callback first, so this one runs before the one
        // above. It disables itself and dispatches again, which reaches the notification-aware
        // callback.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        mViewDataBinding?.toolbar?.searchInput?.onClickThrottled { activityCallback?.openSearch() }
        mViewDataBinding?.toolbar?.cartIcon?.onClickThrottled { activityCallback?.openCart() }
        mViewDataBinding?.toolbar?.addressLink?.onClickThrottled { openAddressList() }
        mViewDataBinding?.toolbar?.searchInput?.setOnIconClickListener { activityCallback?.openScanner() }
        mViewDataBinding?.toolbar?.brandLogo?.setLogo(2131231379)
        mViewDataBinding?.toolbar?.brandLogo?.let { brandLogo ->
            brandLogo.isClickable = true
            brandLogo.onClickThrottled { activityCallback?.openHome() }
        }

        // The "shouldHideToolbar" argument decides the app bar's visibility and defaults to shown.
        if (shouldHideToolbar) {
            mViewDataBinding?.appBar?.visibility = View.GONE
        } else {
            mViewDataBinding?.appBar?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the address screen for a result with request code 102, naming this class as the
     * caller.
     */
    fun openAddressList() {
        val AddBrandsSecondary = Bundle().apply {
            putString("className", BelroNexFragment::class.java.simpleName)
        }
        activity?.let {
            launchActivity(it, AnalyticsActivityName.CUSTOMER_ADDRESS, false, AddBrandsSecondary, false, withResult = true, requestCode = 102, finishAffinity = false)
        }
    }

    /**
     * Multi-variant products open the detail screen. Otherwise the existing cart line is removed
     * through a debounced removeItem after the row is updated. A product with no line does
     * nothing, and exceptions are only logged.
     */
    override fun onRemoveFromCart(position: Int, result: Result) {
        if (getIsProductMultiVariant(result)) {
            onSellersLoaded(
                result.key,
                result.sku,
                position,
                result.attributesList,
                result.categories,
                getIsProductMultiVariant(result)
            )
            return
        }
        tagsAnalyticsManager.logProductInteraction("plp", "decrease", result.productId, result.name?.getName())
        try {
            var lineItemId = ""
            val lineItem = cartWorker.getLineItemBySku(result.sku)
            if (lineItem != null) {
                lineItemId = lineItem.id
            }
            if (lineItemId.isEmpty()) {
                return
            }
            if (isNetworkConnected) {
                // Fixed inputs, so the row flags after a removal do not depend on the product's
                // delivery data.
                val showReserveButtonData = DeliveryUiHelper.getAlternateDelivery(0, 0, "EXPRESS")
                productListAdapter.updateItemDecreased(
                    position,
                    showReserveButtonData.isNotBlank(),
                    showReserveButtonData == "EXPRESS"
                )
                DebounceUtils.debounce(lifecycleScope) {
                    cartViewModel.removeItem(lineItemId)
                }
                return
            }
            showSnackbar(getString(2132084466))
        } catch (runException: Exception) {
            Timber.e(runException)
        }
    }

    /**
     * Swaps both the layout manager and the adapter's item layout. The spacing decoration is kept
     * only for the grid.
     */
    fun setupLayoutManager(isGrid: Boolean) {
        if (isGrid) {
            mViewDataBinding?.rvProducts?.layoutManager = gridLayoutManager
            productListAdapter.listItemType = GridV2Layout()
        } else {
            mViewDataBinding?.rvProducts?.layoutManager = linearLayoutManager
            productListAdapter.listItemType = ListV3Layout(105)
        }
        // Only the decoration at index 0 is removed, so the code assumes at most the one spacing
        // decoration this method adds.
        mViewDataBinding?.rvProducts?.let { recyclerView ->
            if (recyclerView.itemDecorationCount > 0) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0))
            }
            if (recyclerView.layoutManager is GridLayoutManager) {
                recyclerView.context?.let { context ->
                    // 4dp spacing between grid items
                    val spacing = (context.resources.displayMetrics.densityDpi.toFloat() / 160 * 4.0f).toInt()
                    recyclerView.addItemDecoration(SpacingItemDecoration(spacing))
                }
            }
        }
    }

    /**
     * Sets loading before the request. The fetch runs only with a non-blank categoryKey and a
     * connection, and onSuccess takes the first returned root and then initialises the list.
     */
    fun getCategoryFromApi() {
        belroNexViewModel.setIsLoading(true)
        logCategories()
        if (!categoryKey.isNullOrBlank() && isNetworkConnected) {
            categoryViewModel.fetchCategoryBasedOnParentID(categoryKey ?: "", null, object : CategoryApiCallBack {
                // The tree asked for by categoryKey: its root is the category shown here.
                override fun onSuccess(idle: CategoriesResultViewState.Idle, parentCategoryId: String) {
                    categoriesModel = idle.categoriesModel.firstOrNull()
                    getCategoriesDataFromActivity()
                    inItBelroNex()
                }

                // An error reaches apiErrorCause, observed below; an empty tree leaves the screen as it is.
                override fun onError(error: CategoriesResultViewState.Error) {}

                override fun onEmpty() {}
            })
            // Any error cause ends the loading state; the screen is not initialised in that case.
            categoryViewModel.apiErrorCause.observe(viewLifecycleOwner) {
                belroNexViewModel.setIsLoading(false)
            }
        }
    }

    /**
     * Requests the current page with the present filters and sort. Category mode uses categoryId
     * and search mode uses headerName; a null value sends no request, but the screen view is still
     * logged.
     */
    fun clearProductsNow() {
        if (isFromCategory) {
            categoryId?.let {
                belroNexViewModel.getCategoryProducts(
                    it,
                    selectedFilters,
                    selectedRanges,
                    page,
                    sortBy,
                    sortDirection
                )
            }
            AnalyticsUtils.logScreenView(activity, AnalyticsScreen.PLP.screenName)
            return
        }
        headerName?.let {
            belroNexViewModel.getSearchProducts(
                it,
                selectedFilters,
                selectedRanges,
                page,
                sortBy,
                sortDirection
            )
        }
        AnalyticsUtils.logScreenView(activity, AnalyticsScreen.SLP.screenName)
    }

    /** On a seller page the side section's category clicks are the vendor header's: a click on the vendor listing layer. */
    val vendorHeaderViewModel: BelroNexFragment get() = this
    /**
     * Logs a click on the vendor listing layer with the given label.
     */
    fun trackSellerClick(name: String) = tagsAnalyticsManager.logUserInteraction(action = "click", layer = "vlp", label = name)
    fun setTitle(title: String) = vendorHeaderSharedViewModel.setTitle(title)

    /**
     * Resets paging, the product list, the impression tracking and the adapter before requesting
     * page 0. Trackscroll then reports impressions again from the first product.
     */
    fun refreshList() {
        page = 0
        loadedCount = 0
        belroNexViewModel.productList.clear()
        lastTrackedIndex = -1
        productListAdapter.clearItems()
        clearProductsNow()
    }

    /**
     * Picks the first child as the listed category whenever there are children. categoryKey
     * prefers commercetoolsId over id, and categoryName is "root/ child" (for example "Bebidas/
     * Aguas"). The child's defaultSortBy sets the sort.
     */
    fun getCategoriesDataFromActivity() {
        val model = categoriesModel
        if (model != null) {
            // With grandchildren, categoryId is always the first child's id.
            if (model.children.isNotEmpty() && model.children.toArrayList()[0].children.isNotEmpty()) {
                val children = model.children.toArrayList()[0]
                categoryKey = children?.let {
                    if (!it.commercetoolsId.isNullOrEmpty()) it.commercetoolsId else it.id
                } ?: ""
                categoryId = children?.id
                categoryName = "${model.name}/ ${children.name}"
                setSortType(children.defaultSortBy)
                return
            }
            // Children without grandchildren: a non-empty childCategoryId from the arguments
            // overrides the first child's id.
            if (model.children.isNotEmpty()) {
                val children = model.children.toArrayList()[0]
                val key = children?.let {
                    if (!it.commercetoolsId.isNullOrEmpty()) it.commercetoolsId else it.id
                } ?: ""
                categoryId = if (!childCategoryId.isNullOrEmpty()) childCategoryId else children?.id
                categoryKey = key
                categoryName = "${model.name}/ ${children.name}"
                setSortType(children.defaultSortBy)
                return
            }
            // No children: the root itself is listed, and the sort comes from the "defaultSortBy"
            // argument.
            val key = if (!model.commercetoolsId.isNullOrEmpty()) model.commercetoolsId else model.id
            categoryId = model.id
            categoryKey = key ?: ""
            categoryName = model.name
            setSortType(null)
        }
    }

    /**
     * Shows one alert: the one matching cartLineId, else the first. A known code shows its own
     * message, and an unknown code shows a generic one. No alerts or an empty code shows nothing.
     * addToCart passes null, so it always takes the first alert.
     */
    fun showCartAlert(response: CartsListResponse, cartLineId: String?) {
        val cartAlerts = response.cartAlerts
        val alert = if (cartAlerts != null) {
            if (cartLineId != null) {
                cartAlerts.find { it.cartLineId == cartLineId } ?: cartAlerts.firstOrNull()
            } else {
                cartAlerts.firstOrNull()
            }
        } else {
            null
        }
        if (alert != null) {
            val alertCode = alert.alertCode
            if (!alertCode.isNullOrEmpty()) {
                val message = CartAlertCode.fromValue(alertCode)
                if (message != null) {
                    showErrorMessage(message.toInt())
                    return
                }
                showErrorMessage(2132084633)
            }
        }
    }

    /**
     * A null model counts as empty: the side section and filter bar are hidden, and
     * isCategoriesEmpty is set.
     */
    fun updateCategoryVisibility() {
        if (categoriesModel?.let { it.children.isEmpty() } ?: true) {
            belroNexViewModel.isCategoriesEmpty.value = true
            mViewDataBinding?.sideSection?.visibility = View.GONE
            mViewDataBinding?.filterView?.filterLayout?.visibility = View.GONE
            return
        }
        belroNexViewModel.isCategoriesEmpty.value = false
        mViewDataBinding?.filterView?.filterLayout?.visibility = View.VISIBLE
        mViewDataBinding?.sideSection?.visibility = View.VISIBLE
        // Showing categories also resets the layout toggle and the sort in the filter bar, and
        // goes back to list mode.
        mViewDataBinding?.filterView?.resetLayoutToggle()
        mViewDataBinding?.filterView?.resetSort()
        setupLayoutManager(false)
    }

    /**
     * Passes the root category and the full category list from the arguments to the
     * selected-categories view.
     */
    fun setupSelectedCategories() {
        mViewDataBinding?.selectedView?.setData(categoriesModel, extraFullCategories)
    }
}
