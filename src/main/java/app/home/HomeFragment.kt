/*
 * Shows the home tab as a header (address, search, cart actions, promo tag) above a RecyclerView
 * of home rows, and routes the rows' callbacks for cart, favorites, product clicks, categories and
 * impressions to view models, analytics and navigation. onAttach casts the host activity into the
 * navigator and listener that the later callbacks use. onViewCreated sets up the adapter, feeds it
 * rows from homeViewModel.homeComponents, and points many LiveData and flows at refreshItems.
 * onActivityCreated adds the header click handlers and makes the first cart and favorites
 * requests. onResume checks the saved address again, reloads home data, registers in-app message
 * listeners and resets impression tracking. State shared across these steps includes
 * dashBoardAdapter.items, lastDisplayAddress, invalidAddressDialog, loadingDialog and flags on
 * homeViewModel and dashBoardViewModel.
 */
package app.home

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.gson.Gson
import com.solvelia.remoteconfig.model.HomeHeaderConfig
import com.google.firebase.inappmessaging.inAppMessaging
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseFragment2
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.core.base.BaseViewModel2
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.categories.CategoriesResultViewState
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.subcategory.SubCategoryFragment
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressSelectionInterface
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import home.adapter.HomeAdapter as DashBoardAdapter
import adapter.DashBoardItemListener
import app.dashboard.viewmodel.CategoryItem
import com.solvelia.ui.categories.subcategory.adapter.CategoryListAdapter.ICategoryPaginationListener
import adapter.ProductActionListener
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingBottomSheet as AddressOptionsBottomSheet
import analytics2.AddToCartEvent
import analytics2.FavoriteChangeItem as AddToFavourite
import analytics2.AnalyticsUtils
import analytics2.AnalyticsLogger as AppAnalyticsManager
import analytics2.AnalyticsService as EventTracker
import analytics2.QuantityChangeEvent as RemoveFromCartEvent
import analytics2.ProductClickEvent as SearchResultClick
import analytics2.AnalyticsTracker as TagsAnalyticsManager
import app.dashboard.Marker
import app.data.repository.AppDataRepository as BaseAppDataManager
import badge.BadgeViewModel
import bindings.DialogInvalidAddressBinding
import bindings.FragmentHomeBinding
import app.belronex.BelroNexFragment as CatalogFragment
import app.ixvafen.CalneFenFragment as CollectionFragment
import app.home.SellerHomeFragment as HomeSubPageFragment
import app.config.ConfigRepository as TottusConfiguration
import consent.AgeConsentHost
import app.handlers.CustomerViewModel
import dashboard.DashBoardNavigator
import app.dashboard.ScreenViewModel as DashBoardSharedViewModel
import app.dashboard.MainViewModel as DashBoardViewModel
import app.database.HomeDataStore
import app.favorites2.FavoritesViewModel
import app.bindings.CallbackHolder2
import app.evdabex.EvdaBexViewModel
import helpers.ComposeNotices
import helpers.ImageLoader
import app.ui.helpers.BottomSheetHelper
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import app.ui5.SessionNavigator as ScreenNavigator
import homestate.HomeStateViewModel
import dashboard.DashBoardInteractor as HomeScreenListener
import app.ui.base.CartMode as OpenActivityEnum
import app.listing.ProductListFragment as ProductListingFragment
import remoteconfig.RemoteConfigManager as SolveliaRemoteConfig
import com.solvelia.ui.registration.bottomsheet.FetchFavoriteExecutable as FavoritesRequest
import routing.HomeRouter
import app.shipping.CartSource as PageSource
import app.callbacks2.SearchFragment as SearchResultsFragment
import storetiming.StoreTimingRepository
import analytics4.ShoppingAnalytics
import analytics4.OrderStatusAnalytics as NewOrderDetailsAnalyticsHelper
import app.base.viewmodel.FlowObserver
import app.base.viewmodel.HeaderActions
import app.base.viewmodel.PromoTagBanner
import app.base.viewmodel.SafeClick
import app.address.util.onThrottledClick
import app.base.ProgressDialog as LoadingDialog
import app.base.SpacingItemDecoration
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Most overrides are final, so a subclass can replace only the non-final members: the carousel
 * callback aliases, showMessageRes, onPositionSelected, onHomeItemClick, refresh and the error and
 * empty-state hooks.
 */
open class HomeFragment : BaseFragment2<FragmentHomeBinding, BaseViewModel2>(),
    HomeView, DashBoardItemListener,
    AgeConsentHost, ProductActionListener, ICategoryPaginationListener {

    /**
     * Read only in onResume, where a logged-in user is registered with the marketing SDK instance
     * that SFMCSdk.requestSdk supplies.
     */
    lateinit var baseAppDataManager: BaseAppDataManager

    /**
     * displayLoadingDialog creates this dialog on first use and reuses it afterwards;
     * hideLoadingDialog dismisses it only while it is showing.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Set in onAttach by an unchecked cast of the host context, so a host that does not implement
     * DashBoardNavigator fails there with ClassCastException.
     */
    lateinit var dashBoardNavigator: DashBoardNavigator

    /**
     * Also set in onAttach by an unchecked cast, so after attach it is non-null even though the
     * type allows null.
     */
    var homeScreenListener: HomeScreenListener? = null

    /**
     * Set only when the host implements OnSelectedMapAddress; while it is null, the placeId check
     * in showSavedAddress compares null with "" and is false.
     */
    var onSelectedMapAddress: OnSelectedMapAddress? = null

    /**
     * Assigned from the activity scope in onViewCreated; the Edit button in validateSavedAddress
     * writes to it, so that dialog must not be built before onViewCreated runs.
     */
    lateinit var customerAddressSharedViewModel: CustomerAddressSharedViewModel

    var componentTypes: List<*>? = null

    /**
     * Source of the saved address object used by showSavedAddress, observeCurrentLocation,
     * validateSavedAddress and showRegionSelection.
     */
    lateinit var addressListViewModelV2: AddressListViewModelV2

    /**
     * The saved address text that observeCurrentLocation saw last; the cart is fetched again only
     * when the text differs. It starts as null, so the first call with a saved address triggers a
     * fetch.
     */
    var lastDisplayAddress: String? = null

    /**
     * validateSavedAddress keeps at most one of these on screen and returns early while it is
     * showing; the dialog is not cancelable, so only its two buttons close it.
     */
    var invalidAddressDialog: AlertDialog? = null

    lateinit var appAnalyticsManager: AppAnalyticsManager

    lateinit var tagsAnalyticsManager: TagsAnalyticsManager

    lateinit var newOrderDetailsAnalyticsHelper: NewOrderDetailsAnalyticsHelper

    lateinit var eventTracker: EventTracker

    lateinit var customerViewModel: CustomerViewModel

    /**
     * Supplies the categories stored per parent id to loadCategories, and the pickup point flow
     * whose updates redraw the list.
     */
    lateinit var dbHelper: HomeDataStore

    /**
     * Also returned by getViewModel, so the base class binds the layout to this same instance.
     */
    lateinit var homeViewModel: HomeViewModel2

    lateinit var categoryViewModel: CategoriesViewModel

    /**
     * Read lazily by homeStateViewModel, promotionTagsViewModel and cartViewModel, so it must be
     * injected before any of them is first used.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dashBoardAdapter: DashBoardAdapter

    lateinit var dashBoardViewModel: DashBoardViewModel

    /**
     * Optional; setMenuVisibility does nothing with store timings while it is null.
     */
    var storeTimingRepository: StoreTimingRepository? = null

    lateinit var iPrefrenceHelper: IPrefrenceHelper

    lateinit var solveliaConfiguration: TottusConfiguration

    lateinit var solveliaRemoteConfig: SolveliaRemoteConfig

    /**
     * Stored only here; webBffCartUseCase reads and writes this same field.
     */
    lateinit var coordinator: CallbackHolder2

    lateinit var favoritesViewModel: FavoritesViewModel

    lateinit var homeAnalyticsManager: ShoppingAnalytics

    lateinit var databaseComponent: EvdaBexViewModel

    /** The injector's name for [coordinator]: the Firebase analytics holder of AppModule.provideWebBffCartUseCase. */
    var webBffCartUseCase: CallbackHolder2
        get() = coordinator
        set(value) { coordinator = value }

    /**
     * Taken from CartHelper when the fragment is constructed; onResume and onViewCreated use it
     * for the seller config and for newServiceIdFetchedFromAddress.
     */
    val cartWorker = CartHelper.cartWorker

    /** The inflated fragment_dashboard views; null before onCreateView and after the view is gone. */
    val dataBinding: FragmentHomeBinding?
        get() = binding as FragmentHomeBinding?

    val dashBoardSharedViewModel: DashBoardSharedViewModel by activityViewModels()

    /**
     * Any value posted here triggers refreshItems while the view exists.
     */
    val homeFragmentRvList: MutableLiveData<Any?> = MutableLiveData()

    val noProductLiveData: MutableLiveData<Any?> = MutableLiveData()

    val items: ArrayList<Any?> = ArrayList()

    /**
     * Scoped to the activity, so a badge count change from any screen of that activity redraws the
     * home list.
     */
    val badgeViewModel: BadgeViewModel by activityViewModels()

    /**
     * Scoped to this fragment but built with the injected factory; its uiState is collected in
     * onViewCreated.
     */
    val homeStateViewModel: HomeStateViewModel by viewModels(factoryProducer = { viewModelFactory })

    /**
     * Created on the first getPromotionTags call and scoped to this fragment, unlike
     * cartViewModel.
     */
    val promotionTagsViewModel: PromotionTagsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PromotionTagsViewModel::class.java]
    }

    /**
     * The cart is scoped to the activity, so other screens of the activity share it. The JvmName
     * keeps this getter from clashing on the JVM with the getCartViewModel() override below,
     * because both would otherwise compile to the same signature.
     */
    @get:JvmName("homeCartViewModel")
    val cartViewModel: CartViewModelV2 by viewModels(
        ownerProducer = { requireActivity() },
        factoryProducer = { viewModelFactory }
    )

    companion object {
        @JvmStatic
        fun displayLoadingDialog(fragment: HomeFragment) {
            // Reusing the one instance means repeated calls show the same dialog again instead of
            // stacking new ones; requireContext throws if the fragment is detached.
            if (fragment.loadingDialog == null) {
                fragment.loadingDialog = LoadingDialog(fragment.requireContext())
            }
            fragment.loadingDialog?.setMessage(2132084942)
            fragment.loadingDialog?.show()
        }
    }

    /**
     * Acts only when preferences report a saved address object. It writes the address text into
     * the header link, then may confirm the address selection to the host.
     */
    fun showSavedAddress(state: AddressViewState) {
        if (iPrefrenceHelper.isAddressObjectSaved()) {
            dataBinding?.header?.addressLink?.let { displayAddressTxt ->
                displayAddressTxt.text = state.displayAddressForComponent
                displayAddressTxt.visibility = View.VISIBLE
            }

            // Confirmation happens only while no guest address flow is running
            // (openAddressSelection sets the flag), and only when the map-address host has no
            // geocoder address and an empty place id.
            if (!dashBoardViewModel.isAddressFlowLaunched) {
                // The className argument of this fragment is passed through and may be null; a
                // context that does not implement AddressSelectionInterface skips the call.
                if (onSelectedMapAddress?.getGeoCoderAddress() == null && onSelectedMapAddress?.getPlaceId() == "") {
                    (context as? AddressSelectionInterface)?.onAddressSelectionConfirmed(arguments?.getString("className"))
                }
            }
        }
    }

    /**
     * Compose content is set only on the visible path. The hidden path leaves the last composition
     * in place, and hidePromoTag is the method that disposes it.
     */
    fun setPromoTagVisibility(promoText: String, isVisible: Boolean, isClosable: Boolean) {
        if (isVisible) {
            dataBinding?.header?.promoTagView?.visibility = View.VISIBLE
            dataBinding?.header?.promoTagView?.setContent {
                PromoTagBanner(promoText, isClosable, this@HomeFragment)
            }
        } else {
            dataBinding?.header?.promoTagView?.visibility = View.GONE
        }
    }

    /**
     * Looks at the topmost fragment in the parent manager: a search or grouped product list gives
     * SLP, a product listing gives PLP, and anything else, including this fragment, gives HOME.
     * last() needs a non-empty list; this fragment is in that list while it is added.
     */
    fun updateScreenType() {
        val findPLP =
            parentFragmentManager.fragments.last() is ProductListingFragment
        val findSearch =
            parentFragmentManager.fragments.last() is SearchResultsFragment

        when {
            findSearch || parentFragmentManager.fragments.last() is GroupedProductListFragment -> {
                dashBoardSharedViewModel.setCurrentScreen(PageSource.SLP)
            }
            findPLP -> {
                dashBoardSharedViewModel.setCurrentScreen(PageSource.PLP)
            }
            else -> {
                dashBoardSharedViewModel.setCurrentScreen(PageSource.HOME)
            }
        }
    }

    /**
     * Runs on every emission of savedAddressLiveData. The permission state, the saved address and
     * its coordinates are captured once per call, so a permission granted later takes effect only
     * on the next call.
     */
    fun observeCurrentLocation() {
        val currentLocation =
            (activity as? BaseLocationActivity)?.currentLocationLiveData
        val isLocationPermissionGranted =
            (activity as? BaseLocationActivity)?.isLocationPermissionGranted()
        val savedAddressObject = addressListViewModelV2.getSavedAddressObject()
        // For example, latitude -12.1 and longitude -77.0 become "-12.1, -77.0"; the value is null
        // when no address is saved.
        val latLongTexts = savedAddressObject?.let { "${it.latitude}, ${it.longitude}" }
        // A main-looper handler passed to the view model; when permission is missing or the
        // location is null, everything queued on it is dropped.
        val handler = Handler(Looper.getMainLooper())
        if (currentLocation != null) {
            // Old observers are removed first so that repeated address emissions do not stack
            // location observers.
            currentLocation.removeObservers(viewLifecycleOwner)
            currentLocation.observe(viewLifecycleOwner) { currentLocationData ->
                if (isLocationPermissionGranted == true && currentLocationData != null) {
                    homeViewModel.onCurrentLocationChanged(currentLocationData, latLongTexts, savedAddressObject, handler)
                } else {
                    handler.removeCallbacksAndMessages(null)
                }
            }
        }

        // The cart is fetched again only when the saved address text changes, for example from
        // null to a first address or from one address to another.
        if (lastDisplayAddress != savedAddressObject?.displayAddress) {
            cartViewModel.getCart(PageSource.HOME)
        }
        lastDisplayAddress = savedAddressObject?.displayAddress
    }

    final override fun trackOrderStatusEvent(action: String, label: String, value: String) {
        tagsAnalyticsManager.logUserInteraction(action, "home", label, order_status = value)
    }

    /**
     * A LiveData of the stored categories is observed only if it has no active observers yet, so
     * repeated initCategory calls for the same parent do not add duplicates. The observer is tied
     * to the fragment lifecycle, not the view lifecycle.
     */
    final override fun loadCategories(parentCategoryId: String) {
        try {
            if (!dbHelper.fetchCategories(parentCategoryId).hasActiveObservers()) {
                dbHelper.fetchCategories(parentCategoryId).observe(this) { categories ->
                    homeViewModel.populateCategories(parentCategoryId, categories?.firstOrNull()?.categoriesModel)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A categories row bound before its categories came (CategoriesViewHolder): the categories under each such row's
     * parent, with their sub-categories, are fetched and stored by parent (CategoriesViewStateConvertor), where
     * loadCategories observes them for the row.
     */
    final override fun initCategory() {
        // Only category rows whose categories are still null or empty and whose parentId is not
        // blank are loaded: each one gets an observer on the stored categories plus a fetch by
        // parent id.
        dashBoardAdapter.items.filterIsInstance<CategoryItem>().filter { it.categories.get().isNullOrEmpty() && it.parentId.isNotBlank() }.forEach {
            loadCategories(it.parentId)
            categoryViewModel.fetchCategoryBasedOnParentID(it.parentId, null)
        }
    }

    /** A home categories row shows all of its parent's categories at once: it has no further page. */
    final override fun loadCategoryMore() {
    }

    /**
     * Reports a quantity decrease. The first category id (or null) is used, and a missing or
     * non-numeric quantity counts as 0; for example, "2" gives 2 and null gives 0.
     */
    final override fun trackRemoveFromCart(resultModel: Result, price: String?, quantity: String?) {
        val tracker = eventTracker
        val categoryId = resultModel.categories?.firstOrNull()?.id
        tracker.trackQuantityChange(
            RemoveFromCartEvent(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                categoryId,
                quantity?.toIntOrNull() ?: 0,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName()),
                false
            )
        )
    }

    /**
     * A model that is not listed gives index -1, and removeAt(-1) throws
     * IndexOutOfBoundsException, which is caught, so removing an absent item does nothing.
     */
    final override fun removeHomeItem(homeItemModel: HomeItemModel) {
        try {
            val index = dashBoardAdapter.items.indexOf(homeItemModel)
            dashBoardAdapter.items.removeAt(index)
            dashBoardAdapter.notifyItemRemoved(index)
        } catch (e: IndexOutOfBoundsException) {
        }
    }

    /**
     * A non-numeric quantity counts as 1 here, unlike trackRemoveFromCart; for example, "3" gives
     * 3 and "" gives 1.
     */
    final override fun trackAddToCart(resultModel: Result, price: String?, quantity: String) {
        val tracker = eventTracker
        val categoryId = resultModel.categories?.firstOrNull()?.id
        tracker.trackAddToCart(
            AddToCartEvent(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                categoryId,
                quantity.toIntOrNull() ?: 1,
                AnalyticsUtils.currencyCode(iPrefrenceHelper.getCountryName()),
                itemListName = null
            )
        )
    }

    /**
     * The notice is drawn in the header compose view and is skipped once the binding or its header
     * is gone.
     */
    final override fun onQuantityUpdated(count: Int) {
        dataBinding?.header?.let {
            ComposeNotices.showQuantityNotice(this, count, it.headerComposeView)
        }
    }

    final override fun provideFavoritesViewModel(): FavoritesViewModel {
        return favoritesViewModel
    }

    /**
     * The layer is "home_" followed by the stored content id; for example, id "abc" gives
     * "home_abc".
     */
    final override fun trackFavoriteChange(productId: String, isAdded: Boolean) {
        eventTracker.trackFavoriteChange(
            AddToFavourite(
                isAdding = isAdded,
                productId = productId,
                layer = "home_" + iPrefrenceHelper.getContentfulId()
            )
        )
    }

    final override fun onQuantityLimitReached(count: Int) {
        dataBinding?.header?.let {
            ComposeNotices.showLimitNotice(this, count, it.headerComposeView)
        }
    }

    final override fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle) {
        HomeRouter.showAgeConsent(this, ageConsentInterface, bundle)
    }

    /**
     * Each visible row is reported for banner impressions; clearImpressions empties the viewed
     * sets so rows are reported again after the next resume.
     */
    final override fun onItemVisible(homeItemModel: HomeItemModel) {
        homeViewModel.hitImpressionsBanner(homeItemModel)
    }

    /**
     * Opens the product description screen without the returnAvailabilityKeys flag that
     * onProductClick adds; nothing happens while detached.
     */
    final override fun openProductDetail(productId: String) {
        val bundle = Bundle()
        bundle.putString("productId", productId)
        activity?.let {
            ScreenNavigator.launchActivity(it, OpenActivityEnum.PRODUCT_DESCRIPTION, false, bundle)
        }
    }

    /**
     * Rebinds every row. Most observers in onViewCreated and onResume end here instead of updating
     * single rows.
     */
    final override fun refreshItems() {
        dashBoardAdapter.notifyDataSetChanged()
    }

    final override fun onQuantityChanged(count: Int) {
        dataBinding?.header?.let {
            ComposeNotices.showQuantityNotice(this, count, it.headerComposeView)
        }
    }

    /**
     * The favourites screen is opened with a "favourites" layer; a host that is not a
     * DashBoardActivity passes null to the router.
     */
    final override fun openFavourites() {
        val bundle = Bundle()
        bundle.putBoolean("isFromFavourites", true)
        bundle.putString("layer", "favourites")
        HomeRouter.openFavourites(bundle, this, requireActivity() as? DashBoardActivity)
    }

    final override fun showMessage(string: String) {
        BaseFragment2.showSnackbarMessage2(this, string)
    }

    /**
     * The base class binds homeViewModel to this binding variable in the fragment_dashboard
     * layout.
     */
    final override fun getBindingVariable(): Int {
        return BR.vm
    }

    final override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard
    }

    /**
     * The callback's return value is discarded; only its side effects on the tag image count.
     */
    final override fun getPromotionTags(key: String, maxTagLimit: Int, callback: (Any?) -> Any?) {
        promotionTagsViewModel.getTagImage(key, maxTagLimit) { callback(it) }
    }

    /** The product carousel's callbacks (ProductActionCallback) under the home's names. */
    override fun getCartViewModel(): CartViewModelV2 = provideCartViewModel()
    /**
     * The lines below map the carousel's generic callbacks onto this fragment's tracking and
     * navigation methods.
     */
    override fun getTracker(): FavoritesViewModel = provideFavoritesViewModel()
    /**
     * A null quantity becomes "", which trackAddToCart counts as 1.
     */
    override fun addToCart(result: Result, first: String?, second: String?) = trackAddToCart(result, first, second.orEmpty())
    /**
     * Despite its name, this reports a quantity decrease through trackRemoveFromCart.
     */
    override fun onProductSelected(result: Result, first: String?, second: String?) = trackRemoveFromCart(result, first, second)
    /**
     * The arguments shift position: catentryId is passed as the price, position as the category,
     * and page as the carousel position.
     */
    override fun addToWishlist(productInfoModel: Result, catentryId: String?, position: String?, page: Int) =
        trackCarouselAddToCart(productInfoModel, catentryId, position, page)
    /**
     * The key is used as the product id and the flag as "added".
     */
    override fun updateState(key: String, value: Boolean) = trackFavoriteChange(key, value)
    override fun updateCartCount(count: Int) = onQuantityUpdated(count)
    override fun addCarousel(carousalView: ProductCarousalView) = addLifecycleObserver(carousalView)
    override fun trackEvent(first: String?, second: String?, third: String?) = tagsAnalyticsManager.trackPromotionEvent("home", first, second, third)
    /**
     * Shows the offline popup with the given bundle.
     */
    override fun restoreState(bundle: Bundle) = HomeRouter.showOfflinePopup(this, bundle)
    override fun showProductList(first: String, second: String, third: String, position: Int, firstList: MutableList<Any?>?, secondList: MutableList<Any?>?, flag: Boolean) =
        onProductClick(first, second, third, position, firstList, secondList, flag)

    /**
     * Safe to call at any time: nothing happens when no dialog was created or when it is not
     * showing.
     */
    final override fun hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing)
                loadingDialog!!.dismiss()
        }
    }

    final override fun addLifecycleObserver(productCarousalView: ProductCarousalView) {
        // Added to the fragment lifecycle, not the view lifecycle, so each carousel stays
        // registered until the fragment is destroyed.
        lifecycle.addObserver(productCarousalView)
        Timber.d("$TAG-> lifecycle observer added")
    }

    final override fun getViewModel(): BaseViewModel2 {
        return homeViewModel
    }

    override fun createViewModel(): BaseViewModel2 = getViewModel()

    /**
     * The layer uses the same "home_" prefix; the shipping type is null while the fragment has no
     * context.
     */
    final override fun trackCarouselAddToCart(resultModel: Result, price: String?, category: String?, position: Int) {
        val analyticsManager = homeAnalyticsManager
        val layer = "home_" + iPrefrenceHelper.getContentfulId()
        val shippingType = context?.let { solveliaConfiguration.getSelectedConfigLabel(it) }
        analyticsManager.trackCarouselAddToCart(resultModel, price, category, position, layer, shippingType)
    }

    /**
     * With the default address active, a non-closable tag with a fixed string is shown; otherwise
     * the tag is hidden.
     */
    fun updatePromoTag() {
        if (homeViewModel.isDefaultAddressActive.get())
            setPromoTagVisibility(getString(2132082804), true, false)
        else
            setPromoTagVisibility("", false, true)
    }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding exists. Search, cart and address use throttled
        // clicks to ignore rapid repeats; the scanner icon uses a plain listener.
        dataBinding?.header?.searchInput?.onThrottledClick {
            dashBoardNavigator.openSearch()
        }
        dataBinding?.header?.headerComposeView?.onThrottledClick {
            dashBoardNavigator.openCart()
        }
        dataBinding?.header?.addressLink?.onThrottledClick {
            openAddressSelection()
        }
        dataBinding?.header?.searchInput?.findViewById<View>(R.id.endIcon)?.setOnClickListener {
            dashBoardNavigator.openScanner()
        }

        // The cart and favorites are loaded once per activity creation; onResume refreshes the
        // cart only through invokeFetchCartIfCheckoutCartLaunched and address changes.
        cartViewModel.getCart(PageSource.HOME)
        favoritesViewModel.fetchFavorites(FavoritesRequest(), null)
        // The cart actions in the header are drawn in Compose with this fragment as their host.
        dataBinding?.header?.headerComposeView?.setContent { HeaderActions(this@HomeFragment) }
    }

    final override fun onAddLineItemToFavorites(productViewDataModel: ProductViewDataModel?) {
        productViewDataModel?.let {
            trackFavoriteChange(it.id, true)
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts run on every attach and must succeed before any click handler or callback
        // uses the navigator.
        dashBoardNavigator = context as DashBoardNavigator
        homeScreenListener = context as HomeScreenListener
        if (context is OnSelectedMapAddress) {
            onSelectedMapAddress = context
        }
    }

    final override fun onDeleteLineItemFromFavorites(productViewDataModel: ProductViewDataModel?) {
        productViewDataModel?.let {
            trackFavoriteChange(it.id, false)
        }
    }

    /**
     * The promo tag is hidden on pause and stop and comes back through updatePromoTag on the next
     * resume.
     */
    final override fun onPause() {
        super.onPause()
        hidePromoTag()
    }

    /**
     * Shows a fixed string resource as a snackbar when the weighed-product limit is exceeded.
     */
    final override fun onPesablesProductOverflow() {
        BaseFragment2.showSnackbarMessage2(this, getString(2132084719))
    }

    final override fun onResume() {
        super.onResume()
        // The saved address is shown, then validated, but validation is skipped while address data
        // is still being fetched; the invalidAddress observer validates the states that the view
        // model emits.
        addressListViewModelV2.getSavedAddressObject()?.let {
            showSavedAddress(it)
            if (!addressListViewModelV2.isAddressDataFetching()) validateSavedAddress(it)
        }

        // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            homeViewModel.refreshHomeData()
        }

        // The flag is copied from preferences before updatePromoTag reads it at the end of this
        // method.
        homeViewModel.isDefaultAddressActive.set(homeViewModel.prefrenceHelper.getIsDefaultAddressActive())
        // A seller config is set only when none is selected yet, and an existing choice is kept.
        if (cartWorker.getSelectedConfigForSeller()?.first == null) {
            cartWorker.setSelectedConfigForSeller(solveliaConfiguration.getSelectedConfig(), false)
        }
        if (iPrefrenceHelper.getIsLoggedIn()) {
            val appDataManager = baseAppDataManager
            // The app data manager is captured in a local so that the SDK callback does not read
            // the field later.
            SFMCSdk.requestSdk { sdk -> appDataManager.registerMarketingCloud(sdk) }
        }
        // Tells the view model that the home screen is visible.
        homeViewModel.isScreenVisible = true
        // The impression, click and dismiss events of in-app messages each go to a new
        // InAppMessageListener that holds this fragment.
        Firebase.inAppMessaging.addImpressionListener(InAppMessageListener(this))
        Firebase.inAppMessaging.addClickListener(InAppMessageListener(this))
        Firebase.inAppMessaging.addDismissListener(InAppMessageListener(this))

        // Resetting the viewed sets makes rows report impressions again on this visit.
        clearImpressions()

        val bundle = Bundle()
        bundle.putString("screen", "home")
        // Only shown while there is no network connection
        if (baseActivity?.isNetworkConnected() != true) {
            // The offline popup appears only when no other screen is above home and the user is
            // logged in or in guest mode.
            if (isHomeOnTop() && (iPrefrenceHelper.getIsLoggedIn() || iPrefrenceHelper.getGuestMode() == true)) {
                HomeRouter.showOfflinePopup(this, bundle)
            }
        }

        // The old observer is removed before a new one is added, so badge updates do not fire
        // several redraws after repeated resumes.
        badgeViewModel.badgeCount.removeObservers(viewLifecycleOwner)
        badgeViewModel.badgeCount.observe(viewLifecycleOwner) { refreshItems() }
        updateScreenType()
        updatePromoTag()
        // Runs last, after the screen type and promo tag are set.
        cartViewModel.invokeFetchCartIfCheckoutCartLaunched()
    }

    final override fun onStop() {
        super.onStop()
        hidePromoTag()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each saved address emission updates the header and sets up location observation again.
        addressListViewModelV2.savedAddressLiveData.observe(viewLifecycleOwner) { addressData ->
            addressData?.let { showSavedAddress(it) }
            observeCurrentLocation()
        }
        // Any new UI state from homeStateViewModel redraws the list.
        FlowObserver.observe(this, homeStateViewModel.uiState) { refreshItems() }
        // A weak reference, so the view model does not keep a destroyed fragment alive.
        homeViewModel.navigatorRef = WeakReference(this)

        componentTypes = solveliaRemoteConfig.getPromotionTypeConfig()?.componentType
        val logoImage = dataBinding?.header?.brandLogo?.findViewById<AppCompatImageView>(R.id.brand_ic)

        if (logoImage != null) {
            // Converts 28 dp to pixels as densityDpi / 160 × 28, truncated; for example, 480 dpi
            // gives 84 px and 420 dpi gives 73.5, truncated to 73.
            logoImage.layoutParams.width =
                (logoImage.context.resources.displayMetrics.densityDpi.toFloat() / 160 * 28f).toInt()
            logoImage.layoutParams.height =
                (logoImage.context.resources.displayMetrics.densityDpi.toFloat() / 160 * 28f).toInt()

            // The header image URL comes from the remote config JSON; a null or empty config
            // yields an empty URL, so the light gray placeholder and error color are shown.
            ImageLoader.load(
                logoImage,
                Gson().fromJson(solveliaRemoteConfig.homeHeaderConfig, HomeHeaderConfig::class.java)?.headerImage.orEmpty(),
                logoImage.context,
                ColorDrawable(
                    ContextCompat.getColor(
                        logoImage.context,
                        R.color.light_gray
                    )
                ),
                ContextCompat.getColor(
                    logoImage.context,
                    R.color.light_gray
                )
            )
        }

        dashBoardAdapter.carouselListener = this
        dashBoardAdapter.fromPage = PageName.HOME_PAGE
        // Throws NullPointerException when there is no binding, so the adapter set-up below always
        // has a view to attach to.
        dataBinding!!
        dataBinding?.homeRecyclerView?.adapter = dashBoardAdapter
        dataBinding?.homeRecyclerView?.addItemDecoration(SpacingItemDecoration(bottom = 0))
        // The preference helper, analytics callbacks and listener must be set on the adapter
        // before rows are bound.
        dashBoardAdapter.iPrefrenceHelper = iPrefrenceHelper
        dashBoardAdapter.carouselCallback = tagsAnalyticsManager
        dashBoardAdapter.orderTracker = newOrderDetailsAnalyticsHelper
        dashBoardAdapter.listener = this
        dataBinding?.homeRecyclerView?.layoutManager = LinearLayoutManager(activity)

        // The rows go to the list; the dashboard activity is their click listener.
        homeViewModel?.homeComponents?.observe(viewLifecycleOwner) { items ->
            dashBoardAdapter.updateItems(items, childFragmentManager, requireActivity() as Marker, null, null, "", null, null, null, null, null)
        }

        // The pickup point flow becomes LiveData on the view lifecycle, so each update redraws the
        // list.
        dbHelper.configurationCustomPickupPointList.asLiveData().observe(viewLifecycleOwner) { refreshItems() }
        // First configuration load; the home components observed above are filled from it.
        homeViewModel.fetchConfigurationData()
        homeFragmentRvList.observe(viewLifecycleOwner) { refreshItems() }
        customerViewModel.customerResult.observe(viewLifecycleOwner) { baseViewState -> }
        // Pickup is the inverse of delivery, and the adapter is given the new business unit; null
        // values are ignored.
        dashBoardSharedViewModel.isDelivery.observe(viewLifecycleOwner) {
            it?.let {
                dashBoardViewModel.isPickup = !it
                dashBoardAdapter.setBussinessUnit(it)
            }
        }
        homeViewModel.bannerData.observe(viewLifecycleOwner) { refreshItems() }
        homeViewModel.orderStatus.observe(viewLifecycleOwner) { refreshItems() }
        // A new service id from the address makes the configuration load again.
        cartWorker.newServiceIdFetchedFromAddress.observe(viewLifecycleOwner) {
            homeViewModel.fetchConfigurationData()
        }
        // Only error states are handled here; other states are consumed elsewhere.
        categoryViewModel.categoriesResult.observe(viewLifecycleOwner) { result ->
            if (result is CategoriesResultViewState.Error) onCategoriesError(result)
        }

        customerAddressSharedViewModel =
            ViewModelProvider(requireActivity())[CustomerAddressSharedViewModel::class.java]

        homeViewModel.invalidAddress.observe(viewLifecycleOwner) { state ->
            if (state is AddressViewState) validateSavedAddress(state)
        }

        // The retry button of the error view calls retryLoading, which does nothing while offline.
        val retryListener = { retryLoading() }
        dataBinding?.errorView?.setOnRetryClickListener(retryListener)

        // Any error state closes the loading dialog.
        homeViewModel.errorState.observe(viewLifecycleOwner) { hideLoadingDialog() }
    }

    /**
     * Acts only on the state of the currently saved address. An invalid address, with no address
     * options sheet open, shows the blocking dialog and stops. Otherwise, when the default address
     * is active and home is on top, the region sheet opens unless an address or out-of-coverage
     * sheet, or the invalid address dialog, is already showing.
     */
    fun validateSavedAddress(state: AddressViewState) {
        if (state.id == addressListViewModelV2.getSavedAddressObject()?.id) {
            if (state.isInvalidAddress) {
                val fragment = activity?.supportFragmentManager
                    ?.findFragmentByTag(AddressOptionsBottomSheet::class.java.simpleName)
                // If the address options sheet is already open, the invalid address case falls
                // through to the region check below.
                if (fragment == null) {
                    if (invalidAddressDialog != null && invalidAddressDialog!!.isShowing) {
                        return
                    }
                    // Without a context no dialog is built, but the method still returns.
                    context?.let {
                        val binding = DialogInvalidAddressBinding.inflate(LayoutInflater.from(it))
                        invalidAddressDialog = AlertDialog.Builder(it).setView(binding.root).setCancelable(false).create()
                        SafeClick.set(binding.btnAddressUseAnother) {
                            invalidAddressDialog?.dismiss()
                            openAddressSelection()
                        }
                        // Edit only closes the dialog and stores the state as the selected address
                        // in the shared view model.
                        SafeClick.set(binding.btnAddressEdit) {
                            invalidAddressDialog?.dismiss()
                            customerAddressSharedViewModel.selectedAddress = state
                        }
                        invalidAddressDialog?.show()
                    }
                    return
                }
            }
            if (iPrefrenceHelper.getIsDefaultAddressActive() && isHomeOnTop()) {
                if (activity?.supportFragmentManager?.findFragmentByTag(AddressOptionsBottomSheet::class.java.simpleName) != null) {
                    return
                }
                if (activity?.supportFragmentManager?.findFragmentByTag("OutOfCoverageBottomSheet") != null) {
                    return
                }
                if (invalidAddressDialog?.isShowing != true) showRegionSelection(state)
            }
        }
    }

    /**
     * Empties both viewed sets and the adapter's pending items, then redraws, so visible rows are
     * reported once more.
     */
    fun clearImpressions() {
        homeViewModel.viewedItems.clear()
        dashBoardAdapter.pendingItems.clear()
        homeViewModel.viewedComponents.clear()
        refreshItems()
    }

    /**
     * Disposing the composition means the next setPromoTagVisibility call builds the banner again.
     */
    fun hidePromoTag() {
        setPromoTagVisibility("", false, true)
        dataBinding?.header?.promoTagView?.disposeComposition()
    }

    /**
     * Each time the fragment becomes visible, store timings are observed with an empty observer
     * tied to the fragment lifecycle.
     */
    final override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        val repository = storeTimingRepository
        if (repository != null && menuVisible) {
            repository.getWarehouseTimings().getStore_timing().observe(this, Observer { })
        }
    }

    final override fun showLoadingDialog() {
        displayLoadingDialog(this)
    }

    /**
     * Only error code "AL022" opens the multi-seller cart sheet with the max-SKU message; other
     * codes and null are ignored.
     */
    final override fun showNumberOfSKUPopup(errorModel: ErrorModel?) {
        if (errorModel?.code == "AL022") {
            val maxSkuExceededMessage = Bundle()
            maxSkuExceededMessage.putString("maxSkuExceededMessage", getString(2132084268))
            maxSkuExceededMessage.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
            HomeRouter.openCartSheet(this, maxSkuExceededMessage)
        }
    }

    /**
     * activity!! throws when the fragment is detached.
     */
    final override fun showSnackbarMessage(resid: Int) {
        val snackBar = Snackbar.make(
            activity!!.findViewById(android.R.id.content),
            getString(resid),
            Snackbar.LENGTH_SHORT
        )
        snackBar.show()
    }

    /**
     * Errors without an error model are not reported. Request URLs are cut to 100 characters; for
     * example, a 150-character URL keeps its first 100.
     */
    final override fun onCategoriesError(error: CategoriesResultViewState.Error) {
        error.errorModel?.let {
            appAnalyticsManager.trackError(
                "load",
                "home_".plus(iPrefrenceHelper.getContentfulId()),
                "Perdón, algo salió mal",
                it.analyticsErrorCode,
                it.title ?: "",
                if (it.requestUrl.length < 100) it.requestUrl else it.requestUrl.take(100),
                it.httpMethod
            )
        }
    }

    /**
     * The given bundle is modified in place before being handed to the cart sheet.
     */
    final override fun openMultiSellerCart(bundle: Bundle) {
        bundle.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
        HomeRouter.openCartSheet(this, bundle)
    }

    // True when no listing, search or detail screen sits on top of the home screen
    fun isHomeOnTop(): Boolean {
        // Any listing, seller, catalog, search, grouped list, collection or sub-category screen on
        // top makes this false; for example, a ProductListingFragment as the last fragment stops
        // the offline popup and the region sheet.
        val fragment = parentFragmentManager.fragments.last()
        return fragment !is ProductListingFragment && fragment !is HomeSubPageFragment &&
                fragment !is CatalogFragment && fragment !is SearchResultsFragment &&
                fragment !is GroupedProductListFragment && fragment !is CollectionFragment &&
                fragment !is SubCategoryFragment && fragment !is SubCategoryDetailFragment
    }

    /**
     * Logs a click on the popup promotion.
     */
    fun trackPopupPromotionClick() {
        homeAnalyticsManager.logUserInteraction("user_interaction", "click", "popup_promotion")
    }

    final override fun provideCartViewModel(): CartViewModelV2 {
        return cartViewModel
    }

    fun trackOrderStatusView(
        orderStatus: String,
        dateSlot: String,
        timeSlot: String,
        shippingStep: String,
        tienda: String,
        businessUnit: String
    ) {
        // Arguments are forwarded in a different order: businessUnit is passed before tienda.
        tagsAnalyticsManager.trackOrderStatus(
            "view_order_status",
            "home_" + iPrefrenceHelper.getContentfulId(),
            orderStatus,
            dateSlot,
            timeSlot,
            shippingStep,
            businessUnit,
            tienda
        )
    }

    /**
     * The message is the sub-message if present, then the title, then "".
     */
    final override fun onError(model: ErrorModel?) {
        model?.let {
            appAnalyticsManager.trackError(
                "load",
                "home_".plus(iPrefrenceHelper.getContentfulId()),
                it.operationalInformation?.message?.subMessage ?: it.title ?: "",
                it.analyticsErrorCode,
                it.title ?: "",
                if (it.requestUrl.length < 100) it.requestUrl else it.requestUrl.take(100),
                it.httpMethod
            )
        }
    }

    /**
     * A logged-in user gets the address activity with request code 102. A guest gets the login
     * sheet and the address flow flag, which stops showSavedAddress from confirming the address
     * automatically.
     */
    fun openAddressSelection() {
        appAnalyticsManager.logEvent("explore_address_selection", Bundle())
        val bundle = Bundle().apply {
            putString("className", HomeFragment::class.java.simpleName)
        }
        if (dashBoardViewModel.prefHelper.getIsLoggedIn()) {
            ScreenNavigator.launchActivity(
                requireContext(),
                OpenActivityEnum.CUSTOMER_ADDRESS,
                false,
                bundle,
                requestCode = 102,
                clearTask = false
            )
        } else {
            bundle.apply {
                putBoolean("isFromAddress", true)
                putString("className", HomeFragment::class.java.simpleName)
            }
            dashBoardViewModel.isAddressFlowLaunched = true
            BottomSheetHelper.showLoginSheet(
                requireActivity(),
                bundle,
                requireActivity() as? ILoginCallback
            )
        }
    }

    /**
     * Logs the click under the "title :: id" label, tracks it with a 1-based position, then opens
     * the product description.
     */
    final override fun onProductClick(
        productId: String,
        sku: String,
        carousalTittle: String,
        position: Int,
        attributes: List<*>?,
        categories: List<*>?,
        returnAvailabilityKeys: Boolean
    ) {
        tagsAnalyticsManager.logUserInteraction(
            "click",
            "home_".plus(iPrefrenceHelper.getContentfulId()),
            "$carousalTittle :: $productId"
        )
        val tracker = eventTracker
        // The first category is cast with as, so an element that is not a ResultCategory throws
        // ClassCastException; an empty or null list gives null.
        val categoryId = (categories?.firstOrNull() as ResultCategory?)?.id
        tracker.trackProductClick(
            SearchResultClick(
                sku,
                position + 1,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, attributes) ?: "",
                categoryId,
                false
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("returnAvailabilityKeys", returnAvailabilityKeys)
        bundle.putString("productId", productId)
        activity?.let {
            ScreenNavigator.launchActivity(it, OpenActivityEnum.PRODUCT_DESCRIPTION, false, bundle)
        }
    }

    /**
     * Loads the home again from its configuration and redraws the list; the dashboard asks for it
     * when it brings the home tab back (refreshHomeScreen).
     */
    fun refreshData() {
        // The configuration is requested again, and the list is also redrawn at once with the
        // current rows.
        homeViewModel.fetchConfigurationData()
        refreshItems()
    }

    /**
     * Does nothing unless the activity exists and reports a connection; otherwise it clears both
     * error flags, reloads the configuration and sets the screen type again.
     */
    fun retryLoading() {
        if (baseActivity != null && baseActivity!!.isNetworkConnected()) {
            homeViewModel.isErrorVisible.set(false)
            homeViewModel.isNoNetworkVisible.set(false)
            homeViewModel.fetchConfigurationData()
            updateScreenType()
        }
    }

    /**
     * The region sheet is not dismissible and receives the saved address text (null if none) and
     * the state's region name.
     */
    fun showRegionSelection(state: AddressViewState) {
        val bundle = Bundle()
        bundle.putString("selected_address_text", addressListViewModelV2.getSavedAddressObject()?.displayAddress)
        bundle.putString("selected_region", state.stateName)
        bundle.putBoolean("isDismissible", false)
        bundle.putString("className", HomeFragment::class.java.simpleName)
        HomeRouter.showRegionSheet(this, bundle)
    }

    /**
     * Resolves the resource id and shows the text through showMessage as a snackbar.
     */
    override fun showMessageRes(messageResourceId: Int) {
        showMessage(getString(messageResourceId))
    }

    /** The carousels' cart alerts: [position] is the message's string resource. */
    override fun onPositionSelected(position: Int) {
        showMessageRes(position)
    }

    override fun onHomeItemClick(homeItem: HomeItemModel) {
        // The row is redrawn with the item's current state; an item no longer listed is skipped.
        val index = dashBoardAdapter.items.indexOf(homeItem)
        if (index >= 0) dashBoardAdapter.notifyItemChanged(index)
    }

    /**
     * Same as refreshItems: a full rebind.
     */
    override fun refresh() {
        refreshItems()
    }

    /**
     * Forwards to onCategoriesError, which logs the error only when an error model is present.
     */
    override fun showCategoryError(error: CategoriesResultViewState.Error) {
        onCategoriesError(error)
    }

    /**
     * Forwards to onError for logging.
     */
    override fun showErrorModel(error: ErrorModel) {
        onError(error)
    }

    /**
     * Closes any loading dialog and shows the error view, whose retry button calls retryLoading.
     */
    override fun showEmptyState() {
        hideLoadingDialog()
        dataBinding?.errorView?.visibility = View.VISIBLE
    }
}
