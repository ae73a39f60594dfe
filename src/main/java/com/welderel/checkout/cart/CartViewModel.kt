package com.welderel.checkout.cart

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alert.AlertController
import com.welderel.base.recommendation.RecommendedProductView
import com.welderel.base.recommendation.repository.RecoRepository
import com.welderel.base.utils.Event
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.model.ExtraWarranty
import com.welderel.checkout.cart.model.MyListConfig
import com.welderel.checkout.cart.model.viewtype.CartViewType
import com.welderel.checkout.cart.util.CartHelper
import core.mobile.cart.api.CartRepository
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.api.CartReturnTypes
import core.mobile.cart.model.apirequest.ApiAddToCartRequest
import core.mobile.cart.model.apirequest.ApiMetaDataRequest
import core.mobile.cart.model.apirequest.ApiMoveSaveLaterRequest
import core.mobile.cart.model.apirequest.ApiMoveToCartRequest
import core.mobile.cart.model.apirequest.ApiMultipleItemDeleteRequest
import core.mobile.cart.model.apirequest.ApiUpdateCartActiveStateRequest
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.CartLineId
import core.mobile.cart.model.apirequest.Data
import core.mobile.cart.model.apirequest.Item
import core.mobile.cart.model.apirequest.LineItem
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.MultiDeleteCart
import core.mobile.cart.model.apirequest.Quantity
import core.mobile.cart.model.apirequest.SaveForLaterRequest
import core.mobile.cart.model.apirequest.SaveLaterCart
import core.mobile.cart.model.apirequest.SaveLaterCartLineId
import core.mobile.cart.model.apirequest.SaveLaterData
import core.mobile.cart.model.apirequest.SaveLaterList
import core.mobile.cart.model.apirequest.SaveLaterListId
import core.mobile.cart.model.apirequest.queryparam.AddSaveLaterQueryParam
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.cart.model.savelater.SFLPagination
import core.mobile.cart.viewstate.CartList
import core.mobile.cart.viewstate.CartListsDetailsViewState
import core.mobile.cart.viewstate.CartSingleListDetailViewState
import core.mobile.cart.viewstate.CartViewState
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.cart.viewstate.WaitingRoomViewState
import core.mobile.cart.viewstate.promotion.FAPromotionProductViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.common.FeatureFlagHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The value is plural, unlike the constant name.
 */
const val MY_FAVORITE = "MY_FAVORITES"

const val WISH_LIST_TYPE = "WISH_LIST"

const val SAVE_FOR_LATER_TYPE = "SAVED_FOR_LATER"

/**
 * The cart screen's view model, shared through the activity by the cart fragment and its bottom
 * sheets (lists, warranties, services, promotions) and read by the shipping and payment screens
 * for the cart operations they repeat (delete, save for later, quantity update). The cart's own
 * endpoints come from the remote cart config; every call adds the cart headers.
 */
class CartViewModel(
    private val selectedZoneDataSource: CheckoutLibraryHelper,
    val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val featureFlagHelper: FeatureFlagHelper,
    private val firebaseRemoteConfigManager: CheckoutFirebaseRCManager,
    private val featureFlagManager: CheckoutFeatureFlagHelper,
    val cartRepository: CartRepository,
    private val recoRepository: RecoRepository,
    private val cartAnalyticsHelper: CartAnalyticsHelper,
    val headersHelper: HeadersHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    private val cartHelper: CartHelper,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    private val disposables = CompositeDisposable()

    val catalystConfigData: CatalystConfigData by lazy { firebaseRemoteConfigManager.catalystCartConfig }

    val myListConfig: MyListConfig by lazy { firebaseRemoteConfigManager.getMyListConfigFromRC() }

    /** The placeholder that the configured cart endpoints carry for the cart id. */
    var cartIdIdentifier = "{cartId}"

    /** The zone id of the selected zone, as the marketplace flow sends it. */
    val zonId: String
        get() = zoneManagerHelper.getZoneIdForMarketPlaceFlow(
            firebaseRemoteConfigManager.defaultZoneIdWithOutCountryCode()
        ).orEmpty()

    val politicalAreaId: String
        get() = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(
            selectedZoneDataSource.getZone().comunaId
        ).orEmpty()

    private val priceGroup: String
        get() = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            selectedZoneDataSource.getZone().priceGroup
        ).orEmpty()

    val toastState = AlertController()

    val isPageLoad = MutableLiveData<Boolean>()

    val cartCountLiveData = MutableLiveData<Int>()

    /** The products of the last cart response. */
    var cartProducts: List<CartProduct> = emptyList()

    var cartAlerts: List<Alert> = emptyList()

    /** The rows that the cart list shows, rebuilt in place after each cart response. */
    val visibleItems: MutableList<CartViewType> = mutableListOf()

    /** The user's wish lists, offered by the lists bottom sheets. */
    var wishListLists: List<CartList> = emptyList()

    /** A signed-in customer's lines saved for later, loaded after each cart answer, and their pages. */
    var savedForLater: List<CartProduct> = emptyList()

    var savedForLaterPagination: SFLPagination? = null

    /** Each answer of the saved-for-later list, observed by the cart screen, which shows the lines under its own. */
    val savedForLaterLiveData = MutableLiveData<List<CartProduct>>()

    /** The warranties or services of the product whose bottom sheet is open. */
    var warrantyServicesItemList: ArrayList<ExtraWarranty> = arrayListOf()

    /** Set while the warranty sheet of a product is open; the sheet clears it on submit or close. */
    var warrantyModalData by mutableStateOf<Pair<CartProduct, List<ExtraWarranty>>?>(null)

    val checkoutSummaryData = mutableStateOf<CheckoutSummary?>(null)

    val isContinueButtonEnabled = MutableLiveData(true)

    /** True while the cart waits for the waiting room to let the user through. */
    var shouldListenFlow = false

    val waitingRoomMutableStateFlow =
        MutableStateFlow<ResponseState<WaitingRoomViewState>>(ResponseState.Idle)

    val waitingRoomStateFlow: StateFlow<ResponseState<WaitingRoomViewState>> = waitingRoomMutableStateFlow

    val promotionsMutableSharedFlow =
        MutableSharedFlow<ResponseState<List<Pair<String, FAPromotionProductViewState>>>>()

    val promotionsSharedFlow: SharedFlow<ResponseState<List<Pair<String, FAPromotionProductViewState>>>> =
        promotionsMutableSharedFlow

    private val mutableOpenPromotionsBottomSheetSignal = MutableSharedFlow<Unit>()

    val openPromotionsBottomSheetSignal: SharedFlow<Unit> = mutableOpenPromotionsBottomSheetSignal

    private val associateAccountLiveData = MutableLiveData<Event<ResponseState<FACartViewState>>>()

    fun associateAccountData(): LiveData<Event<ResponseState<FACartViewState>>> = associateAccountLiveData

    private fun cartUrl(endPoint: String): String =
        "$catalystBaseUrl${endPoint.replace(cartIdIdentifier, fetchCartId())}"

    private fun metaData() = MetaData(
        zoneId = zonId,
        priceGroup = priceGroup,
        politicalAreaId = politicalAreaId
    )

    private fun cartHeaders() = headersHelper.getHeaders(Experience.CART)

    /**
     * Runs the request and hands each of its states to a new LiveData, which the caller observes.
     * A successful cart response also refreshes the cart products and alerts kept here.
     */
    private fun observeCart(
        request: Observable<ResponseState<CartViewState>>,
        liveData: MutableLiveData<ResponseState<FACartViewState>> = MutableLiveData()
    ): LiveData<ResponseState<FACartViewState>> {
        disposables.add(request.subscribe({ state ->
            liveData.value = when (state) {
                is ResponseState.Success -> {
                    val cart = state.response as FACartViewState
                    onCartUpdated(cart)
                    ResponseState.Success(cart)
                }
                is ResponseState.Error -> state
                ResponseState.Loading -> ResponseState.Loading
                ResponseState.Idle -> ResponseState.Idle
            }
        }, { error ->
            liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            Timber.e(error)
        }))
        return liveData
    }

    private fun onCartUpdated(cart: FACartViewState) {
        cartProducts = cart.cartProducts
        cartAlerts = cart.cartDetail.cartAlerts.orEmpty()
        checkoutSummaryData.value = cart.checkoutSummary
        cartCountLiveData.value = cart.cartDetail.totalProductsQuantityCount
        if (cart.cartDetail.cartId.isNotEmpty()) saveCartId(cart.cartDetail.cartId)
        if (coreUserProfileHelper.isLoggedInUser()) fetchSaveLaterList()
    }

    /** The lists endpoint (CATALYST_CART_CONFIG saveForLater): the customer's lists, their saved-for-later one, a line added to one. */
    private val listsUrl: String
        get() = "$catalystBaseUrl${catalystConfigData.saveForLater}"

    /** The saved-for-later list's [page] (the first replaces the lines kept, a later one adds to them). */
    fun fetchSaveLaterList(page: Int = 1) {
        disposables.add(cartRepository.getSaveLaterList(listsUrl, mapOf("listType" to SAVE_FOR_LATER_TYPE, "page" to page.toString()), cartHeaders())
            .subscribe({ state ->
                val saved = (state as? ResponseState.Success)?.response ?: return@subscribe
                savedForLater = if (page == 1) saved.saveLaterProducts else savedForLater + saved.saveLaterProducts
                savedForLaterPagination = saved.pagination
                savedForLaterLiveData.value = savedForLater
            }, { Timber.e(it) }))
    }

    /** The customer's lists as the server has them; a successful answer is kept for the lists sheets. */
    fun getListDetails(): LiveData<ResponseState<CartListsDetailsViewState>> {
        val liveData = MutableLiveData<ResponseState<CartListsDetailsViewState>>()
        disposables.add(cartRepository.getListDetails(listsUrl, cartHeaders()).subscribe({ state ->
            if (state is ResponseState.Success) wishListLists = state.response.lists
            liveData.value = state
        }, { error ->
            liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            Timber.e(error)
        }))
        return liveData
    }

    private val cartMutableLiveData = MutableLiveData<ResponseState<FACartViewState>>()

    /** The states of the last cart load, observed by the cart screen. */
    val cartLiveData: LiveData<ResponseState<FACartViewState>> = cartMutableLiveData

    /** Loads the cart for the selected zone; employees' prices come in for a logged-in user. */
    fun fetchCart() {
        observeCart(
            cartRepository.getCarts(
                url = cartUrl(catalystConfigData.getCarts),
                cartId = fetchCartId(),
                zoneParams = zoneManagerHelper.getZoneCartQueryParam(politicalAreaId, zonId, priceGroup),
                isIncludeEmployeePrice = coreUserProfileHelper.isLoggedInUser(),
                rebuildDependencies = true,
                headerMap = cartHeaders(),
                includePhoneNumber = false
            ),
            cartMutableLiveData
        )
    }

    /** Removes the given lines from the cart in one request. */
    fun deleteLineItems(cartProducts: List<CartProduct>): LiveData<ResponseState<FACartViewState>> =
        observeCart(
            cartRepository.deleteCartItems(
                cartUrl(catalystConfigData.deleteMultipleItems),
                fetchCartId(),
                ApiMultipleItemDeleteRequest(
                    MultiDeleteCart(CartLineId(cartProducts.map { it.cartItemId.cartLineId })),
                    metaData()
                ),
                cartHeaders()
            )
        )

    /** Moves the given lines from the cart to the save-for-later list. */
    fun moveToSaveLater(cartProducts: List<CartProduct>): LiveData<ResponseState<FACartViewState>> =
        observeCart(
            cartRepository.moveToSaveForLater(
                cartUrl(catalystConfigData.moveToSaveLater),
                ApiMoveSaveLaterRequest(
                    SaveLaterCart(SaveLaterCartLineId(cartProducts.map { it.cartItemId.cartLineId })),
                    metaData()
                ),
                cartHeaders()
            )
        )

    /** Sets the quantity of each line; the map goes from cart line id to the new quantity. */
    fun updateQuantity(cartLinesWithQuantity: Map<String, String>): LiveData<ResponseState<FACartViewState>> {
        val patches = cartLinesWithQuantity.map { (cartLineId, quantity) ->
            ApiUpdateQuantityRequest.PatchCart(
                op = CartConstants.REPLACE_QUANTITY_STRING,
                path = "$cartLineId/quantityNumber",
                value = quantity
            )
        }
        return observeCart(
            cartRepository.updateQuantity(
                cartUrl(catalystConfigData.updateQuantity),
                fetchCartId(),
                ApiUpdateQuantityRequest(
                    ApiUpdateQuantityRequest.Data(ApiUpdateQuantityRequest.Cart(patches)),
                    ApiUpdateQuantityRequest.MetaData(
                        zoneId = zonId,
                        priceGroup = priceGroup,
                        politicalAreaId = politicalAreaId
                    )
                ),
                cartHeaders()
            )
        )
    }

    /** Adds the lines to the cart (a warranty or service names its parent line); the whole cart comes back. */
    fun addToCart(cartLines: List<ApiAddToCartRequest.CartLineItem>): LiveData<ResponseState<FACartViewState>> =
        observeCart(
            cartRepository.addToCart(
                url = cartUrl(catalystConfigData.addToCart),
                cartId = fetchCartId(),
                rebuildDependencies = true,
                addToCartRequest = ApiAddToCartRequest(
                    ApiAddToCartRequest.Data(ApiAddToCartRequest.Cart(cartLines)),
                    metaData()
                ),
                returnType = CartReturnTypes.WHOLE_CART,
                headerMap = cartHeaders()
            ),
            cartMutableLiveData
        )

    /** Adds one recommended product to the cart. */
    fun addRecommendedProduct(product: RecommendedProductView): LiveData<ResponseState<FACartViewState>> =
        addToCart(
            listOf(
                ApiAddToCartRequest.CartLineItem(
                    item = Item(variantId = product.id, productId = product.productId, offeringId = product.offeringId),
                    quantity = Quantity("1"),
                    priceGroup = priceGroup
                )
            )
        )

    /** Adds one product of a line's promotion (chosen in the promotions sheet) to the cart. */
    fun addPromotionProduct(product: CartProduct): LiveData<ResponseState<FACartViewState>> =
        addToCart(
            listOf(
                ApiAddToCartRequest.CartLineItem(
                    item = Item(
                        variantId = product.cartItemId.variantId,
                        sellerId = product.cartItemId.sellerId,
                        productId = product.cartItemId.productId,
                        offeringId = product.cartItemId.offeringId
                    ),
                    quantity = Quantity("1"),
                    priceGroup = priceGroup
                )
            )
        )

    /** Adds a warranty or service to the product's line, for the same quantity. */
    fun addWarrantyService(warranty: ExtraWarranty, cartProduct: CartProduct): LiveData<ResponseState<FACartViewState>> =
        addToCart(
            listOf(
                ApiAddToCartRequest.CartLineItem(
                    item = Item(
                        variantId = warranty.variantId,
                        sellerId = warranty.sellerId,
                        productId = warranty.productId,
                        offeringId = warranty.offeringId
                    ),
                    quantity = Quantity(cartProduct.quantity.quantity.toString()),
                    priceGroup = priceGroup,
                    parentLineNumber = cartProduct.cartItemId.cartLineNumber
                )
            )
        )

    /** Moves saved-for-later lines back into the cart. */
    fun moveToCart(savedProducts: List<CartProduct>): LiveData<ResponseState<FACartViewState>> =
        observeCart(
            cartRepository.moveToCart(
                cartUrl(catalystConfigData.moveToCart),
                ApiMoveToCartRequest(
                    SaveLaterData(SaveLaterListId(savedProducts.map { it.cartItemId.listLineId })),
                    metaData()
                ),
                cartHeaders()
            ),
            cartMutableLiveData
        )

    /** Checks or unchecks cart lines: only the checked lines go on to checkout. */
    fun updateCartActiveState(cartLineIds: List<String>, isActive: Boolean): LiveData<ResponseState<FACartViewState>> =
        observeCart(
            cartRepository.updateCartActiveState(
                cartUrl(catalystConfigData.updateQuantity),
                fetchCartId(),
                ApiUpdateCartActiveStateRequest(
                    ApiUpdateCartActiveStateRequest.Data(
                        ApiUpdateCartActiveStateRequest.Cart(
                            cartLineIds.map { cartLineId ->
                                ApiUpdateCartActiveStateRequest.PatchCart(
                                    op = CartConstants.REPLACE_QUANTITY_STRING,
                                    path = "$cartLineId/isActive",
                                    value = isActive
                                )
                            }
                        )
                    ),
                    ApiUpdateCartActiveStateRequest.MetaData(
                        zoneId = zonId,
                        priceGroup = priceGroup,
                        politicalAreaId = politicalAreaId
                    )
                ),
                cartHeaders()
            ),
            cartMutableLiveData
        )

    /** Adds the products to a list of the given type, creating it under tagName when listId is empty. */
    fun addToCartList(
        products: List<CartProduct>,
        listType: String,
        tagName: String,
        listId: String
    ): LiveData<ResponseState<CartSingleListDetailViewState>> {
        val liveData = MutableLiveData<ResponseState<CartSingleListDetailViewState>>()
        val lineItems = products.map { product ->
            LineItem(
                itemId = Item(
                    variantId = product.cartItemId.variantId,
                    sellerId = product.cartItemId.sellerId,
                    productId = product.cartItemId.productId,
                    offeringId = product.cartItemId.offeringId
                ),
                priceGroup = priceGroup,
                quantity = Quantity(product.quantity.quantity.toString(), product.quantity.quantityUnit),
                listLineNumber = product.cartItemId.listLineNumber
            )
        }
        disposables.add(
            cartRepository.addToCartList(
                AddSaveLaterQueryParam(
                    listsUrl, listId, listType, tagName
                ),
                SaveForLaterRequest(Data(SaveLaterList(lineItems, listType)), metaData()),
                cartHeaders()
            ).subscribe({ liveData.value = it }, { error ->
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
                Timber.e(error)
            })
        )
        return liveData
    }

    /** Ties the guest cart to the account that just logged in. */
    fun associateAccount() {
        disposables.add(
            cartRepository.associateAccount(
                cartUrl(catalystConfigData.associateAccount),
                ApiMetaDataRequest(metaData()),
                cartHeaders()
            ).subscribe({ state ->
                associateAccountLiveData.value = Event(
                    when (state) {
                        is ResponseState.Success -> {
                            val cart = state.response as FACartViewState
                            onCartUpdated(cart)
                            ResponseState.Success(cart)
                        }
                        is ResponseState.Error -> state
                        ResponseState.Loading -> ResponseState.Loading
                        ResponseState.Idle -> ResponseState.Idle
                    }
                )
            }, { error ->
                associateAccountLiveData.value = Event(ResponseState.Error(ErrorType.UNKNOWN))
                Timber.e(error)
            })
        )
    }

    /** Asks the waiting room whether the user may go on to checkout; the state lands in waitingRoomStateFlow. */
    fun callCloudflareWaitingRoomApi() {
        val url = firebaseRemoteConfigManager.waitingRoomConfig?.waitingRoomURL.orEmpty()
        viewModelScope.launch(mainDispatcher) {
            cartRepository.getCFWaitingRoom(url, cartHeaders()).collect(WaitingRoomCollector(this@CartViewModel))
        }
    }

    /** Loads the products of each promotion and publishes them together once all have answered. */
    fun getPromotionProducts(promotionIds: List<String>) {
        viewModelScope.launch(ioDispatcher) {
            val hasError = Ref.BooleanRef()
            val promotionResults = mutableListOf<Pair<String, FAPromotionProductViewState>>()
            val fetch = PromotionProductsLambda(this@CartViewModel, selectedZoneDataSource.getZone())
            for (promotionId in promotionIds.distinct()) {
                fetch(promotionId).collect(PromotionResultCollector(hasError, this@CartViewModel, promotionResults))
            }
            promotionsMutableSharedFlow.emit(
                if (hasError.element && promotionResults.isEmpty()) ResponseState.Error(ErrorType.UNKNOWN)
                else ResponseState.Success(promotionResults)
            )
        }
    }

    /** Asks the cart screen to open the promotions bottom sheet. */
    fun openPromotionsBottomSheet() {
        viewModelScope.launch { mutableOpenPromotionsBottomSheetSignal.emit(Unit) }
    }

    /** Services may be combined: a tap toggles the service at that position. */
    fun onServicesChecked(position: Int) {
        warrantyServicesItemList.getOrNull(position)?.let { it.isSelected = !it.isSelected }
    }

    /** Only one warranty applies: the tapped one becomes the selected one. */
    fun onWarrantySelected(position: Int) {
        warrantyServicesItemList.forEachIndexed { index, warranty -> warranty.isSelected = index == position }
    }

    fun logUserInteractionDeleteProducts() {
        cartAnalyticsHelper.logUserInteractionDeleteProducts()
    }

    /** Replaces the shown rows with the new ones on the main dispatcher, then runs the callback. */
    fun rebuildVisibleItems(newVisibleItems: MutableList<CartViewType>, addItemsCallback: () -> Unit) {
        viewModelScope.launch(mainDispatcher) {
            RebuildVisibleItemsAction(this@CartViewModel, newVisibleItems, addItemsCallback)(this)
        }
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
