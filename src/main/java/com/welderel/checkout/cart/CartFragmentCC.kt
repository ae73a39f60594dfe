package com.welderel.checkout.cart

import android.os.Bundle
import android.view.View
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.theme.AppTheme
import app.checkout.theme.Store2
import com.welderel.base.imageLoader.ImageLoader
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.checkoutSummary.presentation.compose.CheckoutSummaryBottomSheet
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.repositories.CheckoutSessionDataRepositoryInterface
import com.welderel.checkout.cart.adapter.SflAdapterCallBack
import com.welderel.checkout.cart.adapter.SingleCartAdapter
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.bottomsheet.CartOptionsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartListsBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.AddToAListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.CartCreateNewListBottomSheetFragment
import com.welderel.checkout.cart.bottomsheet.MultipleServicesBottomSheetFragment
import com.welderel.checkout.cart.compose.PromotionsBottomSheet
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.cart.model.viewtype.CartItemView
import com.welderel.checkout.cart.model.viewtype.CartProductView
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.model.viewtype.EmptyCartViewType
import com.welderel.checkout.cart.model.viewtype.SaveLaterLabelView
import com.welderel.checkout.cart.model.viewtype.SaveLaterProductView
import com.welderel.checkout.databinding.FragmentCatalystCartCcBinding
import com.welderel.checkout.onepagecheckout.viewmodel.OnePageCheckoutViewModel
import com.belnefen.ZoneAddressListViewModel
import com.belnefen.address.ZoneAddressUtils
import com.belnefen.address.getaddress.viewstate.AddressListViewState
import com.belnefen.common.headers.ZoneExperience
import com.belnefen.zone.RegionCommuna
import com.belnefen.zone.ZoneConstants
import com.belnefen.zone.ui.views.SelectedZoneView
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The cart screen: loads the cart of the selected zone, lists its lines by the single cart
 * adapter and hands each line action (quantity, delete, save for later, warranty, services,
 * promotions) to the activity-scoped CartViewModel, which the cart's bottom sheets share. The
 * continue action passes the waiting room when it is on, then goes to one-page checkout or to
 * the shipping flow.
 */
@OptIn(ExperimentalMaterialApi::class)
class CartFragmentCC : BaseMvvmFragmentCC<FragmentCatalystCartCcBinding, CartViewModel>(),
    CartListener, CartRecommendationListener, SflAdapterCallBack {

    @Inject
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutNavigator: CheckoutNavigatorHelper

    @Inject
    lateinit var checkoutSessionDataRepository: CheckoutSessionDataRepositoryInterface

    @Inject
    lateinit var firebaseRemoteConfigManager: CheckoutFirebaseRCManager

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var store: Store2

    val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }

    val onePageViewModel: OnePageCheckoutViewModel by viewModels { viewModelFactory }

    /** The signed-in customer's addresses, for the zone bar. */
    private val zoneAddressListViewModel: ZoneAddressListViewModel by viewModels { viewModelFactory }

    lateinit var singleCartAdapter: SingleCartAdapter

    /** Where the options icon of the first cart line sits on screen, for the lists coachmark. */
    val firstProductIconPosition = mutableStateOf(IntArray(2))

    private val fetchNextLiveData = MutableLiveData<Boolean>()

    /** The products of the promotion whose sheet opens, with the sheet's title (the promotion's description). */
    private val promotionSheet = mutableStateOf(emptyList<CartProduct>() to "")

    /**
     * Handles the answers of the cart load and of every cart operation. One instance, because add-to-cart answers on the
     * cart's own live data: observing that again with the same observer adds no second one.
     */
    private val cartStateObserver = CartFragmentStateObserver(this, 0)

    override fun getViewModel(): CartViewModel = cartViewModel

    override fun getBindingVariable(): Int = BR.cartViewModel

    override fun getLayoutId(): Int = R.layout.fragment_catalyst_cart_cc

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        singleCartAdapter = SingleCartAdapter(
            this,
            imageLoader,
            !firebaseRemoteConfigManager.shouldHideAddToWishListInCart(),
            firebaseRemoteConfigManager.cartLineQuantityConfig,
            coreUserProfileHelper,
            checkoutFeatureFlagHelper,
            firebaseRemoteConfigManager,
            checkoutSharedPrefsHelper,
            faThemeFactory,
            this,
            checkoutUtility,
            fetchNextLiveData,
            this,
            store
        )
        viewDataBinding?.productList?.let { productList ->
            productList.layoutManager = LinearLayoutManager(context)
            productList.adapter = singleCartAdapter
            productList.viewTreeObserver.addOnGlobalLayoutListener(CartGlobalLayoutListener(this))
        }
        // The zone bar opens the zone selection sheet in this screen's fragment manager.
        viewDataBinding?.geofinderView?.initZoneViews(childFragmentManager)
        // A signed-in customer's zone bar shows their chosen address; a guest's keeps its default title.
        viewDataBinding?.geofinderView?.takeIf { isUserLoggedIn() }?.let { zoneView ->
            val onAddresses = ZoneAddressFunction(zoneView, this)
            zoneAddressListViewModel.getAddresses(ZoneExperience.CART).observe(viewLifecycleOwner) { onAddresses.invoke(it) }
        }
        // The heart adds the cart to a list: all its lines or only the selected ones.
        viewDataBinding?.heart?.setOnClickListener {
            val sheet = AddToAListBottomSheetFragment.newInstance()
            sheet.addAllCartProductsSelectedLiveData.observe(viewLifecycleOwner) { if (it) showLists(ArrayList(cartViewModel.cartProducts)) }
            sheet.addOnlySelectedProductsSelectedLiveData.observe(viewLifecycleOwner) {
                if (it) showLists(ArrayList(cartViewModel.cartProducts.filter { product -> product.isSelected }))
            }
            sheet.show(childFragmentManager, AddToAListBottomSheetFragment::class.java.simpleName)
        }
        viewDataBinding?.cartToastView?.setContent { CartFragmentCCAppToastContent(this)() }
        viewDataBinding?.canjeaYaBanner?.setContent { CartCanjeaYaBannerContent(this).Content() }
        // The summary sheet: the cart's totals and its continue.
        viewDataBinding?.checkoutSummary?.setContent {
            AppTheme.ThemedContent(store) {
                CheckoutSummaryBottomSheet(Modifier, cartViewModel.checkoutSummaryData.value, ::onContinueClick, isFromCart = true,
                    showTotal = true, checkoutSummaryConfig = firebaseRemoteConfigManager.checkoutSummaryConfig)
            }
        }
        // The warranty sheet of the line whose "add warranty" was tapped, while warrantyModalData holds it. The line's
        // "no thanks" / "no warranty" offer is not one of the sheet's options but its refusal (CartFragmentCCWarrantyContent
        // applies it on close), so the sheet's options, whose index its submit takes, are the other offers.
        viewDataBinding?.warrantyContainer?.setContent {
            AppTheme.ThemedContent(store) {
                cartViewModel.warrantyModalData?.let { (product, warranties) ->
                    val refusals = listOf(getString(R.string.no_thanks), getString(R.string.cart_no_warranty))
                    val (noWarranty, offered) = warranties.partition { it.label in refusals || it.label.isEmpty() }
                    CartFragmentCCWarrantyContent(offered, this@CartFragmentCC, product, noWarranty.firstOrNull { it.label.isNotEmpty() })()
                }
            }
        }
        // The promotions sheet: the promotion's products; the one chosen goes into the cart.
        viewDataBinding?.promotionBottomSheetsContainer?.setContent {
            AppTheme.ThemedContent(store) {
                val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                LaunchedEffect(sheetState) { PromotionsSheetCollector(this@CartFragmentCC, sheetState).run() }
                val (products, title) = promotionSheet.value
                PromotionsBottomSheet(sheetState, title, products) { runCartOperation { cartViewModel.addPromotionProduct(it) } }
            }
        }
        // The remote config's cart alert (shown only while enabled) and the Yape banner (when the config asks for it).
        val cartConfig = firebaseRemoteConfigManager.catalystCartConfig
        viewDataBinding?.cartGenericAlert?.let {
            it.showCartGenericAlert(cartConfig.alertConfig)
            it.visibility = if (cartConfig.alertConfig?.enabled == true) View.VISIBLE else View.GONE
        }
        if (cartConfig.shouldShowYapeCartBanner == true) {
            viewDataBinding?.yapeBanner?.setContent { AppTheme.ThemedContent(store) { com.welderel.checkout.cart.compose.YapeBannerLambda1() } }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            CartFragmentCCDynamicPaddingLoader(
                this@CartFragmentCC,
                resources.getDimensionPixelSize(R.dimen.cart_list_padding_with_discount),
                resources.getDimensionPixelSize(R.dimen.cart_list_padding_default)
            ).load()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.promotionsSharedFlow.collect(CartPromotionsObserver(this@CartFragmentCC))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            cartViewModel.waitingRoomStateFlow.collect(CartWaitingRoomCollector(this@CartFragmentCC, this))
        }
        cartViewModel.cartLiveData.observe(viewLifecycleOwner, cartStateObserver)
        cartViewModel.savedForLaterLiveData.observe(viewLifecycleOwner) { shownCart?.let(::showCart) }
        cartViewModel.fetchCart()
    }

    /** The cart that the rows show, shown again with each answer of the saved-for-later list. */
    private var shownCart: FACartViewState? = null

    /**
     * One row per cart line, or the empty-cart row when the cart holds nothing; then a signed-in customer's lines saved
     * for later, under their label (APP_TITLE_CONFIG savedForLater), in their carousel.
     */
    private fun showCart(cart: FACartViewState) {
        shownCart = cart
        val rows: MutableList<CartViewType> = if (cart.cartProducts.isEmpty()) {
            mutableListOf(EmptyCartViewType.EMPTY)
        } else {
            cart.cartProducts.mapIndexed { index, cartProduct ->
                CartItemView(
                    CartProductView(
                        cartProduct = cartProduct,
                        hasCartMaxQuantityReached = cartProduct.quantity.quantity >= cartProduct.qtyLimits,
                        sellerImgUrl = "",
                        shouldHideSellerView = cartProduct.is1PSeller
                    ),
                    index > 0,
                    index
                )
            }.toMutableList()
        }
        cartViewModel.savedForLater.takeIf { it.isNotEmpty() }?.let { saved ->
            rows += SaveLaterLabelView(firebaseRemoteConfigManager.catalystTitleConfig.savedForLater.orEmpty())
            rows += SaveLaterProductView(ArrayList(saved), "", cartViewModel.savedForLaterPagination)
        }
        cartViewModel.rebuildVisibleItems(rows) { singleCartAdapter.addItems(cartViewModel.visibleItems) }
        // The products of the lines' promotions; CartPromotionsObserver hands them to their lines, which then show the promotion.
        cart.cartProducts.map { it.promotionOption.promotionId }.filter { it.isNotEmpty() }.takeIf { it.isNotEmpty() }
            ?.let { cartViewModel.getPromotionProducts(it) }
    }

    /** Runs a cart operation and reloads the screen from the cart that it returns. */
    private fun runCartOperation(operation: () -> androidx.lifecycle.LiveData<ResponseState<FACartViewState>>) {
        doOnNetworkConnected {
            operation().observe(viewLifecycleOwner, cartStateObserver)
        }
    }

    /** Opens the web view that shows the waiting room's page until it lets the user through. */
    fun waitingRoomWebView() {
        val url = firebaseRemoteConfigManager.waitingRoomConfig?.waitingRoomWebviewURL ?: return
        (activity as? CartActivity)?.viewDataBinding?.waitingRoomWebView?.loadUrl(url)
    }

    /** Continue: waits in the waiting room when it is on, else goes straight on to checkout. */
    fun onContinueClick() {
        if (firebaseRemoteConfigManager.waitingRoomConfig?.isEnabled == true) {
            cartViewModel.shouldListenFlow = true
            cartViewModel.isContinueButtonEnabled.value = false
            cartViewModel.callCloudflareWaitingRoomApi()
        } else {
            navigateToShippingOrOnePage()
        }
    }

    /** One-page checkout asks its validation first; otherwise the regular shipping flow follows. */
    fun navigateToShippingOrOnePage() {
        if (onePageViewModel.shouldShowOnePageCheckout()) {
            validateOnePageCheckout()
            onePageViewModel.validate()
        } else {
            checkIfLoggedInUserAndNavigateToShipping()
        }
    }

    fun navigateToOnePageCheckout() {
        findNavController().navigate(CartFragmentCCDirections.actionCartFragmentToOnePageCheckoutFragment())
    }

    /** A logged-in user goes on to shipping; a guest first passes the soft login. */
    fun checkIfLoggedInUserAndNavigateToShipping(isExpressCheckout: Boolean = false, isAddressNeeded: Boolean = true) {
        if (isUserLoggedIn()) {
            findNavController().navigate(
                R.id.action_cartFragment_to_shipping_nav_graph,
                bundleOf("isExpressCheckout" to isExpressCheckout, "isAddressNeeded" to isAddressNeeded)
            )
        } else {
            findNavController().navigate(
                CartFragmentCCDirections.actionCartFragmentToSoftLoginValidateFragment().actionId,
                bundleOf("cartProducts" to ArrayList(cartViewModel.cartProducts))
            )
        }
    }

    /** The chosen warranty of the warranty sheet is added to the product's line. */
    fun onSingleWarrantyServiceSelection(warranty: ExtraWarranty, cartProduct: CartProduct) {
        runCartOperation { cartViewModel.addWarrantyService(warranty, cartProduct) }
    }

    /** The warranties (or the services) that the line offers, in the form the cart's sheets take. */
    private fun CartProduct.offeredWarranties(isService: Boolean): ArrayList<ExtraWarranty> =
        ArrayList((if (isService) serviceOptions else warrantyOption.fieldOptions).map { option ->
            ExtraWarranty(
                label = option.label,
                productId = option.productId,
                variantId = option.variantId,
                offeringId = option.offeringId,
                sellerId = option.sellerId,
                formattedPrice = option.amount,
                isSelected = option.selected,
                isService = isService
            )
        })

    override fun addItemToCart(product: RecommendedProductView?) {
        product ?: return
        runCartOperation { cartViewModel.addRecommendedProduct(product) }
    }

    override fun onDeleteItemFromSwipe(cartProduct: CartProduct) {
        runCartOperation { cartViewModel.deleteLineItems(listOf(cartProduct)) }
    }

    override fun onMoveSavedItemToCart(cartProduct: CartProduct) {
        runCartOperation { cartViewModel.moveToCart(listOf(cartProduct)) }
    }

    override fun onSaveLaterItemRemoved(position: Int, cartProduct: CartProduct) {
        runCartOperation { cartViewModel.deleteLineItems(listOf(cartProduct)) }
    }

    override fun onAddToSaveLater(cartProduct: CartProduct) {
        if (isUserLoggedIn()) {
            runCartOperation { cartViewModel.moveToSaveLater(listOf(cartProduct)) }
        } else {
            checkoutNavigator.navigateToLogin(requireContext())
        }
    }

    override fun onAddWarrantyClick(position: Int, cartProduct: CartProduct) {
        cartViewModel.warrantyModalData = cartProduct to cartProduct.offeredWarranties(isService = false)
    }

    override fun onAddServicesClick(position: Int, cartProduct: CartProduct) {
        val services = cartProduct.offeredWarranties(isService = true)
        MultipleServicesBottomSheetFragment.newInstance(1, services).also { sheet ->
            sheet.getServicesList = CartProductFunction(this, cartProduct, 0) as (ArrayList<ExtraWarranty>) -> Unit
        }.show(childFragmentManager, MultipleServicesBottomSheetFragment::class.java.simpleName)
    }

    override fun onSeeSimilarItemsClick(cartProduct: CartProduct) {
        CartFragmentProductSupplier(this, cartProduct).invoke()
    }

    override fun onSellerItemHeaderClick(position: Int) {
        singleCartAdapter.notifyItemChanged(position)
    }

    override fun onAddPromotionClick(products: List<CartProduct?>?, scannedUrl: String) {
        // The line's promotion products, loaded with the cart, fill the sheet.
        promotionSheet.value = products.orEmpty().filterNotNull() to scannedUrl
        cartViewModel.openPromotionsBottomSheet()
    }

    override fun navigateToXlp(sellerId: String) {
        findNavController().navigate(
            CartFragmentCCDirections.actionCartFragmentToWebViewFragment().actionId,
            bundleOf("sellerId" to sellerId)
        )
    }

    override fun onProductClick(partNumber: String, skuId: String) {
        CartFragmentWarrantySupplier(this, partNumber, skuId, 2).invoke()
    }

    override fun onRecommendedClicked(recommendedProduct: RecommendedProductView?, adapterPosition: Int?) {
        recommendedProduct ?: return
        CartFragmentWarrantySupplier(this, recommendedProduct, adapterPosition?.toString().orEmpty(), 1).invoke()
    }

    override fun onProductRemoveFromCart(cartProduct: CartProduct, isServiceOrWarranty: Boolean) {
        runCartOperation { cartViewModel.deleteLineItems(listOf(cartProduct)) }
    }

    override fun onUpdateQuantity(
        lineItemIds: List<String>,
        quantity: Int,
        previousQuantity: Int,
        maximumQuantity: Int,
        stockAvailable: Int?,
        stockWarning: String?,
        list: List<CartProduct>
    ) {
        // The line's limit is kept by its +/- buttons; maximumQuantity is the cart's new item count, not a line limit.
        doOnNetworkConnected {
            cartViewModel.updateQuantity(lineItemIds.associateWith { quantity.toString() })
                .observe(viewLifecycleOwner, CartStateObserver(this, list, quantity, previousQuantity, maximumQuantity))
        }
    }

    override fun onUpdateCheckBox(lineItemIds: List<String>, isChecked: Boolean, isFromSelectAllBtn: Boolean) {
        runCartOperation { cartViewModel.updateCartActiveState(lineItemIds, isChecked) }
    }

    /** The lists sheet for [products]; its "create new list" opens the new-list sheet for the same products. */
    private fun showLists(products: ArrayList<CartProduct>) {
        // The sheet offers the customer's lists as the server has them now.
        cartViewModel.getListDetails().observe(viewLifecycleOwner) { state ->
            if (state !is ResponseState.Success && state !is ResponseState.Error) return@observe
            val lists = CartListsBottomSheetFragment.newInstance(products)
            val onCreateNewList = ZoneAddressFunction(this, products)
            lists.getCreateNewListSelectedLiveData().observe(viewLifecycleOwner) { onCreateNewList.invoke(it) }
            lists.show(childFragmentManager, CartListsBottomSheetFragment::class.java.simpleName)
        }
    }

    /** [showSaveForLater]: what the line gives, its adapter's shouldShowSaveForLaterInCart (a connect line's false). */
    override fun onProductOptionsClicked(cartProduct: CartProduct, showSaveForLater: Boolean) {
        val sheet = CartOptionsBottomSheetFragment.newInstance(cartProduct, cartProduct.savedForLaterEnabled && showSaveForLater)
        // The sheet reports the option chosen; the cart runs it on the line.
        sheet.getSaveLaterSelectedLiveData().observe(viewLifecycleOwner) { if (it) onAddToSaveLater(cartProduct) }
        sheet.getDeleteOptionSelectedLiveData().observe(viewLifecycleOwner) { if (it) onProductRemoveFromCart(cartProduct, false) }
        sheet.getAddProductToListSelectedLiveData().observe(viewLifecycleOwner) { if (it) showLists(arrayListOf(cartProduct)) }
        sheet.show(childFragmentManager, CartOptionsBottomSheetFragment::class.java.simpleName)
    }

    override fun navigateTermsAndConditions() {
        checkoutNavigator.openLegalTextForTnC(requireContext(), getString(R.string.cart_terms_and_conditions))
    }

    override fun navigateHome() {
        checkoutNavigator.navigateToHome(requireContext())
    }

    override fun onSkuIdListVisible(
        recommendedWidgetName: String,
        visibleProductCarouselList: MutableSet<com.welderel.base.recommendation.RecommendedProductView>,
        itemPosition: Int
    ) {
        cartAnalyticsHelper.onRecommendationVisible(
            HashMap(visibleProductCarouselList.associate { it.productId to recommendedWidgetName })
        )
    }

    /** A saved-for-later cell bound: the last one asks for the saved list's next page, while there is one. */
    override fun handlePagination(position: Int, fetchNextLiveData: MutableLiveData<*>?) {
        val pages = cartViewModel.savedForLaterPagination ?: return
        if (position == cartViewModel.savedForLater.lastIndex && pages.page < pages.totalPages) cartViewModel.fetchSaveLaterList(pages.page + 1)
    }

    companion object {
        // joined lambda targets (cart1)

        /** CartStateObserver: the cart that a quantity change returns reloads the screen. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        fun applyQuantityUpdate(
            fragment: CartFragmentCC,
            quantity: Int,
            list: List<*>,
            previousQuantity: Int,
            maximumQuantity: Int,
            state: ResponseState<*>
        ) {
            handleCartItemsResponse(fragment, state as ResponseState<FACartViewState>)
        }

        // joined lambda targets (cart2)
        // The first commit's CartFragmentStateObserver and CartProductFunction call these. Members whose value those
        // classes return are typed Unit? so that Java sees a kotlin.Unit value (a Unit-typed member is void there).

        /** The answer of a cart load or cart operation (CartFragmentStateObserver kind 0): the lines, or the error views. */
        @JvmStatic
        fun handleCartItemsResponse(fragment: CartFragmentCC, state: ResponseState<FACartViewState>) {
            when (state) {
                is ResponseState.Loading -> fragment.showProgressDialog()
                is ResponseState.Success -> {
                    fragment.dismissProgressDialog()
                    fragment.cartViewModel.isApiError.set(false)
                    fragment.cartViewModel.isNetworkError.set(false)
                    fragment.showCart(state.response)
                }
                is ResponseState.Error -> {
                    fragment.dismissProgressDialog()
                    if (state.errorType == ErrorType.NO_INTERNET_CONNECTION) {
                        fragment.cartViewModel.isNetworkError.set(true)
                    } else {
                        fragment.cartViewModel.isApiError.set(true)
                    }
                }
                ResponseState.Idle -> {}
            }
        }

        /**
         * CartFragmentStateObserver kind 1. Nothing in this screen builds that kind: CartViewModel has no
         * payment-info deletion; the answer would reload the cart.
         */
        @JvmStatic
        fun onPaymentInfoDeleted(fragment: CartFragmentCC, state: ResponseState<*>) {
            reloadCartAfter(fragment, state)
        }

        /**
         * CartFragmentStateObserver kind 2. Nothing in this screen builds that kind: CartViewModel does not call
         * the repository's deleteSavedGroup; the answer would reload the cart.
         */
        @JvmStatic
        fun handleDeleteSavedGroupResponse(fragment: CartFragmentCC, state: ResponseState<*>) {
            reloadCartAfter(fragment, state)
        }

        private fun reloadCartAfter(fragment: CartFragmentCC, state: ResponseState<*>) {
            when (state) {
                is ResponseState.Success -> fragment.cartViewModel.fetchCart()
                is ResponseState.Error -> handleCartItemsResponse(fragment, state)
                else -> {}
            }
        }

        /** The services sheet's confirm (CartProductFunction kind 0): each service ticked there goes onto the line. */
        @JvmStatic
        fun invokeMultipleServicesSheet(fragment: CartFragmentCC, product: CartProduct, selected: ArrayList<ExtraWarranty>): Unit? {
            selected.filter { it.isSelected }.forEach { fragment.onSingleWarrantyServiceSelection(it, product) }
            return Unit
        }

        /** CartProductFunction kind 1; nothing here builds it. The line's options sheet, as its options icon opens it. */
        @JvmStatic
        fun showCartOptionsForProductWithFlag(fragment: CartFragmentCC, product: CartProduct, isFreeShippingThere: Boolean): Unit? =
            showCartOptionsForProduct(fragment, product, isFreeShippingThere)

        /** CartProductFunction kind 2; nothing here builds it. The line's options sheet, as its options icon opens it. */
        @JvmStatic
        fun showCartOptionsForProduct(fragment: CartFragmentCC, product: CartProduct, isProductOutOfStock: Boolean): Unit? {
            fragment.onProductOptionsClicked(product, isProductOutOfStock)
            return Unit
        }

        /** CartProductFunction kind 3; nothing here builds it. The line's options sheet, as its options icon opens it. */
        @JvmStatic
        fun showCartOptionsSheetForItem(fragment: CartFragmentCC, product: CartProduct, flag: Boolean): Unit? =
            showCartOptionsForProduct(fragment, product, flag)

        /** CartProductFunction's other kinds; nothing here builds them. The warranty chosen goes onto the line. */
        @JvmStatic
        fun showWarrantyServicesSheet(fragment: CartFragmentCC, warranty: ExtraWarranty, product: CartProduct): Unit? {
            fragment.onSingleWarrantyServiceSelection(warranty, product)
            return Unit
        }

        // joined lambda targets (zone bar and lists sheet): the first commit's ZoneAddressFunction calls these.

        /**
         * The signed-in customer's addresses (ZoneAddressFunction kind 0): the zone bar shows the chosen one, as the zone
         * sheet picks it (the address id that the app's choice stored, else the default, else the first), titled as the
         * zone code titles the geofinder's zone (its street bold, then its comuna).
         */
        @JvmStatic
        fun invokeUserSelectedZone(zoneView: SelectedZoneView, fragment: CartFragmentCC, state: AddressListViewState): Unit? {
            val addresses = (state as? AddressListViewState.Success)?.zAddressList ?: return Unit
            val selectedId = fragment.checkoutSharedPrefsHelper.getStringFromPreferencesCC(ZoneConstants.ZONE_SELECTED_ADDRESS_ID)
            val address = addresses.firstOrNull { it.id == selectedId } ?: addresses.firstOrNull { it.isDefaultAddress } ?: addresses.firstOrNull()
            address?.let {
                val zone = RegionCommuna.EMPTY.copy(comunaName = it.municipal.first, addressLine2 = it.addressLine2)
                zoneView.updateZoneTitle(ZoneAddressUtils.formatGeoFinderAddress(zone, listOf(it)), SelectedZoneView.ZoneType.USER_SELECTED_ZONE_VIEW)
            }
            return Unit
        }

        /** The lists sheet's answer for its products (ZoneAddressFunction kind 1): "create new list" opens the new-list sheet for them. */
        @JvmStatic
        fun onProductsListBottomSheetResult(fragment: CartFragmentCC, products: List<CartProduct>, isCreateNewListSelected: Boolean): Unit? {
            if (isCreateNewListSelected) CartCreateNewListBottomSheetFragment.newInstance(products)
                .show(fragment.childFragmentManager, CartCreateNewListBottomSheetFragment::class.java.simpleName)
            return Unit
        }

        // joined lambda targets (warranty): the first commit's CartFragmentWarrantySupplier cases 1 and 2 and
        // CartFragmentProductSupplier case 1 call these (their case 0 is the warranty sheet's, CartFragmentCCWarrantyContent's).

        /** A line's "see similar items" (CartFragmentProductSupplier case 1): the line's product page. */
        @JvmStatic
        fun openSimilarItems(fragment: CartFragmentCC, product: CartProduct): Unit? {
            fragment.findNavController().navigate(
                CartFragmentCCDirections.actionCartFragmentToWebViewFragment().actionId,
                bundleOf("url" to product.pdpUrl)
            )
            return Unit
        }

        /** A recommended product's tap (CartFragmentWarrantySupplier case 1): its page. [position] is the card's position, as text. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun invokeRecommendedClicked(fragment: CartFragmentCC, product: RecommendedProductView, position: String): Unit? {
            fragment.findNavController().navigate(
                CartFragmentCCDirections.actionCartFragmentToWebViewFragment().actionId,
                bundleOf("url" to product.url)
            )
            return Unit
        }

        /** A line's product tap (CartFragmentWarrantySupplier case 2): the product's page. */
        @JvmStatic
        fun onProductClickEvent(fragment: CartFragmentCC, partNumber: String, skuId: String): Unit? {
            fragment.findNavController().navigate(
                CartFragmentCCDirections.actionCartFragmentToWebViewFragment().actionId,
                bundleOf("partNumber" to partNumber, "skuId" to skuId)
            )
            return Unit
        }
    }
}
