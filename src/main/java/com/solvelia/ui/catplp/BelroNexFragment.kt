/*
 * Runs a product listing screen for either a category tree or a search term, and pages products in
 * from the view model as the user scrolls. onViewCreated reads the arguments, which carry a
 * category list either in the bundle or to be fetched by id. Each path ends in setupViews, which
 * wires the filter bar, side section, selected view, recycler and observers before any products
 * are shown. The ids, sort, filters and page counters live in this fragment and are sent with
 * every fetchProducts call; the ProductStateListener and the scroll listeners share currentPage,
 * totalPages, isLoading and isLastPage. Adapter, age-consent and activity-result callbacks come
 * back here to change the cart, the favourites, the sort or the filters, and then the list is
 * reloaded from page 0.
 */
package com.solvelia.ui.catplp

import addressentry.AddressEntryFragment
import alerts.ProductAlertCode
import analytics.AnalyticsEvent
import analytics2.AnalyticsUtils
import analytics2.AnalyticsLogger
import analytics.EventModels
import analytics.InAppUpdateManager
import analytics.ScreenName
import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.ObservableField
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backnav.BackButtonListener
import bindings.CategoryPlpBinding
import app.shipping.CartSource as CartType
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseFragment
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.helper.ActivityLauncher
import app.ui.base.CartMode as OpenActivityEnum
import com.solvelia.model.DashBoardModel
import com.solvelia.model.ErrorModel
import com.solvelia.search.SearchActivity
import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.search.productlist.ProductViewState
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesResultViewState
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.filters.FilterActivity
import com.solvelia.ui.productdescription.response.AttributesItem
import com.solvelia.ui.sortby.SortByActivity
import com.solvelia.widget.ErrorAnimView
import com.solvelia.widget.promotionview.PromotionTagsViewData
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import config.ConfigWrapper
import config.DeliveryConfig
import app.handlers.CustomerViewModel
import dashboard.DashboardSharedViewModel
import dashboard.HeroBannerClickListener
import decoration.GridSpacingItemDecoration
import designtheme.BrandConfig
import designtheme.BrandTheme
import app.favorites2.FavoritesViewModel
import favoritesworker.FavoritesHelper
import favoritesworker.FavoritesWorker
import favoritesworker.StatusCallback
import filterstate.SortFilterState
import filterview.FilterStateChangeListener
import java.util.Calendar
import javax.inject.Inject
import json.JsonProvider
import navigation.openAddressSelection
import navigation.openAgeConsentDialog
import navigation.openFavoritesScreen
import navigation.openMaxSkuExceededDialog
import navigation.openNoInternetScreen
import navigation.showErrorSnackbar
import navigation.showSuccessSnackbar
import app.belronex.ProductListViewModel as BaseViewModel2
import plp.CategoryPlpNavigator
import plpevents.BelroNexEventListener
import productlist.ProductListAdapter
import productlist.ProductViewType
import refresh.ScreenRefreshViewModel
import remoteconfig.RemoteConfigManager
import sidesection.SideSectionStateChangeListener
import sortkeys.SortConstants
import uicomponents.R as ComponentsR
import app.logging.AppLogger
import util.PageTypeHelper
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import util.Utils
import util.ViewUtils
import vendor.ResultCallback
import vendor.VendorHeaderViewModel

/**
 * Acts as navigator for the list view model, as event listener for the product adapter and the
 * selected view, and as receiver of the age-consent dialog result. That is why most public
 * overrides below are entry points called from those components, not from this class.
 */
class BelroNexFragment : BaseFragment<CategoryPlpBinding, BaseViewModel2>(), CategoryPlpNavigator,
    BelroNexEventListener, AgeConsentInterface {

    companion object {
        /**
         * The bundle is kept as the fragment's arguments and is read later by readArguments,
         * onResume and several analytics calls, so the keys must be present when the fragment is
         * created.
         */
        fun newInstance(bundle: Bundle): BelroNexFragment {
            val fragment = BelroNexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var belroNexViewModel: BaseViewModel2

    @Inject
    lateinit var categoryViewModel: CategoriesViewModel

    @Inject
    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var favoritesViewModel: FavoritesViewModel

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var eventTracker: InAppUpdateManager

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var productListAdapter: ProductListAdapter

    @Inject
    lateinit var solveliaConfiguration: ConfigWrapper

    @Inject
    lateinit var addressListViewModelV2: AddressListViewModelV2

    /**
     * Set in onViewCreated from the activity's ViewModelProvider, so it is shared with other
     * fragments of the same activity; reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vendorHeaderSharedViewModel: VendorHeaderViewModel

    /**
     * Taken from the helpers once, when the fragment is constructed; the cart counts, line items
     * and seller config read below all come from this shared worker.
     */
    val cart: CartWorker = CartHelper.cartWorker
    val favoritesWorker: FavoritesWorker = FavoritesHelper.getFavoritesWorker()

    /**
     * Id used to fetch the category tree, to look up its entry in the returned map, to fill the
     * filter bundle and for analytics; it holds commercetoolsId in preference to the plain id
     * wherever both are known.
     */
    private var categoryId: String? = null
    /**
     * Plain category id sent to fetchCategoryProducts; when it is null, fetchProducts sends no
     * category request at all.
     */
    private var plpCategoryId: String? = null
    /**
     * Filled from "selectedCategoryId" or "parentCategoryId"; when non-blank, readArguments
     * fetches the categories, and onCategoriesLoaded uses it to pick selectedCategory.
     */
    private var parentCategoryId: String? = null
    /**
     * Search term for the search listing, and the list label in search impression events.
     */
    private var headerName: String? = ""
    /**
     * True sends category requests and tags events as "plp"; false sends search requests by
     * headerName and tags them as "slp".
     */
    private var isFromCategory = true
    /**
     * Gates retry, the sort reset on address change, and the address update in onResume;
     * readArguments derives it and onCategoriesLoaded sets it to true.
     */
    private var isCategoryLoaded = true
    /**
     * Sort label from the arguments, from a category or from the sort screen; setSortBy turns it
     * into sortBy and sortOrder.
     */
    private var defaultSortBy: String? = ""
    /**
     * Sort key and direction actually sent with each product request; setSortBy and the
     * sort-screen result are the only places that set them.
     */
    private var sortBy: String? = null
    /**
     * Filter and range values returned by the filter screen; null means the request carries no
     * filters, and setSortBy resets both to null.
     */
    private var selectedFilters: ArrayList<String>? = null
    private var selectedRanges: ArrayList<String>? = null
    private var sortOrder: String? = null
    private var categoryPath: String? = ""
    private var sellerId: String? = ""
    /**
     * Product total from the last idle response; refreshList resets it to 0.
     */
    private var totalProducts = 0
    /**
     * Page count used to compute isLastPage; it is set both by the products observer and by
     * ProductStateListener.onIdle.
     */
    var totalPages = 0
    /**
     * Pages added per scroll-triggered load, and subtracted again when that load fails.
     */
    private var pageStep = 1
    /**
     * Zero-based page sent with the next request; refreshList resets it to 0 and the scroll
     * listener advances it.
     */
    var currentPage = 0
    /**
     * True from the moment a scroll-triggered page is requested until onIdle or onError clears it;
     * blocks a second page request while one is in flight.
     */
    var isLoading = false
    private var isLastPage = false
    /**
     * Last address text seen by updateAddress; it starts null, so the first call that finds a
     * saved address counts as a change.
     */
    private var savedAddress: String? = null
    private var selectedCategory: CategoriesModel? = null
    private var categoryList: ArrayList<CategoriesModel>? = null
    private var heroBannerClickListener: HeroBannerClickListener? = null
    private var isFromNotification: Boolean? = false
    private var isScheduled = false
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Furthest list position already logged as an impression; -1 lets position 0 be logged first.
     */
    private var lastScrollPosition = -1
    /**
     * Subcategory analytics labels built from ids and names, sent with add-to-cart and
     * product-list events.
     */
    private var childCategoryTag: String? = null
    private var secondChildCategoryTag: String? = null
    /**
     * Set by logAddButtonClickWithProductData and read by onAddedToCart, so an add-to-cart success
     * before any add click throws UninitializedPropertyAccessException.
     */
    private lateinit var resultModel: Result
    /**
     * Price, quantity, page type and vendor of the last add click, kept until the cart request
     * succeeds and onAddedToCart logs them.
     */
    private var addedPrice: String? = null
    private var addedQuantity: String? = null
    private var addedPageType: String? = null
    private var addedVendorId: String? = null
    private var childCategoryId: String? = null
    private var secondChildCategoryId: String? = null
    private var backButtonListener: BackButtonListener? = null
    /**
     * Read from arguments in readArguments and applied in setupToolbar, which runs after it.
     */
    private var shouldHideToolbar = false

    /**
     * Fragment-scoped cart view model built from the base class factory; its cartDataLiveData
     * drives the adapter refresh in initBelroNex.
     */
    private val cartViewModelV2: CartViewModelV2 by viewModels { viewModelFactory }

    /**
     * Activity-scoped and created on first use, so the promotion tag cache is shared with the
     * activity's other screens.
     */
    private val promotionViewModel: PromotionTagsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PromotionTagsViewModel::class.java)
    }

    /**
     * The property holds the Lazy returned by activityViewModels, not the model itself; onResume
     * reads .value to get the activity-scoped ScreenRefreshViewModel.
     */
    private val refreshViewModel: Lazy<ScreenRefreshViewModel> by lazy {
        activityViewModels<ScreenRefreshViewModel>()
    }

    /**
     * Activity-scoped; carries the bottom navigation padding and the cart type the dashboard
     * should use.
     */
    private val dashboardSharedViewModel: DashboardSharedViewModel by activityViewModels()

    /**
     * Hides the side section and widens the filter bar when the selected category has no children;
     * otherwise shows it in the expanded state with the list layout. The else branch calls
     * setGridLayout, which needs the layout managers built in initBelroNex. When readArguments
     * calls this before categories load, selectedCategory is still null, so only the first branch
     * runs.
     */
    private fun setupSideSectionVisibility() {
        if (hasSubCategories().not()) {
            belroNexViewModel.isSideSectionHidden().value = true
            mViewDataBinding?.sideSectionView?.setSideSectionVisible(false)
            mViewDataBinding?.filterView?.setWithoutSideSection(true)
        } else {
            belroNexViewModel.isSideSectionHidden().value = false
            mViewDataBinding?.filterView?.setWithoutSideSection(false)
            mViewDataBinding?.sideSectionView?.setSideSectionVisible(true)
            mViewDataBinding?.filterView?.showListIcon()
            mViewDataBinding?.filterView?.showExpandedState()
            setGridLayout(false)
        }
    }

    /**
     * Builds the recycler setup and the long-lived observers for one view: resets the shared
     * sort/filter state, attaches the adapter and two layout managers, observes product states,
     * adds both scroll listeners, and starts the carousel, padding and cart observers.
     */
    private fun initBelroNex() {
        SortFilterState.reset()
        belroNexViewModel.setNavigator(this)
        // RecyclerView.Adapter.setHasStableIds throws IllegalStateException once the adapter has
        // registered observers, so it is only called while the injected adapter is not yet
        // attached.
        if (productListAdapter.hasObservers().not()) {
            productListAdapter.setHasStableIds(true)
        }

        mViewDataBinding?.rvProducts?.adapter = productListAdapter
        mViewDataBinding?.selectedView?.setBelroNexSelectedParentListener(this)

        // Two columns for the grid mode; predictive item animations are turned off in both
        // managers.
        gridLayoutManager = object : GridLayoutManager(context, 2) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }
        linearLayoutManager = object : LinearLayoutManager(context) {
            override fun supportsPredictiveItemAnimations(): Boolean = false
        }

        setGridLayout(false)

        mViewDataBinding?.filterView?.showListIcon()

        // totalPages is first taken from Utils.getTotalPages, then handle() runs
        // ProductStateListener, which may overwrite it from pagination. isLastPage is computed
        // after both steps; for example, with totalPages 3 and currentPage 2 it becomes true.
        belroNexViewModel.productsState().observe(viewLifecycleOwner) { productViewState ->
            productViewState?.let {
                if (it.response.pagination != null) {
                    totalPages = Utils.getTotalPages(it.response.pagination, totalProducts)
                }
                it.handle(ProductStateListener())
                isLastPage = currentPage >= (totalPages - 1)
            }
        }

        // Both managers get a listener, and each listener ignores scrolls while the other manager
        // is attached, so paging works after switching between grid and list.
        setScrollingListener(gridLayoutManager)
        setScrollingListener(linearLayoutManager)
        productListAdapter.setListener(this@BelroNexFragment)

        setupCarousel(selectedCategory?.carouselBanner, selectedCategory?.timeout)

        // Adds the dashboard's bottom navigation height as bottom padding so the last products are
        // not covered; the other paddings are kept.
        dashboardSharedViewModel.bottomNavPadding().observe(viewLifecycleOwner) { padding ->
            mViewDataBinding?.root?.let { root ->
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, padding)
            }
        }
        // Any successful cart load redraws every row, so the quantity steppers match the new cart
        // contents.
        cartViewModelV2.cartDataLiveData.observe(viewLifecycleOwner) { response ->
            if (response is Success) {
                productListAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Passes the chosen parent and its siblings to the selected view, which calls back through
     * onParentCategorySelected.
     */
    private fun setupSelectedView() {
        mViewDataBinding?.selectedView?.setCategories(selectedCategory, categoryList)
    }

    /**
     * Sends the selection to the side section, then builds the two analytics tags. An explicit
     * child id gives "id_ name", with the name looked up among the children. A null or blank id
     * falls back to the first child or grandchild as "id _ name". For example, childCategoryId
     * "12" with a child named Milk gives "12_ Milk".
     */
    private fun setupSideSection() {
        mViewDataBinding?.sideSectionView?.setData(selectedCategory, childCategoryId, secondChildCategoryId)
        val firstChild = selectedCategory?.children?.firstOrNull()
        val firstGrandChild = firstChild?.children?.firstOrNull()
        // takeIf drops blank ids, so the elvis fallback to the first child covers both null and
        // "".
        childCategoryTag = childCategoryId?.takeIf { !it.isBlank() }?.let { childId ->
            val childName = selectedCategory?.children?.firstOrNull { it.id == childId }?.name
            "${childId}_ ${childName ?: ""}"
        } ?: "${firstChild?.id} _ ${firstChild?.name}"
        // The second-level name is searched under the child matching childCategoryId, not under
        // the first child.
        secondChildCategoryTag = secondChildCategoryId?.takeIf { !it.isBlank() }?.let { secondChildId ->
            val secondChildName = selectedCategory?.children
                ?.firstOrNull { it.id == childCategoryId }
                ?.children?.firstOrNull { it.id == secondChildId }?.name
            "${secondChildId}_ ${secondChildName ?: ""}"
        } ?: "${firstGrandChild?.id} _ ${firstGrandChild?.name}"
    }

    /**
     * Order matters: the filter and side-section listeners are registered first, and initBelroNex
     * builds the layout managers that setupSideSectionVisibility may switch. It runs from
     * readArguments when categories arrive in the bundle, and from fetchCategories on both success
     * and empty results.
     */
    private fun setupViews() {
        setupFilterListener()
        setupSideSectionListener()
        initBelroNex()
        observeAddressOutOfService()
        setupSideSection()
        setupSelectedView()
        setupSideSectionVisibility()
        setupErrorView()
        setupHeroBannerListener()
        setupProductListAnalytics()
        setComposeCartIcon()
    }

    /**
     * Page type follows a fixed priority: vendor landing gives "vlp", then a category listing
     * gives "plp", and anything else gives "slp".
     */
    private fun logFavoriteEvent(isAdding: Boolean, resultModel: Result, price: String?, productId: String) {
        val pageType = if (belroNexViewModel.isFromVendorLanding().get()) {
            "vlp"
        } else if (isFromCategory) {
            "plp"
        } else {
            "slp"
        }
        eventTracker.trackFavoriteClick(EventModels.FavoriteClick(isAdding, productId, pageType))
    }

    /**
     * Vendor landing pages show the message in the vendor header; other pages anchor a snackbar to
     * the cart icon.
     */
    private fun showFavoriteMessage(stringId: Int) {
        if (belroNexViewModel.isFromVendorLanding().get()) {
            vendorHeaderSharedViewModel.showSuccessMessage(stringId)
        } else {
            showSuccessSnackbar(stringId, mViewDataBinding?.header?.composeCart)
        }
    }

    /**
     * Logs impressions only when the furthest visible position grows and still indexes a loaded
     * sku. Each event carries the whole prefix of skus seen so far. With 20 skus loaded, reaching
     * position 5 logs 6 products. Scrolling back to 3 logs nothing, and position 25 is skipped
     * until more skus are added.
     */
    private fun logScrolledProducts(lastVisiblePosition: Int) {
        if (lastVisiblePosition > lastScrollPosition && lastVisiblePosition < belroNexViewModel.loadedSkus().size) {
            lastScrollPosition = lastVisiblePosition
            val visibleProducts = belroNexViewModel.loadedSkus().subList(0, lastScrollPosition + 1)
            AppLogger.debug(
                "scroll",
                "scroll => logEvent with ${lastScrollPosition + 1} products: $visibleProducts\n"
            )
            // Category listings report product-list impressions with the category id; search
            // listings report search impressions under headerName.
            if (PageTypeHelper.isPlpPage(isFromCategory)) {
                eventTracker.trackProductImpressions(
                    EventModels.ListEvent(products = visibleProducts, categoryId = categoryId, page = currentPage)
                )
            } else {
                eventTracker.trackSearchImpressions(
                    EventModels.SearchImpressions(headerName ?: "", visibleProducts, currentPage)
                )
            }
        }
    }

    /**
     * A product counts as multi-variant only if it has variants and the remote flag is on; callers
     * then open the product detail instead of changing the cart here.
     */
    private fun getIsProductMultiVariant(result: Result): Boolean {
        return result.productVariantsData?.hasVariants() == true && solveliaRemoteConfig.isMultiVariantEnabled()
    }

    /**
     * requireView throws if the view is gone; the tooltip's compose content is replaced on each
     * show, and onStop disposes it.
     */
    private fun showTooltip(showTooltip: Boolean = true, msg: String, shouldDisappearAfterSomeTime: Boolean = false) {
        val composeView = requireView().findViewById<ComposeView>(ComponentsR.id.composeTooltip)
        if (showTooltip) {
            composeView.visibility = View.VISIBLE
            composeView.setContent {
                TooltipComposable(
                    message = msg,
                    shouldDisappearAfterSomeTime = shouldDisappearAfterSomeTime,
                    onChangeAddressClick = { onChangeAddressClick() }
                )
            }
        } else {
            composeView.visibility = View.GONE
        }
    }

    /**
     * The out-of-coverage tooltip appears only while the default address is active and the page is
     * not a vendor landing.
     */
    private fun checkForTooltip() {
        if (belroNexViewModel.isDefaultAddressActive().get() && !belroNexViewModel.isFromVendorLanding().get()) {
            val msg = getString(R.string.address_out_of_coverage_description)
            showTooltip(msg = msg)
        }
    }

    /**
     * A non-serviceable address sends the user to the address list first. Otherwise, when online,
     * a loaded category refetches the current page with the current sort and filters, and an
     * unloaded one leaves the screen. Offline, nothing happens.
     */
    override fun onRetryPressed() {
        val isNotServiceable = belroNexViewModel.isNotServiceableAddress().value
        // The LiveData value is Boolean?, so null is treated like false.
        if (isNotServiceable != null && isNotServiceable) {
            openAddressList()
            return
        }

        if (isNetworkConnected) {
            if (isCategoryLoaded) {
                fetchProducts()
            } else {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * The same error view serves both cases; only its button label changes, and onRetryPressed
     * chooses the action to match.
     */
    private fun observeAddressOutOfService() {
        belroNexViewModel.isNotServiceableAddress().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            if (it) {
                mViewDataBinding?.errorView?.setButtonText(getString(R.string.button_change_address))
            } else {
                mViewDataBinding?.errorView?.setButtonText(getString(R.string.network_error_button))
            }
        }
    }

    /**
     * Without a saved address, address selection opens only while hosted by DashBoardActivity and
     * resumed, and the remembered address becomes "". With one, a new display address on a loaded
     * category resets sort and filters to the default and refreshes the cart; vendor landings also
     * reload the list. The header then shows the component form of the address.
     */
    private fun updateAddress() {
        val displayAddress: String
        if (!iPrefrenceHelper.isAddressObjectSaved()) {
            val bundle = Bundle()
            bundle.putBoolean("isFromAddress", true)
            bundle.putString("className", BelroNexFragment::class.java.simpleName)

            if ((activity is DashBoardActivity) && (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))) {
                openAddressSelection(bundle)
            }
            displayAddress = ""
        } else {
            displayAddress = iPrefrenceHelper.getSavedAddressObject().displayAddress
            // savedAddress starts null, so the first call with a saved address takes this branch
            // once the category is loaded.
            if (savedAddress != displayAddress && isCategoryLoaded) {
                // setSortBy also clears selectedFilters and selectedRanges, so an address change
                // drops any applied filters.
                setSortBy(defaultSortBy)

                if (belroNexViewModel.isFromVendorLanding().get()) {
                    updateCategoryTitleAndRefresh()
                }

                // refresh the cart so it matches the newly selected address
                fetchCart()
            }

            mViewDataBinding?.header?.tvAddress?.text =
                iPrefrenceHelper.getSavedAddressObject().displayAddressForComponent
        }
        savedAddress = displayAddress
    }

    /**
     * Logged-in customers pick from their address list; guests get the address selection flow
     * tagged with this class name.
     */
    private fun onChangeAddressClick() {
        if (customerViewModel.isLoggedIn()) {
            openAddressList()
        } else {
            val bundle = Bundle()
            bundle.putBoolean("isFromAddress", true)
            bundle.putString("className", BelroNexFragment::class.java.simpleName)
            openAddressSelection(bundle)
        }
    }

    /**
     * Sets the filter bar title from getSelectedCategoryTitle, or to "" for a category without
     * children, then reloads from page 0.
     */
    private fun updateCategoryTitleAndRefresh() {
        mViewDataBinding?.filterView?.apply {
            if (hasSubCategories()) {
                val subCategoryTitle = getSelectedCategoryTitle()
                setSelectedCategoryTitle(subCategoryTitle)
            } else {
                setSelectedCategoryTitle("")
            }
        }
        refreshList()
    }

    /**
     * hasCarousel is true only for a non-null, non-empty banner list; in that case one
     * "view_promotion" event is logged with the "promo_detail" argument.
     */
    private fun setupCarousel(carousalBanners: List<DashBoardModel>?, timeout: Int?) {
        belroNexViewModel.hasCarousel().value = carousalBanners?.isNotEmpty() ?: false
        mViewDataBinding?.carousalView?.setBanners(carousalBanners ?: emptyList(), timeout)
        if (belroNexViewModel.hasCarousel().value == true) {
            tagsAnalyticsManager.logPromotion(
                "view_promotion",
                promotionDetail = arguments?.getString("promo_detail") ?: ""
            )
        }
    }

    /**
     * A null argument falls back to the "defaultSortBy" argument. "Favoritos" maps to
     * favourite_app ascending, "Recomendados" to recommended_app ascending, and null, empty or any
     * other value to score descending. Every call also drops the selected filters and ranges.
     */
    private fun setSortBy(defaultSortValue: String?) {
        defaultSortBy = defaultSortValue ?: arguments?.getString("defaultSortBy")
        sortBy = when {
            defaultSortBy.isNullOrEmpty() -> {
                sortOrder = "desc"
                "score"
            }

            defaultSortBy == "Favoritos" -> {
                sortOrder = "asc"
                "favourite_app"
            }

            defaultSortBy == "Recomendados" -> {
                sortOrder = "asc"
                "recommended_app"
            }

            else -> {
                sortOrder = "desc"
                "score"
            }
        }

        selectedFilters = null
        selectedRanges = null
    }

    /**
     * The animated error view's retry leaves the screen instead of reloading.
     */
    private fun setupErrorView() {
        val errorClickListener = object : ErrorAnimView.ErrorClickListener {
            override fun onRetryClick() {
                activity?.onBackPressed()
            }
        }
        mViewDataBinding?.errorAnimView?.setErrorClickListener(errorClickListener)
    }

    /**
     * Offline, only a snackbar is shown and the row is left unchanged. Online, the row count goes
     * up locally before the request. Each call observes a new LiveData for the view's lifetime. A
     * null sku is sent as "" and a null unit as "UN".
     */
    private fun addToCart(
        productId: String,
        minItemQuantity: Int,
        position: Int,
        sku: String?,
        variantId: Int,
        itemUnit: String?
    ) {
        if (isNetworkConnected) {
            productListAdapter.increaseCartItemLocally(position)
            cartViewModelV2.addToCart(
                sku ?: "",
                variantId.toString(),
                minItemQuantity,
                itemUnit ?: "UN",
                CartType.PLP
            ).observe(viewLifecycleOwner) { state ->
                when (state) {
                    // EmptyMarker is the in-flight state and shows the progress dialog, which the
                    // Success and ErrorResult branches dismiss.
                    EmptyMarker -> {
                        showProgressDialog()
                    }

                    is Success -> {
                        dismissProgressDialog()
                        // An out-of-stock alert or an alert on this product's line shows that
                        // alert's message; only a clean response shows the added message and logs
                        // the add.
                        if (cartViewModelV2.hasOutOfStockAlert(state.data as CartsListResponse) ||
                            cartViewModelV2.isLineItemHasAlert(state.data, productId)
                        ) {
                            handleCartAlert(state.data, productId)
                        } else {
                            showCartMessage(R.string.added_to_cart)
                            onAddedToCart(state.data)
                        }
                    }

                    is ErrorResult -> {
                        dismissProgressDialog()
                        // A response that calls for the SKU-count popup goes to
                        // handleSkuLimitError; every other error shows the message mapped from its
                        // code.
                        if (cartViewModelV2.hasNumberOfSKUPopup(state.data)) {
                            handleSkuLimitError(state.data)
                        } else {
                            handleCartError(state.data)
                        }
                    }
                }
            }
        } else {
            showSnackbar(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Maps filter-bar events to layout changes and to the sort and filter screens, whose results
     * arrive in onActivityResult under request codes 101 and 100.
     */
    private fun setupFilterListener() {
        val stateChangeListener = object : FilterStateChangeListener {
            // Grid mode collapses the filter bar and hides the side section; list mode keeps both
            // and shows the list icon. Both modes then log the view-mode click.
            override fun onLayoutChanged(isGrid: Boolean) {
                if (!isGrid) {
                    setGridLayout(false)
                    mViewDataBinding?.filterView?.showListIcon()
                } else {
                    mViewDataBinding?.filterView?.showCollapsedState()
                    mViewDataBinding?.sideSectionView?.setSideSectionVisible(false)
                    setGridLayout(true)
                    mViewDataBinding?.filterView?.showGridIcon()
                }
                eventTracker.trackViewModeClick(
                    EventModels.ViewModeClick(if (isGrid) "ver cuadricula" else "ver lista")
                )
            }

            // In grid mode the flag toggles the side section and all rows are redrawn to fit the
            // new width. In list mode the section is shown only when subcategories exist, and the
            // layout returns to the list.
            override fun onSideSectionToggled(isOpen: Boolean, isGrid: Boolean) {
                if (isGrid) {
                    if (isOpen) {
                        mViewDataBinding?.sideSectionView?.setSideSectionVisible(false)
                        mViewDataBinding?.filterView?.showCollapsedState()
                    } else {
                        mViewDataBinding?.sideSectionView?.setSideSectionVisible(true)
                        mViewDataBinding?.filterView?.showExpandedState()
                    }
                    productListAdapter.notifyDataSetChanged()
                } else {
                    if (hasSubCategories()) {
                        mViewDataBinding?.sideSectionView?.setSideSectionVisible(true)
                    }
                    mViewDataBinding?.filterView?.showExpandedState()
                    mViewDataBinding?.filterView?.showListIcon()
                    setGridLayout(false)
                }
                eventTracker.trackSideSectionClick(EventModels.ListEvent(if (isOpen) "contraer" else "desplegar"))
            }

            // Does nothing without loaded results; otherwise it preselects the current sort and
            // opens the sort screen.
            override fun onSortClicked() {
                eventTracker.trackSortClick(EventModels.SortClick())
                val results = belroNexViewModel.productResults().value
                if (results.isNullOrEmpty()) {
                    return
                }
                appAnalyticsManager.logEvent(AnalyticsEvent.PLP_SORT.eventName, "click", Bundle())
                val intent = activity?.let { SortByActivity.newIntent(it) }
                // Only the favourites and recommended sorts are preselected. SortFilterState was
                // reset in initBelroNex, so any other sort opens with the default selection.
                if (!sortBy.isNullOrEmpty()) {
                    if (sortBy == "favourite_app") {
                        SortFilterState.setSelectedSort(SortConstants.favouriteSort)
                    } else if (sortBy == "recommended_app") {
                        SortFilterState.setSelectedSort(SortConstants.recommendedSort)
                    }
                }
                startActivityForResult(intent, 101)
            }

            // Opens even when the list is empty if filters are applied, so they can still be
            // changed. The current facets go to the filter screen as JSON from Moshi's Any
            // adapter.
            override fun onFilterClicked() {
                eventTracker.trackFilterClick(EventModels.FilterClick())
                val results = belroNexViewModel.productResults().value
                if (results.isNullOrEmpty() && !SortFilterState.hasAppliedFilters()) {
                    return
                }
                activity?.let { activity ->
                    val facets = JsonProvider.getInstance().getMoshi().adapter(Any::class.java)
                        .toJson(belroNexViewModel.getFilterFacets())
                    val intent = FilterActivity.newIntent(activity)
                    val bundle = Bundle()
                    bundle.putString("categoryId", categoryId)
                    bundle.putString("facets", facets)
                    appAnalyticsManager.logEvent(AnalyticsEvent.PLP_FILTER.eventName, "click", Bundle())
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 100)
                }
            }
        }
        mViewDataBinding?.filterView?.setStateChangeListener(stateChangeListener)
    }

    /**
     * A child pick builds a three-level path from the parent of the tapped category; a top-level
     * pick builds a two-level path and tags its first child. Both then reset sort and filters to
     * the category's default, clear the list and reload page 0.
     */
    private fun setupSideSectionListener() {
        val sideSectionListener = object : SideSectionStateChangeListener {
            override fun onCategorySelected(category: Children, fromChild: Boolean) {
                if (fromChild) {
                    // The request id prefers commercetoolsId and falls back to id; plpCategoryId
                    // always takes the plain id.
                    val (selectedId, selectedName) = (if (!category.commercetoolsId.isNullOrEmpty()) {
                        category.commercetoolsId
                    } else {
                        category.id
                    }) to category.name
                    mViewDataBinding?.filterView?.setSelectedCategoryTitle(selectedName)
                    categoryPath =
                        "${selectedCategory?.name}/ ${category.parent.name}/ ${category.name}"
                    categoryId = selectedId
                    plpCategoryId = category.id
                    childCategoryTag = "${category.parent.id}_${category.parent.name}"
                    secondChildCategoryTag = "${category.id}_${category.name}"
                } else {
                    val (selectedId, selectedName) = getCategoryIdAndName(category)
                    mViewDataBinding?.filterView?.setSelectedCategoryTitle(selectedName)
                    categoryPath = "${category.parent.name}/ ${category.name}"
                    categoryId = selectedId
                    plpCategoryId = category.id
                    childCategoryTag = "${category.id}_${category.name}"
                    secondChildCategoryTag =
                        "${category.children.firstOrNull()?.id}_ ${category.children.firstOrNull()?.name}"
                }
                // A null category default falls back to the "defaultSortBy" argument inside
                // setSortBy.
                setSortBy(category.defaultSortBy)
                productListAdapter.clearItems()
                refreshList()
                // Vendor landings log the click through the vendor header model; other pages log
                // it as a "plp" category click with the built path.
                if (belroNexViewModel.isFromVendorLanding().get()) {
                    vendorHeaderSharedViewModel.logCategoryClick("click", categoryPath ?: "")
                } else {
                    tagsAnalyticsManager.logCategoryClick("click", "plp", categoryPath ?: "")
                }
                AppLogger.debug(TAG, "the selected category is " + category.name)
            }
        }
        mViewDataBinding?.sideSectionView?.setSideSectionStateChangeListener(sideSectionListener)
    }

    /**
     * Only code AL022 opens the max-SKU dialog, whose button leads to the multi-seller cart; any
     * other code, or a null or empty one, shows nothing here.
     */
    private fun handleSkuLimitError(errorResponse: ErrorModel?) {
        if (errorResponse != null && !errorResponse.code.isNullOrEmpty()) {
            val alertCode = ProductAlertCode.AL022
            if (errorResponse.code == alertCode.code) {
                val bundle = Bundle()
                bundle.putString("maxSkuExceededMessage", getString(alertCode.messageRes))
                bundle.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
                openMaxSkuExceededDialog(bundle)
            }
        }
    }

    /**
     * Saves the new cart in the shared worker, stamps the add time and logs the add with the data
     * kept from the last add click. Zones are split on commas and the first five fill zone1 to
     * zone5; for "a,b", zone1 is "a", zone2 is "b" and the rest are null.
     */
    private fun onAddedToCart(result: CartsListResponse) {
        cart.updateCart(result, CartType.PLP)
        iPrefrenceHelper.setAddCartTimeStamp(Calendar.getInstance().timeInMillis)
        val zones = iPrefrenceHelper.getSolveliaYaZones()?.split(",")?.toTypedArray()
        tagsAnalyticsManager.logAddToCart(
            resultModel,
            addedPrice,
            addedQuantity,
            addedPageType ?: "",
            storeName = context?.let { solveliaConfiguration.getStoreName(it) },
            vendorId = addedVendorId,
            category = "${selectedCategory?.id}_${selectedCategory?.name}",
            subCategory = childCategoryTag,
            subSubCategory = secondChildCategoryTag,
            promoType = arguments?.getString("promo_type"),
            promoDetail = arguments?.getString("promo_detail"),
            promotionName = arguments?.getString("promotion_name"),
            zone1 = zones?.getOrNull(0),
            zone2 = zones?.getOrNull(1),
            zone3 = zones?.getOrNull(2),
            zone4 = zones?.getOrNull(3),
            zone5 = zones?.getOrNull(4)
        )
    }

    /**
     * A null or empty code shows nothing; a code known to ProductAlertCode shows its message, and
     * any other code shows the generic error.
     */
    private fun showErrorForCode(errorCode: String?) {
        if (!errorCode.isNullOrEmpty()) {
            val productAlertMessage = ProductAlertCode.getMessageRes(errorCode)
            if (productAlertMessage != null) {
                showErrorMessage(productAlertMessage)
            } else {
                showErrorMessage(R.string.other_error)
            }
        }
    }

    /**
     * Same routing as showFavoriteMessage: vendor header on vendor landings, a snackbar on the
     * cart icon elsewhere.
     */
    private fun showErrorMessage(stringId: Int) {
        if (belroNexViewModel.isFromVendorLanding().get()) {
            vendorHeaderSharedViewModel.showErrorMessage(stringId)
        } else {
            showErrorSnackbar(stringId, mViewDataBinding?.header?.composeCart)
        }
    }

    /**
     * Selects scheduled delivery when "isScheduled" was "true", and express delivery otherwise.
     */
    private fun configureScheduleOption() {
        if (isScheduled) {
            solveliaConfiguration.setSelectedConfig(DeliveryConfig.Scheduled)
        } else {
            solveliaConfiguration.setSelectedConfig(DeliveryConfig.Express)
        }
    }

    /**
     * One flag drives both states: true hides the side section and marks products empty, and the
     * default false clears both.
     */
    private fun setEmptyState(isEmptySideAndProducts: Boolean = false) {
        belroNexViewModel.isSideSectionHidden().value = isEmptySideAndProducts
        belroNexViewModel.isProductsEmpty().value = isEmptySideAndProducts
    }

    /**
     * Changing the manager alone is not enough: the adapter view type and the spacing decoration
     * must follow the same mode.
     */
    private fun setGridLayout(isGrid: Boolean) {
        if (isGrid) {
            mViewDataBinding?.rvProducts?.layoutManager = gridLayoutManager
            productListAdapter.setViewType(ProductViewType.Grid())
        } else {
            mViewDataBinding?.rvProducts?.layoutManager = linearLayoutManager
            productListAdapter.setViewType(ProductViewType.Linear())
        }
        updateItemDecoration()
    }

    /**
     * Wires the header: the search field, cart icon, address line, scanner icon and back icon,
     * plus the toolbar visibility from arguments. The search screen is started from the activity,
     * so its result goes to the activity's onActivityResult, not to this fragment's.
     */
    private fun setupToolbar() {
        mViewDataBinding?.header?.searchInput?.let { searchInput ->
            with(ViewUtils) {
                searchInput.setOnSafeClickListener {
                    requireActivity().startActivityForResult(
                        Intent(activity, SearchActivity::class.java)
                            .putExtra(
                                "layer",
                                "home_" + iPrefrenceHelper.getContentfulId()
                            )
                            .putExtra(
                                "pageName",
                                PageName.HOME_PAGE.pageId
                            ), 101
                    )
                }
            }
        }

        mViewDataBinding?.header?.composeCart?.let { cartView ->
            with(ViewUtils) {
                cartView.setOnSafeClickListener {
                    ActivityLauncher.launch(
                        requireContext(),
                        OpenActivityEnum.MULTI_SELLER_CART,
                        isFromToolbar = true
                    )
                }
            }
        }

        // Logged-in users open the address list with request code 102. onActivityResult has no
        // branch for it, so the new address is read by updateAddress on the next onResume.
        mViewDataBinding?.header?.tvAddress?.let { addressView ->
            with(ViewUtils) {
                addressView.setOnSafeClickListener {
                    val bundle = Bundle()
                    bundle.putString("className", AddressEntryFragment::class.java.simpleName)
                    if (customerViewModel.isLoggedIn()) {
                        ActivityLauncher.launch(
                            requireContext(),
                            OpenActivityEnum.CUSTOMER_ADDRESS,
                            false,
                            bundle,
                            forResult = true,
                            requestCode = 102
                        )
                    } else {
                        val loginBundle = Bundle()
                        loginBundle.putBoolean("isFromAddress", true)
                        loginBundle.putString(
                            "className",
                            BelroNexFragment::class.java.simpleName
                        )
                        openAddressSelection(loginBundle)
                    }
                }
            }
        }

        mViewDataBinding?.header?.searchInput?.setEndIconClickListener {
            ActivityLauncher.launch(
                requireContext(),
                OpenActivityEnum.BARCODESCANNER,
                false,
                Bundle()
            )
        }

        // The brand logo slot is reused as the back button.
        mViewDataBinding?.header?.brandLogo?.setIconRes(R.drawable.ic_back)

        val backButton: View? = mViewDataBinding?.header?.brandLogo
        backButton?.let { back ->
            back.isClickable = true
            with(ViewUtils) {
                back.setOnSafeClickListener {
                    onBackButtonPressed()
                }
            }
        }

        if (shouldHideToolbar) {
            mViewDataBinding?.appBarLayout?.visibility = View.GONE
        } else {
            mViewDataBinding?.appBarLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Opens the no-internet screen tagged "plp" whenever the device is offline; it does nothing
     * when online.
     */
    private fun checkNetworkConnection() {
        var bundle = Bundle()
        bundle.putString("screen", "plp")
        if (!isNetworkConnected) {
            openNoInternetScreen(bundle)
        }
    }

    /**
     * Only the decoration at index 0 is removed; this class adds at most one, so switching modes
     * never stacks spacing. The grid gets 4 dp converted to pixels, and the list gets none.
     */
    private fun updateItemDecoration() {
        mViewDataBinding?.rvProducts?.apply {
            if (itemDecorationCount > 0) {
                removeItemDecoration(getItemDecorationAt(0))
            }

            if (layoutManager is GridLayoutManager) {
                context?.let {
                    val spacing = ViewUtils.dpToPx(4f, it).toInt()
                    addItemDecoration(GridSpacingItemDecoration(spacing))
                }
            }
        }
    }

    /**
     * Only when no address object is stored, getAddressSaveIfLoggedIn receives a lambda that opens
     * address selection in pickup mode.
     */
    private fun checkSavedAddress() {
        if (!iPrefrenceHelper.isAddressObjectSaved()) {
            addressListViewModelV2.getAddressSaveIfLoggedIn {
                openAddressSelection(fromPickup = true)
            }
        }
    }

    /**
     * Updates the address, then requests the children of categoryId when it is non-blank and the
     * device is online. The callback's onLoading and onSuccess do nothing; results arrive through
     * the two LiveData observers below. Observers are removed before re-adding, so repeated calls
     * do not stack them.
     */
    private fun fetchCategories() {
        belroNexViewModel.setIsLoading(true)
        updateAddress()
        if (!categoryId.isNullOrBlank() && isNetworkConnected) {
            categoryViewModel.fetchCategoryBasedOnParentID(
                categoryId ?: "",
                null,
                object : ResultCallback<CategoriesResultViewState.Idle, CategoriesResultViewState.Error> {
                    override fun onError(error: CategoriesResultViewState.Error) {
                        // The API error is logged with its request URL cut to at most 100
                        // characters.
                        error.errorModel?.let { data ->
                            appAnalyticsManager.logApiError(
                                "load",
                                "plp",
                                "Perdón, algo salió mal",
                                data.analyticsErrorCode,
                                data.title ?: "",
                                if (data.requestUrl.length < 100) data.requestUrl else data.requestUrl.take(100),
                                data.httpMethod
                            )
                        }
                    }

                    override fun onLoading() {
                    }

                    override fun onSuccess(response: CategoriesResultViewState.Idle, parentCategoryId: String) {
                    }
                }
            )

            categoryViewModel.getApiErrorCause().removeObservers(viewLifecycleOwner)
            categoryViewModel.getApiErrorCause().observe(viewLifecycleOwner) { error ->
                if (error.isNotEmpty() && !error.isBlank()) {
                    belroNexViewModel.setIsLoading(false)
                    if (error.contentEquals(getString(R.string.server_error))) {
                        belroNexViewModel.errorMessage().value = getString(R.string.something_went_wrong_api)
                        belroNexViewModel.showError().value = true
                    } else {
                        belroNexViewModel.errorMessage().value = error
                        belroNexViewModel.showError().value = true
                    }
                } else {
                    categoryViewModel.getCategoriesResult().removeObservers(viewLifecycleOwner)
                    categoryViewModel.getCategoriesResult()
                        .observe(viewLifecycleOwner) { categoriesModelMap ->
                            belroNexViewModel.setIsLoading(false)
                            // The map is keyed by the requested id; only a non-empty list under
                            // categoryId counts as loaded. Anything else still builds the views,
                            // then shows the generic error with empty side section and products.
                            if (categoriesModelMap.isNotEmpty() && !categoriesModelMap[categoryId].isNullOrEmpty()) {
                                onCategoriesLoaded(categoriesModelMap)
                                return@observe
                            }
                            setupViews()
                            belroNexViewModel.errorMessage().value = getString(R.string.something_went_wrong_api)
                            belroNexViewModel.showError().value = true
                            setEmptyState(true)
                        }
                }
            }
        }
    }

    /**
     * Uses the PLP cart type only when the dashboard pager shows page 0 and this fragment is the
     * last one in its parent manager; otherwise it requests the OTHERS cart.
     */
    private fun fetchCart() {
        val dashBoardActivity = activity as? DashBoardActivity
        val dashboardViewPager = dashBoardActivity?.mViewDataBinding?.viewPager
        val isDashboardVisible = dashboardViewPager != null && dashboardViewPager.currentItem == 0

        val isLastFragment = parentFragmentManager.fragments.last() is BelroNexFragment
        val cartType = if (isDashboardVisible && isLastFragment) {
            CartType.PLP
        } else {
            CartType.OTHERS
        }

        cartViewModelV2.getCart(cartType)
    }

    /**
     * Requests currentPage with the current filters and sort. A null plpCategoryId or headerName
     * skips the request, but the screen view is still logged, once per call, so also for each next
     * page.
     */
    private fun fetchProducts() {
        if (isFromCategory) {
            plpCategoryId?.let {
                belroNexViewModel.fetchCategoryProducts(
                    it, selectedFilters, selectedRanges, currentPage, sortBy, sortOrder
                )
            }
            AnalyticsUtils.logScreenView(activity, ScreenName.PLP_SCREEN.screenName)
        } else {
            headerName?.let {
                belroNexViewModel.fetchSearchProducts(
                    it, selectedFilters, selectedRanges, currentPage, sortBy, sortOrder
                )
            }
            AnalyticsUtils.logScreenView(activity, ScreenName.SLP_SCREEN.screenName)
        }
    }

    /**
     * Fills the fields from the arguments, then picks one of two start paths. When no parent id is
     * given and categories are in the bundle, views are built at once. Otherwise categories are
     * fetched. Any exception thrown on the way leaves the screen through onBackPressed.
     */
    private fun readArguments() {
        try {
            arguments?.let { args ->
                val hasList = !args.getString("lista").isNullOrEmpty()
                // A deeplink with a non-empty "lista" takes categoryId from remote config and
                // leaves plpCategoryId unset until setupCategoryIds or a side-section pick fills
                // it.
                if (args.getBoolean("is_from_deeplink") && hasList) {
                    categoryId = solveliaRemoteConfig.getDeeplinkCategoryId()
                } else {
                    plpCategoryId = args.getString("categoryId")
                    categoryId = args.getString("categoryId")
                }
                childCategoryId = args.getString("childCategoryId")
                secondChildCategoryId = args.getString("secondChildCategoryId")
                parentCategoryId = args.getString("selectedCategoryId") ?: args.getString("parentCategoryId")
                headerName = args.getString("headerName")
                isFromCategory = args.getBoolean("isfromcategory", true)
                defaultSortBy = args.getString("defaultSortBy")
                // Considered loaded when a parent id is given or the bundle says its categories
                // were added; "isCategoryModelAdded" defaults to true.
                isCategoryLoaded = !parentCategoryId.isNullOrBlank() || args.getBoolean("isCategoryModelAdded", true)
                isScheduled = arguments?.getString("isScheduled")?.toBoolean() ?: false
                isFromNotification = arguments?.getBoolean("isFromNotification")
                belroNexViewModel.isFromVendorLanding()
                    .set(arguments?.getBoolean("isFromVendorLanding") ?: false)
                // Notification launches select the delivery option now; onResume applies it again
                // on each return.
                if (isFromNotification == true) {
                    configureScheduleOption()
                }
                // The same two conditions as in isCategoryLoaded decide the path: no parent id
                // plus bundled categories builds the views from parcelables, and anything else
                // goes through fetchCategories.
                if (parentCategoryId.isNullOrBlank() && args.getBoolean("isCategoryModelAdded", true)) {
                    categoryList = args.getParcelableArrayList("extraFullCategories")
                    selectedCategory = args.getParcelable("extraSelectedCategory")
                    setupCategoryIds()
                    setupViews()
                } else {
                    setupSideSectionVisibility()
                    fetchCategories()
                }
                sellerId = args.getString("sellerID")
                shouldHideToolbar = args.getBoolean("shouldHideToolbar")
            }
        } catch (e: Exception) {
            activity?.onBackPressed()
        }
    }

    /**
     * Opens the customer address list for request code 102, tagged with this class name.
     */
    private fun openAddressList() {
        val bundle = Bundle()
        bundle.putString(
            "className",
            BelroNexFragment::class.java.simpleName
        )
        activity?.let {
            ActivityLauncher.launch(
                it,
                OpenActivityEnum.CUSTOMER_ADDRESS,
                false,
                bundle,
                forResult = true,
                requestCode = 102
            )
        }
    }

    /**
     * Picks the listing from the first child by position. If that child has children, the ids come
     * from it and childCategoryId is ignored. If it is a leaf, a non-empty childCategoryId wins
     * for plpCategoryId, while categoryId still comes from that first child. A category with no
     * children lists itself and uses the argument sort.
     */
    private fun setupCategoryIds() {
        selectedCategory?.let { categoryModel ->
            if (categoryModel.children.isNotEmpty() &&
                Utils.sortByPosition(categoryModel.children)[0].children.isNotEmpty()
            ) {
                val child = Utils.sortByPosition(categoryModel.children)[0]
                val id = if (!child.commercetoolsId.isNullOrEmpty()) {
                    child.commercetoolsId
                } else {
                    child.id
                }
                categoryId = id ?: ""
                plpCategoryId = child.id
                categoryPath = "${categoryModel.name}/ ${child.name}"
                setSortBy(child.defaultSortBy)
                return
            }
            if (categoryModel.children.isNotEmpty()) {
                val child = Utils.sortByPosition(categoryModel.children)[0]
                val id = if (!child.commercetoolsId.isNullOrEmpty()) {
                    child.commercetoolsId
                } else {
                    child.id
                }
                plpCategoryId = if (!childCategoryId.isNullOrEmpty()) childCategoryId else child.id
                categoryId = id ?: ""
                categoryPath = "${categoryModel.name}/ ${child.name}"
                setSortBy(child.defaultSortBy)
            } else {
                val id = if (!categoryModel.commercetoolsId.isNullOrEmpty()) {
                    categoryModel.commercetoolsId
                } else {
                    // A category with neither commercetoolsId nor id ends up with an empty
                    // categoryId.
                    categoryModel.id
                } ?: ""
                plpCategoryId = categoryModel.id
                categoryId = id
                categoryPath = categoryModel.name
                setSortBy(null)
            }
        }
    }

    /**
     * Title matching setupCategoryIds' choice of branch: the first grandchild's name when the
     * first child has children, else the first child's name, else the category's own name. Without
     * a selected category it returns "".
     */
    private fun getSelectedCategoryTitle(): String {
        selectedCategory?.let { categoryModel ->
            if (categoryModel.children.isNotEmpty() &&
                Utils.sortByPosition(categoryModel.children)[0].children.isNotEmpty()
            ) {
                return Utils.sortByPosition(Utils.sortByPosition(categoryModel.children)[0].children)[0].name
            }
            return if (categoryModel.children.isNotEmpty()) {
                Utils.sortByPosition(categoryModel.children)[0].name
            } else {
                categoryModel.name
            }
        }
        return ""
    }

    /**
     * Resets paging, the logged skus and the impression position, and empties the adapter before
     * fetching page 0. Runs after sort, filter, category or address changes, and on every
     * onResume.
     */
    private fun refreshList() {
        currentPage = 0
        totalProducts = 0
        belroNexViewModel.loadedSkus().clear()
        lastScrollPosition = -1
        productListAdapter.clearItems()
        fetchProducts()
    }

    /**
     * Returns commercetoolsId when non-empty, else id, with "" when both are null, paired with the
     * name.
     */
    private fun getCategoryIdAndName(children: Children): Pair<String, String> {
        val id = if (!children.commercetoolsId.isNullOrEmpty()) {
            children.commercetoolsId
        } else {
            children.id
        }
        return (id ?: "") to children.name
    }

    /**
     * Loads the next page when the user scrolls down with the last item visible, nothing is
     * loading and the current page is not the last. For example, with 20 items, seeing position 19
     * requests page currentPage + 1.
     */
    private fun setScrollingListener(layoutManager: LinearLayoutManager) {
        mViewDataBinding?.rvProducts?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Identity check: both listeners stay attached, and only the one whose manager is
                // active reacts.
                if (recyclerView.layoutManager !== layoutManager) return
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                logScrolledProducts(lastVisiblePosition)
                // loads the next page once the last item becomes visible
                if (!isLoading && !isLastPage && dy > 0 && lastVisiblePosition >= layoutManager.itemCount - 1) {
                    // isLastPage is set before the request. With totalPages 3, moving from page 1
                    // to page 2 sets it to true, so no fourth request follows.
                    isLoading = true
                    currentPage += pageStep
                    isLastPage = currentPage >= (totalPages - 1)
                    fetchProducts()
                }
            }
        })
    }

    /**
     * The dispatcher runs the most recently added enabled callback first, so the second one runs
     * first. It sets the HOME cart type, disables itself and calls onBackPressed again. That
     * reaches the first one, which is enabled only for notification launches, and the next call
     * goes to the default back handling.
     */
    private fun setupBackPress() {
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(isFromNotification ?: false) {
                override fun handleOnBackPressed() {
                    // Restores the delivery config chosen for the notification, and sets the
                    // default one for the seller when none is stored.
                    solveliaConfiguration.resetSelectedConfig()
                    if (cart.selectedConfigForSeller?.first == null) {
                        cart.setSelectedConfigForSeller(solveliaConfiguration.getDefaultConfig(), false)
                    }
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        )

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            dashboardSharedViewModel.setCartType(CartType.HOME)
            isEnabled = false
            activity?.onBackPressed()
        }
    }

    /**
     * The list stored under categoryId becomes the sibling list. selectedCategory is the entry
     * whose commercetoolsId matches parentCategoryId, else the one whose id matches, else the
     * first. The screen is then built and loaded from page 0 with the error and empty states
     * cleared.
     */
    private fun onCategoriesLoaded(categoriesModelMap: Map<String, List<CategoriesModel>>) {
        val categories = categoriesModelMap[categoryId] as ArrayList<CategoriesModel>
        categoryList = categories
        selectedCategory = categories.firstOrNull { it.commercetoolsId == parentCategoryId }
            ?: categoryList?.firstOrNull { it.id == parentCategoryId }
            ?: categoryList?.firstOrNull()
        isCategoryLoaded = true
        belroNexViewModel.showError().value = false

        setupCategoryIds()
        setupViews()
        updateCategoryTitleAndRefresh()
        setEmptyState()
        productListAdapter.notifyDataSetChanged()
    }

    /**
     * Shows one alert: the one for the given line id when present, otherwise the first alert;
     * nothing is shown when the response has no alerts or no code.
     */
    private fun handleCartAlert(response: CartsListResponse, lineItemId: String?) {
        val cartAlerts = response.cartAlerts
        val alert = if (cartAlerts != null) {
            if (lineItemId != null) {
                cartAlerts.find { it.cartLineId == lineItemId } ?: cartAlerts.firstOrNull()
            } else {
                cartAlerts.firstOrNull()
            }
        } else {
            null
        }

        alert?.alertCode?.let { showErrorForCode(it) }
    }

    /**
     * Public so other components can route cart errors through the same code-to-message mapping.
     */
    fun handleCartError(error: ErrorModel?) {
        error?.code?.let { showErrorForCode(it) }
    }

    /**
     * Success shows a message only when an alert applies; an error shows its code's message;
     * loading and any other state are ignored.
     */
    private fun onQuantityUpdated(state: Marker, lineItemId: String) {
        when (state) {
            is Success -> {
                if (cartViewModelV2.hasOutOfStockAlert(state.data as CartsListResponse) ||
                    cartViewModelV2.isLineItemHasAlert(state.data, lineItemId)
                ) {
                    handleCartAlert(state.data, lineItemId)
                }
            }

            is ErrorResult -> handleCartError(state.data)
            else -> {}
        }
    }

    /**
     * False both without a selected category and for a category with no children.
     */
    private fun hasSubCategories(): Boolean {
        return selectedCategory?.let { return@let it.children.isNotEmpty() } ?: false
    }

    override fun onFavoritesClick(isFavoriteClicked: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("isFromFavourites", isFavoriteClicked)
        bundle.putString("layer", "favourites")
        openFavoritesScreen(bundle = bundle)
    }

    /**
     * Reports the click with a one-based position and categoryId, or the product's first category
     * when that is null, then opens the product detail by productId.
     */
    override fun openProductDetail(
        productId: String,
        sku: String?,
        position: Int,
        attributeList: List<AttributesItem>?,
        categories: List<ResultCategory>?,
        returnAvailabilityKeys: Boolean
    ) {
        appAnalyticsManager.logEvent(AnalyticsEvent.PLP_PRODUCT.eventName, "click", Bundle())
        eventTracker.trackProductClick(
            EventModels.ProductClick(
                sku ?: productId,
                position + 1,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, attributeList) ?: "",
                categoryId ?: categories?.firstOrNull()?.id
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("returnAvailabilityKeys", returnAvailabilityKeys)
        bundle.putString("productId", productId)
        activity?.let {
            ActivityLauncher.launch(it, OpenActivityEnum.PRODUCT_DESCRIPTION, false, bundle)
        }
    }

    /**
     * Multi-variant products open the detail instead. Otherwise, the cart line id is looked up by
     * sku and stays "" when the sku is not in the cart. The row is raised locally, and the update
     * is sent through ViewUtils.debounce with 800 ms on lifecycleScope, with a null quantity sent
     * as 1. Exceptions are logged, not rethrown.
     */
    override fun onIncreaseQuantity(position: Int, result: Result, price: String?, quantity: Int?) {
        if (getIsProductMultiVariant(result)) {
            openProductDetail(
                result.key, result.sku, position, result.attributesList, result.categories,
                getIsProductMultiVariant(result)
            )
        } else {
            tagsAnalyticsManager.logQuantityClick("plp", "increase", result.productId, result.productName?.name)
            var lineItemId = ""
            try {
                if (cart.isItemPresent(result.sku)) {
                    cart.getLineItemBySku(result.sku)?.let { lineItemId = it.id }
                }
                if (isNetworkConnected) {
                    productListAdapter.increaseCartItemLocally(position)
                    ViewUtils.debounce(800L, lifecycleScope) { _: Unit ->
                        AppLogger.info("orsa updated", " -> Start")
                        cartViewModelV2.updateQuantity(quantity ?: 1, lineItemId, CartType.PLP)
                            .observe(viewLifecycleOwner) { state -> onQuantityUpdated(state, lineItemId) }
                    }.invoke(Unit)
                    tagsAnalyticsManager.logAddToCart(
                        result,
                        price,
                        quantity.toString(),
                        if (isFromCategory) "plp" else "slp",
                        storeName = context?.let { solveliaConfiguration.getStoreName(it) }
                    )
                } else {
                    showSnackbar(getString(R.string.no_internet_connection))
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Public success message anchored to the cart icon; it does nothing when the header view is
     * gone.
     */
    fun showCartMessage(msgId: Int) {
        mViewDataBinding?.header?.composeCart?.let {
            showSuccessSnackbar(msgId, it)
        }
    }

    /**
     * Null or non-positive quantities are ignored. Otherwise the quantity goes unchanged to
     * updateQuantity after the row is lowered locally, with the same 800 ms debounce as the
     * increase path.
     */
    override fun onDecreaseQuantity(position: Int, result: Result, quantity: Int?) {
        if (quantity == null || quantity <= 0) {
            return
        }
        tagsAnalyticsManager.logQuantityClick("plp", "decrease", result.productId, result.productName?.name)
        var lineItemId = ""
        if (cart.isItemPresent(result.sku)) {
            cart.getLineItemBySku(result.sku)?.let { lineItemId = it.id }
        }
        if (isNetworkConnected) {
            productListAdapter.decreaseCartItemLocally(position)
            ViewUtils.debounce(800L, lifecycleScope) { _: Unit ->
                cartViewModelV2.updateQuantity(quantity, lineItemId, CartType.PLP)
                    .observe(viewLifecycleOwner) { state -> onQuantityUpdated(state, lineItemId) }
            }.invoke(Unit)
        } else {
            showSnackbar(getString(R.string.no_internet_connection))
        }
    }

    /**
     * Keeps the product, price, quantity, page type and vendor for onAddedToCart, and logs the add
     * click in both trackers. The vendor id is read only on vendor landings, and a missing or
     * non-numeric quantity is reported as 1.
     */
    override fun logAddButtonClickWithProductData(resultModel: Result, price: String?, quantity: String?) {
        val vendorId: String?
        val pageType: String
        if (belroNexViewModel.isFromVendorLanding().get()) {
            vendorId = vendorHeaderSharedViewModel.getVendorId().toString()
            pageType = "vlp"
        } else {
            pageType = if (isFromCategory) "plp" else "slp"
            vendorId = null
        }
        this.resultModel = resultModel
        addedPrice = price
        addedQuantity = quantity
        addedPageType = pageType
        addedVendorId = vendorId
        tagsAnalyticsManager.logAddToCartClick(
            price,
            quantity,
            pageType,
            context?.let { solveliaConfiguration.getStoreName(it) }
        )
        eventTracker.trackAddToCart(
            EventModels.AddToCart(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                quantity?.toIntOrNull() ?: 1,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName())
            )
        )
    }

    /**
     * Unlike the add event, a missing or non-numeric quantity is reported as 0.
     */
    override fun logQuantityChangedWithProductData(resultModel: Result, price: String?, quantity: String?) {
        eventTracker.trackQuantityChange(
            EventModels.QuantityChange(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                quantity?.toIntOrNull() ?: 0,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName())
            )
        )
    }

    /**
     * On a successful add, the shared favourites worker gets the returned line items, a message is
     * shown and only the tapped row is redrawn; a failed status does nothing visible.
     */
    override fun onAddToFavorites(
        resultModel: Result,
        price: String?,
        productId: String,
        position: Int,
        quantity: Int,
        variantId: Int,
        sku: String
    ) {
        logFavoriteEvent(true, resultModel, price, productId)
        val lineItems = Utils.createFavoriteLineItems(productId, quantity, variantId, sku)
        favoritesViewModel.addLineItems(lineItems, object : StatusCallback<FavoritesStatus> {
            override fun execute(status: FavoritesStatus) {
                if (status.status) {
                    status.favoritesList?.lineItems?.let { favoritesWorker.updateFavorites(it) }
                    showFavoriteMessage(R.string.added_to_favorites)
                    productListAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * Only RESULT_OK is handled. Code 101 takes the chosen sort key and order and keeps the
     * filters. Code 100 takes the filters and ranges and keeps the sort. Both reload from page 0,
     * and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode != 100) {
                if (requestCode == 101) {
                    val selectedSort = data?.extras?.getString(SortConstants.sortKey)
                    // The key also becomes defaultSortBy, so a later address change in
                    // updateAddress keeps this sort instead of the original one.
                    sortBy = selectedSort
                    defaultSortBy = selectedSort
                    sortOrder = data?.extras?.getString(SortConstants.orderKey)
                    refreshList()
                }
            } else {
                selectedFilters = data?.getStringArrayListExtra("selectedFilters")
                selectedRanges = data?.getStringArrayListExtra("selectedRanges")
                refreshList()
            }
        }
    }

    /**
     * The host activity becomes the banner listener when it implements HeroBannerClickListener;
     * otherwise the carousel gets null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        heroBannerClickListener = context as? HeroBannerClickListener
    }

    /**
     * Lets the host activity react before the normal back dispatch runs.
     */
    fun onBackButtonPressed() {
        backButtonListener?.onBackPressedFromFragment()
        activity?.onBackPressed()
    }

    /**
     * Every resume syncs the address, the delivery option and the dashboard cart type. It
     * registers the refresh-event observer, reloads the list from page 0, then checks the network
     * and the coverage tooltip.
     */
    override fun onResume() {
        super.onResume()
        if (isCategoryLoaded) {
            updateAddress()
            productListAdapter.notifyDataSetChanged()
        }

        // Re-reads "isScheduled" because another screen may have changed the selected delivery
        // config while this one was paused.
        if (arguments?.getBoolean("isFromNotification") == true) {
            isScheduled = arguments?.getString("isScheduled")?.toBoolean() ?: false
            configureScheduleOption()
        }

        val dashBoardActivity = activity as? DashBoardActivity
        val dashboardViewPager = dashBoardActivity?.mViewDataBinding?.viewPager
        val isDashboardVisible = dashboardViewPager != null && dashboardViewPager.currentItem == 0

        val isLastFragment = parentFragmentManager.fragments.last() is BelroNexFragment
        if (isDashboardVisible && isLastFragment) {
            dashboardSharedViewModel.setCartType(CartType.PLP)
        }

        // Acts only on an unhandled "plp" event: without a category it fetches categories,
        // otherwise it retries; the cart type is then set back to PLP.
        refreshViewModel.value.refreshEvent().observe(this) { event ->
            val screenName = event.getContentIfNotHandled()
            if (screenName != null && screenName == "plp") {
                if (selectedCategory == null) {
                    fetchCategories()
                } else {
                    onRetryPressed()
                }
                dashboardSharedViewModel.setCartType(CartType.PLP)
            }
        }

        refreshList()
        checkNetworkConnection()
        checkForTooltip()
    }

    /**
     * Releases the tooltip's compose content when the screen stops; showTooltip sets new content
     * on the next show.
     */
    override fun onStop() {
        super.onStop()
        view?.findViewById<ComposeView>(ComponentsR.id.composeTooltip)?.disposeComposition()
    }

    /**
     * The vendor model and back listener are set before readArguments so later callbacks can use
     * them. setupBackPress must follow readArguments, because isFromNotification decides whether
     * its first callback is enabled. setupToolbar also follows it, because it reads
     * shouldHideToolbar.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vendorHeaderSharedViewModel =
            ViewModelProvider(requireActivity()).get(VendorHeaderViewModel::class.java)
        backButtonListener = activity as? BackButtonListener
        checkSavedAddress()
        readArguments()
        setupBackPress()
        setupToolbar()
    }

    /**
     * Mirrors onAddToFavorites: only a successful status updates the shared worker, shows the
     * removed message and redraws the row.
     */
    override fun onRemoveFromFavorites(resultModel: Result, price: String?, productId: String, position: Int) {
        logFavoriteEvent(false, resultModel, price, productId)
        favoritesViewModel.removeLineItem(productId, object : StatusCallback<FavoritesStatus> {
            override fun execute(status: FavoritesStatus) {
                if (status.status) {
                    status.favoritesList?.lineItems?.let { favoritesWorker.updateFavorites(it) }
                    showFavoriteMessage(R.string.removed_from_favorites)
                    productListAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * Multi-variant products open the detail instead; otherwise the line is set to quantity 0
     * through the same debounced update, after the row is lowered locally.
     */
    override fun onRemoveFromCart(position: Int, result: Result) {
        if (getIsProductMultiVariant(result)) {
            openProductDetail(
                result.key, result.sku, position, result.attributesList, result.categories,
                getIsProductMultiVariant(result)
            )
        } else {
            tagsAnalyticsManager.logQuantityClick("plp", "decrease", result.productId, result.productName?.name)
            try {
                var lineItemId = ""
                if (cart.isItemPresent(result.sku)) {
                    cart.getLineItemBySku(result.sku)?.let { lineItemId = it.id }
                }
                if (isNetworkConnected) {
                    productListAdapter.decreaseCartItemLocally(position)
                    ViewUtils.debounce(800L, lifecycleScope) { _: Unit ->
                        cartViewModelV2.updateQuantity(0, lineItemId, CartType.PLP)
                            .observe(viewLifecycleOwner) { state -> onQuantityUpdated(state, lineItemId) }
                    }.invoke(Unit)
                } else {
                    showSnackbar(getString(R.string.no_internet_connection))
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            }
        }
    }

    /**
     * Only an empty result page is reported, as an empty-category state with the current path.
     */
    override fun onProductsLoaded(results: List<Result>) {
        if (results.isEmpty()) {
            appAnalyticsManager.logEmptyState("categoría vacía", "plp", categoryPath ?: "", " ")
        }
    }

    /**
     * Child ids are cleared so setupCategoryIds and setupSideSection start from the new parent's
     * first child. The selected view, side section, title, list and carousel are then rebuilt in
     * the same order as on first load.
     */
    override fun onParentCategorySelected(categoriesModel: CategoriesModel) {
        selectedCategory = categoriesModel
        childCategoryId = ""
        secondChildCategoryId = ""
        setupCategoryIds()
        setupSideSection()
        if (belroNexViewModel.isFromVendorLanding().get()) {
            vendorHeaderSharedViewModel.logCategoryClick("click", categoriesModel.name)
        } else {
            tagsAnalyticsManager.logCategoryClick("click", "plp", categoryPath ?: "")
        }
        setupSelectedView()
        setupSideSectionVisibility()
        updateCategoryTitleAndRefresh()
        setupCarousel(categoriesModel.carouselBanner, categoriesModel.timeout)
    }

    /**
     * Multi-variant products open the detail. Age-restricted products go to the consent dialog
     * when consent is enabled for NEW_PLP and not yet given. The bundle carries what
     * onAgeConsentGiven needs to finish the add, and all other products are added at once.
     */
    override fun onAddToCart(
        position: Int,
        result: Result,
        minItemQuantity: Int,
        productRegularPrice: String,
        isAgeConsentNeeded: Boolean,
        returnAvailabilityKeys: Boolean,
        itemUnit: String
    ) {
        if (getIsProductMultiVariant(result)) {
            openProductDetail(
                result.key, result.sku, position, result.attributesList, result.categories,
                getIsProductMultiVariant(result)
            )
        } else {
            val pageName = PageName.NEW_PLP
            if (Utils.isAgeConsentEnabled(solveliaRemoteConfig.getAgeConsentConfig(), pageName) &&
                isAgeConsentNeeded && !iPrefrenceHelper.isAgeConsentGiven()
            ) {
                val bundle = Bundle()
                bundle.putString("productId", result.productId)
                bundle.putInt("position", position)
                bundle.putInt("minItemQuantity", minItemQuantity)
                bundle.putString("pageName", pageName.pageId)
                bundle.putString("sku", result.sku)
                bundle.putString("item_unit", itemUnit)
                openAgeConsentDialog(this, bundle)
            } else {
                addToCart(result.productId, minItemQuantity, position, result.sku, result.variantId, itemUnit)
            }
        }
    }

    /**
     * Each non-null product list is logged with the delivery method, the state of the saved
     * address, the zones and the three category tags.
     */
    private fun setupProductListAnalytics() {
        belroNexViewModel.productsForAnalytics().observe(viewLifecycleOwner) { list ->
            if (list != null) {
                tagsAnalyticsManager.logProductList(
                    "",
                    "plp",
                    list,
                    solveliaConfiguration.getDeliveryMethod(),
                    addressListViewModelV2.getSavedSelectedAddress()?.stateName ?: "",
                    iPrefrenceHelper.getSolveliaYaZones(),
                    "${selectedCategory?.id}_${selectedCategory?.name}",
                    childCategoryTag,
                    secondChildCategoryTag,
                    promoDetail = arguments?.getString("promo_detail"),
                    sublayer = arguments?.getString("sublayer")
                )
            }
        }
    }

    /**
     * Uses the listener captured in onAttach, which may be null.
     */
    private fun setupHeroBannerListener() {
        mViewDataBinding?.carousalView?.setHeroBannerClickListener(heroBannerClickListener)
    }

    /**
     * The badge text stays empty unless the observed cart count is positive; a count of 3 gives
     * "3", and 0 or null gives "".
     */
    private fun setComposeCartIcon() {
        mViewDataBinding?.header?.composeCart?.setContent {
            val cartCountText = ObservableField("")
            val cartCount = cart.cartCountLiveData.observeAsState().value
            if (cartCount != null) {
                if (cartCount.toString().isNotEmpty() && cartCount.toString().toInt() > 0) {
                    cartCountText.set(cartCount.toString())
                }
            }
            BrandTheme(BrandConfig.Brand.SOLVELIA) {
                CartIconBadge(cartCountText, this@BelroNexFragment)
            }
        }
    }

    /**
     * Rechecks the connection and reopens the no-internet screen while still offline.
     */
    override fun onNetworkRetry() {
        checkNetworkConnection()
    }

    override fun getBindingVariable(): Int {
        return 37
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_category_plp
    }

    /**
     * Delegates to the activity-scoped promotion model, which passes the tag data to the callback.
     */
    override fun getPromotionTags(key: String, orientation: Int, callback: (PromotionTagsViewData) -> Unit) {
        promotionViewModel.getTagImage(key, orientation, callback)
    }

    /**
     * Finishes the add-to-cart that onAddToCart deferred to the consent dialog, using the values
     * it put in the bundle.
     */
    override fun onAgeConsentGiven(
        productId: String,
        position: Int,
        minItemQuantity: Int,
        groupNumber: Int,
        variantId: Int,
        deliveryId: String,
        sku: String?,
        itemUnit: String?
    ) {
        addToCart(productId, minItemQuantity, position, sku, variantId, itemUnit)
    }

    /**
     * Called by the adapter when a product sold by weight hits its limit; only a snackbar is
     * shown.
     */
    override fun onPesablesProductOverflow() {
        showSnackbar(getString(R.string.pdp_pesables_product_limit_msg))
    }

    override fun getViewModel(): BaseViewModel2 {
        return belroNexViewModel
    }

    /**
     * Applies each product state that the observer in initBelroNex passes through handle().
     */
    inner class ProductStateListener : ProductViewState.StateListener {
        /**
         * Ends the page load, appends the page's skus for impression logging, and keeps a new
         * non-blank query id for the cart. Totals are updated only when pagination reports
         * totalProducts.
         */
        override fun onIdle(idle: ProductViewState.Idle) {
            isLoading = false
            val pagination = idle.response.pagination
            if (pagination?.totalProducts != null) {
                belroNexViewModel.loadedSkus().addAll(
                    idle.response.results.map { it.sku }
                )

                AppLogger.debug("QueryId", "old Query Id -> " + CartHelper.queryId)
                AppLogger.debug("QueryId", "new Query Id from search -> " + idle.response.queryId + ".")
                if (!idle.response.queryId.isNullOrBlank()) {
                    CartHelper.queryId = idle.response.queryId ?: ""
                }

                totalProducts = pagination.totalProducts
                // Without totalPages, 20 products per page is assumed, rounding up: 45
                // products gives 3.
                totalPages = pagination.totalPages ?: ((totalProducts + 19) / 20)
            }
        }

        /**
         * Loading is tracked by isLoading and the view model, so this state needs no action.
         */
        override fun onLoading(loading: ProductViewState.Loading) {
        }

        override fun onError(error: ProductViewState.Error) {
            // A failed page is logged, and a failed next page can be requested again. The list
            // keeps what was already loaded.
            appAnalyticsManager.logEvent(AnalyticsEvent.PLP_LOADFAIL.eventName, "error", Bundle())
            // Only a scroll-triggered page is rolled back. For example, a failed page 3 returns
            // currentPage to 2 and clears isLastPage, so the next scroll to the end requests page
            // 3 again.
            if (isLoading) {
                isLoading = false
                currentPage -= pageStep
                isLastPage = false
            }
        }
    }
}
