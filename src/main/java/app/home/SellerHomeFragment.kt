/*
 * Shows one seller's home page as a list built from HomeViewModel's homeItems, copying them into
 * the injected HomeAdapter and redrawing it whenever categories, the cart count or item updates
 * change. onAttach must run first, because it casts the host context to Marker and
 * LoadMoreNavigator. onViewCreated then resolves the seller id from the arguments, starts
 * fetchSellerData and wires the observers, while onResume reloads page content and cart state each
 * time the screen comes back. The fragment is itself the adapter's click, carousel and delivery
 * callback: it turns product, cart and favourite actions into analytics events and opens product
 * detail, address or login screens. Visible components are reported for tracking once per title,
 * and the first carousel's progress text follows the logistic zone requests made in updateEvdaBex.
 */
package app.home

import analytics2.AddToCartEvent
import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.AnalyticsUtils
import analytics2.FavoriteChangeItem
import analytics2.ProductClickEvent
import analytics2.QuantityChangeEvent
import analytics2.Marker as AnalyticsMarker
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.config.ConfigRepository
import app.config.SolveliaYaMode
import dashboard.DashBoardNavigator
import app.dashboard.HomeSharedViewModel
import app.dashboard.MainViewModel
import app.dashboard.Marker
import app.dashboard.viewmodel.HomeCarouselItemViewModel
import app.dashboard.viewmodel.HomeCarouselItemViewModel as CarouselComponent
import app.dashboard.items.BannerCintilloComponent
import app.dashboard.items.BannerLGComponent
import app.dashboard.items.BrandCategoriesX2Component
import app.dashboard.items.BrandCategoryItem
import app.dashboard.items.CircularButtonsItem as CircularBrandsComponent
import app.database.HomeDataStore
import app.databinding.ListScreenLayoutBinding
import app.address.util.onThrottledClick
import app.extras.ExtraViewModel
import app.favorites2.FavoritesViewModel
import home.adapter.HomeAdapter
import home.navigation.LoadMoreNavigator
import app.home.adapter.HomeAdapterCallback
import app.home.adapter.HomeItemClickListener
import app.listing.BackPressCallback
import timber.log.Timber
import ui.retry.RetryListener
import app.evdabex.EvdaBexUpdater
import app.evdabex.EvdaBexViewModel
import app.productcarousel.ProductActionCallback
import remoteconfig.RemoteConfigManager
import app.ui.base.CartMode
import app.ui.compose.CartIcon
import app.ui.compose.InfoBanner
import app.ui.helpers.BottomSheetHelper
import ui.sellerconfig.SellerCallbacks
import app.ui5.BooleanUtils
import app.ui5.CartItemActions
import app.ui5.SessionNavigator
import extensions.openLogin
import app.ui5.ViewAnimator
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.CartConstants
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseFragment3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.search.model.Result
import com.solvelia.search.model.ResultCategory
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.customeraddress.CustomerAddressSharedViewModel
import com.solvelia.ui.home.model.HomeItemModel
import com.solvelia.ui.productcarousal.ProductCarousalView
import com.solvelia.ui.productdescription.response.AttributesItem
import java.util.Locale
import javax.inject.Inject

/**
 * Home screen of a single seller.
 */
class SellerHomeFragment :
    BaseFragment3<ListScreenLayoutBinding, HomeViewModel>(),
    HomeItemClickListener,
    ProductActionCallback,
    SellerCallbacks,
    HomeAdapterCallback {

    /**
     * Set in onViewCreated from the activity when it implements DashBoardNavigator, otherwise left
     * null.
     */
    var activityCallback: DashBoardNavigator? = null
    /**
     * Assigned in onAttach by a hard cast of the context, so a host that does not implement
     * LoadMoreNavigator makes attach fail with ClassCastException.
     */
    var loadMoreNavigator: LoadMoreNavigator? = null

    /**
     * Returned by getViewModel so the base class binds it to the layout; it also holds the page
     * data, the cart helper and the component-view tracking used throughout this class.
     */
    @Inject
    lateinit var sellerViewModel: HomeViewModel

    /**
     * Its items list is replaced in place from homeItems and read by collectCarouselPositions;
     * onViewCreated registers this fragment on it as click, carousel and delivery listener.
     */
    @Inject
    lateinit var dashBoardAdapter: HomeAdapter

    /**
     * Set in onAttach; the login, sign-up, category and cart forwards below throw
     * UninitializedPropertyAccessException if called before attach.
     */
    lateinit var homeHost: Marker

    /**
     * Used only by updateEvdaBex to request logistic zone data for the saved address.
     */
    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    /**
     * Only its prefHelper login flag is read, in navigateToTTHoMePage.
     */
    @Inject
    lateinit var dashBoardViewModel: MainViewModel

    /**
     * Supplies the per-parent category LiveData observed in observeCategories.
     */
    @Inject
    lateinit var dbHelper: HomeDataStore

    /**
     * Supplies the country name and content id used in analytics payloads, and is handed to the
     * adapter and to EvdaBexUpdater.
     */
    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var analyticsConfig: AnalyticsLogger

    /**
     * Receives promotion, product and click events, and is also set as the adapter's
     * carouselCallback.
     */
    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    /**
     * Receives the typed add-to-cart, quantity change, favourite and product click events.
     */
    @Inject
    lateinit var eventTracker: AnalyticsMarker

    /**
     * Provides the vendor list that resolveSellerId matches the "vendorkey" argument against.
     */
    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Read for the current mode name and the country name, and switched to the seller's selected
     * configuration in onResume.
     */
    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    /**
     * Returned by both getFavoritesTracker and getTracker, so both callers share one instance.
     */
    @Inject
    lateinit var favoritesViewModel: FavoritesViewModel

    /**
     * findFirstCarouselModel returns the first HomeCarouselItemViewModel in list order, or null
     * when the list is null or holds none; updateEvdaBex applies it to the current homeItems.
     */
    companion object {
        /**
         * Find first carousel model
         *
         * @param list
         * @return carousel
         */
        fun findFirstCarouselModel(list: List<HomeItemModel>?) =
            list?.find { it is HomeCarouselItemViewModel } as? HomeCarouselItemViewModel
    }

    /**
     * Fetched from the activity's ViewModelProvider in onViewCreated, so its updateSellerContent
     * signal is shared with other screens of the same activity.
     */
    lateinit var customerAddressSharedViewModel: CustomerAddressSharedViewModel
    /**
     * Filled from the "searchbysellerId" argument in onViewCreated and pushed into the view model
     * on every onResume.
     */
    var searchSellerId: String? = null
    /**
     * Result of resolveSellerId; while it is null neither the first load nor any retry in
     * doubleClickTV fetches seller data.
     */
    var sellerId: String? = null
    var sellerTag: String? = null
    var analyticsKeySection: String? = null
    /**
     * Obtained once per fragment instance; its selected seller configuration pair decides how the
     * seller id is resolved and whether onResume switches configuration.
     */
    val cartWorker = CartHelper.getCartWorker()

    /**
     * Fragment-scoped and built by the base class viewModelFactory; it supplies the saved address
     * that triggers reloads and feeds updateEvdaBex.
     */
    val addressListViewModel by viewModels<AddressListViewModelV2> { viewModelFactory }
    /**
     * Adapter indices of carousel rows; entries are only added, so indices from an earlier item
     * list stay in the set after homeItems changes.
     */
    val promotionCarouselPositions: HashSet<Int> = HashSet()
    /**
     * Rebuilt by updateVisibleItems from the layout manager's visible range.
     */
    val visibleItemPositions: HashSet<Int> = HashSet()
    /**
     * Header argument lowercased then capitalized, e.g. "FRESH MARKET" becomes "Fresh market";
     * updateTitle may append the country, and onAddToCart sends it with product events.
     */
    var headerTitle: String = ""
    /**
     * The "promo_detail" argument or empty; shown as the adapter's sellerName and used as the
     * event category in onCarouselProductClicked.
     */
    var promoDetail: String = ""
    /**
     * Activity-scoped; its refreshData signal reloads the seller content through doubleClickTV.
     */
    val homeSharedViewModel by activityViewModels<HomeSharedViewModel>()
    /**
     * Activity-scoped; its updateCartCounter signal refreshes the seller cart count while the
     * screen is resumed.
     */
    val extraViewModel by activityViewModels<ExtraViewModel>()
    /**
     * Drives the Compose cart icon in the toolbar and is exposed to the adapter through
     * getCartViewModel.
     */
    val cartViewModelV2 by viewModels<CartViewModelV2> { viewModelFactory }

    /**
     * These three overrides give BaseFragment3 the layout to inflate, the binding variable and the
     * view model to bind to it.
     */
    override fun getLayoutId(): Int {
        return R.layout.seller_home_fragment
    }

    override fun getBindingVariable(): Int {
        return BR.sellerhomeViewModel
    }

    override fun getViewModel(): HomeViewModel {
        return sellerViewModel
    }

    /**
     * Both casts are unchecked, so the hosting activity must implement Marker and
     * LoadMoreNavigator.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeHost = context as Marker
        loadMoreNavigator = context as LoadMoreNavigator
    }

    /** The seller's rows report login, sign-up, category and cart taps to the hosting home screen. */
    override fun onLoginClick() = homeHost.onLoginClick()
    override fun onSignUpClick() = homeHost.onSignUpClick()
    override fun onCategoryClick(item: com.solvelia.model.DashBoardModel, pageTitle: String?, sectionId: String?, subtitle: String?, footerText: String?) =
        homeHost.onCategoryClick(item, pageTitle, sectionId, subtitle, footerText)
    override fun openCart() = homeHost.openCart()

    /**
     * Wires the toolbar inside errorState: the logo and the search icon act as back presses, the
     * search field and link view go to address selection or login, and the cart view opens the
     * cart through the host.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewDataBinding?.errorState?.brandLogo?.setLogo(2131231379)
        mViewDataBinding?.errorState?.brandLogo?.onThrottledClick {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        mViewDataBinding?.errorState?.searchInput?.onThrottledClick {
            navigateToTTHoMePage()
        }
        updateTitle()
        mViewDataBinding?.errorState?.cartCompose?.onThrottledClick {
            homeHost.openCart()
        }
        mViewDataBinding?.errorState?.linkView?.onThrottledClick {
            navigateToTTHoMePage()
        }
        mViewDataBinding?.errorState?.searchInput?.setOnIconClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // The icon composable reads cartViewModelV2, so the badge follows the cart held by that
        // view model.
        mViewDataBinding?.errorState?.cartCompose?.setContent {
            CartIcon(viewModel = cartViewModelV2)
        }
    }

    /**
     * Runs on every return to the foreground, so page content is refetched and the cart counter
     * observer is set up again each time.
     */
    override fun onResume() {
        super.onResume()
        // The seller's stored configuration is applied only when the "showpopup" argument is true
        // and that configuration is non-null.
        if ((arguments?.getBoolean("showpopup") == true)) {
            if (cartWorker.getSelectedConfigForSeller()?.second != null) {
                solveliaConfiguration.changeConfigTo(
                    cartWorker.getSelectedConfigForSeller()?.second ?: SolveliaYaMode)
            }
        }
        addressListViewModel.emitAddressFromPref()
        // Set before getHomePageData so the view model already holds the current search seller id
        // when the page request starts.
        sellerViewModel.searchSellerId = searchSellerId
        sellerViewModel.getHomePageData(sellerViewModel.pageConfig.sellerHome.contentId)
        val header = Bundle()
        header.putString("screen", "seller_home")

        // While offline a bottom sheet opens with the screen name "seller_home" in its bundle.
        if (!this.isNetworkConnected) {
            BottomSheetHelper.showSheetFromFragment(this, header)
        }
        (extraViewModel.updateCartCounter).removeObservers(this)
        (extraViewModel.updateCartCounter).observe(this) {
            // Runs on each counter change with no extra quantity; the removeObservers call just
            // above keeps one observer, since observe(this) lasts the whole fragment lifecycle
            // while onResume repeats.
            sellerViewModel.cartHelper.updateSellerCount(extraQuantity = 0)
        }

        // The footer banner is composed here on each resume, and onStop disposes that composition.
        if (sellerViewModel.bannerState.isVisible) {
            val message = getString(2132082804)
            mViewDataBinding?.errorState?.footerCompose?.let { footerCompose ->
                footerCompose.visibility = View.VISIBLE
                footerCompose.setContent {
                    InfoBanner(message = message)
                }
            }
        }
        cartViewModelV2.invokeFetchCartIfCheckoutCartLaunched()
    }

    /**
     * Disposing here pairs with setContent in onResume, so the footer composition does not outlive
     * the visible screen.
     */
    override fun onStop() {
        super.onStop()
        mViewDataBinding?.errorState?.footerCompose?.disposeComposition()
    }

    /**
     * The view model's bInterface, when present, is told error() and then disposed before the base
     * class tears down the view.
     */
    override fun onDestroyView() {
        sellerViewModel.bInterface?.let {
            it.error()
            it.dispose()
        }
        super.onDestroyView()
    }

    /**
     * Collect carousel positions
     */
    fun collectCarouselPositions() {
        // Walks the adapter items in order, so stored indices match adapter positions; for items
        // [banner, carousel, carousel] it adds 1 and 2.
        dashBoardAdapter.items.forEachIndexed { index, homeItemModel ->
            if (homeItemModel.type() == HomeItemModel.Type.COUROSLE) {
                promotionCarouselPositions.add(index)
                Log.d("View_promotion_carousal", index.toString())
            }
        }
    }

    /**
     * Configures and attaches the adapter and layout manager, then registers observers tied to
     * viewLifecycleOwner so they stop when the view is destroyed.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        addressListViewModel.savedAddressLiveData.observe(
            viewLifecycleOwner,
        ) {
            // Every saved address emission reloads the seller data, subject to the network check
            // in doubleClickTV.
            doubleClickTV()
        }

        sellerViewModel.setNavigator(this)

        activityCallback = activity as? DashBoardNavigator
        dashBoardAdapter.iPrefrenceHelper = iPrefrenceHelper
        dashBoardAdapter.homeClickListener = this
        dashBoardAdapter.fromPage = PageName.SELLER_HOME_PAGE
        dashBoardAdapter.carouselListener = this
        dashBoardAdapter.carouselCallback = tagsAnalyticsManager

        // Resolved before fetchSellerData below and before any retry, since both read sellerId.
        sellerId = resolveSellerId()

        analyticsKeySection =
            arguments?.getString("analytics_key_section")
        sellerId?.let {
            sellerViewModel.fetchSellerData(it)
        }
        mViewDataBinding?.recyclerView?.adapter =
            dashBoardAdapter

        dashBoardAdapter.deliveryHandler = this
        // Read here but handed to the view model only in onResume.
        searchSellerId = arguments?.getString("searchbysellerId")
        // For example "MEGA STORE" becomes "Mega store"; a missing argument gives an empty title.
        headerTitle = arguments?.getString("headerName")?.lowercase(Locale.ROOT)
            ?.capitalize() ?: ""
        promoDetail = arguments?.getString("promo_detail").orEmpty()
        // The view model's headerName takes the same "promo_detail" value as promoDetail.
        sellerViewModel.headerName = arguments?.getString("promo_detail").orEmpty()

        val layoutManager = LinearLayoutManager(activity)
        mViewDataBinding?.recyclerView?.layoutManager = layoutManager
        // Called before the list has been laid out, when both visible positions are -1, so the set
        // starts as {0, 1}.
        updateVisibleItems(layoutManager)
        dashBoardAdapter.sellerName = promoDetail

        mViewDataBinding?.recyclerView?.addOnScrollListener(HomeScrollListener(this, layoutManager))

        customerAddressSharedViewModel =
            ViewModelProvider(requireActivity())[CustomerAddressSharedViewModel::class.java]
        customerAddressSharedViewModel.updateSellerContent.observe(
            viewLifecycleOwner,
        ) {
            // A shared seller content signal only switches on the loading indicator here; the data
            // reload comes through other paths.
            sellerViewModel.sellerLoadingIndicator.set(true)
        }
        sellerViewModel.categoryRepository.categoriesResult.observe(viewLifecycleOwner) {
            dashBoardAdapter.notifyDataSetChanged()
        }
        // The adapter list is cleared and refilled in place, then carousel positions are collected
        // from the new contents.
        sellerViewModel.homeItems.observe(viewLifecycleOwner) { items ->
            dashBoardAdapter.items.clear()
            dashBoardAdapter.items.addAll(items)
            dashBoardAdapter.notifyDataSetChanged()
            collectCarouselPositions()
        }
        // Both views read isAnyJobFailed, so exactly one of the list and the error view is visible
        // after each failure signal.
        sellerViewModel.jobFailedListener.observe(viewLifecycleOwner) {
            mViewDataBinding?.recyclerView?.visibility =
                if (sellerViewModel.isAnyJobFailed()) View.GONE else View.VISIBLE
            mViewDataBinding?.errorView?.visibility =
                if (sellerViewModel.isAnyJobFailed()) View.VISIBLE else View.GONE
        }
        sellerViewModel.cartHelper.cartCount.observe(viewLifecycleOwner) {
            dashBoardAdapter.notifyDataSetChanged()
        }
        homeSharedViewModel.refreshData.observe(viewLifecycleOwner) {
            doubleClickTV()
        }
        sellerViewModel.updateItem.observe(viewLifecycleOwner) {
            dashBoardAdapter.notifyDataSetChanged()
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this, 2)
        )

        mViewDataBinding?.errorState?.brandLogo?.setLogo(2131231379)
        // The logo is hidden when the screen was opened with "isCategoryTabSelected" true.
        mViewDataBinding?.errorState?.brandLogo?.visibility =
            if (arguments?.getBoolean("isCategoryTabSelected") == true) View.GONE else View.VISIBLE
        // The retry button reloads through doubleClickTV, which does nothing while offline.
        mViewDataBinding?.errorView?.clickListener = RetryListener {
            doubleClickTV()
        }
    }

    /**
     * In SolveliaYa mode the "vendorkey" argument is matched case-insensitively against the
     * remote-config vendor list and the matching vendorContentfulID is used, falling back to
     * "sellerId". In any other mode "webID" wins over "sellerId". The result is null when no
     * argument is present, and then no seller data is fetched.
     */
    fun resolveSellerId(): String? =
        if (cartWorker.getSelectedConfigForSeller()?.second == SolveliaYaMode) {
            // For example, vendorkey "Shop" matches an entry keyed "SHOP"; the first match wins,
            // and a match whose vendorContentfulID is null also falls back to "sellerId".
            solveliaRemoteConfig.vendorLandingABTesting.value?.vendorIDs?.firstOrNull {
                (it.vendorKey.equals(arguments?.getString("vendorkey"), true))
            }?.vendorContentfulID ?: arguments?.getString("sellerId")
        } else {
            arguments?.getString("webID") ?: arguments?.getString(
                "sellerId",
            )

        }

    /**
     * Opens the address selection, or the login when the user is not logged in
     */
    fun navigateToTTHoMePage() {
        // The bundle tells the next screen which class opened it and whether the category tab was
        // selected.
        val bundle = Bundle()
        bundle.putString("className", SellerHomeFragment::class.java.simpleName)
        bundle.putBoolean(
            "isCategoryTabSelected",
            BooleanUtils.getBoolean(arguments?.getBoolean("isCategoryTabSelected")),
        )
        // isAdded is checked because requireContext throws when the fragment is detached;
        // logged-in users get the customer address screen for a result with request code 102, and
        // everyone else falls through to login.
        if (dashBoardViewModel.prefHelper.getIsLoggedIn() && isAdded) {
            SessionNavigator.launchActivity(
                requireContext(),
                CartMode.CUSTOMER_ADDRESS,
                false,
                bundle,
                withResult = true,
                requestCode = 102
            )
            return
        }
        val loginBundle = Bundle()
        loginBundle.putString("className", SellerHomeFragment::class.java.simpleName)
        activity?.openLogin(loginBundle)
    }

    /**
     * Reloads the seller content when the network is connected
     */
    fun doubleClickTV() {
        // Only when connected, and only with a resolved sellerId, is seller data fetched again;
        // offline calls change nothing.
        if (isNetworkConnected) {
            sellerViewModel.isNetworkConnected().set(false)
            sellerId?.let {
                sellerViewModel.fetchSellerData(it)
            }

        }
    }

    /**
     * Update title
     */
    fun updateTitle() {
        // Runs from onActivityCreated, after onViewCreated has filled headerTitle. A title
        // containing "SOLVELIA" in any case, e.g. "SOLVELIA FRESH", becomes "Solvelia fresh" followed by
        // two spaces and the capitalized country name.
        val hasSolveliaInTitle = headerTitle?.uppercase(Locale.ROOT)?.contains("SOLVELIA") == true

        if (hasSolveliaInTitle) {
            val brandSolvelia = (activity?.let { solveliaConfiguration.getCountryName(it) })

            headerTitle =
                "${headerTitle.toString().lowercase(Locale.ROOT).capitalize()}  ${
                    brandSolvelia?.capitalize()
                }"
        }
        // The final title is inserted into the buy_from string resource.
        mViewDataBinding?.errorState?.searchInput?.setTitle(
            String.format(getString(R.string.buy_from), headerTitle)
        )
    }

    /**
     * Stores every position from first to last visible, e.g. first 2 and last 5 give {2, 3, 4, 5};
     * with nothing laid out both are -1 and the set becomes {0, 1}.
     */
    fun updateVisibleItems(layoutManager: LinearLayoutManager) {
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        visibleItemPositions?.clear()
        if (firstVisibleItem != lastVisibleItem)
            for (i in firstVisibleItem..lastVisibleItem) {
                visibleItemPositions?.add(i)
            }
        else if (firstVisibleItem == -1) {
            visibleItemPositions?.add(0)
            visibleItemPositions?.add(1)
        }
    }

    override fun getFavoritesTracker(): FavoritesViewModel {
        return favoritesViewModel
    }

    /** The product carousel's callbacks (ProductActionCallback) under the seller home's names. */
    override fun getTracker(): FavoritesViewModel = getFavoritesTracker()
    /**
     * A null quantity is passed on as an empty string, which onAddToCart then counts as 1.
     */
    override fun addToCart(result: Result, first: String?, second: String?) = onAddToCart(result, first, second.orEmpty())
    override fun onProductSelected(result: Result, first: String?, second: String?) = onRemoveFromCart(result, first, second)
    override fun addToWishlist(productInfoModel: Result, catentryId: String?, position: String?, page: Int) =
        onProductViewed(productInfoModel, catentryId, position, page)
    override fun updateState(key: String, value: Boolean) = addToFavorites(key, value)
    override fun addCarousel(carousalView: ProductCarousalView) = addLifecycleObserver(carousalView)
    override fun trackEvent(first: String?, second: String?, third: String?) = onHomeEvent(first, second, third)
    override fun showMessage(message: String) = onError(message)
    override fun restoreState(bundle: Bundle) = showBottomSheet(bundle)
    override fun onPositionSelected(position: Int) = showSnackbar(position)
    override fun updateCartCount(count: Int) = sellerViewModel.cartHelper.updateSellerCount(extraQuantity = count)
    /**
     * Generic casts are not checked at runtime, so lists holding other element types fail only
     * when an element is read as AttributesItem or ResultCategory.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showProductList(first: String, second: String, third: String, position: Int, firstList: MutableList<Any?>?, secondList: MutableList<Any?>?, flag: Boolean) =
        onCarouselProductClicked(first, second, third, position, firstList as List<AttributesItem>?, secondList as List<ResultCategory>?, flag)

    override fun getPromotionTags(
        key: String,
        position: Int,
        callback: (Any?) -> Any?,
    ) {
    }

    override fun showLoadingDialog() {
        showProgressDialog()
    }

    override fun getCartViewModel(): CartViewModelV2 {
        return cartViewModelV2
    }

    override fun onError(string: String) {
        showSnackbar(string)
    }

    override fun onPesablesProductOverflow() {
        showSnackbar(getString(2132084719))
    }

    /**
     * Every event is sent under the "home" category with the given action, label and value.
     */
    override fun onHomeEvent(action: String?, label: String?, value: String?) {
        tagsAnalyticsManager.trackPromotionEvent("home", action, label, value)
    }

    /**
     * The observer is added only when fetchCategories' LiveData has no active observers; results
     * go to onCategoriesLoaded with the same parent id.
     */
    override fun observeCategories(parentCategoryId: String) {
        if (!dbHelper.fetchCategories(parentCategoryId).hasActiveObservers()) {
            dbHelper.fetchCategories(parentCategoryId).observe(viewLifecycleOwner) { categories ->
                sellerViewModel.onCategoriesLoaded(parentCategoryId, categories)
            }
        }
    }

    /**
     * A missing or non-numeric quantity is sent as 0, e.g. "2" gives 2 and "x" gives 0; the brand
     * comes from the product attributes and the category is the first category id or null.
     */
    override fun onRemoveFromCart(resultModel: Result, price: String?, quantity: String?) {
        eventTracker.trackQuantityChange(
            QuantityChangeEvent(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                quantity?.toIntOrNull() ?: 0,
                AnalyticsUtils.countryCode(iPrefrenceHelper.getCountryName()),
                false,
            )
        )
    }

    /**
     * Sends two events; in the typed one a non-numeric quantity defaults to 1, e.g. "3" gives 3
     * and "" gives 1, and the country name is null once the fragment has no context.
     */
    override fun onAddToCart(resultModel: Result, price: String?, quantity: String) {
        tagsAnalyticsManager.trackProductEvent(
            resultModel,
            price,
            quantity,
            headerTitle,
            countryName = context?.let { solveliaConfiguration.getCountryName(it) },
        )
        eventTracker.trackAddToCart(
            AddToCartEvent(
                AnalyticsUtils.parsePrice(price),
                resultModel.productId,
                resultModel.sku,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, resultModel.attributesList),
                resultModel.categories?.firstOrNull()?.id,
                quantity.toIntOrNull() ?: 1,
                AnalyticsUtils.countryCode(iPrefrenceHelper.getCountryName()),
                itemListName = null,
            )
        )
    }

    /**
     * Tracked with the list name "home_" followed by the stored content id rather than the header
     * title.
     */
    override fun onProductViewed(resultModel: Result, price: String?, quantity: String?, position: Int) {
        tagsAnalyticsManager.trackProductEvent(
            resultModel,
            price,
            quantity,
            "home_${iPrefrenceHelper.getContentfulId()}",
            countryName = context?.let { solveliaConfiguration.getCountryName(it) },
        )
    }

    /**
     * These animations run only while the binding exists, passing this fragment and delta to
     * ViewAnimator.
     */
    override fun showBrandLogo(delta: Int) {
        mViewDataBinding?.errorState?.brandLogo?.let {
            ViewAnimator.animateIn(this, delta, it)
        }
    }

    override fun hideCartIcon(delta: Int) {
        mViewDataBinding?.errorState?.cartCompose?.let {
            ViewAnimator.animateOut(this, delta, it)
        }
    }

    fun showCartIcon(delta: Int) {
        mViewDataBinding?.errorState?.cartCompose?.let {
            ViewAnimator.animateIn(this, delta, it)
        }
    }

    /**
     * Shows the age consent sheet from this fragment with the given callback and bundle.
     */
    override fun showAgeConsent(ageConsentInterface: AgeConsentInterface, bundle: Bundle) {
        BottomSheetHelper.showAgeConsentFromFragment(this, ageConsentInterface, bundle)
    }

    override fun onComponentVisible(item: HomeItemModel) {
        val homeViewModel = sellerViewModel
        val viewedComponents = homeViewModel.viewedComponents
        val trackableSections = homeViewModel.trackableSections
        // A component is tracked only when no viewed component of the same kind has the same title
        when (item.type()) {
            HomeItemModel.Type.COUROSLE -> {
                item as CarouselComponent
            }

            // Each banner or brand branch also requires a non-null trackableSections that contains
            // the component's sectionId; otherwise nothing is tracked.
            HomeItemModel.Type.BANNER_LG -> {
                val banner = item as BannerLGComponent
                if (trackableSections != null && trackableSections.contains(banner.sectionId)) {
                    if (viewedComponents.filterIsInstance<BannerLGComponent>()
                            .none { it.title == banner.title }
                    ) {
                        homeViewModel.trackComponentView(
                            banner,
                            banner.sectionId,
                            banner.title,
                            banner.position,
                            banner.title,
                        )
                    }
                }
            }

            HomeItemModel.Type.BANNER_CINTILLO -> {
                val banner = item as BannerCintilloComponent
                if (trackableSections != null && trackableSections.contains(banner.sectionId)) {
                    if (viewedComponents.filterIsInstance<BannerCintilloComponent>()
                            .none { it.title == banner.title }
                    ) {
                        homeViewModel.trackComponentView(
                            banner,
                            banner.sectionId,
                            banner.title,
                            banner.position,
                            banner.title,
                        )
                    }
                }
            }

            HomeItemModel.Type.BRANDCATEGORY -> {
                val brandCategory = item as BrandCategoryItem
                if (trackableSections != null && trackableSections.contains(brandCategory.sectionId)) {
                    if (viewedComponents.filterIsInstance<BrandCategoryItem>()
                            .none { it.title == brandCategory.title }
                    ) {
                        // One trackComponentView call per inner item, using its componentName as
                        // both name arguments, so a block of three items gives three calls.
                        for (model in brandCategory.items) {
                            homeViewModel.trackComponentView(
                                brandCategory,
                                brandCategory.sectionId,
                                model.componentName,
                                brandCategory.position,
                                model.componentName,
                            )
                        }
                    }
                }
            }

            HomeItemModel.Type.BRAND_CATEGORY_X2 -> {
                val brandCategories = item as BrandCategoriesX2Component
                if (trackableSections != null && trackableSections.contains(brandCategories.sectionId)) {
                    if (viewedComponents.filterIsInstance<BrandCategoriesX2Component>()
                            .none { it.title == brandCategories.title }
                    ) {
                        for (model in brandCategories.list) {
                            homeViewModel.trackComponentView(
                                brandCategories,
                                brandCategories.sectionId,
                                model.componentName,
                                brandCategories.position,
                                model.componentName,
                            )
                        }
                    }
                }
            }

            HomeItemModel.Type.CIRCULAR_BRANDS -> {
                val circularBrands = item as CircularBrandsComponent
                if (trackableSections != null && trackableSections.contains(circularBrands.sectionId)) {
                    if (viewedComponents.filterIsInstance<CircularBrandsComponent>()
                            .none { it.title == circularBrands.title }
                    ) {
                        for (model in circularBrands.items) {
                            homeViewModel.trackComponentView(
                                circularBrands,
                                circularBrands.sectionId,
                                model.componentName,
                                circularBrands.position,
                                model.componentName,
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The carousel view observes the fragment lifecycle, not the view lifecycle, so it stays
     * registered until the fragment itself is destroyed.
     */
    override fun addLifecycleObserver(productCarousalView: ProductCarousalView) {
        lifecycle.addObserver(productCarousalView)
        Timber.tag(TAG).d("lifecycle observer added")
    }

    /**
     * Requests the logistic zone for the saved address
     */
    fun updateEvdaBex(quantity: String?, isLoading: Boolean?) {
        // isLoading false first sets the wait label on the first carousel; without a saved address
        // nothing more happens.
        val firstCarousalItem = findFirstCarouselModel(sellerViewModel.homeItems.value)

        if (isLoading != null && !isLoading) {
            if (firstCarousalItem != null) {
                firstCarousalItem.progress.set(context?.resources?.getString(R.string.lbl_text_wait))
            }
        }

        val evdaBexUpdater = EvdaBexUpdater(iPrefrenceHelper)
        addressListViewModel.getSavedAddressObject()?.let { savedSelectedAddress ->
            val geoCode = savedSelectedAddress.geoCode
            // An empty quantity while loading only shows the new-selection wait message and sends
            // no request.
            if (quantity.isNullOrEmpty() && isLoading == true) {
                return updateCarouselMessage(
                    isLoading = true,
                    carouselItemViewModel = firstCarousalItem,
                )
            } else {
                // The request takes the inverted loading flag and the mode name, or null when that
                // name is empty; its callback stores the result through EvdaBexUpdater and
                // refreshes the carousel text only when isLoading is non-null.
                evdaBexViewModel.getEvdaBex(
                    quantity,
                    geoCode,
                    isLoading?.not(),
                    if (solveliaConfiguration.modeName.length > 0) solveliaConfiguration.modeName else null,
                    savedSelectedAddress.cityName,
                ) { evdaBex ->
                    evdaBexUpdater.update(evdaBex)
                    if (isLoading != null) {
                        updateCarouselMessage(isLoading, firstCarousalItem)
                    }
                }
            }
        }
    }

    /**
     * Does nothing once the fragment is detached, since getString needs a context; true shows
     * please_select_new_wait and false shows lbl_text_wait.
     */
    fun updateCarouselMessage(
        isLoading: Boolean,
        carouselItemViewModel: HomeCarouselItemViewModel?,
    ) {
        if (isAdded) {
            if (isLoading) {
                carouselItemViewModel?.progress?.set(
                    getString(R.string.please_select_new_wait),
                )
            } else {
                carouselItemViewModel?.progress?.set(context?.resources?.getString(R.string.lbl_text_wait))
            }
        }
    }

    /**
     * Favourite changes are tagged with "home_" followed by the stored content id.
     */
    override fun addToFavorites(productId: String, isFavorite: Boolean) {
        eventTracker.trackFavoriteChange(
            FavoriteChangeItem(
                isFavorite,
                productId,
                "home_${iPrefrenceHelper.getContentfulId()}",
            )
        )
    }

    override fun showBottomSheet(screenName: Bundle) {
        BottomSheetHelper.showSheetFromFragment(this, screenName)
    }

    /**
     * Sends a click with promoDetail as category and a label such as "Offers :: 123", then a
     * product click whose position is 1-based (index 0 becomes 1), and finally opens product
     * description with the id and availability flag.
     */
    override fun onCarouselProductClicked(
        productId: String,
        sku: String,
        carousalTittle: String,
        position: Int,
        attributes: List<AttributesItem>?,
        categories: List<ResultCategory>?,
        returnAvailabilityKeys: Boolean,
    ) {
        tagsAnalyticsManager.trackEvent("click", promoDetail, "$carousalTittle :: $productId")
        eventTracker.trackProductClick(
            ProductClickEvent(
                sku,
                position + 1,
                AnalyticsUtils.findAttributeValue(CartConstants.brandName, attributes) ?: "",
                categories?.firstOrNull()?.id,
                false,
            )
        )
        val bundle = Bundle()
        bundle.putBoolean("returnAvailabilityKeys", returnAvailabilityKeys)
        bundle.putString("productId", productId)
        activity?.let {
            SessionNavigator.launchActivity(it, CartMode.PRODUCT_DESCRIPTION, false, bundle)
        }
    }
}
