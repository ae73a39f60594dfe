/*
 * Turns each emitted order state into updates on the checkout view model's observable holders and
 * fields, and logs analytics for successful loads. Errors hide the loading dialog and either post
 * a fixed code or report and forward the error. The default state decides from the constructor
 * flags whether to show the dialog. A success replaces the view model's view-state list, shows a
 * picking-center header, and then either surfaces one cart alert or sets up payment, summary and
 * coupon state. After that it sends shipping, begin-checkout and delivery-click events, and
 * finally signals the slot and delivery holders. The view model's beginCheckoutTracked flag is
 * shared across emissions so the begin_checkout event is sent only once.
 */
package app.checkout2

import app.marker.DeliverySlotCheckoutViewState
import app.marker.PickingCenterCheckoutViewState
import analytics2.AnalyticsService as AnalyticsEventTracker
import analytics2.BeginCheckout
import analytics2.DeliveryClick
import analytics2.AnalyticsUtils.findAttributeValue
import android.os.Bundle
import com.solvelia.analytics.snowplow.model.SnowplowMetaModelV2
import com.solvelia.cart.CartConstants
import com.solvelia.cartv2.data.model.OutOfStockData
import com.solvelia.checkoutv2.data.model.Seller
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.viewstate.address.PickingCenterInfo
import com.solvelia.checkoutv2.viewstate.coupon.CouponWarningOrErrorInfo
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import app.address.util.DefaultInstance
import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import app.address.util.PriceFormatter.Companion.amountOf
import com.solvelia.checkoutv2.data.model.ExpressTimeSlotStoreModel
import checkout.CheckoutComponentType
import checkout.CheckoutViewState
import common.CouponViewState
import phonevalidation.ErrorType2
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import payment.PaymentMethodViewState
import productlist3.ProductListModel
import app.snowplow.SnowplowGlobals

/**
 * Collects checkout state updates and forwards them to [CheckoutViewModel2].
 */
internal class CheckoutStateCollector2(
    private val isSilent: Boolean,
    private val errorMessage: String?,
    private val isDeliveryRequested: Boolean?,
    private val viewModel: CheckoutViewModel2,
    private val couponCode: String?,
) : FlowCollector<PlaceOrderState> {

    /**
     * The flow calls this once per state. States of any type other than the three handled here
     * pass with no effect. Inside `with(viewModel)`, unqualified names resolve to view model
     * members, while the constructor parameters stay local to this collector.
     */
    override suspend fun emit(deliveryState: PlaceOrderState) {
        with(viewModel) {
            when (deliveryState) {
                is ErrorState -> {
                    mutableDialogState.postValue(false)
                    when (deliveryState.errorModel.errorType) {
                        // A missing connection is neither tracked nor forwarded to the delivery
                        // state; observers get only the fixed code on the product state.
                        ErrorType2.NO_INTERNET_CONNECTION -> mutableProductState.value = "100.105.101"
                        else -> {
                            // Every other error type is reported first and then forwarded
                            // unchanged, so delivery-state observers can render it.
                            trackScreenLoadError(deliveryState.errorModel)
                            mutableDeliveryState.postValue(deliveryState)
                        }
                    }
                }
                is DefaultInstance -> {
                    // When not silent, the dialog is shown only if there is an error message,
                    // delivery was requested, or an order state already exists. For example, an
                    // empty message, a null request flag and a null order state leave the dialog
                    // untouched.
                    if (!isSilent) {
                        if (!errorMessage.isNullOrEmpty() || isDeliveryRequested == true || orderState.value != null) {
                            mutableDialogState.postValue(true)
                        }
                    } else {
                        // In silent mode the dialog is always shown.
                        mutableDialogState.postValue(true)
                    }
                }

                is SuccessState -> {
                    // These are local aliases of view model holders. The dialog is hidden before
                    // any view state is read.
                    val deliveryFragmentTwo = mutableDialogState
                    val checkoutAnalyticsManager = checkoutAnalyticsManager
                    val configuredCards = mutableCardState
                    val savedItems = savedItems
                    deliveryFragmentTwo.postValue(false)
                    // The emitted data must be an ArrayList at runtime, or this cast throws. The
                    // list becomes the view model's current list.
                    viewStateList = (deliveryState.data as ArrayList<CheckoutViewState>)
                    // currentList keeps this list even if updateViewState later replaces the
                    // property. The local viewStateList declared below shadows the property inside
                    // this branch.
                    val currentList = viewStateList
                    // Delivery info comes from the first delivery-slot component. It is null when
                    // there is no such component or it has another class.
                    val deliverySlotViewStateInfo = (currentList.firstOrNull { it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE }
                            as? DeliverySlotCheckoutViewState)?.deliveryInfo
                    val productViewState =
                        currentList.firstOrNull { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListModel
                    // Payment is requested only when a product list exists and is selectable; a
                    // missing list gives false.
                    val shouldPay = productViewState?.isSelectable ?: false
                    paymentRequested = shouldPay
                    // Consents are refreshed only when delivery was explicitly requested. A null
                    // deliveries list becomes empty.
                    if (isDeliveryRequested == true) {
                        mutableConsentsListState.value = deliverySlotViewStateInfo?.deliveriesList ?: listOf()
                    }
                    // The delivery slot id is stored even when it is null.
                    deliveryNoteInput.set(deliverySlotViewStateInfo?.id)
                    val productListViewState =
                        currentList.firstOrNull { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListModel
                    val pickingCenterViewState =
                        currentList.firstOrNull { it.type() == CheckoutComponentType.PICKING_CENTER_TYPE } as? PickingCenterCheckoutViewState
                    val pickingCenter = pickingCenterViewState?.pickingCenterInfo
                    val pickingCenterName = pickingCenter?.pickingCenterName
                    val pickingCenterLogo = pickingCenter?.pickingCenterLogo
                    // The product list title is used as the seller id for matching saved items.
                    // Logo and name come from the first match. The name falls back to a fixed
                    // literal when nothing matches or the name is null.
                    val id = productListViewState?.title
                    val sellerLogo: String? = savedItems.firstOrNull { it?.id == id }?.imageUrl
                    val sellerName = savedItems.firstOrNull { it?.id == id }?.name ?: "Example Market"
                    val viewStateList = arrayListOf<CheckoutViewState>()
                    // A single picking-center entry is built. The picking center's own name and
                    // logo win when they are non-empty; otherwise the seller's are used. For
                    // example, an empty center name and a seller named "X" gives "X".
                    viewStateList.add(
                        PickingCenterCheckoutViewState(
                            pickingCenterInfo = PickingCenterInfo(
                                pickingCenterName =
                                if (pickingCenterName.isNullOrEmpty()) sellerName else pickingCenterName,
                                pickingCenterLogo =
                                if (pickingCenterLogo.isNullOrEmpty()) sellerLogo else pickingCenterLogo,
                                isEmpty = false,
                            )
                        )
                    )
                    // The header is pushed before the delivery-error check, so it is shown in both
                    // branches.
                    updateViewState(viewStateList, false)

                    // On a delivery error the payment section is replaced by its empty state and
                    // at most one alert is surfaced. The priority is stock, then address, then
                    // queue, then any alert carrying an error.
                    if (deliverySlotViewStateInfo?.isDeliveryError == true) {
                        updateViewState(arrayListOf<CheckoutViewState>().apply {
                            add(PaymentMethodViewState.EMPTY)
                        }, false)
                        val cartAlerts = deliverySlotViewStateInfo.cartAlertsList
                        val cartAlertErrorModel = deliverySlotViewStateInfo.cartAlertErrorModel
                        val pickingCenterForAnalytics = deliverySlotViewStateInfo.pickingCenterForAnalytics
                        val checkoutDeliveryHelper = checkoutDeliveryHelper
                        // The stock alert needs its first error to carry this code and its meta to
                        // mark isDeliverable as false; a missing flag does not match.
                        val stockAlert =
                            cartAlerts?.firstOrNull { it.meta?.errors?.firstOrNull()?.operationalInformation?.code == "105.204.306" && it.meta.errors.first().meta?.get("isDeliverable") == false }
                        // The address alert needs an empty, non-null deliveryWindows list and at
                        // least one undeliverable product.
                        val addressAlert =
                            cartAlerts?.firstOrNull { it.meta?.deliveryWindows?.isEmpty() == true && !it.meta?.undeliverableProducts.isNullOrEmpty() }
                        // The queue alert matches on the code of its first error only.
                        val queueAlert =
                            cartAlerts?.firstOrNull { it.meta?.errors?.firstOrNull()?.operationalInformation?.code == "105.202.315" }

                        // The alert error model is reported whichever alert is chosen, even when
                        // none matches.
                        cartAlertErrorModel?.let { trackScreenLoadError(it) }

                        when {
                            stockAlert != null -> {
                                // The out-of-stock products come from the first error of the stock
                                // alert. That error exists because the match above required it.
                                val filteredList =
                                    (checkoutDeliveryHelper.getOutOfStocksProductsList(stockAlert.meta?.errors?.first()))
                                // The seller list holds every saved item, in order.
                                val sellerInfo: ArrayList<Seller> = arrayListOf()
                                savedItems.forEach {
                                    sellerInfo.add(
                                        Seller(
                                            it.id,
                                            it.name,
                                            it.imageUrl
                                        )
                                    )
                                }
                                // The bottom-sheet data reads viewModel.viewStateList, not
                                // currentList.
                                val bottomSheetProductList =
                                    checkoutDeliveryHelper.getProductOutOfStockData(
                                        filteredList,
                                        sellerInfo,
                                        viewModel.viewStateList
                                    )
                                // outOfStockData holds one map per product to update, each with a
                                // lineItemId and the quantity to set.
                                outOfStockData =
                                    stockAlert.meta?.errors?.first()?.let { errorModel ->
                                        val removedProductsList =
                                            checkoutDeliveryHelper.getOutOfStocksProductsList(errorModel)
                                        OutOfStockData(arrayListOf<HashMap<String, Any>>().apply {
                                            // Each product is matched to a line item by variant
                                            // SKU in the product-list component.
                                            removedProductsList.forEach { productInfo ->
                                                val productListViewStateItem =
                                                    viewModel.viewStateList.firstOrNull { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as? ProductListModel
                                                val lineItemId =
                                                    productListViewStateItem?.lineItemsList?.firstOrNull { it.variant?.sku == productInfo.sku }?.id

                                                // items with enough stock are skipped
                                                when {
                                                    // This case covers known but short stock. The
                                                    // quantity is lowered to the available stock, and an
                                                    // entry is added only when a line item id was found.
                                                    // For example, stock 2 and quantity 5 gives quantity
                                                    // 2. A null quantity counts as 0, so stock 0 is
                                                    // skipped.
                                                    productInfo.stockAvailable != null && ((productInfo.stockAvailable ?: 0) < (productInfo.quantity ?: 0)) -> {
                                                        if (!lineItemId.isNullOrEmpty()) {
                                                            add(
                                                                hashMapOf(
                                                                    Pair("lineItemId", lineItemId),
                                                                    Pair(
                                                                        "quantity",
                                                                        productInfo.stockAvailable ?: 0
                                                                    ),
                                                                )
                                                            )
                                                        }
                                                    }
                                                    // When stock is unknown, an entry is added even
                                                    // without a matching line item. It gets an empty id
                                                    // and quantity 0.
                                                    productInfo.stockAvailable == null -> {
                                                        add(
                                                            hashMapOf(
                                                                Pair("lineItemId", lineItemId ?: ""),
                                                                Pair(
                                                                    "quantity",
                                                                    productInfo.stockAvailable ?: 0
                                                                ),
                                                            )
                                                        )
                                                    }
                                                }
                                            }
                                        })
                                    }
                                // The analytics picking-center name goes only on the first
                                // bottom-sheet entry. An empty list is left as is.
                                if (bottomSheetProductList.isNotEmpty()) {
                                    bottomSheetProductList[0].pickingCenterName =
                                        pickingCenterForAnalytics
                                }
                                // Publishing through mutableCardState, here under the alias
                                // configuredCards, hands the list to observers. The non-error
                                // branch clears it.
                                configuredCards.value = bottomSheetProductList
                            }
                            addressAlert != null -> {
                                // Store name and id each default to an empty string.
                                val addressInfo = Pair(
                                    addressAlert.meta?.storeName ?: "",
                                    addressAlert.meta?.storeId ?: ""
                                )
                                mutableAddressState.value = addressInfo
                            }
                            queueAlert != null -> {
                                // When the code is null, the queue alert falls back to the same
                                // fixed code used for a missing connection.
                                mutableProductState.value =
                                    queueAlert.meta?.errors?.first()?.operationalInformation?.code
                                        ?: "100.105.101"
                            }
                            else -> {
                                // The fallback takes the first error of the first alert that has
                                // one. It uses a default ErrorModel when there are no alerts or
                                // none carries an error.
                                mutablePaymentMethodState.value =
                                    cartAlerts?.firstOrNull { it.meta?.errors?.firstOrNull() != null }?.meta?.errors?.first()
                                        ?: ErrorModel()
                            }
                        }
                    } else {
                        // Without a delivery error, the card list is cleared and the payment
                        // method comes from the list, or EMPTY when it is absent.
                        configuredCards.value = listOf<ExpressTimeSlotStoreModel>()
                        val paymentMethodViewState: PaymentMethodViewState =
                            currentList.firstOrNull { it.type() == CheckoutComponentType.PAYMENT_METHOD_TYPE } as? PaymentMethodViewState
                                ?: PaymentMethodViewState.EMPTY
                        mutableCouponState.value = paymentMethodViewState
                        // Listeners are configured only after the payment method state is
                        // published.
                        configureListeners()

                        // This is a hard cast, unlike the `as?` lookups. A product-list component
                        // of another class would throw here; absence gives EMPTY.
                        val productViewStateListState =
                            currentList.firstOrNull { it.type() == CheckoutComponentType.PRODUCT_LIST_TYPE } as ProductListModel?
                        mutableSummaryState.value = productViewStateListState ?: ProductListModel.EMPTY

                        val total = mutableTotalState

                        // Coupon handling has three exclusive cases. They depend on the server's
                        // error flag, the discount list and the coupon code passed to this
                        // collector.
                        val couponViewState =
                            currentList.firstOrNull { it.type() == CheckoutComponentType.COUPON_TYPE } as? CouponViewState
                        val couponText = couponCode
                        // The error case needs a coupon error, a non-empty discount list and a
                        // non-empty requested code. Its info is built from the coupon's warning
                        // fields, with the first argument null.
                        if (couponViewState?.discountCouponInfo?.isCouponError == true &&
                            !couponViewState.discountCouponInfo.discountAdapterList.isNullOrEmpty()
                            && !couponText.isNullOrEmpty()
                        ) {
                            total.value = CouponWarningOrErrorInfo(
                                null,
                                couponViewState.discountCouponInfo.couponWarningOrErrorInfo.errorTitle,
                                couponViewState.discountCouponInfo.couponWarningOrErrorInfo.errorCode,
                                couponViewState.discountCouponInfo.couponWarningOrErrorInfo.errorMessage,
                                couponViewState.discountCouponInfo.couponWarningOrErrorInfo.isFpayOrCMR,
                                couponViewState.discountCouponInfo.couponWarningOrErrorInfo.isErrorAndNotWarning,
                            )
                            total.value = null
                        } else if (!couponViewState?.discountCouponInfo?.discountAdapterList.isNullOrEmpty() && !couponText.isNullOrEmpty()) {
                            // When discounts exist and a code was requested, the coupon is tracked
                            // under the requested code.
                            trackCouponApplied(couponText)
                        } else {
                            // Otherwise the server's applied coupon is tracked, but only when
                            // discounts exist and its name is non-empty.
                            couponViewState?.discountCouponInfo?.let {
                                if (!it.discountAdapterList.isNullOrEmpty() &&
                                    it.successfulCouponApplied.isNotEmpty()
                                ) {
                                    // The flag is a static on the activity. Resetting it before
                                    // logging limits the recovery event to once per failure.
                                    if (CheckoutActivityV2.IS_COUPON_FAILED) {
                                        CheckoutActivityV2.IS_COUPON_FAILED = false
                                        checkoutAnalyticsManager.firebaseAnalytics.logEvent(
                                            "coupon_failed_success",
                                            Bundle().apply { putString("action", "error") }
                                        )
                                    }
                                    trackCouponApplied(it.successfulCouponApplied)
                                }
                            }
                        }

                    }

                    // The shipping option is logged on every success, in both branches. Missing
                    // delivery info gives empty strings and zeros.
                    checkoutAnalyticsManager.logShippingOption(
                        "summary",
                        "",
                        deliverySlotViewStateInfo?.time ?: "",
                        deliverySlotViewStateInfo?.day ?: "",
                        deliverySlotViewStateInfo?.pickingCenterForAnalytics ?: "",
                        "domicilio",
                        deliverySlotViewStateInfo?.numberOfLineItems ?: 0L,
                        deliverySlotViewStateInfo?.shippingPrice ?: 0.0,
                        "express"
                    )

                    // the view state list may have been replaced by updateViewState
                    val checkoutDeliveryInfo =
                        (viewModel.viewStateList.firstOrNull { it.type() == CheckoutComponentType.DELIVERY_SLOT_TYPE }
                                as? DeliverySlotCheckoutViewState)?.deliveryInfo

                    // The default card is null when there is no saved-cards response, no default
                    // card, or more than one default card.
                    val savedCardsResponse =
                        savedCardsApiResponse.value
                    val defaultCard =
                        (if (savedCardsResponse != null) checkoutPaymentHelper.getFormattedSavedCardsList(savedCardsResponse) else listOf())
                            .filterIsInstance<MyCardDataModel>()
                            .singleOrNull { it.cardItem.default }

                    // Only the begin_checkout event is gated. The af_initiated_checkout block
                    // below runs on every success that has line items.
                    if (!beginCheckoutTracked.get()) {
                        // A missing default card passes a null type.
                        val paymentMethodId = PaymentUtils.getPaymentMethod(defaultCard?.cardItem?.type)

                        val paymentInterface =
                            defaultCard?.providerId?.providerName?.let { PaymentUtils.getPaymentInterface(it) }


                        val cartAnalyticsModelAnalytics = checkoutDeliveryInfo?.cartPayablePriceForAnalytics
                        // The analytics price is a string, so a non-numeric value throws here. No
                        // catch in this method covers it.
                        val cartValue = if (cartAnalyticsModelAnalytics != null) {
                            // `cartPayablePriceForAnalytics` is of string type
                            cartAnalyticsModelAnalytics.toDouble()
                        } else 0.0
                        checkoutAnalyticsManager.firebaseAnalytics.logEvent(
                            "begin_checkout",
                            Bundle().apply {

                                putString("time_slot", checkoutDeliveryInfo?.timeSlotsForAnalytics ?: "")

                                // The currency is CLP only for country "cl"; every other value
                                // gives PEN.
                                putString(
                                    "currency",
                                    if (checkoutAnalyticsManager.preferenceHelper.getCountryName() == "cl") {
                                        "CLP"
                                    } else {
                                        "PEN"
                                    }
                                )

                                putString("shipping_type", "express")
                                // Payment method, interface and picking center are added only when
                                // non-blank.
                                if (paymentMethodId.isNullOrBlank().not()){
                                    putString("payment_method", paymentMethodId)
                                }
                                if (paymentInterface.isNullOrBlank().not()){
                                    putString("payment_interface", paymentInterface)
                                }
                                if (checkoutDeliveryInfo?.pickingCenterCodeForAnalytics.isNullOrBlank().not()){
                                    putString("picking_center", checkoutDeliveryInfo?.pickingCenterCodeForAnalytics)
                                }

                                // The cart value is formatted with the country's Spanish currency
                                // format, with the symbol blanked so only digits and separators
                                // remain. Any exception yields an empty string.
                                putString("value", try {
                                    val run: String
                                    // The stored country name is used as the locale's region.
                                    val cp = NumberFormat.getCurrencyInstance(Locale("es", checkoutAnalyticsManager.preferenceHelper.getCountryName()))
                                    // The cast sits inside the try, so a non-decimal format also
                                    // yields an empty string.
                                    val nf = (cp as DecimalFormat)
                                    val dfSym = nf.decimalFormatSymbols
                                    dfSym.currencySymbol = ""
                                    nf.decimalFormatSymbols = dfSym
                                    run = nf.format(cartValue)
                                    Timber.d("Execution in tryCatch extension function")
                                    run
                                } catch (e: Exception){
                                    Timber.e(e)
                                    ""
                                })
                                // The items array is null when the delivery info or its product
                                // list is missing.
                                putParcelableArray("items",  checkoutDeliveryInfo?.productListForAnalytics?.toTypedArray())
                            }
                        )
                    }

                    checkoutDeliveryInfo?.lineItemsList?.let {
                        // The price is the sum of each item's total, converted by amountOf using
                        // that item's fraction digits.
                        val contentPrice = it.map {
                            amountOf(
                                it.totalPrice.fractionDigits,
                                it.totalPrice
                            )
                        }.reduce { acc, next -> acc + next }

                        // The id, brand and quantity lists are parallel by index, one entry per
                        // line item.
                        val contentId = it.map { it.productId }
                        val contentType = it.map { findAttributeValue(CartConstants.brandName, it.variant?.attributes) }
                        val quantities = it.map { it.quantity }
                        // The same country rule as begin_checkout applies, but it is read through
                        // the analytics helper.
                        val currency = if (checkoutAnalyticsHelper.preferenceHelper.getCountryName() == "cl") {
                            "CLP"
                        } else {
                            "PEN"
                        }
                        val checkoutInitiatedEventData = BeginCheckout(
                            totalPrice = contentPrice, productIds = ArrayList(contentId), productCategories = ArrayList(contentType),
                            quantities = ArrayList(quantities), currency = currency,
                        )

                        // `af_initiated_checkout`
                        (checkoutAnalyticsHelper.eventTracker as AnalyticsEventTracker).appsFlyerEventTracker.logEvent2("af_initiated_checkout", mutableMapOf(
                            Pair("af_price", checkoutInitiatedEventData.totalPrice),
                            Pair("af_content_id", checkoutInitiatedEventData.productIds),
                            Pair("af_content_type", checkoutInitiatedEventData.productCategories),
                            Pair("af_quantity", checkoutInitiatedEventData.quantities),
                            Pair("af_currency", checkoutInitiatedEventData.currency),
                        ))
                    }
                    // The flag is set after this block on every success, whether or not
                    // begin_checkout was sent this time.
                    beginCheckoutTracked.set(true)

                    // SKUs come from the delivery info read from currentList. A null SKU becomes
                    // an empty string.
                    val activeDeliveryItems = deliverySlotViewStateInfo?.lineItemsList ?: listOf()
                    val deliveryEventData = DeliveryClick(
                        items = ArrayList(activeDeliveryItems.map { it.variant?.sku ?: "" })
                    )
                    // The payload combines the tracker's global app fields with the SKU list and
                    // is serialized to JSON for the delivery-click event.
                    val deliveryEventJson = SnowplowGlobals.gson.toJson(
                        SnowplowMetaModelV2(
                            SnowplowGlobals.appId,
                            SnowplowGlobals.platform,
                            deliveryEventData.items as List<String>,
                            SnowplowGlobals.appVersion
                        )
                    )!!
                    (checkoutAnalyticsHelper.eventTracker as AnalyticsEventTracker).snowplowTracker.track(
                        SnowplowGlobals.buildEvent("deliveryclicked", deliveryEventJson, false)
                    )

                    // The slot signal and then the delivery state are written last, so their
                    // observers run after all other holders have been updated.
                    mutableSlotState.value = Unit
                    mutableDeliveryState.value = deliveryState
                }
            }
        }
    }
}
