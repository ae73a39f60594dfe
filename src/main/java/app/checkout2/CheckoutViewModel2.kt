/*
 * Runs the checkout screen. It keeps a list of component view states (address, delivery slot,
 * payment, coupon, products, consents). Cart-summary and coupon answers replace that list, and
 * updateViewState patches single items by component type. Cart, coupon and order calls collect
 * repository flows in viewModelScope and post ApiState values to LiveData that the screen
 * observes, while consents go through callbacks of the customer view model. A placed order fills
 * placeOrderViewState, clears the cart id and sends purchase analytics; a failed one goes through
 * handleError and showPaymentError into an error bundle. 3DS payments start a Cardinal session,
 * retry the payment, and resume the order with the session id and the returned JWT.
 */
package app.checkout2

import app.analytics7.CheckoutTracker
import app.analytics7.FirebaseAnalyticsManager
import app.analytics7.FirebaseEventLogger
import android.content.Context
import android.os.Bundle
import app.address.util.PlaceOrderState
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import apistate.ApiError
import apistate.ApiLoading
import apistate.ApiState
import apistate.ApiSuccess
import app.address.util.SuccessState
import com.solvelia.cart.model.CouponCode
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.presentation.adapter.tottusproductdetails.SolveliaProductDetailsAdapterItem
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.checkoutv2.viewstate.products.LineItemProduct
import com.solvelia.ui.registration.tncbottomsheet.di.Consents
import com.solvelia.ui.registration.tncbottomsheet.di.PostRelatedConsentStatus
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.evdabex.model.AddDeliveryResponse
import com.solvelia.ui.registration.tncbottomsheet.di.NewTncConsentPostModal
import common.CouponViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import phonevalidation.ErrorType2
import androidx.lifecycle.viewModelScope
import com.welderel.checkout.payment.repositories.CardinalRepository as CardinalManager
import app.shipping.CartSource as CartUpdateSource
import app.checkout6.CheckoutRepository
import app.checkout6.PlaceOrderRepository
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.solvelia.R
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.model.Attribute
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.checkoutv2.data.model.OrderInProgressModelV2
import com.solvelia.checkoutv2.data.model.OrderProgressViewType
import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.checkoutv2.presentation.CheckoutDeliveryHelper
import com.solvelia.checkoutv2.presentation.CheckoutDiscountCouponHelper
import com.solvelia.checkoutv2.presentation.CheckoutOrderSummaryHelper
import com.solvelia.checkoutv2.presentation.CheckoutPaymentHelper
import com.solvelia.checkoutv2.viewstate.consents.ConsentsInfo
import com.solvelia.checkoutv2.viewstate.placeorder.ShippingOptions
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.customer.model.RelatedConsentStatus
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import com.solvelia.ui.productdescription.response.AttributesItem
import app.address.util.DateFormatter2 as DateFormatter
import app.address.util.ErrorState
import app.address.util.PriceFormatter
import app.config.ConfigRepository as ITottusConfig
import app.marker2.ConsentsViewState
import app.handlers.UserSessionStore as UserSessionRepository
import app.marker.DeliverySlotCheckoutViewState
import app.marker.PickingCenterCheckoutViewState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import orderprogress.OrderProgressHolder
import ordersuccess.OrderSuccessHolder
import payment.PaymentMethodViewState
import app.checkout.support.PaymentOptionsHelper
import app.checkout3.PlaceOrderViewState
import productlist3.ProductListModel as ProductListViewState
import remoteconfig.RemoteConfigManager
import savedcards.SavedCardsRepository
import app.pelrodor.PelroDorProfiler as ThreeDsData
import analytics2.AnalyticsUtils
import analytics2.Order as Order2
import analytics2.PurchaseEvent
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.pow

/**
 * Keeps its repositories, helpers and analytics managers for the life of the view model. The
 * public ones (checkout and order repositories, configuration, analytics managers, delivery and
 * payment helpers, Cardinal repository) are also reached directly by the screen and the
 * collectors.
 */
class CheckoutViewModel2(
    val checkoutRepository: CheckoutRepository,
    private val customerRepository: UserSessionRepository,
    val solveliaConfiguration: ITottusConfig,
    private val preferenceHelper: IPrefrenceHelper,
    private val savedCardsRepository: SavedCardsRepository,
    val checkoutAnalyticsManager: FirebaseAnalyticsManager,
    val checkoutDeliveryHelper: CheckoutDeliveryHelper,
    val checkoutPaymentHelper: CheckoutPaymentHelper,
    private val checkoutDiscountCouponHelper: CheckoutDiscountCouponHelper,
    private val checkoutOrderSummaryHelper: CheckoutOrderSummaryHelper,
    val checkoutAnalyticsHelper: CheckoutTracker,
    private val paymentUtilsV2: PaymentOptionsHelper,
    val placeOrderRepository: PlaceOrderRepository,
    private val priceUtil: PriceFormatter,
    val cardinalRepository: CardinalManager,
    private val track3DSMananger: FirebaseEventLogger,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val addressUseCase: AddressTransformUseCase,
) : BaseViewModel3() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * handleError reports this and cartQuantity as empty strings while they are null.
     */
    private var formattedTotal: String? = null
    private var cartQuantity: String? = null
    var paymentRequested = false
    private var lastAmount = 0.0
    /**
     * Set by onCartState when the cart answer reports products short of stock.
     * getFullCartNoStockValue compares the size of its lineItems with the cart's lines.
     */
    var outOfStockData: OutOfStockData? = null
    private var cardinalChallengeObserver: CardinalChallengeObserver? = null
    /** The checkout screen hands in the observer that receives the 3DS challenge result. */
    var challengeObserver: CardinalChallengeObserver?
        get() = cardinalChallengeObserver
        set(value) {
            cardinalChallengeObserver = value
        }
    /** The Cardinal consumer session that a finished 3DS challenge resumes the order with. */
    var cardinalSessionId: String? = null
    var threeDsData: ThreeDsData? = null

    private val _deliveryAddressState = MutableLiveData<Any>()
    /**
     * A cart or coupon answer replaces this list whole; updateViewState changes it in place. Every
     * lookup in this class takes the first item of a component type, so a type that appears twice
     * is read from its first entry.
     */
    var viewStateList = ArrayList<CheckoutViewState>()
    /** The checkout screens read the component states under this name. */
    val checkoutItems: ArrayList<CheckoutViewState> get() = viewStateList
    /**
     * Replaced by a successful order answer whose data is a PlaceOrderViewState;
     * updatePlaceOrderState then reads the order number, totals and shipping options from it.
     */
    var placeOrderViewState = PlaceOrderViewState.empty

    private val _paymentState = MutableLiveData<PlaceOrderState>()
    /**
     * The public name refers to the same MutableLiveData object, so observers of paymentState can
     * also set it; the other state pairs below work the same way.
     */
    val paymentState = _paymentState

    private val _slotState = MutableLiveData<Unit>()
    val slotState = _slotState

    private val _summaryState = MutableLiveData<Any>()
    val summaryState = _summaryState

    private val _couponState = MutableLiveData<Any>()
    val couponState = _couponState

    private val _errorState = MutableLiveData<ErrorModel>()
    val errorState = _errorState

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState = _loadingState

    private val _navigationState = MutableLiveData<Any>()
    val navigationState = _navigationState

    private val _consentState = MutableLiveData<PlaceOrderState>()
    val consentState = _consentState

    private val _totalState = MutableLiveData<Any>()
    val totalState = _totalState

    private val _shippingState = MutableLiveData<MutableList<ShippingOptions>>()
    val shippingState = _shippingState

    private val _timeSlotState = MutableLiveData<Any>()
    val timeSlotState = _timeSlotState

    private val _addressState = MutableLiveData<Any>()
    val addressState = _addressState

    private val _cardState = MutableLiveData<Any>()
    val cardState = _cardState

    private val _paymentMethodState = MutableLiveData<Any>()
    val paymentMethodState = _paymentMethodState

    private val _productState = MutableLiveData<String>()
    val productState = _productState

    private val _receiptState = MutableLiveData<Any>()
    val receiptState = _receiptState

    private val _orderState = MutableLiveData<String>()
    val orderState = _orderState

    private val _retryState = MutableLiveData<Any>()
    val retryState = _retryState

    /**
     * Starts as an empty list, so its value is non-null before anything is posted.
     */
    private val _consentsListState = MutableLiveData<List<Any?>>(emptyList())
    val consentsListState = _consentsListState

    private val _bannerState = MutableLiveData<Any>()
    val bannerState = _bannerState

    /**
     * Filled by fetchConsents. Every cart and coupon answer gets a ConsentsViewState built from
     * this list and consentTemplateId, so the consents item survives when the answer replaces
     * viewStateList.
     */
    private var consentList: List<RelatedConsentStatus> = ArrayList()
    /**
     * Stored by applyCoupon before the request so that the success tracking and a later
     * removeCoupon can send it; cleared after a successful removal.
     */
    private var couponCode: String = ""
    /**
     * resetConsentsSnapshot copies this list into consentsEdited, putting the edited consents back
     * to the stored ones.
     */
    private var consentsSnapshot: List<Any?> = emptyList()
    private var consentsEdited: List<Any?> = ArrayList()

    private val _headerState = MutableLiveData<Any>()
    val headerState = _headerState

    private val _footerState = MutableLiveData<Any>()
    val footerState = _footerState

    private val _tooltipState = MutableLiveData<Any>()
    val tooltipState = _tooltipState

    private val _dialogState = MutableLiveData<Boolean>()
    val dialogState = _dialogState

    private val _snackbarState = MutableLiveData<Any>()
    val snackbarState = _snackbarState

    private val _validationState = MutableLiveData<Boolean>()
    val validationState = _validationState

    private val _warningState = MutableLiveData<Any>()
    val warningState = _warningState

    private val _toastState = MutableLiveData<Any>()
    val toastState = _toastState

    private val _analyticsState = MutableLiveData<Any>()
    val analyticsState = _analyticsState

    private val _errorBundleState = MutableLiveData<Bundle>()
    val errorBundleState = _errorBundleState

    private val _deliveryState = MutableLiveData<PlaceOrderState>()
    val deliveryState = _deliveryState

    private val _paymentFailState = MutableLiveData<SavedCardsConstants.PaymentMethodProviderName>()
    val paymentFailState = _paymentFailState

    // The same states under the names the collectors and the checkout activity write them.
    val mutableAddressState get() = _addressState
    val mutableAnalyticsState get() = _analyticsState
    val mutableCardState get() = _cardState
    val mutableConsentState get() = _consentState
    val mutableConsentsListState get() = _consentsListState
    val mutableCouponState get() = _couponState
    val mutableDeliveryState get() = _deliveryState
    val mutableDialogState get() = _dialogState
    val mutableOrderState get() = _orderState
    val mutablePaymentMethodState get() = _paymentMethodState
    val mutablePaymentState get() = _paymentState
    val mutableProductState get() = _productState
    val mutableReceiptState get() = _receiptState
    val mutableRetryState get() = _retryState
    val mutableSlotState get() = _slotState
    val mutableSnackbarState get() = _snackbarState
    val mutableSummaryState get() = _summaryState
    val mutableToastState get() = _toastState
    val mutableTotalState get() = _totalState
    val mutableValidationState get() = _validationState
    val mutableWarningState get() = _warningState

    // The names the checkout screen and the collectors read them under.
    val orderProgressFlow get() = _orderProgressFlow
    val track3DSManager get() = track3DSMananger

    /** The consents that must be accepted before paying: the mandatory ones of the consent list. */
    val mandatoryConsents: List<RelatedConsentStatus> get() = consentList.filter { it.isMandatory == true }

    /** The mandatory consents that the customer has ticked on the checkout screen. */
    val acceptedConsents = ArrayList<RelatedConsentStatus>()

    /**
     * The order-progress messages and errors (Success / ErrorResult). With no replay, a state
     * emitted while nothing is collecting is not delivered later.
     */
    private val _orderProgressFlow = MutableSharedFlow<app.address.util.Marker>()
    /**
     * Read-only view of the order-progress flow; emitters use orderProgressFlow, which exposes the
     * mutable flow itself.
     */
    val orderProgressSharedFlow = _orderProgressFlow.asSharedFlow()

    val savedItems = ArrayList<com.solvelia.seller.model.Seller>()
    // The selected delivery window's id, and whether begin_checkout was sent for this checkout.
    val deliveryNoteInput = ObservableField<String>()
    val beginCheckoutTracked = java.util.concurrent.atomic.AtomicBoolean(false)
    var couponInput = ObservableField("")
    var processingObservable = ObservableBoolean(false)
    /**
     * The shared cart worker. updatePlaceOrderState reads its items for the selected configuration
     * and then empties its cart.
     */
    val cartWorker: CartWorker = CartHelper.cartWorker
    /**
     * Holds the saved-cards subscription made by fetchSavedCards until the owner disposes it
     * through compositeDisposable.
     */
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /** The screen that scopes this view model ends its subscriptions through this. */
    val compositeDisposable get() = disposables
    var messageText = ObservableField("")
    /** Title of the web view that shows a consent's text; the checkout screen sets it before opening it. */
    val webViewTitle = ObservableField("")
    /** Cash the customer said they will pay with on delivery (0.0 for other payments); a payment retry reuses it. */
    var expectedCashAmount = 0.0

    init {
        processingObservable.set(false)
    }

    /**
     * A lambda the screen can run to put the consents back to the snapshot and add a fresh
     * consents item.
     */
    val retryAction: () -> Unit = { resetConsentsSnapshot() }

    /**
     * Logs checkout_paymentfail and then sets the provider on paymentFailState, which the screen
     * reads as orderFailure. It uses setValue, so it has to run on the main thread.
     */
    fun handleNoInternet(cardBrand: SavedCardsConstants.PaymentMethodProviderName?) {
        checkoutAnalyticsManager.logEvent("checkout_paymentfail", "error", Bundle())
        _paymentFailState.value = cardBrand
    }

    /**
     * Reports a payment error to analytics and turns it into the error bundle. The label comes
     * from the first non-null of the operational subMessage, the operational title and errorCause,
     * else "". For example, a null subMessage with title "Pago rechazado" gives that title as the
     * label.
     */
    fun handleError(error: ErrorState, controller: SavedCardsConstants.PaymentMethodProviderName) {
        val errorModel = error.errorModel
        val errorMessage = errorModel.operationalInformation?.message?.subMessage
            ?: errorModel.operationalInformation?.title
            ?: errorModel.errorCause ?: ""
        val errorCode = errorModel.operationalInformation?.code.orEmpty()
        val errorName = errorModel.title.orEmpty()
        val requestUrl = errorModel.requestUrl.orEmpty()
        val httpMethod = errorModel.httpMethod.orEmpty()

        val payType = PaymentUtils.getPaymentMethod(controller.providerName)
        val payModel = PaymentUtils.getPaymentInterface(controller.providerName)

        // Both values fall back to "" while they are unset.
        val cartValue = formattedTotal.orEmpty()
        val skuCount = cartQuantity.orEmpty()
        checkoutAnalyticsManager.trackEvent(
            action = "error de pago",
            layer = "checkout",
            label = errorMessage,
            codigo = errorCode,
            backendLabel = errorName,
            url = requestUrl,
            httpMethod = httpMethod,
            paymentMethod = payType,
            paymentInterface = payModel,
            totalAmount = cartValue,
            cartQuantity = skuCount,
            shippingType = "express"
        )

        // Starts as the model's errorCause; a non-empty operational title replaces it further
        // down. This value is what showPaymentError receives as its tag.
        var errorCause: String? = errorModel.errorCause
        var msg = ""
        if (!errorModel.code.isNullOrEmpty()) {
            // A failed order can come back with a new cart id in meta. It is written to both
            // preferences and configuration, so later cartId() calls and the configuration use the
            // same new cart.
            if (errorModel.meta?.containsKey("newCartId") == true) {
                val newCartId = errorModel.meta?.get("newCartId") as String
                preferenceHelper.setCartId(newCartId)
                solveliaConfiguration.setCartId(newCartId)
            }

            val operationalInformation = errorModel.operationalInformation
            if (operationalInformation != null) {
                val possibleOperationalMessageCause = operationalInformation.message?.subMessage
                val errorMessageCode = operationalInformation.code
                // The paymentFail flow name that decides whether the error returns early below;
                // showPaymentError puts the same value in the bundle's "case".
                val uiFlow = operationalInformation.uiFlow?.paymentFail?.fazil

                if (!operationalInformation.title.isNullOrEmpty()) {
                    errorCause = operationalInformation.title
                }
                // Only errors that carry both a subMessage and a code look at the flow. The flow
                // names are compared case-insensitively, so "try_again" also matches.
                if (!possibleOperationalMessageCause.isNullOrEmpty() && !errorMessageCode.isNullOrEmpty()) {
                    if (uiFlow.equals("TRY_AGAIN", true) ||
                        uiFlow.equals("TRY_DIFFERENT_PAYMENT_METHOD", true) ||
                        uiFlow.equals("OTHER_ERRORS", true)
                    ) {
                        // These three flows post the error bundle and return before msg is set.
                        showPaymentError(errorCause, errorModel)
                        return
                    }
                    // Built from the operational code, e.g. "Código: 101".
                    msg = "Código: $errorMessageCode"
                }
            }
        }
        if (msg.isEmpty()) {
            showPaymentError(errorCause, errorModel)
            return
        }
        showPaymentError(errorCause, errorModel)
    }

    /**
     * Called by onPlaceOrderState after a successful order, once orderSuccessBundle is built. The
     * cart items are taken before updateCart(null, ...) empties the cart, so the purchase items
     * still describe the order just placed.
     */
    fun updatePlaceOrderState() {
        val cartItems = cartWorker.cartItemsMap[solveliaConfiguration.getSelectedConfig()]
        val bundle = Bundle()
        checkoutAnalyticsManager.logEvent("checkout_paymentsuccess", "success", bundle)
        // The cart id is cleared in both preferences and configuration, the same two places
        // handleError writes a new one, so they stay equal.
        preferenceHelper.setCartId("")
        solveliaConfiguration.setCartId("")
        cartWorker.updateCart(null, CartUpdateSource.OTHERS)
        val placeOrderViewState = placeOrderViewState

        // The selected payment item decides which cart price total_amount reports.
        val paymentMethodViewState = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState

        // Determine which price to use
        val cmrCardPrice: String =
            if (paymentMethodViewState?.paymentMethodInfo?.cardItem?.paymentMethodCategory ==
                SavedCardsConstants.PaymentMethodCategoryCheckoutV2.WELDEREL
            ) {
                paymentMethodViewState.paymentMethodInfo.cmrPrice
            } else {
                paymentMethodViewState?.paymentMethodInfo?.regularPrice
            } ?: ""

        val selectedItems = ArrayList<Bundle>()
        val placeOrderInfo = placeOrderViewState.placeOrderInfo
        val timeSlotData = placeOrderInfo.timeSlotData
        // Each cart line becomes one GA4-style item Bundle in selectedItems, which goes into the
        // purchase event as "items".
        cartItems?.forEach { cartItem ->
            val productPrice =
                cartItem.price.value.centAmount / 10.0.pow(cartItem.price.value.fractionDigits)
            val productId = cartItem.productId
            val productName = cartItem.name?.getName()
            val price = productPrice.toString()
            val brand = cartItems.asSequence()
                .flatMap { it.variant?.attributes.orEmpty().asSequence() }
                .find { it.name == "marca" }?.value.toString()
            val category = AnalyticsUtils.findTypeValue(cartItem.variant?.attributes)
            val seller = AnalyticsUtils.findAttributeValue("seller", cartItem.variant?.attributes)
            val sku = cartItem.variant?.id
            val quantity = cartItem.quantity
            val product = Bundle()
            product.putString("item_id", sku ?: productId)
            product.putString("item_name", productName)
            // Everything but digits and dots is removed before parsing, so "129.9" stays 129.9; a
            // text that still fails to parse is sent as 0.0.
            product.putDouble("price", Regex("[^\\d.]").replace(price, "").toDoubleOrNull() ?: 0.0)
            product.putString("item_brand", brand)
            product.putString("item_category", category)
            product.putString("item_variant", seller)
            product.putString("item_category4", null)
            product.putString("item_category5", null)
            product.putString("item_category2", cartItem.quantity.toString())
            val attributes: List<Any?>? = cartItem.variant?.attributes
            // The sticker attribute may come as either attribute type, so both casts are tried for
            // the name and for the value.
            val itemVariant = attributes
                ?.find { (it as? AttributesItem)?.name == "sticker-mxn" || (it as? Attribute)?.name == "sticker-mxn" }
                ?.let { (it as? AttributesItem)?.value ?: (it as? Attribute)?.value }
                ?.toString()
            // Splits the quantity into full packs and the remainder, e.g. sticker "6x..." and 14 units -> "12,2"
            val variantQuantity = itemVariant?.takeUnless { it.isEmpty() }?.split("x")?.firstOrNull()
                ?.toIntOrNull()?.let { baseQty ->
                    val remainder = quantity % baseQty
                    "${quantity - remainder},$remainder"
                } ?: ""
            product.putString("item_category3", variantQuantity)
            // timeSlotData maps a variant sku to a (store, slot) pair. A sku with no entry gives
            // the string "null" here, because toString() is called on the null value.
            val timeSlot = timeSlotData?.get(cartItem.variant.sku)?.second.toString()
            product.putString("time_slot", timeSlot)
            val store = timeSlotData?.get(cartItem.variant.sku)?.first.toString()
            product.putString("tienda", store)
            product.putString("shipping_method", placeOrderInfo.shippingMethodName)
            selectedItems.add(product)
        }

        // The coupon comes from the shared success model and is "" when none was applied.
        val appliedCoupon = OrderSuccessHolder.orderSuccessModel.appliedCouponCode ?: ""
        val helperPreferences = checkoutAnalyticsHelper.preferenceHelper
        val orderSuccessBundle = Bundle().apply {
            val itemPriceUtil = PriceFormatter(helperPreferences)
            // Chile reports CLP and every other country PEN; the same rule is used below for the
            // purchase event and in trackOrderTransition.
            val currency = if (helperPreferences.getCountryName() == "cl") "CLP" else "PEN"
            putString("currency", currency)
            // The shipping cents are added only when present, so the keys are missing rather than
            // zero when the order has no such value.
            placeOrderInfo.shippingRateCentAmount?.let {
                putDouble("shipping", it.toDouble())
            }
            placeOrderInfo.shippingInfoCentAmount?.let {
                putDouble("shipping_value", it.toDouble())
            }
            putString("payment_interface", placeOrderInfo.paymentInterfaceName)
            putString("payment_method", placeOrderInfo.paymentMethodName)
            putString("transaction_id", placeOrderInfo.orderNumber)
            putString("coupon", appliedCoupon)
            putString("affiliation", "solvelia")
            putDouble("purchase_revenue", placeOrderInfo.totalPriceForTrackPurchase)
            putDouble("value", placeOrderInfo.totalPriceForTrackPurchase)
            putString("shipping_type", "express")
            putParcelableArray("items", selectedItems.toTypedArray())

            // Strips currency signs and thousands separators, e.g. "S/ 1,234.50" becomes
            // "1234.50"; an empty price stays "".
            val cleanAmount = if (cmrCardPrice.isNotEmpty()) {
                cmrCardPrice.replace("[^\\d.]".toRegex(), "")
            } else {
                cmrCardPrice
            }
            putString("total_amount", cleanAmount)

            // These three comma lists are built in the same cart order, so the nth id, quantity
            // and price refer to the same line.
            val variantIds = cartItems?.joinToString(separator = ",") { it.productId } ?: ""
            putString("variant_id", variantIds)

            val quantities = cartItems?.joinToString(",") { it.quantity.toString() } ?: ""
            putString("quantities", quantities)

            val pricePerProduct = cartItems?.joinToString(",") {
                itemPriceUtil.formatPrice(it.price.value.centAmount / 10.0.pow(it.price.value.fractionDigits))
            } ?: ""
            putString("price_per_product", pricePerProduct)
        }

        // The purchase bundle is logged on the io scheduler, and the subscription is added to the
        // manager's disposables, so its lifetime follows the manager rather than this view model.
        val observable = io.reactivex.Observable.just(orderSuccessBundle).observeOn(io.reactivex.schedulers.Schedulers.io()).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(
                { purchaseBundle ->
                    checkoutAnalyticsManager.firebaseAnalytics.logEvent("purchase", purchaseBundle)
                },
                { }
            )
        checkoutAnalyticsManager.disposables.add(observable)

        // Only the first purchase sets the timestamp; while it is non-zero, later orders leave it
        // unchanged.
        if (preferenceHelper.getPurchaseTimeStamp() == 0L) {
            preferenceHelper.setPurchaseTimeStamp(Calendar.getInstance().timeInMillis)
        }

        val totalPriceForTrackPurchase = this.placeOrderViewState.placeOrderInfo.totalPriceForTrackPurchase
        val productIdsList = this.placeOrderViewState.placeOrderInfo.productIdsList
        val productCategories = this.placeOrderViewState.placeOrderInfo.productCategories

        val currency = when {
            preferenceHelper.getCountryName() == "cl" -> "CLP"
            else -> "PEN"
        }

        val orderNumber = this.placeOrderViewState.placeOrderInfo.orderNumber
        val afPurchaseData = this.placeOrderViewState.placeOrderInfo.revenue

        // The same order totals, product ids and categories go to the event tracker as a purchase,
        // followed by an order-placed event with the order number and meta items.
        val purchaseEvent = PurchaseEvent(
            totalPriceForTrackPurchase,
            productIdsList,
            productCategories,
            currency,
            orderNumber,
            afPurchaseData
        )
        val eventTracker = checkoutAnalyticsManager.eventTracker
        eventTracker.trackPurchase(purchaseEvent)

        val orderId = this.placeOrderViewState.placeOrderInfo.orderNumber
        val products = this.placeOrderViewState.placeOrderInfo.metaItemsList
        val order2Data = Order2(orderId, products)
        eventTracker.trackOrderPlaced(order2Data)

        // One shipping-option event is logged per shipping option of the order, each with its own
        // store, slot and revenue.
        this.placeOrderViewState.placeOrderInfo.shippingOptionsList.forEach { options ->
            checkoutAnalyticsManager.logShippingOption(
                options.screenName,
                options.transactionId,
                options.timeSlot,
                options.dateSlot,
                options.tienda,
                options.shippingMethod,
                options.quantity,
                options.revenue,
                options.shippingType
            )
        }
    }

    /**
     * The consents item is appended (append = true) rather than swapped in, so the list gains
     * another consents entry behind any existing one.
     */
    private fun resetConsentsSnapshot() {
        consentsEdited = consentsSnapshot.toMutableList()
        val viewState = ConsentsViewState(ConsentsInfo("", consentList))
        updateViewState(arrayListOf<CheckoutViewState>(viewState), true)
    }

    private fun launchCustomer(status: Boolean, sessionId: String? = null, title: String = "", status1: Boolean? = null) {
        viewModelScope.launch {
        }
    }

    /**
     * Returns null when there is no model, no meta, no such key, or a value that is not a String.
     */
    private fun getMetaString(key: String, errorModel: ErrorModel?): String? {
        return errorModel?.meta?.get(key) as? String
    }

    /** The collectors read the 3DS values of an error's meta through this. */
    fun getErrorField(key: String, errorModel: ErrorModel?): String? = getMetaString(key, errorModel)

    /**
     * When the context has been collected, the shipping type is sent as null.
     */
    fun trackCheckoutInteraction(
        layer: String,
        label: String,
        action: String = "click",
        context: WeakReference<Context>,
    ) {
        val shippingType = context.get()?.let { solveliaConfiguration.getSelectedConfigLabel(it) }
        checkoutAnalyticsManager.logCheckoutEvent(layer, label, shippingType, action)
    }

    /**
     * Resumes a 3DS-challenged order for the current cart with the Cardinal session and
     * transaction ids. The provider comes from the selected payment item and is null when there is
     * none.
     */
    fun resumeOrder(sessionId: String? = null, transactionId: String? = null) {
        val paymentState = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        val providerId = paymentState?.paymentMethodInfo?.cardItem?.providerId
        val request = OrderResumeRequest(preferenceHelper.getCartId(), sessionId, transactionId)
        viewModelScope.launch {
            placeOrderRepository.resumeOrder(request, providerId?.providerName)
        }
    }

    /**
     * True only when the delivery slot says cash on delivery is both available and eligible; a
     * missing slot item or a null flag gives false.
     */
    fun isCashOnDeliveryEligible(): Boolean {
        val slotState = viewStateList.find {
            it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
        } as? DeliverySlotCheckoutViewState
        val deliveryState = viewStateList.find {
            it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
        } as? DeliverySlotCheckoutViewState
        val cashOnDeliveryAvailable = deliveryState?.deliveryInfo?.isCODAvailable ?: false
        var cashOnDeliveryEligible = false
        if (cashOnDeliveryAvailable) {
            cashOnDeliveryEligible = slotState?.deliveryInfo?.isCODEligible ?: false
        }
        return cashOnDeliveryEligible
    }

    /**
     * Sends one transition_page event built from the order-progress steps. Each step key is
     * matched against the ordinal of a view type, and steps of other types are ignored.
     */
    fun trackOrderTransition(status: Int) {
        val bundle = Bundle()
        for ((key, value) in OrderProgressHolder.orderProgressTransitionList) {
            if (key == OrderProgressViewType.TotalAmount.ordinal) {
                val totalAmount: String?
                val totalQuantity: String
                // Only status 4 reports the real amount and product count; any other status sends
                // the literal "NULL" for both.
                if (status == 4) {
                    totalAmount = value.info
                    // The count is taken from between the brackets, e.g. "(3)" gives "3"; a null
                    // count becomes the string "null".
                    totalQuantity = value.numOfProduct?.substringAfter("(")?.substringBefore(")").toString()
                } else {
                    totalAmount = "NULL"
                    totalQuantity = "NULL"
                }
                bundle.putString("total_amount", totalAmount)
                bundle.putString("total_quantity", totalQuantity)
            } else if (key == OrderProgressViewType.PaymentMode.ordinal) {
                bundle.putString("payment_method", value.paymentMethod)
                bundle.putString("payment_interface", value.paymentInterface)
                bundle.putString("previously_saved", value.previouslySavedCard)
            } else if (key == OrderProgressViewType.DeliveryAddress.ordinal) {
                bundle.putString("delivery_address", value.info)
            } else if (key == OrderProgressViewType.DeliveryTime.ordinal) {
                bundle.putString("delivery_window", value.info)
            }
        }
        bundle.putString("currency", if (preferenceHelper.getCountryName() == "cl") "CLP" else "PEN")
        checkoutAnalyticsManager.logEvent("transition_page", bundle)
    }

    /**
     * A null model sends nothing. The label is the operational subMessage, or the title when that
     * is missing.
     */
    fun trackScreenLoadError(errorModel: ErrorModel?) {
        errorModel?.let { error ->
            val src = error.operationalInformation?.message?.subMessage ?: error.title.orEmpty()
            val code = error.analyticsErrorCode
            val backend = error.title.orEmpty()
            val url = error.requestUrl
            val method = error.httpMethod
            checkoutAnalyticsManager.trackEvent(
                action = "screenload",
                layer = "checkout",
                label = src,
                codigo = code,
                backendLabel = backend,
                url = url,
                httpMethod = method,
                shippingType = "express"
            )
        }
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    /**
     * A null code is sent as "", giving the label " coupon successfully entered".
     */
    fun trackCouponApplied(code: String?) {
        val couponCode = code ?: ""
        checkoutAnalyticsManager.logCheckoutEvent(
            "checkout",
            "$couponCode coupon successfully entered",
            null,
            "click"
        )
    }

    /**
     * Sends one "finalizar compra" event per delivery of the slot item, each with its own window
     * and day texts and the shared payment method and interface.
     */
    fun trackCheckoutFinalize(label: String, windowId: String) {
        val paymentState = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState
        val provider = paymentState?.paymentMethodInfo?.provider
        val slotInfo = viewStateList.find {
            it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
        } as? DeliverySlotCheckoutViewState
        val deliverySlotInfo = slotInfo?.deliveryInfo
        val productState = viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE }

        val dateFormatter = DateFormatter(checkoutAnalyticsManager.preferenceHelper)
        val paymentMethodName = provider?.let { PaymentUtils.getPaymentMethod(it) }.orEmpty()
        val paymentInterfaceName = provider?.let { PaymentUtils.getPaymentInterface(it) }.orEmpty()

        deliverySlotInfo?.deliveriesList?.forEach { deliveryInfo ->
            val timeslotAnalytics =
                dateFormatter.formatTimeRange(deliveryInfo.startDateTime, deliveryInfo.endDateTime, false)
            val tiendaAnalytics = dateFormatter.formatDayMonth(deliveryInfo.endDateTime)
            // The seller is taken from the line item whose variant sku matches the first product
            // of this delivery; none when no line item matches.
            val sellername = deliverySlotInfo.lineItemsList?.firstOrNull {
                it.variant?.sku == deliveryInfo.lineItems?.firstOrNull()?.product
            }?.seller?.id
            checkoutAnalyticsManager.logCheckoutEvent(
                "finalizar compra",
                label,
                "express",
                "click",
                tiendaAnalytics,
                timeslotAnalytics,
                sellername,
                paymentMethodName,
                paymentInterfaceName,
                windowId
            )
        }
    }

    /**
     * Builds the payment-failure bundle that the screen reads as paymentMethodFailure. Defaults
     * are the given tag as message, the model's code, and case "Default"; the operational info
     * replaces them where it has values. The 3DS values from meta are sent as "" when they are
     * missing.
     */
    fun showPaymentError(tag: String?, errorModel: ErrorModel?) {
        var eventTitle: String? = tag
        var errorMessage: String? = errorModel?.code
        val errorMessage3dsSeverJWT = getMetaString("3dsServerJWT", errorModel)
        val errorMessagepaReq = getMetaString("paReq", errorModel)
        val errorMessageauthenticationTransactionId = getMetaString("authenticationTransactionId", errorModel)
        var dialogCase: String? = "Default"
        errorModel?.operationalInformation?.let { operationalInformation ->
            operationalInformation.title
            val subMessage = operationalInformation.message?.subMessage
            val errorCodeData = operationalInformation.code
            // The paymentFail flow name becomes the dialog case whenever the error has one.
            operationalInformation.uiFlow?.paymentFail?.let { paymentFail ->
                dialogCase = paymentFail.fazil
            }
            // Checked after the flow, so this code sets the case to delivery_slot_expiry even when
            // a flow was given.
            if (errorCodeData == "103.300.101") {
                dialogCase = "delivery_slot_expiry"
            }
            if (!subMessage.isNullOrEmpty()) {
                eventTitle = subMessage
            }
            if (!errorCodeData.isNullOrEmpty()) {
                errorMessage = errorCodeData
            }
        }
        val selectedPaymentMethod =
            viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
            } as? PaymentMethodViewState
        // selected_payment_interface receives the payment's provider and selected_payment_method
        // its type; each is "" when there is no payment item.
        val (selectedPaymentInterface, selectedPaymentMethodProvider) =
            (selectedPaymentMethod?.paymentMethodInfo?.provider ?: "") to
                    (selectedPaymentMethod?.paymentMethodInfo?.type ?: "")

        val paymentFailEventBundle =
                Bundle().apply {
                    putString("errorMessage", eventTitle)
                    putString("errorCode", errorMessage)
                    putString("case", dialogCase)
                    putString("selected_payment_interface", selectedPaymentInterface)
                    putString("selected_payment_method", selectedPaymentMethodProvider)
                    putString("3dsServerJWT", errorMessage3dsSeverJWT ?: "")
                    putString("paReq", errorMessagepaReq ?: "")
                    putString("authenticationTransactionId", errorMessageauthenticationTransactionId ?: "")
                }
        // Set with setValue, so this has to run on the main thread.
        _errorBundleState.value = paymentFailEventBundle
    }

    /**
     * With append, every given state is added at the end. Otherwise only items already in the list
     * are replaced, matched by component type, and given types that are not in the list are
     * dropped. For example, updating [address, payment] with [payment2, coupon] gives [address,
     * payment2].
     */
    fun updateViewState(viewStates: ArrayList<CheckoutViewState>, append: Boolean) {
        if (append) {
            viewStateList.addAll(viewStates)
            return
        }
        viewStateList.forEachIndexed { index, checkoutViewState ->
            val updated = viewStates.find { it.type() == checkoutViewState.type() }
            if (updated != null) {
                viewStateList[index] = updated
            }
        }
    }

    /**
     * Rebuilds the payment item from the saved cards, reports the selected method, then recomputes
     * the order summary from the patched list. The summary has to come after the payment update so
     * that it sees the new payment item.
     */
    fun loadPaymentMethods(context: WeakReference<Context>, cardSavedCards: SavedCardsApiResponse) {
        val value = viewStateList.find {
            it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
        } as? PaymentMethodViewState

        val deliveryState = viewStateList.find {
            it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE
        } as? DeliverySlotCheckoutViewState
        // The order id is whatever orderState last held; it is null before anything was set.
        val orderId = orderState.value
        val paymentMethodViewState =
            checkoutPaymentHelper.getPaymentMethodViewState(value, deliveryState, orderId, context, cardSavedCards)

        val paymentMethodInfo = (paymentMethodViewState.first() as? PaymentMethodViewState)?.paymentMethodInfo

        val paymentMethodId = paymentMethodInfo?.cardItem?.id
        if (!paymentMethodId.isNullOrEmpty()) {
            checkoutAnalyticsHelper.trackPaymentMethodSelected(
                PaymentUtils.getPaymentMethod(paymentMethodInfo?.provider),
                PaymentUtils.getPaymentInterface(paymentMethodInfo?.provider)
            )
        } else {
            checkoutAnalyticsHelper.trackPaymentMethodSelected(
                PaymentUtils.getPaymentMethod(paymentMethodInfo?.provider),
                PaymentUtils.getPaymentInterface(paymentMethodInfo?.provider)
            )
        }

        updateViewState(paymentMethodViewState, false)
        updateViewState(checkoutOrderSummaryHelper.processOrderSummaryValues(viewStateList), false)
    }

    // region States and calls of the checkout screen (CheckoutFragmentV2)

    /** The total that the pay button events report: the selected payment's cart price. */
    data class PaymentSummary(val totalAmount: Double)

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    val checkoutCartResponse = MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>()
    val finalCheckoutResponse = MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>()
    val applyCouponResponse = MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>()
    val removeCouponResponse = MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>()
    val placeOrderResponse = MutableLiveData<ApiState<Any?>>()
    val savedCardsResponse = MutableLiveData<ApiState<SavedCardsApiResponse?>>()
    /** The last saved-cards answer, reused when the payment item is rebuilt without a new fetch. */
    val savedCardsApiResponse = MutableLiveData<SavedCardsApiResponse?>()
    /** The payment states built from the saved cards, once they were set. */
    val paymentMethods = MutableLiveData<ArrayList<CheckoutViewState>>()
    internal val lastPaymentMethod = MutableLiveData<PaymentMethodViewState>()
    val outOfStockStores = MutableLiveData<List<ExpressTimeSlotStoreModel>>()
    val technologyIssueErrorCode = MutableLiveData<String>()
    val deliveriesError = MutableLiveData<ErrorModel>()
    /** Seller name and the cart alert's code when the cart has no delivery window. */
    val noDeliveryWindow = MutableLiveData<Pair<String, String>>()
    val missingDeliveries = MutableLiveData<List<AddDeliveryResponse>>()
    val updateDeliveryWindowBottomSheet = MutableLiveData<Unit>()
    val couponWarningOrError = MutableLiveData<CouponWarningOrErrorInfo>()
    /** Seconds to wait and attempts used when the coupon attempts ran out. */
    val maxInvalidCoupons = MutableLiveData<Pair<Int, Int>>()
    val disableCouponView = MutableLiveData<Boolean>()
    val fcomConsentText = MutableLiveData<String?>()
    val fetchCiamConsentsError = MutableLiveData<String>()
    val submitConsentsResponse = MutableLiveData<Unit>()
    val submitConsentsError = MutableLiveData<String?>()
    val submitConsentsSuccess = MutableLiveData<Unit>()
    val showCODConfirmation = MutableLiveData<Boolean>()
    val showOrderInProgress = MutableLiveData<Boolean>()
    val proceedToPayment = MutableLiveData<Boolean>()
    val navigateToMyCards = MutableLiveData<Unit>()
    val retryPayment = MutableLiveData<Unit>()
    val allProducts = MutableLiveData<ProductListViewState>()
    /** The failure bundle (message, code, 3DS values) that a failed payment leaves. */
    val paymentMethodFailure: MutableLiveData<Bundle> get() = errorBundleState
    /** The provider whose order failed without a way to retry. */
    val orderFailure: MutableLiveData<SavedCardsConstants.PaymentMethodProviderName> get() = paymentFailState
    private val _threeDSLoading = MutableStateFlow(false)
    val threeDSLoading: StateFlow<Boolean> = _threeDSLoading

    /** The sellers of the cart's products, in the order they first appear. */
    val sellers = ArrayList<Seller>()
    /** Whether the cart holds restricted products; the delivery window screen shows their notice. */
    var deliveryWindowResponse = false
    private var consentTemplateId = ""
    @set:JvmName("setTransitionTimeProperty")
    var transitionTime = 0
    /** The success screen's extras, filled when an order is placed. */
    var orderSuccessBundle = Bundle()

    /**
     * Reads the selected payment's cart total on every access, so the value follows the current
     * list; it is 0.0 when there is no payment item.
     */
    val paymentSummary: PaymentSummary
        get() = PaymentSummary(
            (viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState)
                ?.paymentMethodInfo?.totalCartPrice ?: 0.0
        )

    /** Answers of the saved-cards fetch that the payment item is rebuilt from. */
    val savedCardsCallback = object : app.handlers.ApiCallback<ErrorModel, SavedCardsApiResponse> {
        override fun onInitApiCall() {
            savedCardsResponse.postValue(ApiLoading)
        }

        override fun onApiCallSuccess(response: SavedCardsApiResponse?) {
            savedCardsApiResponse.postValue(response)
            savedCardsResponse.postValue(ApiSuccess(response))
        }

        override fun onApiCallError(errorState: ErrorModel?) {
            savedCardsResponse.postValue(ApiError(errorState ?: ErrorModel()))
        }

        // A thrown failure becomes an error model carrying the exception message, or "" when the
        // message is null.
        override fun onApiFailure(cause: Throwable) {
            savedCardsResponse.postValue(ApiError(ErrorModel(errorCause = cause.message.orEmpty())))
        }
    }

    /**
     * Read on every request, so a new cart id stored by handleError or a cleared one from
     * updatePlaceOrderState takes effect at once.
     */
    private fun cartId(): String = preferenceHelper.getCartId()

    private fun deliverySlotInfo() =
        (viewStateList.find { it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE } as? DeliverySlotCheckoutViewState)?.deliveryInfo

    private fun selectedPayment() =
        (viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState)?.paymentMethodInfo

    /**
     * Loads the cart summary (with the delivery window the customer picked, if any) and spreads
     * it over the screen's states.
     */
    fun getDeliveryWindowInfo(isForRetry: Boolean, selectedWindowId: String = "") {
        val windowIds = if (selectedWindowId.isNotEmpty()) arrayOf(selectedWindowId) else null
        if (!isForRetry) {
            _isLoading.value = true
        }
        viewModelScope.launch {
            checkoutRepository.loadCartSummary(cartId(), true, windowIds).collect { state ->
                onCartState(state, checkoutCartResponse)
            }
        }
    }

    /**
     * Spreads one cart-summary state over the screen. On success the consents item is appended,
     * the list replaced and the sellers gathered before anything is posted, so observers of target
     * already see the new list. A null state is ignored and any other state counts as loading.
     */
    private fun onCartState(state: Any?, target: MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>) {
        when (state) {
            is SuccessState -> {
                _isLoading.postValue(false)
                @Suppress("UNCHECKED_CAST")
                val items = state.data as? ArrayList<CheckoutViewState> ?: return
                items.add(ConsentsViewState(ConsentsInfo(consentTemplateId, consentList)))
                viewStateList = items
                collectSellers()
                val slotInfo = deliverySlotInfo()
                // The restriction flag is false when the slot item or its flag is missing.
                deliveryWindowResponse = slotInfo?.showRestrictionModal ?: false
                (viewStateList.find { it.type() == CheckoutComponentType.COUPON_TYPE } as? CouponViewState)
                    ?.discountCouponInfo?.couponWarningOrErrorInfo
                    ?.takeIf { it.errorMessage != null }
                    ?.let { couponWarningOrError.postValue(it) }
                target.postValue(ApiSuccess(items))
                updateDeliveryWindowBottomSheet.postValue(Unit)
                (viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListViewState)
                    ?.let { allProducts.postValue(it) }
                // Pairs the first seller's name with the cart alert's code, e.g. ("Store A", "")
                // when the alert has no code.
                if (slotInfo != null && slotInfo.isDeliveryError) {
                    noDeliveryWindow.postValue(
                        (sellers.firstOrNull()?.name ?: "") to (slotInfo.cartAlertErrorModel?.code ?: "")
                    )
                }
                // The unchecked cast cannot fail here, because selectedPayment() only returns
                // non-null when a payment item of this type exists.
                selectedPayment()?.let {
                    lastPaymentMethod.postValue(viewStateList.find { item ->
                        item.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE
                    } as PaymentMethodViewState)
                }
            }
            is ErrorState -> {
                _isLoading.postValue(false)
                val errorModel = state.errorModel
                val outOfStockProducts = checkoutDeliveryHelper.getOutOfStocksProductsList(errorModel)
                when {
                    // A connection error posts this fixed code instead of an ApiError, so target
                    // keeps its previous state.
                    errorModel.errorType == ErrorType2.NO_INTERNET_CONNECTION ->
                        technologyIssueErrorCode.postValue("100.105.101")
                    // Stock errors are shown per store only after an earlier successful load has
                    // gathered sellers and filled the list; otherwise they fall through to the
                    // generic error.
                    outOfStockProducts.isNotEmpty() && sellers.isNotEmpty() && viewStateList.size > 1 -> {
                        // Each short line is sent at the stock left, under the id of its cart line.
                        val lineItems = (viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE }
                            as? ProductListViewState)?.lineItemInfo.orEmpty()
                        // Each short product becomes one entry, e.g. a sku with 2 left gives
                        // {lineItemId: its line's id, quantity: 2}. A null stock is sent as 0, and
                        // products whose sku matches no cart line are dropped.
                        outOfStockData = OutOfStockData(outOfStockProducts.mapNotNull { product ->
                            lineItems.find { it.variant.sku == product.sku }?.let { line ->
                                mapOf<String, Any>("lineItemId" to line.id, "quantity" to (product.stockAvailable ?: 0))
                            }
                        })
                        outOfStockStores.postValue(
                            checkoutDeliveryHelper.getProductOutOfStockData(outOfStockProducts, sellers, viewStateList)
                        )
                    }
                    else -> {
                        trackScreenLoadError(errorModel)
                        target.postValue(ApiError(errorModel))
                    }
                }
            }
            null -> Unit
            else -> target.postValue(ApiLoading)
        }
    }

    /**
     * Adds each product's seller whose id is not listed yet, keeping first-seen order. The list is
     * not cleared here, so sellers from earlier loads stay in it.
     */
    private fun collectSellers() {
        val products = (viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListViewState)
            ?.lineItemInfo.orEmpty()
        products.mapNotNull { it.seller }.forEach { seller ->
            if (sellers.none { it.id == seller.id }) {
                sellers.add(seller)
            }
        }
    }

    /** "true" when every product of the cart is out of stock in the last out-of-stock answer. */
    fun getFullCartNoStockValue(): String {
        val lineItems = (viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListViewState)
            ?.lineItemInfo.orEmpty()
        val noStock = outOfStockData?.lineItems.orEmpty()
        return (lineItems.isNotEmpty() && noStock.size >= lineItems.size).toString()
    }

    /** Keeps the coupon view disabled while the waiting time after too many wrong coupons runs. */
    fun checkCouponRetryRules() {
        val rules = checkoutDiscountCouponHelper.getCouponCodeRetryRules()
        val waiting = rules != null && System.currentTimeMillis() < rules.endTime()
        if (rules != null && !waiting) {
            checkoutDiscountCouponHelper.saveCouponRetryRules(0, null)
        }
        disableCouponView.postValue(waiting)
    }

    /**
     * The code is stored before the request, so the success handler tracks it and a later
     * removeCoupon sends it.
     */
    fun applyCoupon(code: String) {
        couponCode = code
        viewModelScope.launch {
            checkoutRepository.applyCoupon(cartId(), CouponCode(code)).collect { state ->
                onCouponState(state, applyCouponResponse, true)
            }
        }
    }

    fun removeCoupon(couponId: String) {
        viewModelScope.launch {
            checkoutRepository.removeCoupon(cartId(), couponId, CouponCode(couponCode)).collect { state ->
                onCouponState(state, removeCouponResponse, false)
            }
        }
    }

    /**
     * Handles coupon answers the same way onCartState does for the cart: a success replaces the
     * whole list, with a consents item appended.
     */
    private fun onCouponState(
        state: Any?,
        target: MutableLiveData<ApiState<ArrayList<CheckoutViewState>>>,
        isApply: Boolean
    ) {
        when (state) {
            is SuccessState -> {
                @Suppress("UNCHECKED_CAST")
                val items = state.data as? ArrayList<CheckoutViewState> ?: return
                items.add(ConsentsViewState(ConsentsInfo(consentTemplateId, consentList)))
                viewStateList = items
                // As the cart summary: a coupon the cart does not match shows its message, and the payment row takes
                // its saved card again (its prices from this answer's totals).
                (items.find { it.type() == CheckoutComponentType.COUPON_TYPE } as? CouponViewState)
                    ?.discountCouponInfo?.couponWarningOrErrorInfo
                    ?.takeIf { it.errorMessage != null }
                    ?.let { couponWarningOrError.postValue(it) }
                (items.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState)
                    ?.let { lastPaymentMethod.postValue(it) }
                // A coupon that was accepted resets the retry rules; a successful removal forgets
                // the stored code.
                if (isApply) {
                    trackCouponApplied(couponCode)
                    checkoutDiscountCouponHelper.saveCouponRetryRules(0, null)
                } else {
                    couponCode = ""
                }
                target.postValue(ApiSuccess(items))
            }
            is ErrorState -> {
                val errorModel = state.errorModel
                if (isApply) {
                    // A wait with no attempts left locks the field. For example, retryAfter 60
                    // with 0 attempts left stores the rules, posts (60, 0) and disables the view,
                    // while retryAfter 0 shows the refusal sheet instead.
                    val retryAfter = errorModel.retryAfter ?: 0
                    val attemptsLeft = errorModel.retryAttemptLeft ?: 0
                    if (retryAfter > 0 && attemptsLeft <= 0) {
                        checkoutDiscountCouponHelper.saveCouponRetryRules(retryAfter, attemptsLeft)
                        maxInvalidCoupons.postValue(retryAfter to attemptsLeft)
                        disableCouponView.postValue(true)
                    } else {
                        // The code refused (one that does not exist, expired, ...): its sheet, with the server's code and words.
                        couponWarningOrError.postValue(CouponWarningOrErrorInfo(listOf(), errorModel.title, errorModel.code.orEmpty(),
                            errorModel.message, false, true))
                    }
                    // The coupon item is patched into the list with its error state, passing
                    // whether a wait applies.
                    updateViewState(checkoutDiscountCouponHelper.getCouponErrorState(true, retryAfter > 0, viewStateList), false)
                }
                // Apply and remove errors are both posted; only apply errors touch the retry rules
                // and the coupon item.
                target.postValue(ApiError(errorModel))
            }
            null -> Unit
            else -> target.postValue(ApiLoading)
        }
    }

    /** Loads the checkout consents of the customer; the mandatory ones gate the pay button. */
    fun fetchConsents(customerViewModel: app.handlers.CustomerViewModel) {
        // On success the template id and consent list are replaced, and the consents item in the
        // list is patched.
        customerViewModel.getCiamTermsCondition("checkout", object : app.handlers.ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                consentTemplateId = response.consents?.consentTemplateId.orEmpty()
                consentList = response.consents?.relatedConsentStatus.orEmpty()
                // Keeps ticks only for consents that are still in the new list, compared by
                // equality, so stale ticks cannot reach submitConsents.
                acceptedConsents.retainAll(consentList.toSet())
                val viewState = ConsentsViewState(ConsentsInfo(consentTemplateId, consentList))
                updateViewState(arrayListOf<CheckoutViewState>(viewState), false)
                // Re-posts the cart so the screen redraws with the new consents, but only once a
                // cart has been loaded.
                if (viewStateList.isNotEmpty()) checkoutCartResponse.postValue(ApiSuccess(viewStateList))
            }

            override fun onFailure(errorMsg: String) {
                fetchCiamConsentsError.postValue(errorMsg)
            }
        })
    }

    fun getFcomConsentText(consentTemplateId: String, customerViewModel: app.handlers.CustomerViewModel) {
        customerViewModel.fetchCiamTnCTemplate(consentTemplateId, object : app.handlers.ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                fcomConsentText.postValue(response.text)
            }

            override fun onFailure(errorMsg: String) {
                fetchCiamConsentsError.postValue(errorMsg)
            }
        })
    }

    /**
     * Sends the accepted consents; once they are stored, a cash-on-delivery payment asks for the
     * amount first and any other payment goes on to the order.
     */
    fun submitConsents(customerViewModel: app.handlers.CustomerViewModel) {
        // Set synchronously with setValue before the request, so the screen can react at once;
        // this has to run on the main thread.
        submitConsentsResponse.value = Unit
        // Every consent goes with status "1" when ticked and "2" when not, one entry per label
        // that names a template.
        val statuses = consentList.flatMap { consent ->
            consent.label.orEmpty().filter { !it.consentTemplateId.isNullOrEmpty() }.map { label ->
                PostRelatedConsentStatus(
                    label.consentTemplateId,
                    if (acceptedConsents.contains(consent)) "1" else "2",
                    consent.isMandatory
                )
            }
        }
        val consents = Consents(consentTemplateId, statuses)
        customerViewModel.acceptCiamTermsCondition(
            "checkout",
            NewTncConsentPostModal(consents),
            object : app.handlers.ResponseCallback<CustomerDetail> {
                override fun onSuccess(response: CustomerDetail) {
                    submitConsentsSuccess.postValue(Unit)
                    // Cash on delivery is detected by comparing the selected provider with the
                    // DELIVERY provider name; that path asks for the cash amount before the order.
                    if (selectedPayment()?.provider == SavedCardsConstants.PaymentMethodProviderName.DELIVERY.providerName) {
                        showCODConfirmation.postValue(true)
                    } else {
                        proceedToPayment.postValue(true)
                    }
                }

                override fun onFailure(errorMsg: String) {
                    submitConsentsError.postValue(errorMsg)
                }
            })
    }

    /**
     * Sends checkout_payment with the given label and amount plus the selected payment's method
     * and interface.
     */
    fun sendPaymentEvent(label: String, totalAmount: String) {
        val payment = selectedPayment()
        val bundle = Bundle().apply {
            putString("label", label)
            putString("total_amount", totalAmount)
            putString("payment_method", PaymentUtils.getPaymentMethod(payment?.provider))
            putString("payment_interface", PaymentUtils.getPaymentInterface(payment?.provider))
        }
        checkoutAnalyticsManager.logEvent("checkout_payment", bundle)
    }

    /** Saves the new phone number on the customer and reloads the cart with it. */
    fun updatePhoneNumber(phoneNumber: String, customerViewModel: app.handlers.CustomerViewModel) {
        // Returns without doing anything when the customer is not loaded. The phone is written
        // into the loaded customer object before the update is sent.
        val customer = customerViewModel.customerResult.value as? CustomerDetail ?: return
        customer.phone = phoneNumber
        _isLoading.value = true
        customerViewModel.updateCustomerDetail(object : app.handlers.ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                _isLoading.postValue(false)
                val address = viewStateList.find { it.type() == CheckoutComponentType.ADDRESS_INFO_TYPE }
                    as? app.marker.AddressCheckoutViewState
                address?.addressInfo?.phoneNumber = phoneNumber
                // Reloads the cart as a retry, so getDeliveryWindowInfo does not raise the loading
                // flag again after it was just cleared.
                viewModelScope.launch { getDeliveryWindowInfo(isForRetry = true) }
            }

            override fun onFailure(errorMsg: String) {
                _isLoading.postValue(false)
                fetchCiamConsentsError.postValue(errorMsg)
            }
        }, customer)
    }

    /** Hooks [savedCardsCallback] to the saved-cards fetch, so the payment item gets the customer's cards. */
    fun configureListeners() = fetchSavedCards(savedCardsCallback)

    /**
     * Maps saved-cards states to the callback. A loading value starts the call, a cards state is a
     * success, and any other state is an error with a null model, which savedCardsCallback turns
     * into an empty ErrorModel.
     */
    fun fetchSavedCards(callback: app.handlers.ApiCallback<ErrorModel, SavedCardsApiResponse>) {
        val disposable = savedCardsRepository.getSavedCards(preferenceHelper.getCustomerId(), null)
            .subscribe({ state ->
                when (state) {
                    is app.state2.SavedCardsState -> callback.onApiCallSuccess(state.data)
                    is app.state2.LoadingValue -> callback.onInitApiCall()
                    else -> callback.onApiCallError(null)
                }
            }, { error -> callback.onApiFailure(error) })
        disposables.add(disposable)
    }

    /** Rebuilds the payment item from the saved cards (none when the fetch failed). */
    fun setSavedCards(context: WeakReference<Context>, savedCards: SavedCardsApiResponse?) {
        val current = viewStateList.find { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState
        val deliveryState = viewStateList.find { it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE } as? DeliverySlotCheckoutViewState
        val states = checkoutPaymentHelper.getPaymentMethodViewState(current, deliveryState, orderState.value, context, savedCards)
        paymentMethods.value = states
        updateViewState(states, false)
        updateViewState(checkoutOrderSummaryHelper.processOrderSummaryValues(viewStateList), false)
    }

    /**
     * The image comes from the product's first image, else from the variant's first, else "". The
     * quantity text falls back to the bare number when the context is gone.
     */
    fun getProductDetailsItems(context: WeakReference<Context>, lineItems: List<LineItemProduct>): List<SolveliaProductDetailsAdapterItem> =
        lineItems.map { product ->
            val brand = product.variant.attributes?.find { it.name == "marca" }?.value?.toString().orEmpty()
            val format = product.variant.attributes?.find { it.name == "formato" }?.value?.toString().orEmpty()
            val quantityText = context.get()?.getString(R.string.order_quantity_format, product.quantity)
                ?: product.quantity.toString()
            SolveliaProductDetailsAdapterItem(
                product.images?.firstOrNull()?.url ?: product.variant.images?.firstOrNull()?.url.orEmpty(),
                product.name.name,
                brand,
                quantityText,
                format,
                product
            )
        }

    /**
     * Places the order with the selected payment. Deliveries without a booked window stop it
     * first; cash on delivery sends the cash the customer will pay with.
     */
    fun placeOrder(isCashOnDeliveryOrder: Boolean?, context: WeakReference<Context>, expectedCashAmount: Double?) {
        val deliveries = deliverySlotInfo()?.deliveriesList.orEmpty()
        val missing = deliveries.filter { it.id.isBlank() }
        // Deliveries already shown on the window sheet go on with the window it shows (its Continuar).
        if (missing.isNotEmpty() && missing != missingDeliveries.value) {
            missingDeliveries.value = missing
            return
        }
        val payment = selectedPayment()
        val provider = payment?.cardItem?.providerId
        // Both flags are set synchronously before the request starts, so this has to be called on
        // the main thread.
        showOrderInProgress.value = true
        placeOrderResponse.value = ApiLoading
        viewModelScope.launch {
            // Cash on delivery takes precedence, then a payment with a card token goes through the
            // PSP path (marked as a 3ds flow when the remote flag is on), and anything else places
            // a plain order with the provider.
            val flow = when {
                isCashOnDeliveryOrder == true -> placeOrderRepository.placeOrder(
                    SavedCardsConstants.PaymentMethodProviderName.DELIVERY,
                    cartId(),
                    expectedCashAmount?.toString(),
                    cartId()
                )
                !payment?.cardToken.isNullOrEmpty() -> placeOrderRepository.placePspOrder(
                    cartId(),
                    provider,
                    payment?.cardToken,
                    false,
                    cartId(),
                    if (solveliaRemoteConfig.isThreeDsFlowEnabled) mapOf("flow" to "3ds") else null
                )
                else -> placeOrderRepository.placeOrder(provider, cartId(), null, cartId())
            }
            // The provider goes along so that a failure can be routed through handleError.
            flow.collect { state -> onPlaceOrderState(state, provider) }
        }
    }

    /**
     * On success the previous placeOrderViewState is kept when the data is not a
     * PlaceOrderViewState. The success extras are built before updatePlaceOrderState, and the
     * response is posted last, so observers find orderSuccessBundle already filled.
     */
    private fun onPlaceOrderState(state: Any?, provider: SavedCardsConstants.PaymentMethodProviderName?) {
        when (state) {
            is SuccessState -> {
                (state.data as? PlaceOrderViewState)?.let { placeOrderViewState = it }
                val info = placeOrderViewState.placeOrderInfo
                orderSuccessBundle = Bundle().apply {
                    putBoolean("order_success_key", true)
                    putString("order_id", info.orderId.orEmpty())
                    putString("order_number", info.orderNumber)
                    putString("order_amount", info.formattedCartTotal)
                    putBoolean("isCmrCreditCardAdded", OrderSuccessHolder.orderSuccessModel.isCmrCardAdded == true)
                    putBoolean("isSodimacWelderelAdded", OrderSuccessHolder.orderSuccessModel.isSodimacWelderelAdded == true)
                    putBoolean("isAgeRestrictedProductAdded", OrderSuccessHolder.orderSuccessModel.isRestrictedProductsAdded == true)
                    // The steps map is copied into a HashMap, so later changes to the steps do not
                    // alter this bundle.
                    putSerializable("checkoutSuccessData", HashMap(OrderProgressHolder.orderProgressTransitionList))
                }
                updatePlaceOrderState()
                placeOrderResponse.postValue(ApiSuccess(state.data))
            }
            is ErrorState -> {
                showOrderInProgress.postValue(false)
                // With no provider there is no error bundle or analytics, but the ApiError is
                // still posted.
                if (provider != null) {
                    handleError(state, provider)
                }
                placeOrderResponse.postValue(ApiError(state.errorModel))
            }
            else -> Unit
        }
    }

    /** Records how far the order-in-progress screen got and reports the steps shown. */
    fun setTransitionTime(time: Int) {
        // The stored time is set first, and the same value is passed to trackOrderTransition as
        // the status it checks.
        transitionTime = time
        trackOrderTransition(time)
    }

    /** Starts a Cardinal 3DS session with the server's token; the payment is retried with it. */
    fun initCardinalSession(serverJwt: String) {
        _threeDSLoading.value = true
        cardinalRepository.init(
            serverJwt,
            { consumerSessionId ->
                cardinalSessionId = consumerSessionId
                _threeDSLoading.value = false
                retryPayment.postValue(Unit)
            },
            { _, jwt ->
                _threeDSLoading.value = false
                resumeOrder(cardinalSessionId, jwt)
            }
        )
    }

    /** Opens the 3DS challenge of a payment that the bank asked to verify. */
    fun continueChallenge(transactionId: String, paReq: String) {
        // Does nothing when the screen has not set a challenge observer.
        challengeObserver?.let { cardinalRepository.ccaContinue(transactionId, paReq, it) }
    }

    /** The success screen's extras for an order whose payment failed with [providerName]. */
    fun getPaymentFailureBundle(
        providerName: SavedCardsConstants.PaymentMethodProviderName,
        context: WeakReference<Context>
    ): Bundle = Bundle().apply {
        putString("order_id", cartId())
        putString("order_number", "")
        putString("order_amount", priceUtil.formatPrice(selectedPayment()?.totalCartPrice))
        putString("payment_provider", providerName.providerName)
        putString("payment_method", PaymentUtils.getPaymentMethod(providerName.providerName))
        context.get()?.let { putString("cmr_subscribe_status", "") }
        putSerializable("checkoutSuccessData", HashMap(OrderProgressHolder.orderProgressTransitionList))
    }

    /** Puts the selected payment into the order-in-progress steps. */
    fun updateOrderInProgressPaymentModel(context: WeakReference<Context>) {
        // Stops when the context is gone or nothing is selected. A title resource of 0 shows the
        // provider name instead.
        val ctx = context.get() ?: return
        val payment = selectedPayment() ?: return
        val card = payment.cardItem
        val model = OrderInProgressModelV2(
            card.iconRes,
            if (card.title != 0) ctx.getString(card.title) else payment.provider,
            card.subtitle,
            viewType = OrderProgressViewType.PaymentMode,
            paymentMethod = PaymentUtils.getPaymentMethod(payment.provider),
            paymentInterface = PaymentUtils.getPaymentInterface(payment.provider),
            previouslySavedCard = if (payment.hasSavedCards) "TRUE" else "FALSE",
        )
        // The step is written only when the holder is initialized, keyed by the view type's
        // position.
        if (OrderProgressHolder.isInitialized()) {
            OrderProgressHolder.orderProgressTransitionList[model.viewType.position] = model
        }
    }

    /** Puts the delivery address, the delivery window with its store and the total into the order-in-progress steps. */
    fun updateOrderInProgressShippingModel(context: WeakReference<Context>) {
        // The address and delivery-time steps are written only when their items exist. The total
        // step is always written once the holder is initialized, with the count in brackets, e.g.
        // "(3)", which trackOrderTransition strips.
        val ctx = context.get() ?: return
        if (!OrderProgressHolder.isInitialized()) return
        val steps = OrderProgressHolder.orderProgressTransitionList
        val address = viewStateList.find { it.type() == CheckoutComponentType.ADDRESS_INFO_TYPE } as? app.marker.AddressCheckoutViewState
        address?.let {
            steps[OrderProgressViewType.DeliveryAddress.position] = OrderInProgressModelV2(
                R.drawable.ic_address_icon_new,
                ctx.getString(R.string.order_progress_address),
                it.addressInfo.address,
                viewType = OrderProgressViewType.DeliveryAddress,
            )
        }
        val store = (viewStateList.find { it.type() == CheckoutComponentType.PICKING_CENTER_TYPE } as? PickingCenterCheckoutViewState)?.pickingCenterInfo
        deliverySlotInfo()?.let { slot ->
            steps[OrderProgressViewType.DeliveryTime.position] = OrderInProgressModelV2(
                R.drawable.ic_fast_shipping,
                ctx.getString(R.string.order_progress_delivery_time),
                "${slot.day} ${slot.time}".trim(),
                viewType = OrderProgressViewType.DeliveryTime,
                storeName = store?.pickingCenterName,
                storeImageUrl = store?.pickingCenterLogo,
                isDeliveryToday = slot.isDefaultDeliveryToday,
            )
        }
        val products = (viewStateList.find { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListViewState)
            ?.lineItemInfo.orEmpty()
        steps[OrderProgressViewType.TotalAmount.position] = OrderInProgressModelV2(
            R.drawable.ic_cash_on_delivery,
            ctx.getString(R.string.order_progress_total),
            priceUtil.formatPrice(selectedPayment()?.totalCartPrice),
            numOfProduct = "(${products.size})",
            viewType = OrderProgressViewType.TotalAmount,
        )
    }
    // endregion
}
