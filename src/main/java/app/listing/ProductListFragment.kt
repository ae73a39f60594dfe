/*
 * Shows a paged product list for a category, a search text or a collection, and lets each row
 * change its quantity in the cart. onViewCreated reads the fragment arguments into fields, picks a
 * grid or linear layout, adds paging scroll listeners that raise pageNumber and call fetchList,
 * and observes products, cart data and loading state. fetchList turns the sort and filter fields
 * into a request to PlpViewModel. resetAndFetch clears paging state before fetching and runs when
 * filters, sort, saved address or location change. The quantity methods find the cart line by SKU,
 * mark the adapter row and send a debounced cart update; the cart stream then redraws rows and may
 * show an alert for pendingSku.
 */
package app.listing

import com.solvelia.widget.promotionview.PromotionTagsViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import analytics2.AnalyticsService
import analytics2.PlpCategoriesClick
import analytics2.QuantityChangeEvent
import analytics2.SearchEvent2
import app.cart.InstallResultCode
import app.compose.AddressPromptBanner
import app.compose.CongratulationBannerSection
import app.config.CmrMode
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import app.handlers.CustomerViewModel
import app.handlers.DeliveryUiHelper
import app.dashboard.DashBoardState
import app.dashboard.ScreenViewModel
import app.databinding.DalneRoNavBinding
import app.databinding.ScreenBinding
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import app.ui5.SessionNavigator as SessionNavigatorHelper
import app.address.util.orZero
import com.welderel.base.utils.bindingExtensions.orZero
import app.address.util.dpToPxFloat
import extensions.showAddressSelection as showAddressSelector
import app.extensions.showAlertMessage
import app.favorites2.FavoritesViewModel
import filters.FilterState
import app.location.LocationViewModel
import app.logging.AppLogger
import app.ui.base.CartMode
import app.dalbelix.DalbeLixAnalyticsHelper
import remoteconfig.RemoteConfigManager
import com.jakewharton.rxbinding3.view.clicks
import app.shipping.CartSource
import androidx.activity.addCallback
import app.ui.helpers.BottomSheetHelper
import app.address.util.PageCategoryResolver
import utils.DebounceUtils
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartsListResponse
import app.address.util.Success
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseActivity
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import app.productlist.domain.SearchResultAdapter
import app.productlist.domain.SearchCallbacks
import app.productlist.domain.Tag
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.productdescription.ProductDescriptionActivity
import com.solvelia.ui.productdescription.RecyclerItemDecoration
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Acts as the navigator of PlpViewModel, the listener of SearchResultAdapter (set in
 * onViewCreated), a login callback and the receiver of age consent results.
 */
class ProductListFragment : BaseFragment3<ScreenBinding, PlpViewModel>(),
    PlpNavigator,
    Tag,
    ILoginCallback,
    AgeConsentInterface {

    /**
     * Read from the "sellerID" argument. When non-empty, fetchList adds an "attributes.sellerid:"
     * entry to attributeFilters.
     */
    var sellerId: String? = null
    /**
     * Read from the "marca" argument. When non-empty, fetchList adds an "attributes.marca:" entry
     * to attributeFilters.
     */
    private var brandName: String? = null

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var eventTracker: AnalyticsService

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    /**
     * getViewModel returns this injected instance. Its paging state (isLoading, isLastPage,
     * loadedProducts) is read by the scroll listeners and by trackScrollPosition.
     */
    @Inject
    lateinit var productListFragViewModel: PlpViewModel

    /**
     * Receives each fetched page through addItems. Rows are marked with markIncreaseCartCount or
     * markDecreaseCartCount before the matching cart call is sent.
     */
    @Inject
    lateinit var productListAdapter: SearchResultAdapter

    @Inject
    lateinit var searchHelper: FavoritesViewModel

    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    private val screenViewModel: ScreenViewModel by activityViewModels()

    /** The shared screen model as the listing callbacks read it (held lazily, as screenViewModel). */
    val loginViewModelHolder: Lazy<ScreenViewModel> = lazy { screenViewModel }

    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Owned by the activity and built with viewModelFactory, so cart state is shared across the
     * activity's fragments and outlives this fragment's view.
     */
    val cartViewModel: CartViewModelV2 by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Both managers are created in onViewCreated and each gets its own paging listener. Only the
     * one chosen by productListLayout is set on the recycler.
     */
    var linearLayoutManager: LinearLayoutManager? = null
    var gridLayoutManager: GridLayoutManager? = null

    /**
     * In fetchList, "Favoritos" and "Recomendados" map to fixed sort keys, and null or empty means
     * score descending. Any other value leaves sortType unchanged, as set by a sort screen result.
     */
    private var defaultSortBy: String? = ""

    /**
     * Null until a filter result arrives or a seller or brand entry is added. It persists across
     * pages, which is why fetchList adds seller and brand entries only when they are absent.
     */
    private var attributeFilters: ArrayList<String>? = null
    /**
     * Replaced as a whole by the "selectedRanges" extra of a filter result, and null when that
     * extra is absent.
     */
    private var rangeFilters: ArrayList<String>? = null

    var sortType: String? = null
    private var sortDirection: String? = null

    /**
     * Used only when isFromCategory is true. If it is null there, fetchList requests nothing.
     */
    var categoryId: String? = null
    /**
     * Used when the list is neither a category nor a search, that is, when headerName is null.
     */
    var collectionId: String = ""
    /**
     * Rebuilt on every collection fetch: "collectionIds:<collectionId>" comes first, then any
     * attributeFilters.
     */
    private var collectionFilterList: ArrayList<String> = arrayListOf()
    /**
     * The search text. A non-null value picks the search path in fetchList, and onResume puts it
     * into the empty state's search field.
     */
    private var headerName: String? = ""
    private var isScheduled: Boolean = false
    /**
     * Joined into a "/"-separated path that trackEmptyCategory sends when a page comes back empty.
     */
    private var categoryTree: Array<String>? = null
    /**
     * Nullable. When it is null, fetchList loads nothing and onViewCreated logs neither "plp" nor
     * "slp" in its later screen-view block.
     */
    private var isFromCategory: Boolean? = true
    /**
     * When true, enables the first back callback and switches the configuration mode according to
     * isScheduled.
     */
    private var isFromNotification: Boolean? = false
    var selectedResult: Result? = null

    /** The price text and starting quantity of [selectedResult], as its row sets them on an add tap. */
    var selectedPrice: String? = null
    var selectedQuantity: String? = null

    /** The promotion tags of the product rows (getPromotionData): the activity's, got on first use (PlpCallbackFunction 0). */
    val lazyViewModel: PromotionTagsViewModel by lazy { PlpCallbackFunction(this, 0).invoke() as PromotionTagsViewModel }
    /**
     * Set from addToCart3's id when its response emits. The cart observer shows one alert while it
     * is non-empty, then clears it.
     */
    private var pendingSku: String? = null
    private var pendingTitle: String? = null

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var addressListViewModel: AddressListViewModelV2

    /**
     * Starts as null, so on the first resume with a saved address the comparison differs and the
     * first page is fetched there. onViewCreated does not call fetchList itself.
     */
    private var lastAddress: String? = null

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaUtils: PageCategoryResolver

    @Inject
    lateinit var sessionHelper: DalbeLixAnalyticsHelper

    var loadedPageFlag: Boolean = false
    /** The paging's in-flight guard (the view model's isLoading) under the scroll listener's name. */
    var filterRedirect: Boolean
        get() = productListFragViewModel.isLoading.get()
        set(value) = productListFragViewModel.isLoading.set(value)
    val initialPage = 1
    /**
     * pageNumber starts at 0, and each loadMore raises it by one before fetchList. resetAndFetch
     * sets pageNumber and pageOffset back to 0.
     */
    var pageOffset = 0
    var loadedCount = 0
    var pageNumber = 0
    /**
     * -1 means no position has been reported yet. trackScrollPosition only reports positions above
     * this value.
     */
    private var lastScrolledPosition = -1
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    val checkoutHelper: FavoritesStore = DefaultsProvider.getFavoritesStore()
    private lateinit var productSearchListener: SearchCallbacks

    override fun getViewModel(): PlpViewModel {
        return productListFragViewModel
    }

    override fun getBindingVariable(): Int {
        return BR.productViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_product_list
    }

    /**
     * Lowers the row by one only when currentCount is above 0 and the SKU has a line in the cart;
     * with no line id nothing is sent. For example, currentCount 3 sends updateQuantity(2, …). The
     * decrease analytics event is logged before the cart lookup.
     */
    fun decreaseQuantityWithCart(position: Int, result: Result, currentCount: Int?) {
        if (currentCount != null && currentCount > 0) {
            tagsAnalyticsManager.logProductInteraction("slp", "decrease", result.productId, result.name?.name)
            var lineItemId = ""
            var limit: Int? = null
            var deliveryOption = ""
            if (cartWorker.isItemPresent(result.sku)) {
                val cartItem = cartWorker.getLineItemBySku(result.sku)
                if (cartItem != null) {
                    lineItemId = cartItem.id
                    // The "delivery_limit" attribute of the product may be absent; orZero turns a
                    // null into 0 below.
                    limit = solveliaUtils.getAttributeValue<Int>(result.attributesList, "delivery_limit")
                    deliveryOption = cartItem.deliveryOption ?: ""
                }
            }

            if (lineItemId.isNotEmpty()) {
                if (isNetworkConnected) {
                    // A non-blank alternate delivery marks the row as having an alternative, and
                    // the exact value "EXPRESS" also marks it as express.
                    val alt = DeliveryUiHelper.getAlternateDelivery(limit.orZero(), currentCount, deliveryOption)
                    val isExpress = alt == "EXPRESS"
                    productListAdapter.markDecreaseCartCount(position, alt.isNotBlank(), isExpress)

                    // The update runs through DebounceUtils.debounce on the fragment's
                    // lifecycleScope.
                    DebounceUtils.debounce(lifecycleScope) {
                        cartViewModel.updateQuantity(currentCount - 1, lineItemId, CartSource.SLP, limit.orZero(), deliveryOption)
                    }
                } else {
                    // When offline, the row is not marked and no cart call is made.
                    showSnackbar(getString(R.string.error_connection))
                }
            }
        }
    }

    /**
     * Builds the path on every call but logs only for an empty page. For a tree of ["A","B"] the
     * string becomes "  A / B", with the leading spaces kept. A later empty page logs again.
     */
    private fun trackEmptyCategory(results: List<Result>) {
        /** to track every directory user browsed when a category is empty */
        var categoryStr = ""

        categoryTree?.forEach { category ->
            categoryStr = "${categoryStr.takeIf { it != "" }.orEmpty()} ${if (categoryStr != "") "/" else ""} $category"
        }
        if (results.isEmpty()) {
            appAnalyticsManager.logInteraction("categoría vacía", "plp", categoryStr, "")
        }
    }

    /**
     * Requests page pageNumber. It first settles the sort: an empty defaultSortBy forces
     * "score"/"desc". It then adds the seller and brand filters, and finally picks the category,
     * search or collection request according to isFromCategory and headerName.
     */
    fun fetchList() {
        if (!defaultSortBy.isNullOrEmpty()) {
            if (defaultSortBy == "Favoritos") {
                sortType = "favourite_app"
                sortDirection = "asc"
            }
            if (defaultSortBy == "Recomendados") {
                sortType = "recommended_app"
                sortDirection = "asc"
            }
        } else {
            sortType = "score"
            sortDirection = "desc"
        }
        if (sellerId != null && sellerId!!.isNotEmpty()) {
            val seller: String = "attributes.sellerid:$sellerId"

            // A missing entry is appended to the existing list, and a null list is created holding
            // only this entry, so repeated fetches keep one copy.
            if (attributeFilters != null && !attributeFilters!!.contains(seller)) {
                attributeFilters?.add(seller)
            } else if (attributeFilters == null) {
                attributeFilters = arrayListOf(seller)
            }
        }

        if (!brandName.isNullOrEmpty()) {
            val brand: String = "attributes.marca:$brandName"
            if (attributeFilters != null && !attributeFilters!!.contains(brand)) {
                attributeFilters?.add(brand)
            } else if (attributeFilters == null) {
                attributeFilters = arrayListOf(brand)
            }
        }

        // A null isFromCategory skips every request.
        isFromCategory?.let { fromCategory ->
            if (fromCategory) {
                categoryId?.let {
                    productListFragViewModel.getSearch(
                        it,
                        attributeFilters,
                        rangeFilters,
                        pageNumber,
                        sortType,
                        sortDirection
                    )
                }
            } else {
                val header = headerName
                if (header != null) {
                    // The remote search config may be null. Each missing setting is passed on as
                    // null, except groupEnabled, which defaults to false.
                    val config = solveliaRemoteConfig.searchConfigs().defaultSLPConfig
                    productListFragViewModel.loadProducts(
                        pageNumber,
                        config?.promotedProducts,
                        config?.perPage,
                        header,
                        config?.groupBy,
                        sortType,
                        sortDirection,
                        attributeFilters,
                        rangeFilters,
                        config?.groupEnabled ?: false
                    )
                    // Logged on every search page request, including later pages.
                    AnalyticsUtils.logScreenView(activity, "slp")
                } else {
                    val config = solveliaRemoteConfig.searchConfigs().collectionsConfig
                    // Cleared first so the collection and attribute entries do not pile up across
                    // pages. An empty collectionId still sends "collectionIds:".
                    collectionFilterList.clear()
                    collectionFilterList.add("collectionIds:$collectionId")
                    attributeFilters?.let { collectionFilterList.addAll(it) }
                    productListFragViewModel.loadProducts(
                        pageNumber,
                        config?.promotedProducts,
                        config?.perPage,
                        "",
                        config?.groupBy,
                        sortType,
                        sortDirection,
                        collectionFilterList,
                        rangeFilters,
                        config?.groupEnabled ?: false
                    )
                }
            }
        }
    }

    override fun isLoggedIn() {
        val isSearchScreen = isSearchScreen(activity)
        val hasProductList = parentFragmentManager.fragments.firstOrNull() is ProductListFragment
        if (isSearchScreen && hasProductList) {
            CartSource.HOME
        } else {
            CartSource.HOME
        }
    }

    /**
     * A price that AnalyticsUtils.parsePrice cannot read is handled there. A quantity that is not
     * a number becomes 0. The category is the first category id, and the currency comes from the
     * saved country name.
     */
    fun logQuantityChangedWithProductData(result: Result, price: String?, quantity: String?) {
        eventTracker.trackQuantityChange(
            QuantityChangeEvent(
                productPrice = AnalyticsUtils.parsePrice(price),
                productId = result.productId,
                itemId = result.sku,
                brand = AnalyticsUtils.findAttributeValue(CartConstants.brandName, result.attributesList),
                category = result.categories?.firstOrNull()?.id,
                quantity = quantity?.toIntOrNull() ?: 0,
                currency = AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName()),
                isQueryIdRequired = true
            )
        )
    }

    override fun loginFailed() {}

    /**
     * Marks the row as increased without alternate or express hints, then calls addToCart with
     * deliveryOption (or ""), price as text, quantity, format (default "UN") and the SLP source.
     * When offline, only a snackbar is shown.
     */
    fun addToCart3(position: Int, quantity: Int, price: Int, id: String?, deliveryOption: String?, format: String?) {
        if (isNetworkConnected) {
            productListAdapter.markIncreaseCartCount(position, false, false)
            val response = cartViewModel.addToCart(deliveryOption ?: "", price.toString(), quantity, format ?: "UN", CartSource.SLP)
            // Each emission of the returned LiveData stores id as pendingSku, which the
            // cartDataLiveData observer then uses to show an alert. Observing with
            // viewLifecycleOwner ends this when the view is destroyed.
            response.observe(viewLifecycleOwner) {
                pendingSku = id
            }
        } else {
            showSnackbar(getString(R.string.error_connection))
        }
    }

    /**
     * The host must be a BaseActivity that implements SearchCallbacks; otherwise the casts throw
     * ClassCastException. productSearchListener is later used for request 102.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val mainActivity = context as BaseActivity
        productSearchListener = context as SearchCallbacks
    }

    /**
     * On RESULT_OK, request 100 replaces both filter lists and request 101 replaces the sort; each
     * then reloads from page 0. A result code of 100 for request 102, the address screen from
     * openCustomerAddress, forwards its "key" bundle to the host.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        attributeFilters = data?.getStringArrayListExtra("selectedFilters")
                        rangeFilters = data?.getStringArrayListExtra("selectedRanges")
                        resetAndFetch()
                    }
                    101 -> {
                        sortType = data?.extras?.getString("sortType")
                        // Stored as defaultSortBy as well, because fetchList resets an empty
                        // defaultSortBy to score descending. A missing "sortType" extra makes both
                        // null, so the next fetch sorts by score.
                        defaultSortBy = sortType
                        sortDirection = data?.extras?.getString("sortDirection")
                        resetAndFetch()
                    }
                }
            }
            100 -> {
                if (requestCode == 102) {
                    val bundle = data?.extras?.getBundle("key")
                    if (bundle != null) {
                        // Marks the forwarded bundle as a non-category search on the OLD_PLP page
                        // before the host receives it.
                        bundle.putBoolean("isfromcategory", false)
                        bundle.putString("pageName", PageName.OLD_PLP.pageId)

                        productSearchListener.onSearchCallbackReceived(bundle)
                    }
                }
            }
        }
    }

    override fun onAgeConsentGiven(
        productId: String, currentCount: Int, newQuantity: Int, price: Int, position: Int, deliveryId: String, imageUrl: String?, format: String?
    ) {
        addToCart3(currentCount, newQuantity, position, productId, imageUrl, format)
    }

    /**
     * When the screen came from a web deeplink and the facet list is empty, it shows the link
     * error and starts the dashboard with "webLinkError" set. In every case it then calls the
     * activity's onBackPressed. An IllegalStateException from these calls is logged, not thrown.
     */
    fun onBackButtonPressed() {
        try {
            if (productListFragViewModel.webDeeplinkState.get()) {
                // The "== true" makes a null facet list count as not empty, so no error is shown.
                if (productListFragViewModel.facetList.get()?.isEmpty() == true) {
                    activity?.let {
                        showNoUrlFoundMsg(R.string.webLinkError, activity = it)
                    }
                    val context: Context? = activity
                    val bundle = Bundle()
                    bundle.putBoolean("webLinkError", true)
                    val intent = Intent(context, DashBoardActivity::class.java).putExtra("key", bundle)
                    // CLEAR_TOP with NEW_TASK brings the dashboard forward and clears the
                    // activities above it in its task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                }
            }
            activity?.onBackPressed()
        } catch (e: IllegalStateException) {
            AppLogger.e(e)
        }
    }

    override fun onResume() {
        super.onResume()

        headerName?.let { addTxt ->
            mViewDataBinding?.emptyState?.searchInput?.setText(addTxt)
        }

        // Without a saved address, the selector is shown and lastAddress becomes "". With one, a
        // changed display address triggers a reload from page 0.
        val addressStr = if (!iPrefrenceHelper.isAddressObjectSaved()) {
            showAddressSelector()
            ""
        } else {
            val displayAddress = iPrefrenceHelper.getSavedAddressObject().displayAddressForComponent
            if (lastAddress != displayAddress) {
                resetAndFetch()
            }

            mViewDataBinding?.emptyState?.addressLink?.setText(displayAddress)
            displayAddress
        }
        lastAddress = addressStr

        // Click streams are subscribed on each resume. Rx debounce emits only after 1000 ms pass
        // with no further click.
        mViewDataBinding?.emptyState?.addressLink?.clicks()?.debounce(1000L, TimeUnit.MILLISECONDS)
            ?.subscribe {
                showAddressSelector()
            }

        // Tapping the empty state's search field goes back through onBackButtonPressed.
        mViewDataBinding?.emptyState?.searchInput?.clicks()?.debounce(1000L, TimeUnit.MILLISECONDS)?.subscribe {
            onBackButtonPressed()
        }

        mViewDataBinding?.emptyState?.composeView?.clicks()?.debounce(1000L, TimeUnit.MILLISECONDS)?.subscribe {
            if (isNetworkConnected) {
                showAddressSelector()
            } else showSnackbar(R.string.error_connection)
        }

        // "isScheduled" is a string argument. "true" in any case selects CmrMode, and anything
        // else, including null, selects SolveliaYaMode.
        arguments?.let {
            // Repeats the mode switch from onViewCreated on every resume, so a notification's mode
            // is applied again when the screen comes back.
            if (it.getBoolean("isFromNotification")) {
                isScheduled = arguments?.getString("isScheduled")?.toBoolean() ?: false
                if (isScheduled) {
                    solveliaConfiguration.changeConfigTo(CmrMode)
                } else {
                    solveliaConfiguration.changeConfigTo(SolveliaYaMode)
                }
            }
        }

        // SLP is marked as the current cart screen only on a search host where this fragment is
        // the first in its parent's fragment manager.
        val isSearchScreen = isSearchScreen(activity)
        val hasProductList = parentFragmentManager.fragments.firstOrNull() is ProductListFragment
        if (isSearchScreen && hasProductList) {
            screenViewModel.setCurrentScreen(CartSource.SLP)
        }
        // Redraws all rows so their counts follow cart changes made while the screen was away.
        productListAdapter.notifyDataSetChanged()

        val bundle = Bundle()
        bundle.putString("screen", "slp")
        // The offline sheet is shown from here with "slp" as its screen argument.
        if (!isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, bundle)
        }

        // The observer is tied to the fragment's own lifecycle, so the old one is removed first to
        // keep one per resume. A true value reloads from page 0.
        locationViewModel.locationLiveData.removeObservers(this)
        locationViewModel.locationLiveData.observe(this) { removeStatus ->
            if (removeStatus == true) resetAndFetch()
        }
        cartViewModel.invokeFetchCartIfCheckoutCartLaunched()
    }

    /**
     * Logged-in users go to the customer address screen (request 102). Others get the address
     * selector with "isFromAddress" and this class's name.
     */
    fun checkAddressAndProceed() {
        if (customerViewModel.customerRepository.isLoggedIn()) {
            openCustomerAddress()
        } else {
            val data = bundleOf("isFromAddress" to true)
            data.putString("className", ProductListFragment::class.java.simpleName)
            showAddressSelector(data)
        }
    }

    /**
     * A true retry flag opens the address screen. Otherwise the same page is fetched again only
     * when online, and offline nothing happens.
     */
    fun onRetryPressed() {
        val isLocationService = productListFragViewModel.retryLiveData.value
        if (isLocationService != null && isLocationService) {
            openCustomerAddress()
        } else if (isNetworkConnected) {
            fetchList()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dispose the banner composition when the screen is not visible
        mViewDataBinding?.composeView?.disposeComposition()
    }

    /**
     * Resets the shared FilterState so a filter choice from an earlier screen does not carry over.
     * It then copies the arguments into fields and the view model and builds the list, its paging
     * and its observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, or with "isfromcategory" false, "slp" is logged here. The
        // isFromCategory block below logs a view again.
        if (arguments?.getBoolean("isfromcategory") != true) AnalyticsUtils.logScreenView(activity, "slp")
        FilterState.selectedFilters.clear()
        FilterState.selectedPosition = -1
        FilterState.isFilterApplied = false
        mViewDataBinding?.viewModel?.setNavigator(this)
        categoryId = arguments?.getString("categoryId")
        collectionId = arguments?.getString("collectionId") ?: ""
        headerName = arguments?.getString("headerName")
        // Only "true", in any case, parses as true. Null or any other text gives false.
        isScheduled = arguments?.getString("isScheduled")?.toBoolean() ?: false
        isFromNotification = arguments?.getBoolean("isFromNotification")
        if (isFromNotification == true) {
            if (isScheduled) {
                solveliaConfiguration.changeConfigTo(CmrMode)
            } else {
                solveliaConfiguration.changeConfigTo(SolveliaYaMode)
            }
        }
        if (arguments?.getStringArray("categoryTree") != null) {
            categoryTree = arguments?.getStringArray("categoryTree")
        }
        // getBoolean returns false for a missing key, so this is null only when there are no
        // arguments.
        isFromCategory = arguments?.getBoolean("isfromcategory")
        defaultSortBy = arguments?.getString("defaultSortBy")
        sellerId = arguments?.getString("sellerID")
        brandName = arguments?.getString("marca")
        arguments?.let {
            productListFragViewModel.webDeeplinkState.set(it.getBoolean("webDeeplink"))
        }
        productListFragViewModel.sellerImage.set(arguments?.getString("sellerImage") ?: "")
        productListFragViewModel.sellerName.set(arguments?.getString("sellerName") ?: "")
        productListFragViewModel.showSellerInfo.set(arguments?.getBoolean("showSellerInfo") ?: false)
        productListFragViewModel.filterString = arguments?.getString("filterRedirect")
        mViewDataBinding?.recyclerView?.adapter = productListAdapter
        linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        gridLayoutManager = GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false)
        // The remote "grid" value selects a 3-column grid with otherViewType 3. Anything else
        // selects the vertical list with otherViewType 1.
        if (solveliaRemoteConfig.productListLayout == "grid") {
            mViewDataBinding?.recyclerView?.layoutManager = gridLayoutManager
            productListFragViewModel.isGridLayout.set(true)
            productListAdapter.otherViewType = 3
        } else {
            mViewDataBinding?.recyclerView?.layoutManager = linearLayoutManager
            productListAdapter.otherViewType = 1
        }

        // Runs after the layout manager is set, because applyItemDecoration decides by its type.
        applyItemDecoration()
        linearLayoutManager?.let {
            // Each listener asks the view model for isLastPage and isLoading. loadMore raises
            // pageNumber and then fetches that page.
            mViewDataBinding?.recyclerView?.addOnScrollListener(object : PaginationScrollListener(it) {
                override fun isLastPage(): Boolean {
                    return productListFragViewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return productListFragViewModel.isLoading.get()
                }

                override fun loadMore(position: Int) {
                    pageNumber++
                    fetchList()
                }
            })
        }

        gridLayoutManager?.let {
            mViewDataBinding?.recyclerView?.addOnScrollListener(object : PaginationScrollListener(it) {
                override fun isLastPage(): Boolean {
                    return productListFragViewModel.isLastPage
                }

                override fun isLoading(): Boolean {
                    return productListFragViewModel.isLoading.get()
                }

                override fun loadMore(position: Int) {
                    pageNumber++
                    fetchList()
                }
            })
        }

        (mViewDataBinding?.recyclerView?.adapter as SearchResultAdapter).listener = this
        // Each delivered page is appended to the adapter, and an empty page triggers the
        // empty-category event.
        productListFragViewModel.productsLiveData.observe(viewLifecycleOwner) { products ->
            productListAdapter.addItems(products)
            trackEmptyCategory(products)
        }

        // Tags are fetched with the active configuration's banner image URL only while this is the
        // first screen.
        screenViewModel.isFirstScreen.observe(viewLifecycleOwner) { isFirst ->
            if (isFirst == true) {
                productListFragViewModel.fetchTags(solveliaConfiguration.activeConfigBannerImageUrl)
            }
        }

        isFromCategory?.let {
            if (it) {
                AnalyticsUtils.logScreenView(activity, "plp")
            } else {
                AnalyticsUtils.logScreenView(activity, "slp")
            }
        }

        // Enabled only for notification launches. It disables itself during onBackButtonPressed so
        // the activity's onBackPressed reaches the next handler instead of coming back here, then
        // enables itself again.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(isFromNotification ?: false) {
            override fun handleOnBackPressed() {
                isEnabled = false
                onBackButtonPressed()
                isEnabled = true
            }
        })

        productListFragViewModel.retryLiveData.observe(viewLifecycleOwner) {
            if (it) {
                showAddressSelector()
            }
        }

        // The shared dashboard loading state drives isLoading, which the paging listeners also
        // read, so paging waits while it is true. A null value counts as false.
        DashBoardState.loadingState.observe(viewLifecycleOwner) { enable ->
            productListFragViewModel.isLoading.set(enable == true)
        }

        // Added later and always enabled, so the dispatcher tries this callback before the earlier
        // one. It uses the same disable, go back, enable pattern.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(
                viewLifecycleOwner
            ) {
                isEnabled = false
                onBackButtonPressed()
                isEnabled = true
            }
        }

        // The address prompt banner is shown only when the view model's showPromoBanner flag is
        // already set at view creation.
        if (productListFragViewModel.showPromoBanner.get()) {
            val addressLine = getString(R.string.title_shipping_address)
            mViewDataBinding?.composeView?.visibility = View.VISIBLE
            mViewDataBinding?.composeView?.setContent {
                AddressPromptBanner(title = addressLine) {
                    checkAddressAndProceed()
                }
            }
        }
        // Replaces the image inside the brand logo with a camera icon sized 20 by 18 dp.
        mViewDataBinding?.emptyState?.brandLogo?.findViewById<AppCompatImageView>(R.id.search_start_image)
            ?.let {
                val layoutParams = it.layoutParams
                layoutParams.width = dpToPxFloat(20f, it.context).toInt()
                layoutParams.height = dpToPxFloat(18f, it.context).toInt()

                it.setImageResource(R.drawable.ic_camera_svg)
            }

        // A debounced tap on the brand logo finishes the host activity.
        mViewDataBinding?.emptyState?.brandLogo?.clicks()?.debounce(1000L, TimeUnit.MILLISECONDS)?.subscribe {
            activity?.finish()
        }
        mViewDataBinding?.emptyState?.composeView?.setContent {
            CongratulationBannerSection(isScheduled, solveliaConfiguration, solveliaRemoteConfig) {
                showAddressSelector()
            }
        }
        // Redraws all rows when the checkout cart fetch completes, so their counts match it.
        cartWorker.isCheckoutCartFetchCompletedData.observe(viewLifecycleOwner) {
            productListAdapter.notifyDataSetChanged()
        }

        // Every cart change redraws all rows so their counts match the cart. Alerts are shown only
        // when pendingSku is non-empty.
        cartViewModel.cartDataLiveData.observe(viewLifecycleOwner) { cartResponse ->
            productListAdapter.notifyDataSetChanged()
            if (pendingSku.orEmpty().isNotEmpty()) {
                // A loaded cart comes as Success with the CartsListResponse.
                ((cartResponse as? Success)?.data as? CartsListResponse)?.let {
                    // cartViewModel.lineOfOperation is passed as the line id that selects which
                    // alert to show.
                    showAlertsForSingleItem(it, cartViewModel.lineOfOperation)
                    pendingSku = null
                }
            }
        }
    }

    /**
     * Prefers the alert whose cartLineId equals sku and falls back to the first alert. With a null
     * sku it takes the first. No alert list, or an alert without a code, shows nothing.
     */
    fun showAlertsForSingleItem(cartResponse: CartsListResponse, sku: String?) {
        cartResponse.cartAlerts?.let { alerts ->
            val code =
                if (sku != null) alerts.firstOrNull { it.cartLineId == sku } ?: alerts.firstOrNull()
                else alerts.firstOrNull()
            code?.let { alert ->
                alert.alertCode?.let { showAlertByCode(it) }
            }
        }
    }

    /**
     * An empty code shows nothing. A code that InstallResultCode.fromCode knows is shown on the
     * empty state's compose view, and an unknown code gets a generic snackbar.
     */
    fun showAlertByCode(alertCode: String) {
        if (alertCode.isEmpty()) return
        InstallResultCode.fromCode(alertCode)?.let {
            showAlertMessage(it, mViewDataBinding?.emptyState?.composeView)
        } ?: run { showSnackbar(R.string.error_something_went_wrong_try_again) }
    }

    /**
     * Request code 102 matches the branch in onActivityResult that forwards the returned bundle to
     * the host.
     */
    private fun openCustomerAddress() {
        val bundle = Bundle()
        bundle.putString("className", ProductListFragment::class.java.simpleName)
        activity?.let {
            SessionNavigatorHelper.launchActivity(
                it, CartMode.CUSTOMER_ADDRESS, false, bundle, requestCode = 102, clearTask = false
            )
        }
    }

    /**
     * Returns to page 0, resets lastScrolledPosition to -1 so scroll reporting starts over, and
     * clears the loaded products, the sort list and the adapter rows before fetching the first
     * page.
     */
    private fun resetAndFetch() {
        pageNumber = 0
        pageOffset = 0
        lastScrolledPosition = -1
        productListFragViewModel.loadedProducts.clear()
        productListFragViewModel.sortList.set(arrayListOf())
        if (pageNumber == 0) {
            productListAdapter.run {
                clearItems()
                addItems(arrayListOf())
            }
        }
        fetchList()
    }

    /**
     * Raises a row by one when its SKU has a cart line. With no line it returns early, so the
     * analytics at the end are skipped too. A null currentCount counts as 0, so it sends quantity
     * 1. Exceptions are logged, and the analytics then still run.
     */
    fun increaseQuantity(position: Int, result: Result, currentCount: Int?, count: String?) {
        val worker = cartWorker
        var lineItemId = ""
        var limit: Int? = null
        var deliveryOption = ""
        try {
            if (worker.isItemPresent(result.sku)) {
                val cartItem = worker.getLineItemBySku(result.sku)
                if (cartItem != null) {
                    lineItemId = cartItem.id
                    limit = solveliaUtils.getAttributeValue<Int>(result.attributesList, "delivery_limit")
                    deliveryOption = cartItem.deliveryOption ?: ""
                }
            }
            if (lineItemId.isEmpty()) {
                return
            }
            if (isNetworkConnected) {
                val alt = DeliveryUiHelper.getAlternateDelivery(limit.orZero(), currentCount.orZero(), deliveryOption)
                val isExpress = alt == "EXPRESS"
                productListAdapter.markIncreaseCartCount(position, !alt.isBlank(), isExpress)
                DebounceUtils.debounce(lifecycleScope) {
                    cartViewModel.updateQuantity(currentCount.orZero() + 1, lineItemId, CartSource.SLP, limit.orZero(), deliveryOption)
                }
            } else {
                showSnackbar(getString(R.string.error_connection))
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }
        // Reached only when a cart line was found or an exception was caught above.
        tagsAnalyticsManager.logProductInteraction("slp", "increase", result.productId, result.name?.name)
        val logs = tagsAnalyticsManager
        val label = currentCount.toString()
        // The source is "plp" for category lists and "slp" otherwise, through orEmpty().ifEmpty.
        val source = if (isFromCategory ?: false) "plp" else null
        logs.logProductQuantity(
            result, count, label, source.orEmpty().ifEmpty { "slp" },
            arguments?.getString("sublayer"), context?.let { solveliaConfiguration.getSelectedConfigLabel(it) },
            isSponsored = false
        )
    }

    /**
     * Removes the whole cart line instead of lowering its count. The alternate delivery is checked
     * with a count of 0 and "EXPRESS". The decrease event is logged even when no cart line exists.
     */
    fun decreaseQuantity(position: Int, result: Result) {
        val worker = cartWorker
        tagsAnalyticsManager.logProductInteraction("slp", "decrease", result.productId, result.name?.name)
        try {
            var limit: Int? = null
            var lineId = ""
            if (worker.isItemPresent(result.sku)) {
                val item = worker.getLineItemBySku(result.sku)
                if (item != null) {
                    lineId = item.id
                    limit = solveliaUtils.getAttributeValue<Int>(result.attributesList, "delivery_limit")
                }
            }
            if (lineId.isNotEmpty()) {
                if (isNetworkConnected) {
                    val alt = DeliveryUiHelper.getAlternateDelivery(limit.orZero(), 0, "EXPRESS")
                    val isExpress = alt == "EXPRESS"
                    productListAdapter.markDecreaseCartCount(position, !alt.isBlank(), isExpress)
                    DebounceUtils.debounce(lifecycleScope) {
                        cartViewModel.removeItem(lineId)
                    }
                } else {
                    showSnackbar(getString(R.string.error_connection))
                }
            }
        } catch (e: Exception) {
            AppLogger.e(e)
        }
    }

    /**
     * Removes only the first existing decoration, then adds 8 dp of bottom spacing.
     * GridLayoutManager extends LinearLayoutManager, so the type check passes for the grid layout
     * too.
     */
    fun applyItemDecoration() {
        if ((mViewDataBinding?.recyclerView?.itemDecorationCount ?: 0) > 0) {
            mViewDataBinding?.recyclerView?.getItemDecorationAt(0)?.let {
                mViewDataBinding?.recyclerView?.removeItemDecoration(it)
            }
        }
        if (mViewDataBinding?.recyclerView?.layoutManager is LinearLayoutManager)
            context?.let {
                val itemDecoration = RecyclerItemDecoration(bottom = dpToPxFloat(8f, it).toInt())
                mViewDataBinding?.recyclerView?.addItemDecoration(itemDecoration)
            }
    }

    /** Reports the products seen down to [pos] (the companion's trackScrollPosition for this screen). */
    fun trackScrollPosition(pos: Int) = trackScrollPosition(this, pos)

    companion object {
        // Reports only positions above the last reported one and inside the loaded list. For
        // example, with lastScrolledPosition 4, pos 9 and 20 products loaded, the first 10
        // products are sent and 9 is stored; a later pos of 7 is ignored.
        fun trackScrollPosition(arg: ProductListFragment, pos: Int) {
            if (pos > arg.lastScrolledPosition && pos < arg.productListFragViewModel.loadedProducts.size) {
                arg.lastScrolledPosition = pos
                val results = arg.productListFragViewModel.loadedProducts.subList(0, (arg.lastScrolledPosition + 1))
                val message =
                    "scroll => logEvent with ${arg.lastScrolledPosition + 1} products: $results\n"
                AppLogger.d("scroll", message)
                if (arg.isFromCategory ?: false) {
                    // Category lists send only the SKUs with the category id and current page.
                    // Search lists send the full results with the header text.
                    arg.eventTracker.trackCategoryClick(
                        PlpCategoriesClick(
                            items = results.map { it.sku },
                            category = arg.categoryId,
                            pageNumber = arg.pageNumber,
                        )
                    )
                } else {
                    arg.eventTracker.trackSearch(
                        SearchEvent2(
                            searchString = arg.headerName ?: "",
                            pageNumber = arg.pageNumber,
                            results = results,
                        )
                    )
                }
            }
        }

        /** Returns true when the list is shown from a search or product screen, or from the dashboard's first or third page. */
        fun isSearchScreen(activity: FragmentActivity?): Boolean {
            return when (activity) {
                is BelroNexSearchActivity, is ProductDescriptionActivity -> {
                    true
                }

                is DashBoardActivity -> {
                    // A missing binding or view pager gives a null page, which counts as false.
                    val currentItem = (activity.mViewDataBinding as DalneRoNavBinding?)?.viewPager?.currentItem
                    listOf(0, 2).contains(currentItem)
                }

                else -> false
            }
        }
    }
}
