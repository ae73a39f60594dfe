/*
 * Runs a product detail screen. On creation it reads the launch bundle stored under "key" and asks
 * the view model to load the product, either by product id or by EAN. It also wires observers for
 * the cart count, cart responses and add-to-cart results. It acts as the navigator the view model
 * and adapter call back into, handling cart adds and quantity updates, favorites, analytics
 * events, age-consent and address sheets, and product list fragments opened over the product. The
 * state it shares across calls is the quantity of the latest cart operation, the scheduled and
 * notification flags that pick the configuration mode, and the fragment back stack. Whether that
 * back stack is empty decides tag visibility and whether the shipping promotional component is
 * shown and updated. Add-to-cart results arrive through one observer registered in onCreate, so
 * addProductToCart stores the quantity before sending the request, and the success branch reads it
 * back.
 */
package com.solvelia.ui.productdescription

import com.solvelia.search.productlist.groupedplpfragment.GroupedPlpDataModel
import analytics2.AddToCart
import analytics2.AnalyticsUtils
import analytics2.AnalyticsLogger
import analytics2.AnalyticsService as EventTracker
import analytics2.FavoriteChangeItem
import analytics2.PdpColorSelection
import analytics2.PdpSizeSelection
import analytics2.QuantityChangeEvent
import analytics2.AnalyticsTracker
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProvider
import app.ui.helpers.BottomSheetHelper
import carousel.CarouselType
import app.shipping.CartSource as CartUpdateSource
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.CartStatus
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.cart.model.LItem
import com.solvelia.cart.service.CartViewModel
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.favorites.model.FavoritesStatus
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.model.ErrorModel
import com.solvelia.search.productlist.groupedplpfragment.GroupedProductListFragment
import com.solvelia.search.productlist.groupedplpfragment.PageName
import com.solvelia.ui.common.ageconsent.AgeConsentInterface
import com.solvelia.ui.customeraddress.addressselection.initialflow.AddressSelectionInterface
import com.solvelia.ui.customeraddress.listeners.OnSelectedMapAddress
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.webview.WebViewActivity
import com.solvelia.ui.productdescription.model.PdpProductSummaryModel
import com.solvelia.ui.dalnero.ShippingPromotionalComponent
import com.solvelia.widget.productview.ProductViewDataModel
import com.solvelia.widget.promotionview.PromotionTagsViewData
import com.solvelia.widget.promotionview.PromotionTagsViewModel
import app.config.CmrMode
import app.config.ConfigRepository as TottusConfiguration
import app.config.SolveliaYaMode
import app.handlers.CustomerViewModel
import customer.DeliveryTypeUtils
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.dashboard.DashBoardState
import app.dashboard.ScreenViewModel
import app.databinding.ProductDescriptionBinding
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2 as Brand
import designsystem.CartTopAppBarIcon
import designsystem.SearchTopAppBarIcon
import app.ui5.SessionNavigator
import extensions.openLogin
import app.address.util.orZero
import extensions.showCustomToast
import app.favorites2.FavoritesViewModel
import app.defaults.Executable
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import filters.FilterState
import app.update.InAppUpdateManager
import javax.inject.Inject
import app.evdabex.EvdaBexViewModel
import app.binding.NumberOfSkuRestrictionDialog as MaxSkuBottomSheet
import app.ui.base.CartMode as OpenActivityEnum
import app.location.LocationViewModel
import app.listing.Navigator
import app.listing.ProductListFragment
import remoteconfig.RemoteConfigManager
import app.productlist.domain.SearchCallbacks
import app.address.util.AppHelpers
import app.address.util.ErrorResult
import app.address.util.EmptyMarker as Loading
import app.address.util.Success
import util.TottusUtils

/**
 * Hosts the product detail screen. It is also the callback target for the login, search, address
 * selection, age consent and right-of-withdrawal flows that it opens.
 */
class ProductDescriptionActivity : BaseLocationActivity(),
    ProductDescriptionNavigator, ILoginCallback, Navigator,
    HasAndroidInjector, SearchCallbacks, AddressSelectionInterface, OnSelectedMapAddress, AgeConsentInterface, RightOfWithdrawalInterface {

    /**
     * Dagger injector handed out by androidInjector, so fragments attached to this activity are
     * injected through it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Taken once when the activity is constructed. Its cartCount drives the compose cart icon, and
     * its cartResponseLiveData feeds the shipping promotional component.
     */
    var cart: CartWorker = CartHelper.getCartWorker()
    /**
     * After each successful favorites add or remove, this store's contents are replaced wholesale
     * with the line items the server returned.
     */
    var favoritesWorker: FavoritesStore = DefaultsProvider.getFavoritesStore()
    /**
     * Read from the launch bundle and passed to the product fetch; it stays false when the bundle
     * lacks the key.
     */
    private var returnAvailabilityKeys = false

    /**
     * Seller id taken from the launch bundle key "sellerID" each time the product is loaded.
     */
    var sellerId: String? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var solveliaUtils: TottusUtils

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var solveliaConfiguration: TottusConfiguration

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var evdaBexViewModel: EvdaBexViewModel

    @Inject
    lateinit var addressListViewModelV2: AddressListViewModelV2

    @Inject
    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * When true, the configuration mode is switched from isScheduled at launch and on restore, and
     * on back the delivery-type config is selected again.
     */
    private var isFromNotification: Boolean = false
    private var isMultiVariant: Boolean = false

    @Inject
    lateinit var favoritesViewModel: FavoritesViewModel

    @Inject
    lateinit var productDescriptionViewModel: ProductDescriptionViewModel

    /**
     * Created lazily through a plain ViewModelProvider on the first getPromotionTags call, not
     * through the injected factory.
     */
    private val promotionViewModel: PromotionTagsViewModel by lazy {
        ViewModelProvider(this)[PromotionTagsViewModel::class.java]
    }

    /**
     * Its retryEvent is observed in checkNetworkConnection to reload the product when the offline
     * sheet for "pdp" asks for a retry.
     */
    private val noInternetViewModel: LocationViewModel by viewModels()

    /**
     * Its screenData emissions refresh the shipping promotional component while a fragment is on
     * the back stack.
     */
    private val dashboardSharedViewModel: ScreenViewModel by viewModels()

    /**
     * Resolved on first access with the injected viewModelFactory, so it must not be touched
     * before injection has run.
     */
    private val cartViewModelV2: CartViewModelV2 by viewModels { viewModelFactory }

    /**
     * Lazily reads the component from the binding; stays null if the binding or component is
     * absent, and the first value is cached.
     */
    private val dalneRoComponent: ShippingPromotionalComponent? by lazy {
        (mViewDataBinding as ProductDescriptionBinding?)?.dalneRoComponent
    }

    /**
     * Quantity of the most recent add or update, read by the success branches of the cart
     * observers to update the cart actions model.
     */
    private var quantity = 0
    /**
     * Nullable. It becomes null when the launch bundle has no "isScheduled" string, and toBoolean
     * yields true only for "true" in any letter case.
     */
    private var isScheduled: Boolean? = false

    override fun isLoggedIn() {

    }

    override fun loginFailed() {

    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_product_description_recycler
    }

    override fun onSearchClicked() {

    }

    override fun getViewModel(): ProductDescriptionViewModel {
        return productDescriptionViewModel
    }

    private fun changeSourceConfig() {
        // isScheduled is nullable. Only true selects CmrMode, and both false and null select
        // SolveliaYaMode.
        if (isScheduled == true) {
            solveliaConfiguration.changeConfigTo(CmrMode)
        } else {
            solveliaConfiguration.changeConfigTo(SolveliaYaMode)
        }
    }

    /**
     * Set only when openSLPScreen gets a non-null page name, so a null page name reuses whichever
     * list type was chosen last.
     */
    private var shouldNavigateToNewSLP = false
    /**
     * Promotion type and detail are refreshed from the launch bundle on each add-to-cart log, not
     * when the screen opens.
     */
    private var promoType: String? = null
    private var promoDetail: String? = null

    /**
     * The navigator and remote config are set before the product is loaded, so callbacks raised by
     * the fetch reach this activity and see the config.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (mViewDataBinding as ProductDescriptionBinding?)?.viewModel?.setNavigator(this)
        productDescriptionViewModel.setRemoteConfig(solveliaRemoteConfig)
        fetchAddressIfNotPresent()
        getProductDescription()
        initCartObserver()
        setComposeCartIcon()
        setComposeSearchIcon()
        // Any screen setting closeScreens to true finishes this one; onActivityResult sets it for
        // result code 102.
        DashBoardState.closeScreens.observe(this) {
            if (it) {
                finish()
            }
        }
        // Assigns the inherited inAppUpdateManager, built with the same remote config used for
        // product loading.
        inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
    }

    /**
     * Runs on every return to the screen, so cart or favorites changes made elsewhere show up
     * here.
     */
    override fun onResume() {
        super.onResume()
        checkNetworkConnection()
        setDalneRoComponentVisibility()
        // Tags are visible only while the fragment back stack is empty.
        productDescriptionViewModel.getTagVisibilityLifecycle().value = hasNoFragments()
        if (appAnalyticsManager != null) {
            AnalyticsUtils.logScreenView(this, "pdp")
        }
        // Similar and related carousels are resynced before the full adapter refresh, so the
        // refresh draws their updated cart and favorite state.
        productDescriptionViewModel.syncSimilarProductsWithCartAndFavorites()
        productDescriptionViewModel.syncRelatedProductsWithCartAndFavorites()
        productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
        // Lets the cart view model refetch the cart if a checkout cart was launched from this
        // screen.
        cartViewModelV2.invokeFetchCartIfCheckoutCartLaunched()
    }

    /**
     * A null isScheduled is saved as false; after restore both values select SolveliaYaMode, so
     * the chosen mode is the same.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isScheduled", isScheduled ?: false)
        outState.putBoolean("isFromNotification", isFromNotification)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getBoolean returns false for a missing key, so a bundle saved without these keys
        // restores both flags as false.
        isScheduled = savedInstanceState.getBoolean("isScheduled")
        isFromNotification = savedInstanceState.getBoolean("isFromNotification")
        // The mode is switched again only for screens opened from a notification, matching what
        // getProductDescription does at launch.
        if (isFromNotification) {
            changeSourceConfig()
        }
    }

    /**
     * Called on every resume. Old observers are removed before observing again, so retries do not
     * stack up one product reload per resume.
     */
    private fun checkNetworkConnection() {
        val bundle = bundleOf("screen" to "pdp")
        if (!isNetworkConnected()){
            BottomSheetHelper.showSheetFromActivity(this, bundle)
        }
        noInternetViewModel.retryEvent.removeObservers(this)
        noInternetViewModel.retryEvent.observe(this) {
            // Only a retry tagged "pdp" reloads the product; retries coming from other screens'
            // sheets are ignored.
            if (it.value as String == "pdp") {
                getProductDescription()
            }
        }
    }

    /**
     * Runs only when no address object is saved; openLogin is the lambda passed to
     * getAddressSaveIfLoggedIn.
     */
    private fun fetchAddressIfNotPresent() {
        if (iPrefrenceHelper.isAddressObjectSaved().not()) {
            addressListViewModelV2.getAddressSaveIfLoggedIn {
                openLogin()
            }
        }
    }

    /**
     * Does nothing when the intent has no "key" bundle. Example: "isFromScanner" true with
     * productId "7801" loads by EAN, and otherwise loads by id with returnAvailabilityKeys.
     */
    private fun getProductDescription() {
        intent?.getBundleExtra("key")?.let {
            returnAvailabilityKeys = it.getBoolean("returnAvailabilityKeys")
            sellerId = it.getString("sellerID")
            isScheduled = it.getString("isScheduled")?.toBoolean()
            isFromNotification = it.getBoolean("isFromNotification")
            productDescriptionViewModel.isWebLink().value = it.getBoolean("webDeeplink")
            it.getString("previous_item_name")?.let { name ->
                productDescriptionViewModel.setPreviousItemName(name)
            }
            // API 33 and later use the typed getSerializable. Older versions use the untyped one
            // with a safe cast, so a value that is not a CarouselType becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                productDescriptionViewModel.setSourceCarousalType(it.getSerializable("source_carousal", CarouselType::class.java))
            else productDescriptionViewModel.setSourceCarousalType(it.getSerializable("source_carousal") as? CarouselType)
            // No product fetch starts when the bundle has no "productId".
            it.getString("productId")?.let { productId ->
                if (it.containsKey("isFromScanner") && it.getBoolean("isFromScanner")){
                    productDescriptionViewModel.getProductDescriptionFromEan(productId)
                } else productDescriptionViewModel.getProductDescription(productId, returnAvailabilityKeys)
            }
            // Runs after isScheduled is read, so changeSourceConfig sees the launch value.
            if (isFromNotification) changeSourceConfig()

            if (it.getBoolean("webDeeplink")) {
                if (productDescriptionViewModel.isInvalidProduct().get()){
                    it.putBoolean("webDeeplink", true)
                }
            }
        }
    }

    /**
     * Shared check for tag visibility and for whether the shipping promotional component is
     * visible and updated.
     */
    private fun hasNoFragments(): Boolean {
        return supportFragmentManager.backStackEntryCount == 0
    }

    /**
     * The icon starts hidden. A count of 3 shows it with text "3", a count of 0 hides it, and a
     * null count leaves it as it is.
     */
    private fun initCartObserver() {
        productDescriptionViewModel.isCartIconVisible().set(false)
        productDescriptionViewModel.getCart().cartCount.observe(this) {
            it?.let { cartCount ->
                if (cartCount > 0) {
                    productDescriptionViewModel.isCartIconVisible().set(true)
                    productDescriptionViewModel.getCartCountText().set(cartCount.toString())
                } else {
                    productDescriptionViewModel.isCartIconVisible().set(false)
                }
            }
            // Runs on every emission, null included, so the product quantity and the cart
            // operation views follow the cart even when no count arrives.
            productDescriptionViewModel.updateProductQuantity()
            productDescriptionViewModel.getProductDescriptionAdapter().updateCartOpsView()
        }

        // Updates the component only while a fragment is on the back stack, using the first
        // element of the latest cart response with the new screen data.
        dashboardSharedViewModel.screenData.observe(this) {
            val mHasNoFragments = hasNoFragments()
            if (!mHasNoFragments) {
                dalneRoComponent?.let { shippingPromotionalComponent ->
                    shippingPromotionalComponent.updateDalneRo(cart.cartResponseLiveData.value?.first, it!!)
                }
                setDalneRoComponentVisibility()
            }
        }

        // Forwards both parts of each cart response to the component, but only while a fragment is
        // on the back stack.
        cart.cartResponseLiveData.observe(this) {
            if (!hasNoFragments()) {
                dalneRoComponent?.let { shippingPromotionalComponent ->
                    shippingPromotionalComponent.updateDalneRo(it.first, it.second)
                }
            }
        }

        // Registered once, so each add-to-cart request started by addProductToCart reports through
        // here. The progress dialog is dismissed on every success and on error.
        cartViewModelV2.addToCartLiveData.observe(this) { cartState ->
            when (cartState) {
                is Loading -> {
                    showProgressDialog()
                }

                is Success -> {
                    // The cart id is passed as the line item id for the alert check. Success
                    // handling runs only when neither a line-item alert nor an out-of-stock alert
                    // is present.
                    if (cartViewModelV2.isLineItemHasAlert(
                            (cartState.data as CartsListResponse),
                            (cartState.data as CartsListResponse).id
                        ).not() && cartViewModelV2.hasOutOfStockAlert((cartState.data as CartsListResponse)).not()
                    ) {
                        showToastMessage(R.string.product_added_to_cart)
                        // Uses the quantity stored by addProductToCart just before the request was
                        // sent.
                        productDescriptionViewModel.getPdpCartActionsModel().updateAddOperationSuccess(quantity)
                        productDescriptionViewModel.getCart().updateCart((cartState.data as CartsListResponse), CartUpdateSource.OTHERS)
                        productDescriptionViewModel.getPdpCartActionsModel().updateVisibility()
                        productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                    } else {
                        // Any alert sends the response to the view model instead of showing the
                        // added toast.
                        productDescriptionViewModel.handleOnSuccessError((cartState.data as CartsListResponse),
                            (cartState.data as CartsListResponse).id)
                    }
                    dismissProgressDialog()
                }

                is ErrorResult -> {
                    dismissProgressDialog()
                    // Errors go to the view model for display and are also logged under "pdp".
                    productDescriptionViewModel.handleError(cartState.error)
                    appAnalyticsManager.logError("pdp", cartState.error)
                }
            }

        }

    }

    /**
     * Stores the flags even when lineItemId is empty and then returns without a request. Otherwise
     * it sends the new quantity with the delivery limit and option from the cart line matched by
     * sku.
     */
    override fun updateCartItem(
        lineItemId: String,
        quantity: Int,
        isMultiVariant: Boolean,
        pdpResponseModel: ProductDescriptionResponse?,
    ) {
        this.isMultiVariant = isMultiVariant
        this.quantity = quantity
        if (lineItemId.isEmpty()) {
            return
        }
        // Defaults used when no cart line matches: the limit becomes 0 through orZero, the option
        // is blank and the previous cart quantity is 0.
        var deliveryLimit: Int? = null
        var deliveryOption = ""
        var cartQuantity = 0
        // A null response model gives a blank sku for the lookup.
        val lineItemBySku = cart.getLineItemBySku(pdpResponseModel?.sku ?: "")
        if (lineItemBySku != null) {
            // "delivery_limit" may arrive as a number or as a numeric string
            val deliveryLimitValue = pdpResponseModel?.attributesList
                ?.firstOrNull { it.name == "delivery_limit" }?.value
            // Example: a value of 12 or "12.0" gives 12, while "abc" or a missing attribute gives
            // null, which is sent as 0.
            deliveryLimit = when (deliveryLimitValue) {
                is Number -> deliveryLimitValue.toInt()
                is String -> deliveryLimitValue.toDoubleOrNull()?.toInt()
                else -> null
            }
            deliveryOption = lineItemBySku.deliveryOption ?: ""
            cartQuantity = lineItemBySku.quantity
        }
        // The tooltip is reset with the no-argument call before the request, and positioned again
        // only on a success without an alert.
        productDescriptionViewModel.getPdpCartActionsModel().setToolTip()
        productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
        // Observes the LiveData returned for this call, so each quantity change gets its own
        // observer.
        cartViewModelV2.updateQuantity(quantity, lineItemId, CartUpdateSource.OTHERS, deliveryLimit.orZero(), deliveryOption)
            .observe(this) { cartState ->
                when (cartState) {
                    is Loading -> {
                        showProgressDialog()
                    }

                    is Success -> {
                        // Here the alert check uses the real line item id, unlike the add-to-cart
                        // observer.
                        if (cartViewModelV2.isLineItemHasAlert((cartState.data as CartsListResponse), lineItemId)) {
                            productDescriptionViewModel.handleOnSuccessError((cartState.data as CartsListResponse), lineItemId)
                        } else {
                            productDescriptionViewModel.getPdpCartActionsModel().updateAddOperationSuccess(quantity)
                            productDescriptionViewModel.getPdpCartActionsModel().updateVisibility()
                            // A non-blank delivery type puts the tooltip at position 2, otherwise
                            // at 0; the express flag is set only for "EXPRESS".
                            val deliveryType = DeliveryTypeUtils.getDeliveryType(deliveryLimit.orZero(), quantity, deliveryOption)
                            productDescriptionViewModel.getPdpCartActionsModel()
                                .setToolTip(getToolTipPosition(deliveryType.isNotBlank()), deliveryType == "EXPRESS")
                            // Quantity 0 shows the removal toast, choosing between two resource
                            // ids by whether CmrMode is the selected config.
                            if (quantity == 0) {
                                productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                                (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
                                    showCustomToast(
                                        if (solveliaConfiguration.getSelectedConfig() == CmrMode) 2132085071 else 2132085070,
                                        it
                                    )
                                }
                                productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                            } else if (isMultiVariant && quantity > cartQuantity) {
                                productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                                (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
                                    showCustomToast(
                                        if (solveliaConfiguration.getSelectedConfig() == CmrMode) 2132082782 else R.string.product_added_to_cart,
                                        it
                                    )
                                }
                                productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                            }
                        }
                        dismissProgressDialog()
                    }

                    is ErrorResult -> {
                        dismissProgressDialog()
                        productDescriptionViewModel.handleError(cartState.error)
                        appAnalyticsManager.logError("pdp", cartState.error)
                    }
                }
            }
    }

    /**
     * Picks the grouped list or the old list fragment from remote config, the page name and the
     * seller flag. A missing grouped config falls back to a default GroupedPlpDataModel.
     */
    private fun openSLPScreen(pageName: String?, bundle: Bundle, isSellerIdConfigured:Boolean) {
        pageName?.let {
            shouldNavigateToNewSLP = AppHelpers.shouldUseNewSlp(solveliaRemoteConfig.getGroupedPlpDataModel() ?: GroupedPlpDataModel(), it, isSellerIdConfigured)
        }
        if (shouldNavigateToNewSLP) {
            // Any earlier instance with the same tag is removed first, so only one list fragment
            // of each type sits in the container.
            removeFragmentIfAdded(GroupedProductListFragment::class.java.simpleName)
            addFragment(R.id.fullscreenContainerFragment,GroupedProductListFragment.newInstance(bundle),
                GroupedProductListFragment::class.java.simpleName, true, bundle)
        } else {
            removeFragmentIfAdded(ProductListFragment::class.java.simpleName)
            val productListFragment = ProductListFragment().apply {
                arguments = bundle
            }
            addFragment(R.id.fullscreenContainerFragment, productListFragment, ProductListFragment::class.java.simpleName, true, bundle)
        }
    }

    /**
     * Sends a favorite add or remove event tagged "pdp" before the favorites request is made.
     */
    private fun logFavoriteChange(isAdding: Boolean, productId: String) {
        val favoriteChangeItem = FavoriteChangeItem(isAdding, productId, "pdp")
        eventTracker.trackFavoriteChange(favoriteChangeItem)
    }

    /**
     * Old observers are removed first, so repeated calls from observeShippingAddress leave a
     * single observer.
     */
    private fun observeStoreTiming() {
        evdaBexViewModel.storeTimingRepository.getStoreTiming().removeObservers(this)
        evdaBexViewModel.storeTimingRepository.getStoreTiming().observe(this) { }
    }

    /**
     * observeAsState recomposes the icon when cartCount changes. A fresh text holder is built on
     * each pass, so a count of 0 or null shows empty text.
     */
    private fun setComposeCartIcon() {
        (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.setContent {
            val textCart = ObservableField("")
            cart.cartCount.observeAsState().value?.let { count ->
                if (count.toString().isNotEmpty() && Integer.parseInt(count.toString()) > 0) {
                    textCart.set(count.toString())
                }
            }
            AppTheme(store = Brand.SOLVELIA) {
                CartTopAppBarIcon(cartText = textCart.get().orEmpty(), onCartClick = {
                    onCartClickedShowCart()
                }, tag = "openCart", modifier = Modifier)
            }
        }
    }

    private fun setComposeSearchIcon() {
        (mViewDataBinding as ProductDescriptionBinding?)?.searchIconView?.setContent {
            AppTheme(store = Brand.SOLVELIA) {
                SearchTopAppBarIcon(modifier = Modifier, onClick = { productDescriptionViewModel.onSearchClicked() }, tag = "search")
            }
        }

    }

    /**
     * Maps whether a tooltip should show to position 2, or to 0 when it should not.
     */
    private fun getToolTipPosition(toShowToolTip: Boolean): Int {
        return if (toShowToolTip) 2 else 0
    }

    /**
     * Visible only with a network connection and at least one fragment on the back stack;
     * otherwise GONE.
     */
    private fun setDalneRoComponentVisibility() {
        (mViewDataBinding as ProductDescriptionBinding?)?.dalneRoComponent?.let {
            it.visibility =
                if (isNetworkConnected() && !hasNoFragments()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    /**
     * Example: age restriction enabled with a PDP modal entry, a product needing consent and no
     * consent saved, so the sheet opens with the item details and the cart add waits for
     * onAgeConsentGiven.
     */
    override fun addItemToCart(
        isAgeConsentNeeded: Boolean,
        productId: String,
        quantity: Int,
        variantId: Int,
        sku: String?,
        itemUnit: String?,
    ) {
        val model = solveliaRemoteConfig.getAgeConsentConfig()
        val name = PageName.PDP
        // Both conditions are needed: the global switch, and a PDP entry in showAgeRestriction
        // with enableModal set. If either is missing, or there is no config, the item goes
        // straight to the cart.
        val isAgeRestrictionEnabled = model != null && model.enableAgeRestriction &&
            model.showAgeRestriction.any { it.pageName == name.pageId && it.enableModal }
        if (isAgeRestrictionEnabled && isAgeConsentNeeded && !iPrefrenceHelper.isAgeConsentGiven()) {
            val bundle = Bundle()
            bundle.putString("productId", productId)
            bundle.putInt("variantId", variantId)
            bundle.putInt("quantity", quantity)
            bundle.putString("pageName", name.pageId)
            bundle.putString("sku", sku)
            bundle.putString("item_unit", itemUnit ?: "")
            BottomSheetHelper.showAgeConsent(this, this, bundle)
            return
        }
        addProductToCart(quantity, variantId, sku, itemUnit)
    }

    /**
     * Stores the quantity before the request for the add-to-cart observer. A null sku or unit is
     * sent as an empty string, and the variant id is sent as text.
     */
    fun addProductToCart(quantity: Int, variantId: Int, sku: String? = null, itemUnit: String? = null) {
        this.quantity = quantity
        cartViewModelV2.addToCart(sku ?: "", variantId.toString(), quantity, itemUnit ?: "", CartUpdateSource.OTHERS)
    }

    /**
     * Routed through onBackPressed so filter reset and component visibility updates also apply
     * when a fragment removes itself.
     */
    override fun fragmentRemoved() {
        onBackPressed()
    }

    override fun getGeoCoderAddress(): GeocoderAddress? {
        return productDescriptionViewModel.getSelectedAddress()
    }

    override fun setGeoCoderAddress(geocoderAddress: GeocoderAddress?) {
        productDescriptionViewModel.setSelectedAddress(geocoderAddress)
    }

    override fun getPlaceId(): String? {
        return productDescriptionViewModel.getPlaceId()
    }

    /**
     * A null placeId is stored as the string "null", because toString is called on the nullable
     * value.
     */
    override fun setPlaceId(placeId: String?) {
        productDescriptionViewModel.setPlaceId(placeId.toString())
    }

    override fun getPromotionTags(key: String, orientation: Int, callback: (PromotionTagsViewData?) -> Unit) {
        promotionViewModel.getTagImage(key, orientation, callback)
    }

    override fun hideLoader() {
        dismissProgressDialog()
    }

    override fun showLoader() {
        showProgressDialog()
    }

    /**
     * Layer comes from the launch bundle. A null mxnValue is logged as "mxn: null" and "mxn value:
     * null".
     */
    override fun logAnalyticsData(pdpProductSummaryModel: PdpProductSummaryModel) {
        val productId = productDescriptionViewModel.getProductId()
        val countryCode = getCountry().value
        val layer = intent?.getBundleExtra("key")?.getString("layer")
        val mxn = "mxn: ${pdpProductSummaryModel.mxnValue?.isNotEmpty()}"
        val mxnValue = "mxn value: ${pdpProductSummaryModel.mxnValue}"
        val variantId = productDescriptionViewModel.getVariantId()?.toString()
        tagsAnalyticsManager.logViewItem(pdpProductSummaryModel, productId.orEmpty(), countryCode, layer, mxn, mxnValue, variantId)
    }

    /**
     * The multivendor flag is null when the bundle lacks the key. Zones split on commas fill five
     * slots, so "a,b" gives a, b, null, null, null.
     */
    override fun logPdpAddToCartAnalyticsData(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        sku: String?,
    ) {
        intent?.getBundleExtra("key")?.let {
            promoDetail = it.getString("promo_detail")
            promoType = it.getString("promo_type")
        }
        val isMultivendor = intent?.getBundleExtra("key")?.let {
            if (it.containsKey("multivendor")) it.getBoolean("multivendor") else null
        }
        val zones = iPrefrenceHelper.getSolveliaYaZones()?.split(",")?.toTypedArray()
        tagsAnalyticsManager.logAddToCart(
            pdpProductSummaryModel,
            productId,
            quantity.toString(),
            solveliaConfiguration.getSelectedConfigLabel(this),
            intent?.getBundleExtra("key")?.getString("layer"),
            isMultivendor,
            promoDetail,
            promoType,
            zones?.getOrNull(0),
            zones?.getOrNull(1),
            zones?.getOrNull(2),
            zones?.getOrNull(3),
            zones?.getOrNull(4),
            sku
        )
        // Keeps only digits and dots before parsing; "S/ 12.50" becomes 12.5, and a null or empty
        // price becomes 0.0.
        val price = Regex("[^\\d.]").replace(pdpProductSummaryModel.productPrice ?: "", "").toDoubleOrNull() ?: 0.0
        // "cl" selects CLP, and every other country name selects PEN.
        val currency = if (iPrefrenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        val addToCartEvent = AddToCart(
            price,
            productId,
            sku,
            pdpProductSummaryModel.sellerName,
            pdpProductSummaryModel.category,
            quantity,
            currency
        )
        eventTracker.trackAddToCart(addToCartEvent)
    }

    /**
     * Uses the same price and currency rules as the add-to-cart event, with true passed as the
     * last event field.
     */
    override fun logPdpQtyChangedAnalyticsData(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        sku: String?,
    ) {
        val price = Regex("[^\\d.]").replace(pdpProductSummaryModel.productPrice ?: "", "").toDoubleOrNull() ?: 0.0
        val currency = if (iPrefrenceHelper.getCountryName() == "cl") "CLP" else "PEN"
        val quantityChangeEvent = QuantityChangeEvent(
            price,
            productId,
            sku,
            pdpProductSummaryModel.sellerName,
            pdpProductSummaryModel.category,
            quantity,
            currency,
            true
        )
        eventTracker.trackQuantityChange(quantityChangeEvent)
    }

    /**
     * Starts a new product screen with the same keys getProductDescription reads: product id,
     * previous item name and carousel type.
     */
    override fun navigateToPdp(productViewDataModel: ProductViewDataModel, previousItemName: String) {
        val bundle = Bundle()
        bundle.putString("productId", productViewDataModel.productKey)
        bundle.putString("previous_item_name", previousItemName)
        bundle.putSerializable("source_carousal", productViewDataModel.carouselType)
        SessionNavigator.launchActivity(this, OpenActivityEnum.PRODUCT_DESCRIPTION, false, bundle, false)
    }

    /**
     * Shown as "line2, line1". Nothing happens when no address object is saved.
     */
    override fun observeShippingAddress() {
        if (iPrefrenceHelper.isAddressObjectSaved()) {
            val savedAddressObject = iPrefrenceHelper.getSavedAddressObject()
            val address = "${savedAddressObject.addressLine2}, ${savedAddressObject.addressLine1}"
            productDescriptionViewModel.getProductDescriptionAdapter().updateCustomerAddress(address)
            observeStoreTiming()
        }
    }

    /**
     * Result 100 with request 101 opens a list screen using the header and seller from the
     * returned bundle. Result 102 sets closeScreens so every observing screen finishes, then goes
     * back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100) {
            if (requestCode == 101) {
                val extras = data?.extras
                val bundle = extras?.getBundle("key")
                val args = Bundle()
                args.putString("headerName", bundle?.getString("headerName"))
                args.putBoolean("isfromcategory", false)
                args.putString("sellerID", bundle?.getString("sellerID"))
                openSLPScreen(extras?.getString("pageName"), args, !bundle?.getString("sellerID").isNullOrEmpty())
            }
        } else if (resultCode == 102) {
            DashBoardState.closeScreens.value = true
            onBackPressed()
        }
    }

    /**
     * Unlike addItemToCart, this checks no remote config or saved consent. The anonymous callback
     * ignores its arguments and adds the carousel product once consent is given.
     */
    override fun onAddButtonClickOfCarousalProduct(
        isAgeConsentNeeded: Boolean,
        productViewDataModel: ProductViewDataModel,
    ) {
        if (isAgeConsentNeeded) {
            val bundle = Bundle()
            bundle.putString("productId", productViewDataModel.productAttributeHelper.getProductId())
            bundle.putInt("variantId", productViewDataModel.productAttributeHelper.productModel.variantId)
            bundle.putInt("quantity", productViewDataModel.productAttributeHelper.getMinQuantityPurchase())
            bundle.putString("pageName", PageName.FAVORITES_LANDING.pageId)
            bundle.putString("sku", productViewDataModel.productAttributeHelper.productModel.sku)
            bundle.putString("item_unit", productViewDataModel.productAttributeHelper.getUnitOfMeasure() ?: "")
            BottomSheetHelper.showAgeConsent(this, object : AgeConsentInterface {
                override fun onAgeConsentGiven(
                    productId: String,
                    position: Int,
                    minItemQuantity: Int,
                    groupNumber: Int,
                    variantId: Int,
                    deliveryId: String,
                    sku: String?,
                    itemUnit: String?,
                ) {
                    productDescriptionViewModel.addCarousalProductToCart(productViewDataModel)
                }
            }, bundle)
            return
        }
        productDescriptionViewModel.addCarousalProductToCart(productViewDataModel)
    }

    /**
     * The favorite event is logged before the request, whatever the outcome. On a true status the
     * store is replaced, a toast is shown and the favorite button is marked as added.
     */
    override fun onAddLineItemToFavorites(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        quantity: Int,
        variantId: Int,
        sku: String?,
    ) {
        val items = arrayListOf(LItem(quantity = quantity, sku = sku ?: ""))
        logFavoriteChange(true, productId)
        favoritesViewModel.addLineItems(items, object : Executable {
            override fun execute(holder: Any?) {
                val t = holder as FavoritesStatus
                if (t.status) {
                    t.favoritesList?.lineItems?.let {
                        favoritesWorker.replaceAll(it)
                    }
                    (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
                        showCustomToast(2132082783, it)
                    }
                    productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                    productDescriptionViewModel.getProductDescriptionAdapter().showFavoriteButton(true)
                }
            }
        })
    }

    /**
     * Removal is requested by product id. On a true status the store is replaced with the server's
     * list and the favorite button is marked as not added.
     */
    override fun onDeleteLineItemFromFavorites(
        pdpProductSummaryModel: PdpProductSummaryModel,
        productId: String,
        sku: String?,
    ) {
        logFavoriteChange(false, productId)
        favoritesViewModel.removeLineItem(productId, object : Executable {
            override fun execute(holder: Any?) {
                val t = holder as FavoritesStatus
                if (t.status) {
                    t.favoritesList?.lineItems?.let {
                        favoritesWorker.replaceAll(it)
                    }
                    (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
                        showCustomToast(2132085072, it)
                    }
                    productDescriptionViewModel.getProductDescriptionAdapter().notifyDataSetChanged()
                    productDescriptionViewModel.getProductDescriptionAdapter().showFavoriteButton(false)
                }
            }
        })
    }

    /**
     * Logged-in users go to the address screen; others get login with "isFromAddress" so that flow
     * knows where it started.
     */
    override fun onAddressEditClick() {
        if (customerViewModel.customerRepository.isLoggedIn()) {
            SessionNavigator.launchActivity(this, OpenActivityEnum.CUSTOMER_ADDRESS, false)
            return
        }
        val bundle = Bundle()
        bundle.putBoolean("isFromAddress", true)
        openLogin(bundle)
    }

    /**
     * Dismisses whichever address sheets are present; the first allows state loss, so it still
     * works after the state has been saved.
     */
    override fun onAddressSelectionConfirmed(className: String?) {
        if (supportFragmentManager?.findFragmentByTag("AddressBottomSheetFragment") != null) {
            (supportFragmentManager?.findFragmentByTag("AddressBottomSheetFragment") as BottomSheetDialogFragment)
                .dismissAllowingStateLoss()
        }
        (supportFragmentManager?.findFragmentByTag("AddressOnboardingBottomSheet") as? BottomSheetDialogFragment)
            ?.dismiss()
    }

    /**
     * Called by the age consent sheet opened from addItemToCart; the quantity added is the minimum
     * item quantity the sheet passes back.
     */
    override fun onAgeConsentGiven(
        productId: String,
        position: Int,
        minItemQuantity: Int,
        groupNumber: Int,
        variantId: Int,
        deliveryId: String,
        sku: String?,
        itemUnit: String?,
    ) {
        addProductToCart(minItemQuantity, variantId, sku, itemUnit)
    }

    override fun onBackIconClicked() {
        onBackPressed()
    }

    /**
     * Filters are cleared only when the product list fragment is visible. For notification
     * launches the config is chosen again, and a seller config is set only when none exists.
     */
    override fun onBackPressed() {
        if (checkFragmentVisible(ProductListFragment::class.java.simpleName)) {
            FilterState.selectedFilters.clear()
            FilterState.selectedPosition = -1
            FilterState.isFilterApplied = false
        }
        if (isFromNotification) {
            solveliaConfiguration.selectConfigForDeliveryType()
            if (cart.getSelectedConfigForSeller()?.first == null) {
                cart.setSelectedConfigForSeller(solveliaConfiguration.getSelectedConfig(), false)
            }
        }
        // Tag visibility and the component are recomputed after the pop, so they reflect the new
        // back stack size.
        super.onBackPressed()
        productDescriptionViewModel.logBackArrowClickEvent()
        productDescriptionViewModel.getTagVisibilityLifecycle().value = hasNoFragments()
        setDalneRoComponentVisibility()
    }

    override fun onBuyNowButtonClicked() {
        SessionNavigator.launchActivity(this, OpenActivityEnum.CHECKOUT, false)
    }

    override fun onCartClickedShowCart() {
        SessionNavigator.launchActivity(this, OpenActivityEnum.MULTI_SELLER_CART, false)
    }

    /**
     * Shows a snackbar built from a string resource when the view model reports a quantity
     * overflow.
     */
    override fun onPesablesProductOverflow() {
        val message = getString(2132084719)
        showSnackbar(message)
    }

    /**
     * A non-empty "sellerID" tells openSLPScreen a seller is configured, which it uses to choose
     * the list type.
     */
    override fun onSearchCallbackReceived(bundle: Bundle) {
        val pageName = bundle.getString("pageName")
        val sellerId = bundle.getString("sellerID")
        openSLPScreen(pageName, bundle, !sellerId.isNullOrEmpty())
    }

    /**
     * Always opens the old list fragment; remote config is not consulted here.
     */
    override fun onShowMoreProductsClicked(bundle: Bundle) {
        removeFragmentIfAdded(ProductListFragment::class.java.simpleName)
        val productListFragment = ProductListFragment().apply {
            arguments = bundle
        }
        addFragment(R.id.fullscreenContainerFragment, productListFragment, ProductListFragment::class.java.simpleName, true, bundle)
    }

    override fun showCustomToastMessage(resId: Int) {
        (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
            showCustomToast(resId, it)
        }
    }

    /**
     * Clears activities above the dashboard and starts it with "webLinkError" set, then shows the
     * message here.
     */
    override fun showNoUrlFound(resId: Int) {
        val bundle = bundleOf("webLinkError" to true)
        val intent = Intent(this, DashBoardActivity::class.java).putExtra("key", bundle)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        showNoUrlFoundMsg(resId)
    }

    /**
     * Uses the server's sub-message, or an empty string when any part of the error detail is
     * missing; the sheet targets the multi-seller cart.
     */
    override fun showNumberOfSKUPopup(cartStatus: CartStatus) {
        val bundle = Bundle()
        val subMessage = cartStatus.errorDetail?.operationalInformation?.message?.subMessage
        bundle.putString("maxSkuExceededMessage", subMessage ?: "")
        bundle.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
        val maxSkuBottomSheet = MaxSkuBottomSheet()
        maxSkuBottomSheet.arguments = bundle
        showBottomSheetFragment(maxSkuBottomSheet)
    }

    /**
     * Only error code "AL022" opens the sheet; any other code or a null error is ignored.
     */
    override fun showNumberOfSKUPopup(error: ErrorModel?) {
        if (error?.code == "AL022") {
            val bundle = Bundle()
            bundle.putString("maxSkuExceededMessage", getString(2132084268))
            bundle.putSerializable("openActivityEnum", OpenActivityEnum.MULTI_SELLER_CART)
            val maxSkuBottomSheet = MaxSkuBottomSheet()
            maxSkuBottomSheet.arguments = bundle
            showBottomSheetFragment(maxSkuBottomSheet)
        }
    }

    /**
     * Skipped while the activity is finishing, so no sheet is shown on a closing screen.
     */
    override fun showRightToWithdrawalModal() {
        if (!isFinishing) {
            val sheet = RightOfWithdrawalBottomSheet.newInstance()
            sheet.rightOfWithdrawalInterface = this
            showBottomSheetFragment(sheet)
        }
    }

    override fun showSnackbarMessage(resId: Int) {
        showSnackbar(resId)
    }

    /**
     * Opens a web view with the URL and title held in remote config.
     */
    override fun showTermsAndConditions() {
        val value = solveliaRemoteConfig.termsAndConditions.value
        WebViewActivity.open(this, value.url, value.title)
    }

    /**
     * Toasts are anchored to the cart icon view and skipped when the binding or icon is missing.
     */
    fun showToastMessage(msgId: Int) {
        (mViewDataBinding as ProductDescriptionBinding?)?.cartIconView?.let {
            showCustomToast(msgId, it)
        }
    }

    /**
     * Color and size selections are both forwarded to the same Firebase interaction tracker.
     */
    override fun trackPdpColorSelection(pdpColorSelection: PdpColorSelection) {
        eventTracker.firebaseEventTracker.trackPdpInteraction(pdpColorSelection)
    }

    override fun trackPdpSizeSelection(pdpSizeSelection: PdpSizeSelection) {
        eventTracker.firebaseEventTracker.trackPdpInteraction(pdpSizeSelection)
    }

    /**
     * The positive button opens login and passes along whether favorites triggered it; the
     * negative button only closes the dialog.
     */
    override fun userNotLoggedShowLogin(isFavouritesClicked: Boolean) {
        val bundle = bundleOf("isFromFavourites" to isFavouritesClicked)
        val builder = AlertDialog.Builder(this)
        builder.setMessage(builder.context.getString(2132082833))
        builder.setPositiveButton(2132084129) { _, _ -> openLogin(bundle) }
        builder.setNegativeButton(2132082978) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }
}
