package com.welderel.checkout.shipping

import core.mobile.common.ErrorType
import android.content.Context
import android.os.Parcelable
import android.text.Spanned
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.stringOrEmpty
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutFireStoreHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.base.utils.encryptWithAES
import com.belnefen.common.lifecyclearch.SingleLiveEvent
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.BaseSplitProduct
import com.welderel.checkout.shipping.model.ClickAndCollectConfig
import com.welderel.checkout.shipping.model.DeliveryBannerAlert
import com.welderel.checkout.shipping.model.DeliveryGroupsConfig
import com.welderel.checkout.shipping.model.EliteClientsBanner
import com.welderel.checkout.shipping.model.InternationalSellerDisclaimer
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.SellerSplitProduct
import com.welderel.checkout.shipping.model.ShippingAlertCallCentre
import com.welderel.checkout.shipping.model.ShippingCategoriesToPreselectCc
import com.welderel.checkout.shipping.model.ShippingDeMetadata
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.SplitProducts
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.CartProductItem
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.DeliveryOptionsData
import core.mobile.cart.model.DiscountData
import core.mobile.cart.model.EstimatedShippingCostData
import core.mobile.cart.model.ProductsData
import core.mobile.cart.model.TotalAmountData
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.DateFormatter
import core.mobile.common.ResponseState
import core.mobile.common.lowerCase
import core.mobile.common.orFalse
import core.mobile.common.toCapitalize
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.APIShipmentSlotExpressSameDay
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.CfgDelivery
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.DeliveryGroupCustomInfo
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.Destination
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.PromiseExpiry
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.RecipientIdentityDocument
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.SaveDeliveryInfoData
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingProductViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.SoftGood
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.DeliveryOption
import core.mobile.shipping.viewstate.EliteClientsBannerViewState
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingOptionsViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.ShippingPageBannersViewState
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail
import core.mobile.shipping.viewstate.savedelivery.SavedAddress
import core.mobile.shipping.viewstate.savedelivery.SavedCustomInfo
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDetail
import core.mobile.shipping.viewstate.savedelivery.SavedRecipientDocument
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * checkoutBaseUrlUtilHelper is not kept as a property and is only handed to the base class
 * together with checkoutSharedPrefsHelper. catalystBaseUrl, fetchCartId and checkErrorCode-style
 * helpers used by the request builders are not declared in this class.
 */
class ShippingDeliveryOptionsViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val dateFormatter: DateFormatter,
    private val checkoutUtility: CheckoutUtility,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val shippingRepository: ShippingRepository,
    private val promiseIdExpiryUseCase: PromiseIdExpiryUseCase,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val headersHelper: HeadersHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val shippingAnalyticsHelper: ShippingAnalyticsHelper,
    private val checkoutFireStoreHelper: CheckoutFireStoreHelper,
    private val selectedZoneDataSource: CheckoutLibraryHelper,
    private val checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper
) : BaseViewModel<Any?>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    // Holds every subscription so that all of them are disposed when the view model is cleared
    private val compositeDisposable = CompositeDisposable()

    // Starts as an empty disposable
    private var disposable: Disposable = Disposables.empty()
        set(value) {
            // The backing field only ever holds the most recent subscription.
            field = value
            // Every assigned subscription is added to compositeDisposable, so replacing this
            // property does not dispose the earlier one. Older calls keep running until they
            // finish or until onCleared disposes the whole composite.
            compositeDisposable.add(value)
        }
    /**
     * Read from checkoutFirebaseHelper on first access only. Later changes to that config are not
     * seen by this instance; the endpoint paths and cartVendorIcons all come from this cached
     * value.
     */
    private val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }
    /**
     * Cached default zone id. Requests never send it directly: zoneId() passes it through
     * zoneManagerHelper first.
     */
    private val zoneId: String by lazy {
        checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
    }
    /**
     * The setter is private, but setDeliveryGroups swaps in a whole new list instance. Bindings
     * observing the previous instance then keep the old list, so UI code has to re-read this
     * property after a swap.
     */
    var deliveryGroups = ObservableArrayList<ShippingEstimateViewState>()
        private set
    /**
     * Its current value is passed to deliveryMethodUseCase when delivery methods are built for
     * each group; setSingleGroup also swaps the instance.
     */
    var isSingleGroup = ObservableBoolean()
        private set
    /**
     * In this class it is only cleared, in clearDeliveryGroups.
     */
    val deliveryOptionsList = ObservableArrayList<Parcelable?>()
    /**
     * Supplies showDiscountPromotionMessage for the split list and the checkout summary that
     * buildCheckoutSummaryIfEmpty may replace.
     */
    var saveDeliveryViewState = FAShippingSaveDeliveryViewState.EMPTY
        private set
    /**
     * Mixed list of seller rows, disclaimer and banner entries, rebuilt wholesale by
     * getSplitProductsDeliveryMethods.
     */
    var splitProductList = ObservableArrayList<BaseSplitProduct>()
        private set
    val deliveryCharge = ObservableField<Double?>()
    var promotionAlertText = ""
        private set
    var preferredAddressID = ""
        private set
    /**
     * Alerts from the estimate response. They drive the unavailable and partial-quantity product
     * lists and the call-centre message check.
     */
    var shippingAlerts: List<Alert> = ArrayList()
        private set
    /**
     * Filled by callers; validateDeliveryEstimateErrors scans it for the unsupported-zone code.
     */
    val deliveryEstimateErrors: MutableList<Errors> = ArrayList()
    var userPhoneNumber = ""
        private set
    var isRecipientUserDetailEdited: MutableLiveData<Boolean> = MutableLiveData(false)
        private set
    /**
     * Only its first totalPrice entry is read, as the total shown in a rebuilt checkout summary.
     */
    var cartPriceDetails: CartDetail = CartDetail.EMPTY_FL
        private set
    /**
     * The list used to resolve alert products and to build the fallback summary.
     * setBundleCartProducts may point it at updatedCartProducts itself, so removals from that list
     * then show here too.
     */
    var cartProducts: List<CartProduct> = emptyList()
        private set
    /**
     * Working copy of the cart. setUpdatedCartProducts fills it once, and group or saved-for-later
     * removals trim it; the special-products flag is recomputed from it.
     */
    val updatedCartProducts: MutableList<CartProduct> = ArrayList()
    /**
     * Passed to deliveryMethodUseCase with every group's delivery methods, so it must be set
     * before the split list is built.
     */
    var homeDeliveryWarningMessage = ""
        private set
    /**
     * Filled by the Firestore listener started in listenToFireStoreUpdate; it is separate from the
     * plain string above.
     */
    val homeDeliveryWarningMessageLiveData: MutableLiveData<String?> = MutableLiveData()
    var deliveryWarningMessage: DeliveryWarningMessage = DeliveryWarningMessage.EMPTY
        private set
    /**
     * Current delivery-together state. It decides the cfgDelivery sent with saves, the
     * deliveryTogether flag on split rows and whether the delivery banner is appended.
     */
    var reduceCfgViewState: FAReduceCfgViewState = FAReduceCfgViewState()
        private set
    /**
     * Snapshot of reduceCfgViewState taken by updatePageLoadReduceCfgViewState, so the first-load
     * state can be compared with later changes.
     */
    var pageLoadReduceCfgViewState: FAReduceCfgViewState = FAReduceCfgViewState()
        private set
    /**
     * Snapshot of deliveryGroups taken together with pageLoadReduceCfgViewState.
     */
    private var pageLoadDeliveryGroups: MutableList<ShippingEstimateViewState> = ArrayList()
    private val deliveryOptions: MutableList<BaseShippingDeliveryOption> = ArrayList()
    /**
     * Recipient details for store pickup. setRecipientUserDetail fills it without a phone number.
     */
    var ccRecipientUserDetail: UserDetail? = null
        private set
    /**
     * Recipient details for every delivery type other than store pickup, including the mobile
     * number.
     */
    var recipientUserDetail: UserDetail? = null
        private set
    /**
     * Address every request is built from. An empty id means an unsaved address whose fields are
     * sent in full; a non-empty id is sent by id alone.
     */
    var defaultAddress: DeliveryAddress? = null
        private set
    /**
     * Copied into defaultAddress for guests by setSavedAddressToDefaultAddressIfGuestUser.
     */
    var savedAddress: DeliveryAddress? = null
        private set
    var deliveryOptionsRecyclerSaveInstanceState: Parcelable? = null
        get() {
            val state = field
            field = null
            return state
        }
        private set
    var phoneNumberPrefix: String = ""
        private set
    /**
     * Evaluated once at construction; it is false when the edit-phone config or its flag is
     * missing.
     */
    val isEditPhoneEnabled = checkoutFirebaseHelper.getShippingRcConfig().editPhoneNumber?.enableEditPhoneNumber.orFalse()
    /**
     * Cache filled by cacheUserAddresses and read through getCachedUserAddresses.
     */
    private val userAddresses: MutableList<DeliveryAddress> = ArrayList()
    /**
     * Kept across calls to getSelectedSaveDeliveryInfoRequest. A call that finds no slot reuses
     * whatever an earlier call stored, which may be null.
     */
    private var requestedByDeliveryInfo: RequestedByDeliveryInfo? = null
    var isCCProductsOnly: Boolean = false
        private set
    var isCCProductsOnlyHaveHD: Boolean = false
        private set
    var isSpecialProductsOnly: Boolean = false
        private set
    var isAddressChanged: Boolean = false
        private set
    var isFromOnePage = false
        private set
    var isFromSchedulingPage = false
        private set
    var wasChangeDateRequiredFromPayments = false
        private set
    var shouldNavigateToOtherPersonPickup = false
        private set
    /**
     * Sent with save requests, next-slot lookups and promise-expiry data, and copied onto options
     * by getDeliveryMethodViewStateFrom.
     */
    var promiseId: String? = null
        private set
    /**
     * Collector of the promise-expiry flow. At most one runs, because
     * calculateAndPostPromiseIdExpiry cancels the previous one.
     */
    private var job: Job? = null
    var orderSummaryPrice: OrderSummaryPrice? = null
        private set
    /**
     * Replaced by saveShippingPromotions and trimmed by cart line in updateShippingPromotions.
     */
    val shippingPromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
    val shippingCartLinePromotions: MutableList<ShippingPromotionDiscounts> = ArrayList()
    var shippingPageBannersViewState = ShippingPageBannersViewState.EMPTY
        private set
    /**
     * Its value is sent as geoFinderAddress in the estimate request, or omitted when that value is
     * empty.
     */
    var geoFinderAddress = AddressTypeEnum.NONE
        private set
    var onePageDeliveryOption = ShippingDeliveryOption.EMPTY
        private set
    /**
     * Merged view of the save requests sent so far, kept per delivery group by
     * saveLastCalledSaveDeliveryInfoRequest.
     */
    var lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest? = null
        private set
    /**
     * Each checkRetryCall* flag turns true only after an HTTP 503 or 504 while the matching
     * retryCallDone* flag is still false. Marking a retry as done therefore allows a single
     * automatic retry per call type.
     */
    var checkRetryCallSaveDeliveryInfo: Boolean = false
        private set
    var checkRetryCallDeliveryEstimates: Boolean = false
        private set
    var checkRetryCallGetAddress: Boolean = false
        private set

    /**
     * Set by callers once the retry for that call has been made; the checks read them but never
     * reset them.
     */
    var retryCallDoneDeliveryInfo: Boolean = false
        private set
    var retryCallDoneDeliveryEstimates: Boolean = false
        private set
    var retryCallDoneGetAddress: Boolean = false
        private set

    /**
     * Private writable source for the data-loaded state, changed only through
     * updateIsDataLoadedState.
     */
    private val isDataLoaded: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Read-only view of isDataLoaded
    val isDataLoadedState: StateFlow<Boolean> = isDataLoaded.asStateFlow()

    /**
     * Posted by performDeliveryAvailabilityCheck with every result of the geo call and exposed
     * read-only just below.
     */
    private val deliveryAvailabilityData = SingleLiveEvent<ResponseState<DeliveryAvailabilityViewState>>()
    val deliveryAvailabilityLiveData: LiveData<ResponseState<DeliveryAvailabilityViewState>> = deliveryAvailabilityData
    var solveliaOriginViewState: SolveliaOriginViewState = SolveliaOriginViewState.EMPTY
        private set
    var specialProductType = ""
        private set
    /**
     * Not cached: every read asks checkoutFirebaseHelper again.
     */
    val shippingCategoriesToPreselectCc: ShippingCategoriesToPreselectCc
        get() = checkoutFirebaseHelper.getShippingCategoriesToPreselectCc()

    /**
     * Returns true as soon as any product has a custom-info entry named "geography" whose values
     * include "international". Products without custom info are skipped, and an empty list gives
     * false.
     */
    private fun anyInternationalProductIn(productViewStateList: List<ShippingProductViewState>): Boolean {
        if (productViewStateList.isEmpty()) {
            return false
        }
        for (productViewState in productViewStateList) {
            val customInfo = productViewState.customInfo
            if (customInfo.isEmpty()) {
                continue
            }

            for (info in customInfo) {
                // For example, a product with customInfo [{name "geography", values ["local",
                // "international"]}] matches, while a name of "region" with the same values does
                // not.
                if (info.name == "geography" && info.values.contains("international")) {
                    return true
                }
            }
        }
        return false
    }

    private fun cfgDelivery(deliveryTogether: Boolean): CfgDelivery {
        // true maps to "regular" and false to "rapida".
        return CfgDelivery(if (deliveryTogether) "regular" else "rapida")
    }

    /**
     * Only DeliveryMethodViewState options count. A group whose options are all store pickup, or
     * of another type, never makes this true.
     */
    private fun checkIfAnyDeliveryGroupsWithDeliveryOptionThanStorePickup(): Boolean {
        for (group in deliveryGroups) {
            val groupDeliveryOptions = group.deliveryOptions
            if (groupDeliveryOptions.isEmpty()) continue
            groupDeliveryOptions.forEach {
                if (isDeliveryOptionDeliveryTypeIsNotStorePickup(it)) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Narrows the locally built default options to what fits the API options. If the API returns
     * any intangible delivery type, only the default with that same type survives. Otherwise the
     * intangible defaults are removed and the tangible ones stay.
     */
    private fun filterIntangibleList(
        defaultDeliveryList: List<ShippingDeliveryOption>?,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
    ): List<ShippingDeliveryOption> {
        //for intangibles
        val defaultDeliveryOptionList = mutableListOf<ShippingDeliveryOption>().apply {
            addAll(defaultDeliveryList.orEmpty())
        }
        // find returns the first API option of any of the six intangible types, so when several
        // are present only the first decides the result.
        val intangiblesList = apiDeliveryOptions.find { it.deliveryType == "NOVIOS" || it.deliveryType == "DONATION" || it.deliveryType == "SOFT_GOOD" || it.deliveryType == "GIFTCARD" || it.deliveryType == "intangibleWarranty" || it.deliveryType == "intangibleService" }
        if (intangiblesList != null) {// send delivery options = intangible list
            val correspondingNoviosDelivery =
                defaultDeliveryOptionList.find { it.shippingType == intangiblesList.deliveryType }
            // Every other default is dropped. If no default has that type, the result is empty.
            // For example, API types [homeDeliveryDateRange, GIFTCARD] against defaults
            // [storePickUp, homeDeliveryDateRange, GIFTCARD] give [GIFTCARD].
            defaultDeliveryOptionList.clear()
            if(correspondingNoviosDelivery!=null) defaultDeliveryOptionList.add(correspondingNoviosDelivery)
            return defaultDeliveryOptionList
        } else {   //no intangibles from the api: delivery options = all except intangibles
            val intangiblesWarranty =
                defaultDeliveryOptionList.find { (it.shippingType == "intangibleWarranty") }// contains intangible warranties
            val intangiblesService =
                defaultDeliveryOptionList.find { (it.shippingType == "intangibleService") }  // contains intangible services
            val softGood = defaultDeliveryOptionList.find { (it.shippingType == "SOFT_GOOD") }  // contains soft good
            val giftCard = defaultDeliveryOptionList.find { (it.shippingType == "GIFTCARD") }  // contains gift card
            val noVios = defaultDeliveryOptionList.find { (it.shippingType == "NOVIOS") }  // contains noVios
            val donation = defaultDeliveryOptionList.find {
                (it.shippingType == "DONATION")
            }

            // Each removal drops only the first default of that type, found by the find calls
            // above.
            if (intangiblesWarranty != null) {
                defaultDeliveryOptionList.remove(intangiblesWarranty)
            }
            if (intangiblesService != null) {
                defaultDeliveryOptionList.remove(intangiblesService)
            }
            if (softGood != null) {
                defaultDeliveryOptionList.remove(softGood)
            }
            if (giftCard != null) {
                defaultDeliveryOptionList.remove(giftCard)
            }
            if (noVios != null) {
                defaultDeliveryOptionList.remove(noVios)
            }
            if (donation != null) {
                defaultDeliveryOptionList.remove(donation)
            }

            return defaultDeliveryOptionList
        }
    }
    /**
     * Builds the save-for-later request body for a set of cart lines in one group.
     */
    private fun getApiDeleteDeliveryRequest(
        cartLineIds: List<String>,
        groupId: String,
        isFromPayments: Boolean
    ): ApiShippingEstimateRequest {
        // A groupId that is not in deliveryGroups leaves groupFound null, so
        // checkForSavedDeliveryDetail stays false.
        val groupFound = deliveryGroups.find { it.deliveryGroupId == groupId }
        var checkForSavedDeliveryDetail: Boolean = false
        // Outside payments, the group id is sent only when some option of the group already holds
        // saved delivery details.
        if(!isFromPayments) checkForSavedDeliveryDetail = groupFound?.deliveryOptions?.any { (it as DeliveryMethodViewState).savedDeliveryDetail !=  FASavedDeliveryDetail.EMPTY }.orFalse()
        val data = ApiData(
            cartId = fetchCartId(),
            deliveryGroupId = groupId.takeIf { isFromPayments || checkForSavedDeliveryDetail },
            cartLineIds = cartLineIds
        )
        val metadata = Metadata(
            zoneId = zoneId(),
            politicalAreaId = politicalAreaId(),
            priceGroup = priceGroup(),
            latAndLong = getSavedAddressLatLng()
        )
        return ApiShippingEstimateRequest(data, metadata)
    }

    /**
     * Builds the recipient for a pickup by another person from the entered user details.
     * */
    private fun getCcOtherPersonPickupUserDetails(userDetail: UserDetail): Recipient {
        val recipientName = RecipientName(userDetail.firstName, userDetail.surName)
        // The identity document's category is always "individual", and the document type is the
        // enum name or empty. No phone number is sent, and the recipient type "OTHER" tells the
        // pickup apart from a "SELF" recipient.
        return Recipient(
            null,
            recipientIdentityDocument = RecipientIdentityDocument(
                category = "individual",
                country = coreUserProfileHelper.countryCode() ?: "",
                id = userDetail.documentNumber,
                type = userDetail.documentType?.name ?: ""
            ),
            recipientName = recipientName,
            recipientPhoneNumber = null,
            recipientType = "OTHER"
        )
    }

    private fun getClickAndCollectConfigFromRC(): ClickAndCollectConfig? =
        checkoutFirebaseHelper.getShippingRcConfig().clickAndCollect

    /**
     * A null default list becomes empty. The current saveDeliveryViewState,
     * homeDeliveryWarningMessage, defaultAddress and isSingleGroup value are passed along, so each
     * must be set before the split list is built.
     */
    private fun getDeliveryMethodsForNewUI(
        defaultDeliveryOptions: List<ShippingDeliveryOption>?,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
        deliveryGroup: ShippingEstimateViewState,
        promiseId: String? = null,
    ): List<BaseShippingDeliveryOption> {
        return deliveryMethodUseCase.getDeliveryMethodsForNewUI(
            defaultDeliveryOptions.orEmpty(), apiDeliveryOptions,
            deliveryGroup, promiseId, saveDeliveryViewState,
            homeDeliveryWarningMessage, defaultAddress, isSingleGroup.get()
        )
    }

    private fun getEliteClientsBannerMessageViewState(bannerMessage: EliteClientsBanner): EliteClientsBannerViewState {
        // A null or blank message hides the banner. For example, a message of "  " gives
        // showBanner false and clears the bold text too, so bold text never shows without a
        // message.
        val message = bannerMessage.message ?: ""
        return EliteClientsBannerViewState(
            showBanner = message.isNotBlank(),
            message = message,
            boldText = bannerMessage.boldText?.takeIf { message.isNotBlank() } ?: ""
        )
    }

    /**
     * Returns null instead of an empty map, so the experiments field stays out of the estimate
     * metadata when nothing is configured.
     */
    private fun getExperimentsFromRC(): Map<String, Any>? {
        val shippingDeMetadata = getShippingDeMetadataConfig()
        return shippingDeMetadata.metadata?.takeIf {
            it.isNotEmpty()
        }
    }

    /**
     * Looks through the time slots of every day for the option's defaultSelectedSlotId. If none
     * matches, the first slot's price is used, and "" if there are no slots. For example, with
     * slots s1 at "3990" and s2 at "4990" and default id s2, the result is "4990".
     */
    private fun getHomeDeliveryDateTimeDeliveryCharge(
        slots: List<DeliveryMonthDayTime>?,
        deliveryOption: DeliveryMethodViewState
    ): String {
        val slotList = slots?.flatMap { it.timeSlots } ?: emptyList()
        return slotList.find { it.slotId == deliveryOption.defaultSelectedSlotId }?.price
            ?: slotList.firstOrNull()?.price ?: ""
    }

    private fun getMonthFromDate(selectedDate: String): String {
        // DEFAULT_MONTH_DATE_FORMAT is "MMMM", so this yields the full month name of the date.
        return ShippingUtils.getDateWithMonth(
            DEFAULT_MONTH_DATE_FORMAT,
            selectedDate
        )
    }

    /**
     * Custom info exists only while a promise expiry is known. With an empty expiry, the whole
     * customInfo is null, and the soft-good email and cfgDelivery are not sent either.
     */
    private fun getSaveDeliveryInfoCustomInfo(
        deliveryType: String? = null,
        recipient: Recipient? = null
    ): CustomInfo? {
        getPromiseExpiry()?.let {
            return CustomInfo(
                softGood = getSoftGoodForSoftGoodProduct(recipient, deliveryType),
                promiseExpiry = it,
                cfgDelivery = getCfgDeliveryWith(),
                advancedGrouping = deliveryGroups.isNotEmpty() && deliveryGroups.any { deliveryGroup -> deliveryGroup.advancedPostGrouping.orFalse() }
            )
        }
        return null
    }

    private fun getSavedAddressLatLng(): ApiUpdateQuantityRequest.LatAndLong? {
        // The saved pair holds latitude first and longitude second; without a saved location the
        // request carries no coordinates.
        val latAndLong = selectedZoneDataSource.getSavedAddressLatLng()
        return latAndLong?.let { ApiUpdateQuantityRequest.LatAndLong(it.first, it.second) }
    }

    /**
     * Returns null without a default address. An address with an id is sent by id alone. An
     * address with an empty id is sent in full, with empty fields turned into nulls and a numeric
     * country code from the profile country.
     */
    private fun getShippingAddress(shippingAddressFor: String): ShippingAddress? =
        defaultAddress?.let {
            if (it.id.isEmpty()) {
                ShippingAddress(
                    addressLine1 = it.addressLine1.nullIfEmpty(),
                    addressLine2 = it.addressLine2.nullIfEmpty(),
                    addressLine3 = it.addressLine3.nullIfEmpty(),
                    municipalCode = it.municipalCode.nullIfEmpty(),
                    stateCode = it.stateCode.nullIfEmpty(),
                    cityCode = it.cityCode.nullIfEmpty(),
                    stateName = it.state.nullIfEmpty(),
                    municipalName = it.municipal.nullIfEmpty(),
                    latitude = it.latitude.nullIfEmpty(),
                    longitude = it.longitude.nullIfEmpty(),
                    cityName = it.city.nullIfEmpty(),
                    countryName = it.country.nullIfEmpty(),
                    postCode = it.postCode.nullIfEmpty(),
                    shippingAddressFor = shippingAddressFor,
                    countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                )
            } else {
                ShippingAddress(addressId = it.id, shippingAddressFor = shippingAddressFor)
            }
        }

    private fun getShippingDeMetadataConfig(): ShippingDeMetadata =
        checkoutFirebaseHelper.getShippingDeMetadataConfig()

    /**
     * The store's operator is matched against the disabled operators from the click-and-collect
     * config. A null operator is matched as "", and a missing config gives an empty list.
     */
    private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean {
        return (storeOperator ?: "").containsIn(
            getClickAndCollectConfigFromRC()?.otherPersonPickup?.disabledOperators ?: emptyList(),
            true
        )
    }

    /**
     * Options that are not DeliveryMethodViewState never count as non-store-pickup.
     */
    private fun isDeliveryOptionDeliveryTypeIsNotStorePickup(deliveryOption: DeliveryOption): Boolean =
        deliveryOption is DeliveryMethodViewState && deliveryOption.deliveryType != "storePickUp"

    private fun priceGroup() : String {
        // The zone's price group goes through the marketplace rule in zoneManagerHelper; a null
        // result becomes an empty string.
        return zoneManagerHelper.getPriceGroupForMarketPlaceFlow(
            zoneDataSourceHelper.getZone()?.priceGroup
        ).orEmpty()
    }

    /**
     * Builds the delivery-estimate request from the cart id, defaultAddress, geoFinderAddress,
     * zone data, experiments and the saved coordinates.
     */
    private fun getShippingOptionsRequest(deliveryTogether: Boolean? = null):
            ApiShippingEstimateRequest {
        val cartId = fetchCartId()
        val deliveryEstimateAPI = deliveryGroupsConfigFromRC().deliveryEstimateAPI
        val secretKey = deliveryEstimateAPI?.secretKey ?: ""
        val initializationVector = deliveryEstimateAPI?.initializationVector ?: ""
        // The cart id is only encrypted when enabled and both key and IV are configured
        val isCartIdEncrypted = deliveryEstimateAPI?.enableCartIdEncryption.orFalse() &&
                secretKey.isNotEmpty() && initializationVector.isNotEmpty()
        return ApiShippingEstimateRequest(
            data = ApiData(
                cartId = if (isCartIdEncrypted) {
                    // encryptWithAES is given the transformation "AES/GCM/NoPadding" with the
                    // configured key and IV.
                    cartId.encryptWithAES("AES/GCM/NoPadding", secretKey, initializationVector)
                } else {
                    cartId
                },
                destination = defaultAddress?.run {
                    // A saved address is sent by its id only
                    if (id.isNotEmpty()) {
                        Destination(addressId = id)
                    } else {
                        // An unsaved address is sent field by field; empty strings become null, so
                        // blank fields are left out rather than sent empty.
                        Destination(
                            stateName = state?.nullIfEmpty(),
                            municipalName = municipal?.nullIfEmpty(),
                            latitude = latitude?.nullIfEmpty(),
                            longitude = longitude?.nullIfEmpty(),
                            addressLine1 = addressLine1?.nullIfEmpty(),
                            addressLine2 = addressLine2?.nullIfEmpty(),
                            addressLine3 = addressLine3?.nullIfEmpty(),
                            cityName = city?.nullIfEmpty(),
                            countryName = country?.nullIfEmpty(),
                            postCode = postCode?.nullIfEmpty(),
                            stateCode = stateCode?.nullIfEmpty(),
                            municipalCode = municipalCode?.nullIfEmpty(),
                            cityCode = cityCode?.nullIfEmpty(),
                            countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode())
                        )
                    }
                },
                geoFinderAddress = geoFinderAddress.value.nullIfEmpty()
            ),
            metadata = Metadata(
                zoneId = zoneId(),
                priceGroup = priceGroup(),
                politicalAreaId = politicalAreaId(),
                deliveryTogether = if (getDeliveryTogetherFlagFromRC()) deliveryTogether ?: true else null,
                cipherEnabled = isCartIdEncrypted,
                experiments = getExperimentsFromRC(),
                latAndLong = getSavedAddressLatLng()
            )
        )
    }

    /**
     * Needs both the profile country code "PE" and at least one international product; any other
     * country always gives false.
     */
    private fun getShouldShowInternationalDisclaimer(products: List<ShippingProductViewState>): Boolean {
        return coreUserProfileHelper.countryCode() == "PE" &&
                anyInternationalProductIn(products)
    }

    /**
     * Only SOFT_GOOD and GIFTCARD deliveries carry an email. It is taken from the recipient, and a
     * missing recipient or email gives null.
     */
    private fun getSoftGoodForSoftGoodProduct(
        recipient: Recipient?,
        deliveryType: String?
    ): SoftGood? =
        if (deliveryType == "SOFT_GOOD" || deliveryType == "GIFTCARD") recipient?.recipientEmail?.emailId?.let {
            SoftGood(email = it)
        } else null

    /**
     * Groups the delivery groups by sellerGroup in ascending key order. Each delivery group
     * becomes one SplitProducts, and each seller becomes one SellerSplitProduct. The disclaimer
     * and banner entries come after all seller rows.
     */
    private fun getSplitList(
        deliveryGroups: ArrayList<ShippingEstimateViewState>,
        context: Context,
        promiseId: String? = null,
        isExpressDeliveryEnabled: Boolean,
    ): ArrayList<BaseSplitProduct> {
        val items = ArrayList<BaseSplitProduct>()

        // The numbering runs on across sellers: seller A with two groups and seller B with one
        // give group numbers 1, 2 and 3.
        var runningSkuIndex = 1

        deliveryGroups.groupBy { it.sellerGroup }
            .toSortedMap(compareBy { it })
            .forEach { (groupNumber, sellerGroupDataSet) ->

                val splitProducts = ArrayList<SplitProducts>()

                sellerGroupDataSet.forEach {
                    // The default options are rebuilt for every group because filterIntangibleList
                    // changes its own copy per group. A null result is treated as an empty list.
                    val deliveryModes = ShippingUtils.getShippingDeliveryOptions(
                        context, isExpressDeliveryEnabled, checkoutUtility
                    ) as? MutableList<ShippingDeliveryOption>
                    val apiDeliveryOptions = it.deliveryOptions
                    val filteredList = filterIntangibleList(
                        deliveryModes, (apiDeliveryOptions as List<DeliveryMethodViewState>?) ?: emptyList()
                    )
                    val updatedDeliveryOptions =
                        getDeliveryMethodsForNewUI(
                            filteredList, (apiDeliveryOptions as List<DeliveryMethodViewState>?) ?: emptyList(), it, promiseId
                        )

                    splitProducts.add(
                        SplitProducts.ModelMapper.from(
                            shippingEstimate = it,
                            deliveryOption = ArrayList(updatedDeliveryOptions),
                            showDiscountPromotionMessage = sellerGroupDataSet.first() == it && saveDeliveryViewState.showDiscountPromotionMessage.orFalse(),
                            cartVendorIcons = catalystConfigData.cartVendorIcons,
                            deliveryTogether = reduceCfgViewState.deliveryTogether,
                            deliveryGroupNumber = runningSkuIndex
                        )
                    )
                    runningSkuIndex++
                }

                items.add(
                    SellerSplitProduct.ModelMapper.from(
                        sellerGroupDataSet.first(),
                        splitProducts,
                        checkoutFeatureFlagHelper.shouldHideCartSellerNameAndToggle()
                    )
                )
            }

        // The international check covers the products of all groups, so one international product
        // adds a single disclaimer at the end of the list.
        val allProducts = deliveryGroups.flatMap { it.products }
        val shouldShowInternationalDisclaimer = getShouldShowInternationalDisclaimer(allProducts)
        if (shouldShowInternationalDisclaimer) {
            items.add(InternationalSellerDisclaimer)
        }
        // The delivery-together banner goes after the optional disclaimer.
        if (reduceCfgViewState.deliveryTogether) {
            items.add(DeliveryBannerAlert)
        }

        return items
    }

    private fun getStorePickupAddress(store: DeliveryPickupOption.Store?): ShippingAddress? {
        if (store == null) return null
        val address = store.address ?: return null
        // Missing names fall back to their codes
        val state = address.state ?: address.stateCode?.nullIfEmpty()
        val municipal = address.municipal ?: address.municipalCode?.nullIfEmpty()
        val city = address.city ?: address.cityCode?.nullIfEmpty()
        // The arguments are positional, so their order must match the ShippingAddress constructor.
        // Country comes from the profile, coordinates from the store, and the store name is passed
        // last.
        return ShippingAddress(
            null,
            address.addressLine1?.nullIfEmpty(),
            address.addressLine2?.nullIfEmpty(),
            address.addressLine3?.nullIfEmpty(),
            city,
            coreUserProfileHelper.countryCode(),
            null,
            store.latitude.stringOrEmpty().nullIfEmpty(),
            store.longitude.stringOrEmpty().nullIfEmpty(),
            municipal,
            null,
            state,
            null,
            null,
            address.stateCode?.nullIfEmpty(),
            address.municipalCode?.nullIfEmpty(),
            address.cityCode?.nullIfEmpty(),
            null,
            ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
            store.storeName
        )
    }

    fun checkIfCCProductsOnlyHaveHDAvailability(): Boolean {
        // true only for a cart of click-and-collect products in which some group still offers a
        // delivery type other than store pickup.
        return isCCProductsOnly && checkIfAnyDeliveryGroupsWithDeliveryOptionThanStorePickup()
    }

    fun checkIfUserSelectedComuna(): Boolean {
        return zoneDataSourceHelper.getZone().isUserSelected
    }

    fun deliveryGroupsConfigFromRC(): DeliveryGroupsConfig {
        return checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups
    }

    fun cacheUserAddresses(addresses: List<DeliveryAddress>) {
        // The cache is replaced as a whole, never merged.
        userAddresses.clear()
        userAddresses.addAll(addresses)
    }

    // Without a default address the cache is considered valid as long as it is not empty
    fun checkIfUserAddressesCachedCorrectly(): Boolean {
        // For example, a cache of addresses a1 and a2 with default address a2 is valid; with
        // default a3 it is not. With no default address, any non-empty cache is valid.
        return getCachedUserAddresses().isNotEmpty() && (defaultAddress.isNull() || getCachedUserAddresses().any {
            it.id == defaultAddress?.id
        })
    }

    fun checkIfDefaultAddressIsInUuidFormat(): Boolean {
        // Both the state code and the municipal code must be in UUID form; a null default address
        // gives whatever isUUID returns for null.
        return defaultAddress?.stateCode.isUUID() && defaultAddress?.municipalCode.isUUID()
    }

    fun defaultAddressIsNotStorePickupAddress(): Boolean {
        // true only when both address lines exist and are blank. A null address or a null line
        // gives false.
        return defaultAddress?.addressLine1?.isBlank().orFalse() && defaultAddress?.addressLine2?.isBlank().orFalse()
    }

    /**
     * Passes the cached default zone id through the marketplace rule of zoneManagerHelper.
     */
    private fun zoneId() = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId)

    /**
     * Returns the stored checkout summary unless four things hold: the cart has only special
     * products, they are not all soft goods or gift cards, a saved sender name or message exists,
     * and the stored summary is EMPTY. Only then is a minimal summary built from cartProducts and
     * cartPriceDetails.
     */
    fun buildCheckoutSummaryIfEmpty(): CheckoutSummary {
        val checkoutSummary = saveDeliveryViewState.checkoutSummary
        if(!isSpecialProductsOnly || isSoftGoodProductsOnly() || !checkIfSavedCustomInfoIsAvailable() || checkoutSummary != CheckoutSummary.EMPTY) {
            return checkoutSummary
        }
        val productsData = cartProducts
        val products = productsData.map {
            // The fifth to eighth constructor arguments are positional and left empty.
            CartProductItem(
                name = it.productName,
                quantity = it.quantity.quantityText,
                imageSrc = it.imageUrl,
                price = it.price.firstOrNull()?.formattedPrice.orEmpty(),
                "",
                "",
                emptyList(),
                emptyList()
            )
        }

        // The first formatted total price serves both as the order total and as the products
        // price; it is empty when no total is present.
        val totalAmount = cartPriceDetails.totalPrice.firstOrNull()?.formattedPrice.orEmpty()
        // Shipping cost, discounts and delivery options are left EMPTY and currentTime is 0, so
        // the rebuilt summary shows products and total only.
        return CheckoutSummary(
            cartCount = products.size,
            totalAmountData = TotalAmountData(totalPrice = totalAmount, totalCMRPrice = ""),
            estimatedShippingCostData = EstimatedShippingCostData.EMPTY,
            productsData = ProductsData(
                count = productsData.size,
                price = totalAmount,
                products = products
            ),
            discountData = DiscountData.EMPTY,
            deliveryOptionsData = DeliveryOptionsData.EMPTY,
            currentTime = 0
        )
    }

    fun checkIfSavedCustomInfoIsAvailable(): Boolean {
        // true when any delivery option already holds a non-blank sender message or sender name in
        // its saved custom info.
        return deliveryGroups.flatMap { it.deliveryOptions }
            .filterIsInstance<DeliveryMethodViewState>()
            .any { it.savedDeliveryDetail.savedCustomInfo.noviosSenderMessage.isNotBlank() || it.savedDeliveryDetail.savedCustomInfo.noviosSenderName.isNotBlank() }
    }

    /**
     * Clears the groups, option list and split list, and resets alerts. The page-load snapshot,
     * cart products and promise id are left as they are.
     */
    fun clearDeliveryGroups() {
        deliveryGroups.clear()
        deliveryOptionsList.clear()
        splitProductList.clear()
        shippingAlerts = ArrayList()
    }

    // Special products are soft goods, gift cards, wedding list items and donations
    private fun updateSpecialProductsFlagAfterCartProductsUpdate() {
        // all is true for an empty list, so once every product has been removed,
        // isSpecialProductsOnly becomes true.
        isSpecialProductsOnly = updatedCartProducts.all {
            (it.productType == "SOFT_GOOD" || it.productType == "GIFTCARD" || it.productType == "NOVIOS" || it.productType == "DONATION")
        }
    }

    fun checkRetryCallGetAddress(httpErrorCode: Int) {
        // For example, a 503 with no retry done yet sets the flag to true, while a 500, or a 503
        // after the retry was done, sets it to false.
        checkRetryCallGetAddress = checkErrorCode(httpErrorCode) && !retryCallDoneGetAddress
    }

    fun checkRetryCallDeliveryEstimates(httpErrorCode: Int) {
        checkRetryCallDeliveryEstimates = checkErrorCode(httpErrorCode) && !retryCallDoneDeliveryEstimates
    }

    fun checkRetryCallSaveDeliveryInfo(httpErrorCode: Int) {
        checkRetryCallSaveDeliveryInfo = checkErrorCode(httpErrorCode) && !retryCallDoneDeliveryInfo
    }

    fun formatDeliveryOptionTitle(rawTitle: String): String {
        return deliveryMethodUseCase.formatDeliveryOptionTitle(rawTitle)
    }

    private fun shouldShowCallCentreNumberMessage(shippingAlertCallCentre: ShippingAlertCallCentre?): Boolean {
        // All three must hold: the config flag is set, the config message is not blank, and an
        // alert is NO_SLOTS_AVAILABLE or INVENTORY_SHORTAGE. A null config gives false.
        return (shippingAlertCallCentre?.shouldShowCallCentreNumber.orFalse()
                && shippingAlertCallCentre?.callCentreNumberMessage.orEmpty().isNotBlank()
                && shippingAlerts.any { it.alertCode == ALERT_CODE_NO_SLOTS || it.alertCode == ALERT_CODE_OUT_OF_STOCK })
    }

    // Removes the first word and the whitespace that follows it
    private fun splitFromFirstWord(description: String?): String? {
        // Trims first and then removes the first word with the whitespace after it. For example, "
        // Hoy 10:00 - 12:00 " gives "10:00 - 12:00". A single word such as "Hoy" stays unchanged,
        // because the pattern needs whitespace after the word.
        return description?.trim()?.replaceFirst("""^\S+\s+""".toRegex(), "")
    }

    fun getAlertProductsFromShippingAlerts(): List<CartProduct> {
        // Keeps the alert order. An alert whose cartLineId matches no cart product is skipped; if
        // several products share a line id, the first one is used.
        return shippingAlerts.mapNotNull { shippingAlert ->
            cartProducts.find { it.cartItemId.cartLineId == shippingAlert.cartLineId }
        }
    }

    fun checkIfPromiseIdExpired(): Boolean {
        return promiseIdExpiryUseCase.checkIfPromiseIdExpired()
    }

    fun calculateAndPostPromiseIdExpiry(): LiveData<Any?> {

        // Only one collector runs at a time: a new call stops the previous collector, so LiveData
        // returned by earlier calls stops receiving values.
        if (job?.isActive.orFalse()) {
            job?.cancel()
        }
        val liveData = MutableLiveData<Any?>()
        // Every expiry value from the use case's flow is posted to a fresh LiveData, and the
        // collection ends when viewModelScope is cancelled.
        job = promiseIdExpiryUseCase.getPromiseIdExpiryAt().onEach { expiry ->
            liveData.postValue(expiry)
        }.launchIn(viewModelScope)
        return liveData
    }

    fun enableTimerLogicFromRC(): Boolean {
        return deliveryGroupsConfigFromRC().promiseIdExpiry?.enableTimerLogic.orFalse()
    }

    fun checkIfGeoFinderHelperEnabledFromRc(): Boolean {
        return checkoutFirebaseHelper.getShippingRcConfig().shippingAddress.enableGeoFinderHelper
    }

    fun getCachedUserAddresses(): List<DeliveryAddress> = userAddresses

    /**
     * Asks for the next delivery slots of the current promise. Without a promiseId no request is
     * made, and the returned LiveData never gets a value.
     */
    fun getCCDeliveryNext(
        apiShippingEstimateRequest: ApiShippingEstimateRequest,
    ): LiveData<ResponseState<FAShippingOptionsViewState>> {
        val deliveryAvailabilityLiveData = MutableLiveData<ResponseState<FAShippingOptionsViewState>>()
        this.promiseId?.let { pId ->
            val url = catalystConfigData.deliveryEstimatesNext?.replace("{promiseId}", pId)
            val subUrl = StringBuilder(catalystBaseUrl).append(url)
            disposable = shippingRepository.getNextDeliverySlot(
                apiShippingEstimateRequest,
                url = subUrl.toString()
            )
                .subscribe(
                    { deliveryAvailabilityLiveData.value = it },
                    { deliveryAvailabilityLiveData.value = ResponseState.Error(ErrorType.UNKNOWN) }
                )
        }
        return deliveryAvailabilityLiveData
    }

    fun getCartLinesWithQuantity(): Map<String, String> {
        // Only alerts where some units are still available are kept. Each of their cart lines maps
        // to the promised quantity.
        val partialQuantityAlert = shippingAlerts.filter { it.partialUnitAvailable }
        // associate keeps the last alert when two alerts share a cartLineId.
        return partialQuantityAlert.associate { line -> line.cartLineId to line.promisedQuantityNumber }
    }

    fun getCompleteOutOfStockForShippingFullDescription(description: String): String {
        val callCentre: ShippingAlertCallCentre? =
            deliveryGroupsConfigFromRC().shippingAlertCallCentre
        val callCentreNumberMessage = callCentre?.callCentreNumberMessage.orEmpty()
        // For example, with the message enabled and a no-slots alert, "Sin stock" with message
        // "Llama al centro" gives "Sin stock Llama al centro"; otherwise the description is
        // returned unchanged.
        return "$description${
            if (shouldShowCallCentreNumberMessage(
                    callCentre
                )
            ) " $callCentreNumberMessage" else ""
        }"
    }

    /**
     * Builds one save request from default selections, using the given groups or the current
     * deliveryGroups. Groups for which no slot id can be found are left out, so the request can
     * hold fewer groups than the input, or none.
     */
    fun getDefaultSaveDeliveryInfoRequest(
        newDeliveryGroups: List<ShippingEstimateViewState>? = null,
        newPromiseId: String? = null
    ): ApiSaveDeliveryInfoRequest {
        val mDeliveryGroups = newDeliveryGroups ?: deliveryGroups
        val deliveryGroupRequests = mutableListOf<DeliveryGroupRequest>()
        mDeliveryGroups.forEach { deliveryGroup ->
            val selectedDeliveryOption = (deliveryGroup.deliveryOptions as List<DeliveryMethodViewState>?)?.run {
                find { deliveryMethodViewState -> deliveryMethodViewState.isUserSaved }
                    ?: find { deliveryMethodViewState -> deliveryMethodViewState.isSelected }
                    ?: firstNonNull()
            }
            val defaultDeliveryType = selectedDeliveryOption?.deliveryType
            var defaultSelectedSlotId: String? = null
            var defaultStoreId: String? = null
            var defaultStoreType: String? = null
            var defaultDeliveryAddress: ShippingAddress? = null

            when (defaultDeliveryType) {
                "homeDeliveryDateRange", "expressSameDayDelivery" -> {
                    val storeSlots = selectedDeliveryOption?.deliveryDaySchedules as List<DeliveryExpressSchedule>?
                    defaultSelectedSlotId = storeSlots?.firstNonNull()?.slotId
                }
                "SOFT_GOOD", "GIFTCARD", "intangibleService", "intangibleWarranty" -> {
                    val storeSlots = selectedDeliveryOption?.deliveryDaySchedules as List<DeliveryExpressSchedule>?
                    defaultSelectedSlotId = storeSlots?.firstOrNull()?.slotId
                }
                "homeDeliverySpecificDateTime" -> {
                    val defaultSlotId = selectedDeliveryOption?.defaultSelectedSlotId
                    val monthDayTimes =
                        selectedDeliveryOption?.deliveryDaySchedules as List<DeliveryMonthDayTime>?
                    if (defaultSlotId != null) {
                        val monthDayTime = monthDayTimes?.flatMap { it.timeSlots!! }
                            ?.find { it.slotId == defaultSlotId }
                        if (monthDayTime != null)
                            defaultSelectedSlotId = monthDayTime.slotId
                        else
                            monthDayTimes?.firstNonNull()?.timeSlots?.firstNonNull()?.let {
                                defaultSelectedSlotId = it.slotId
                            }
                    } else {
                        monthDayTimes?.firstNonNull()?.timeSlots?.firstNonNull()?.let {
                            defaultSelectedSlotId = it.slotId
                        }
                    }
                }
                "storePickUp" -> {
                    // only the stores of the first pickup schedule are considered
                    val selectedStore = (selectedDeliveryOption?.deliveryDaySchedules?.firstNonNull() as DeliveryPickupOption?)
                        ?.stores
                        ?.run {
                            find { it.isSelected } ?: firstOrNull()
                        }
                    // Only store pickup sets a store id, store type and pickup address. Every
                    // other type keeps them null.
                    defaultStoreId = selectedStore?.storeId
                    defaultStoreType = selectedStore?.storeType
                    defaultDeliveryAddress = getStorePickupAddress(selectedStore)
                    // The store's selected slot is used, or else its first slot.
                    defaultSelectedSlotId = selectedStore
                        ?.deliverySlots
                        ?.find { it.isSelected }
                        ?.slotId
                        ?: selectedStore?.deliverySlots?.firstNonNull()?.slotId
                }
            }

            // A non-empty store id makes the address purpose COLLECT; anything else is
            // HOME_DELIVERY.
            val deliveryMethod = if (defaultStoreId.isNullOrEmpty()) "HOME_DELIVERY" else "COLLECT"
            val recipient = ShippingUtils.getRecipientFromDeliveryMethodViewState(
                selectedDeliveryOption,
                coreUserProfileHelper,
                checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL").orEmpty()
            )
            // Groups without a slot id produce no request entry at all.
            if (!defaultSelectedSlotId.isNullOrEmpty()) {
                val blackListTag =
                    shouldSendBlackListTag(
                        defaultDeliveryType,
                        deliveryGroup.deliveryOptions as List<DeliveryMethodViewState>
                    )
                // The tag is sent as the string "true" or "false" inside the blacklistTags custom
                // info.
                val listOfBlackListTags = listOf(blackListTag.toString())
                val deliveryGroupCustomInfo = listOf(
                    DeliveryGroupCustomInfo(
                        name = "blacklistTags", values = listOfBlackListTags
                    )
                )

                val deliveryGroupRequest = DeliveryGroupRequest(
                    deliveryGroupId = deliveryGroup.deliveryGroupId,
                    fulfillmentChannel = null,
                    recipient = recipient,
                    requestedByDeliveryInfo = RequestedByDeliveryInfo(
                        promiseId = newPromiseId ?: promiseId,
                        slotId = defaultSelectedSlotId
                    ),
                    shippingAddress = getShippingAddress(shippingAddressFor = deliveryMethod),
                    pickupPointAddress = defaultDeliveryAddress,
                    customInfo = getSaveDeliveryInfoCustomInfo(
                        deliveryType = selectedDeliveryOption?.deliveryType,
                        recipient = recipient
                    ),
                    storeId = defaultStoreId,
                    storeType = defaultStoreType,
                    deliveryGroupCustomInfo = deliveryGroupCustomInfo,
                )

                deliveryGroupRequests.add(deliveryGroupRequest)
            }
        }
        // Unlike the single-group request, this metadata also carries the saved coordinates.
        return ApiSaveDeliveryInfoRequest(
            SaveDeliveryInfoData(deliveryGroupRequests),
            MetaData(
                zoneId = zoneId(),
                priceGroup = priceGroup(),
                politicalAreaId = politicalAreaId(),
                latAndLong = getSavedAddressLatLng()
            )
        )
    }

    /**
     * Null unless reduce CFG is enabled and the multi-tab view is shown. Even then it is null
     * while deliveryTogether is null; otherwise it maps true to "regular" and false to "rapida".
     */
    fun getCfgDeliveryWith() = if (reduceCfgViewState.isReduceCFGEnabledFromRC && reduceCfgViewState.showMultiTab)
        reduceCfgViewState.deliveryTogether?.let { cfgDelivery(it) }
    else null

    fun getDeliveryDateInFormat(selectedDate: String, deliveryDateFormatter: String = DEFAULT_DELIVERY_DATE_FORMAT): String {
        // Parses a yyyy-MM-dd date and reformats it with Spanish locale names. Any parsing
        // failure, or a null parse result, yields an empty string instead of an exception.
        val date: String = try {
            val df = SimpleDateFormat("yyyy-MM-dd", Locale("es"))
            val selectedDeliveryDate: Date? = df.parse(selectedDate)
            selectedDeliveryDate?.let {
                val newDateFormat = SimpleDateFormat(deliveryDateFormatter, Locale("es"))
                newDateFormat.format(selectedDeliveryDate)
            }
        } catch (ex: Exception) {
            ""
        } ?: ""
        return date
    }

    fun getDiscountedPriceForExpressSameDay(deliveryMethod: APIShipmentSlotExpressSameDay?) = deliveryMethodUseCase.getDiscountedPriceForExpressSameDay(deliveryMethod)

    /**
     * The latest audit lastModifiedAt wins, parsed with a UTC millisecond timestamp pattern. An
     * empty list gives null.
     */
    fun getLatestModifiedAddress(addresses: List<DeliveryAddress>) = addresses.maxByOrNull { dateFormatter.parseDateFrom("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",it.audit.lastModifiedAt) }

    /**
     * A null store list is passed on as empty; without a group there is no prioritized store.
     */
    fun getPrioritizedStore(stores: List<DeliveryPickupOption.Store>?, deliveryGroup: ShippingEstimateViewState?) =
        deliveryGroup?.let { deliveryMethodUseCase.getPrioritizedStore(stores ?: emptyList(), it) }

    /**
     * Uses the group matching the option's deliveryGroupId, or else the first group. It then takes
     * that group's option with the same delivery type.
     */
    fun getDeliveryMethodViewStateFrom(deliveryOption: ShippingDeliveryOption): DeliveryMethodViewState? {
        val selectedDeliveryGroup: ShippingEstimateViewState? = (deliveryGroups.find {
            it.deliveryGroupId == deliveryOption.deliveryGroupId
        } ?: deliveryGroups.firstNonNull()) as ShippingEstimateViewState?
        val selectedDeliveryOption = (selectedDeliveryGroup?.deliveryOptions as? List<DeliveryMethodViewState>)?.find {
            it.deliveryType == deliveryOption.shippingType
        }
        // The matching option is updated in place and returned
        return selectedDeliveryOption?.apply {
            deliveryGroupId = selectedDeliveryGroup!!.deliveryGroupId
            promiseId = this@ShippingDeliveryOptionsViewModel.promiseId ?: ""
        }
    }

    /**
     * Null while the use case has no expiry timestamp, which in turn makes
     * getSaveDeliveryInfoCustomInfo return null.
     */
    fun getPromiseExpiry(): PromiseExpiry? = promiseIdExpiryUseCase.promiseExpiresAt.nullIfEmpty()?.let { PromiseExpiry(it) }

    fun getRemainingTimeToPromiseIdExpiry() = promiseIdExpiryUseCase.remainingTimeToPromiseIdExpiry

    /**
     * Builds a save request for the one option the user picked. The slot, store, recipient and
     * address are resolved from that option. The stored deliveryGroups are used only to find the
     * group's full option list for the blacklist tag and the prioritized store.
     */
    fun getSelectedSaveDeliveryInfoRequest(
        deliveryGroupId: String,
        deliveryMethod: DeliveryMethodViewState,
        ccOtherPickupPersonUserDetail: UserDetail?,
        isFromOtherPersonPickup: Boolean,
        storeIdForCC: String
    ): ApiSaveDeliveryInfoRequest {
        val selectedDeliveryGroup: ShippingEstimateViewState? = (deliveryGroups.find {
            it.deliveryGroupId == deliveryGroupId
        } ?: deliveryGroups.firstNonNull()) as ShippingEstimateViewState?

        val deliveryOptions = selectedDeliveryGroup?.deliveryOptions
        val expressSameDayFINAL = "expressSameDayDelivery"
        val homeDeliveryDateRangeFINAL = "homeDeliveryDateRange"
        val homeDeliverySpecificDateTimeFINAL = "homeDeliverySpecificDateTime"

        val storePickupFINAL = "storePickUp"
        val novios = "NOVIOS"
        val collect = "COLLECT"
        val homeDeliveryFINAL = "HOME_DELIVERY"
        val sofGoods = "SOFT_GOOD"
        val giftCard = "GIFTCARD"
        val donation = "DONATION"

        val shippingAddressFor: String
        val storeId: String?

        val deliverySlotId: String
        val storeType: String?
        val storeOperator: String?
        val shippingAddress: ShippingAddress?
        val storePickupAddress: ShippingAddress?

        when (deliveryMethod.deliveryType) {
            // These types carry no store and use the first schedule's slot id, or "" when there is
            // none.
            expressSameDayFINAL,
            homeDeliveryDateRangeFINAL,
            sofGoods,
            donation,
            giftCard -> {
                storeId = null
                storeType = null
                storeOperator = null
                storePickupAddress = null

                val deliveryExpressSchedule =
                    (deliveryMethod.deliveryDaySchedules as? List<DeliveryExpressSchedule>)?.firstNonNull()
                deliverySlotId = deliveryExpressSchedule?.slotId ?: ""
            }
            novios -> {
                val specificTime =
                    (deliveryMethod.deliveryDaySchedules as? List<DeliveryExpressSchedule>)?.firstNonNull()
                deliverySlotId = specificTime?.slotId ?: ""

                storeId = null
                storeType = null
                storeOperator = null
                storePickupAddress = null
            }
            storePickupFINAL -> {
                // Store resolution order: the store whose id equals storeIdForCC, then the store
                // saved earlier, then the first-priority store, then the one getPrioritizedStore
                // picks for the group, then the first store.
                val store = (deliveryMethod.deliveryDaySchedules as? List<DeliveryPickupOption>)?.firstNonNull()
                    ?.stores.run {
                    this?.find {
                        it.storeId == storeIdForCC
                    } ?: this?.find { it.isSavedStore }
                    ?: this?.firstOrNull { it.isFirstPriorityStore }
                    ?: getPrioritizedStore(this, selectedDeliveryGroup)
                    ?: this?.firstNonNull()
                }
                storePickupAddress = getStorePickupAddress(store)
                // The selected slot of the chosen store is used, then its first slot, then "" if
                // it has none.
                deliverySlotId =
                    store?.deliverySlots?.find {
                        it.isSelected
                    }?.slotId ?: store?.deliverySlots?.firstNonNull()?.slotId ?: ""

                storeId = store?.storeId
                storeType = store?.storeType
                storeOperator = store?.operator

            }
            // Takes the first time slot of the first day; unlike the default request, no default
            // slot id is consulted here.
            homeDeliverySpecificDateTimeFINAL -> {
                val time = (deliveryMethod.deliveryDaySchedules as? List<DeliveryMonthDayTime>)?.firstNonNull()
                    ?.timeSlots
                val specificTime = time?.firstNonNull()
                deliverySlotId = specificTime?.slotId ?: ""

                storeId = null
                storeType = null
                storeOperator = null
                storePickupAddress = null
            }
            else -> {
                deliverySlotId = ""
                storeId = null
                storeType = null
                storeOperator = null
                storePickupAddress = null
            }
        }

        // The address purpose is COLLECT only when a store id was found, which happens only for
        // store pickup.
        shippingAddressFor = if (!storeId.isNullOrEmpty()) collect else homeDeliveryFINAL
        // Keeps the previous value when no slot was found
        if (deliverySlotId.isNotEmpty()) requestedByDeliveryInfo = RequestedByDeliveryInfo(promiseId, deliverySlotId)

        // For other-person pickup, the entered details are used, or a SELF recipient when none
        // were given. A store pickup at an operator disabled for other-person pickup always sends
        // SELF. Every other case takes the recipient from the option.
        val ccOtherPersonPickupUserDetails = if (isFromOtherPersonPickup) ccOtherPickupPersonUserDetail?.run {
            getCcOtherPersonPickupUserDetails(this)
        } ?: Recipient(null, null, null, null, "SELF") else if (deliveryMethod.deliveryType == storePickupFINAL && isSelectedStoreDisabledForOtherPersonPickup(storeOperator = storeOperator)) Recipient(null, null, null, null, "SELF") else ShippingUtils.getRecipientFromDeliveryMethodViewState(deliveryMethod)

        shippingAddress = getShippingAddress(shippingAddressFor)

        val deliveryGroupCustomInfo = listOf(
            DeliveryGroupCustomInfo(
                name = "blacklistTags",
                values = listOf(
                    shouldSendBlackListTag(
                        deliveryMethod.deliveryType,
                        deliveryOptions as List<DeliveryMethodViewState>?
                    ).toString()
                )
            )
        )

        // The group id is the argument as given, even when the group lookup above fell back to the
        // first group.
        return ApiSaveDeliveryInfoRequest(
            data = SaveDeliveryInfoData(
                listOf(
                    DeliveryGroupRequest(
                        deliveryGroupId = deliveryGroupId,
                        fulfillmentChannel = null,
                        recipient = ccOtherPersonPickupUserDetails,
                        requestedByDeliveryInfo = requestedByDeliveryInfo,
                        shippingAddress = shippingAddress,
                        pickupPointAddress = storePickupAddress,
                        customInfo = getSaveDeliveryInfoCustomInfo(),
                        storeId = storeId,
                        storeType = storeType,
                        deliveryGroupCustomInfo = deliveryGroupCustomInfo
                    )
                )
            ),
            metadata = MetaData(
                zoneId = zoneId(),
                politicalAreaId = politicalAreaId(),
                priceGroup = priceGroup()
            )
        )
    }

    fun getDeliveryTogetherFlagFromRC() = deliveryGroupsConfigFromRC().isReduceCFGEnabled


    fun getSellerIdForDeliveryGroup(deliveryGroup: ShippingEstimateViewState?): String {
        return deliveryMethodUseCase.getSellerIdForDeliveryGroup(deliveryGroup)
    }

    /**
     * A non-empty date gives the full formatted day. Otherwise a range is built: days in the same
     * month read "Entre {from} y {to} de {Month}", and days in different months name both months
     * and end with a trailing space.
     */
    fun getShippingDayForHDExpressAndDateRange(date: String, fromDate: String, toDate: String): String {
        return if (date.isNotEmpty()) {
            getDeliveryDateInFormat(date)
        } else {
            val monthFrom = getMonthFromDate(fromDate)
            val monthTo = getMonthFromDate(toDate)
            val dateFrom = checkoutUtility.getDayFromDate(fromDate)
            val dateTo = checkoutUtility.getDayFromDate(toDate)
            if (monthFrom == monthTo) {
                "Entre $dateFrom y $dateTo de ${monthFrom.toCapitalize()}"
            } else {
                "Entre $dateFrom de ${monthFrom.toCapitalize()} y $dateTo de ${monthTo.toCapitalize()} "
            }
        }
    }

    /**
     * Fetches delivery estimates for the current address and zone. The LiveData gets either the
     * repository's response or, on failure, the Throwable itself, so observers have to check the
     * type.
     */
    fun getShippingOptions(deliveryTogether: Boolean?): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val shippingOptionsAPIURL = catalystBaseUrl + catalystConfigData?.deliveryEstimates
        disposable = shippingRepository.getDeliveryEstimate(getShippingOptionsRequest(deliveryTogether), shippingOptionsAPIURL).subscribe({
            liveData.value = it
        }) {
            liveData.value = it
        }
        return liveData
    }

    /**
     * Replaces the contents of the current splitProductList instance, so bindings to that instance
     * see the rebuilt rows.
     */
    fun getSplitProductsDeliveryMethods(deliveryGroups: ArrayList<ShippingEstimateViewState>,
                                        context: Context,
                                        promiseId: String?,
                                        isExpressDeliveryEnabled: Boolean) {
        val splitList = getSplitList(deliveryGroups, context, promiseId, isExpressDeliveryEnabled)
        splitProductList.clear()
        splitProductList.addAll(splitList)
    }

    fun getTitle(deliveryDate: String?): String {
        // Gives "Llega hoy," for today, "Llega mañana," for tomorrow and "Llega el," for any other
        // or unparseable date.
        return when {
            dateFormatter.isToday(deliveryDate) -> "Llega ${"Hoy".lowercase(Locale.getDefault())},"
            dateFormatter.isTomorrow(deliveryDate) -> "Llega ${"Mañana".lowercase(Locale.getDefault())},"
            else -> "Llega el,"
        }
    }

    /**
     * Alerts without any available units are mapped to their cart products. Alerts with no
     * matching cart line are skipped.
     */
    fun getUnavailableProductsFromShippingAlerts(): List<CartProduct> {
        val unavailableCartProducts = ArrayList<CartProduct>()
        shippingAlerts
                .filterTo(ArrayList()) {
                    !it.partialUnitAvailable
                }.forEach { alert: Alert ->
                    val filteredCartProduct = cartProducts.find { it.cartItemId.cartLineId == alert.cartLineId }
                    filteredCartProduct?.run {
                        unavailableCartProducts.add(this)
                    }
                }
        return unavailableCartProducts
    }

    fun getUserEventFrom(deliveryOption: ShippingDeliveryOption): ShippingUserEvent? {
        // Store pickup, the two dated home-delivery types and date-range delivery map to analytics
        // events; every other type gives null, and nothing is tracked.
        return when (deliveryOption.shippingType) {
            "storePickUp" -> ShippingUserEvent.CC_MORE_OPTIONS
            "homeDeliverySpecificDateTime", "expressSameDayDelivery" -> ShippingUserEvent.HD_DATE_SHIPPING
            "homeDeliveryDateRange" -> ShippingUserEvent.HD_DATE_RANGE_SHIPPING
            else -> null
        }
    }


    fun getUserSelectedComunaName(): String {
        // An empty name is returned unless the user picked the zone themselves.
        return if (checkIfUserSelectedComuna()) zoneDataSourceHelper.getZone().comunaName else ""
    }

    fun handleRemoveGroupToUpdateCartProducts(removedGroup: ShippingEstimateViewState) {
        // A product is removed only if both its cart line and its product id match a product of the
        // group. Bundles and the special-products flag are then rebuilt from the trimmed list.
        updatedCartProducts.removeAll { cartProduct -> removedGroup.products.any { it.cartLineId == cartProduct.cartItemId.cartLineId && it.productId == cartProduct.cartItemId.productId } }
        setBundleCartProducts(updatedCartProducts)
        updateSpecialProductsFlagAfterCartProductsUpdate()
    }

    /**
     * An empty deliveryGroups list counts as not saved.
     */
    fun isDeliveryInfoSaved(): Boolean {
        // Every group needs at least one delivery method with saved details.
        val isDataSaved = if (deliveryGroups.isNotEmpty()) {
            deliveryGroups.all { deliveryGroup ->
                deliveryGroup.deliveryOptions.filterIsInstance<DeliveryMethodViewState>().any {
                    it.savedDeliveryDetail != FASavedDeliveryDetail.EMPTY
                }
            }
        } else null
        return isDataSaved.orFalse()

    }

    fun isSoftGoodProductsOnly(): Boolean {
        // Soft-good-only needs the special-products flag first, so it is false whenever that flag
        // is false, even for an empty cart.
        return if (isSpecialProductsOnly) {
            updatedCartProducts.all { it.productType == "SOFT_GOOD" || it.productType == "GIFTCARD" }
        } else false
    }

    fun listenToFireStoreUpdate() {
        // The helper keeps writing Firestore updates into homeDeliveryWarningMessageLiveData.
        checkoutFireStoreHelper.listenToFireStoreUpdate(homeDeliveryWarningMessageLiveData)
    }

    public override fun onCleared() {
        super.onCleared()
        // Disposing the composite stops every subscription ever assigned to disposable.
        compositeDisposable.dispose()
        job?.cancel(null)
    }

    /**
     * Calls the geo service with the default address's coordinates and country code. The municipal
     * code is appended as politicalId only when it is not blank.
     */
    fun performDeliveryAvailabilityCheck() {
        val politicalId = defaultAddress?.municipalCode
                ?.takeIf { it.isNullOrBlank().not() }
                ?.run {
                    "&politicalId=$this"
                } ?: ""

        val countryCode = coreUserProfileHelper.countryCode().lowerCase()

        // The path is relative and is appended to catalystBaseUrl. For example, country code "cl"
        // with coordinates -33.4 and -70.6 gives "s/geo/v1/geo/cl?lat=-33.4&lng=-70.6".
        val deliveryAvailabilityUrl = String.format(
                "s/geo/v1/geo/%s?lat=%s&lng=%s",
                countryCode,
                defaultAddress?.latitude,
                defaultAddress?.longitude
        ) + politicalId

        val catalystBaseURL = catalystBaseUrl
        val deliveryZoneURL = "$catalystBaseURL$deliveryAvailabilityUrl"

        // Each successful result goes through saveDeliveryAvailabilityZone, so it also marks the
        // address as changed; every state is then posted to deliveryAvailabilityLiveData.
        disposable = shippingRepository.getDeliveryAvailability(deliveryZoneURL).subscribe {
            if (it is ResponseState.Success) {
                saveDeliveryAvailabilityZone(it.response)
            }
            deliveryAvailabilityData.postValue(it)
        }
    }

    fun politicalAreaId(): String {
        val zone = zoneDataSourceHelper.getZone()
        // The zone's comuna id goes through the marketplace rule; a null result becomes an empty
        // string.
        return zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(zone?.comunaId).orEmpty()
    }

    fun removeAddressFromCachedUserAddresses(addressId: String) {
        // Only the first address with that id is removed; an unknown id changes nothing.
        val address = userAddresses.find { it.id == addressId }
        userAddresses.remove(address)
    }

    fun removeSavedForLaterCartProducts(removedCartProducts: List<CartProduct>) {
        // Removal is by equality, and then cartProducts and the special-products flag are brought
        // up to date.
        updatedCartProducts.removeAll(removedCartProducts)
        setBundleCartProducts(updatedCartProducts)
        updateSpecialProductsFlagAfterCartProductsUpdate()
    }

    /**
     * Reserves the promise's delivery slots for the cart. The endpoint path has {promiseId}
     * replaced, and success and error values both land in the returned LiveData.
     */
    fun reserveDeliveryGroup(promiseId: String, experience: Experience): LiveData<Any> {
        val liveData = MutableLiveData<Any>()
        val cartId = fetchCartId()
        val data = ApiReserveDeliveryRequest.Data(cartId = cartId)
        val metaData = MetaData(zoneId = zoneId(), politicalAreaId = politicalAreaId(), priceGroup = priceGroup())
        val apiReserveDeliveryRequest = ApiReserveDeliveryRequest(data, metaData)

        val catalystReserveDeliveryURL = catalystBaseUrl + catalystConfigData?.reservation?.replace("{promiseId}", promiseId)

        // The payment experience uses headersHelper's payment headers; every other experience uses
        // the shipping header map.
        val headersMap = if (experience.name == "PAYMENT") {
            headersHelper.getHeaders(Experience.PAYMENT)
        } else {
            ShippingConstant.shippingHeaderMap
        }

        disposable = shippingRepository.reserveDeliveryGroup(apiReserveDeliveryRequest, catalystReserveDeliveryURL, headersMap)
                .subscribe({
                    liveData.value = it
                }) {
                    liveData.value = it
                }
        return liveData
    }

    fun saveDeliveryAvailabilityZone(deliveryAvailabilityViewState: DeliveryAvailabilityViewState) {
        // Marks the address as changed before storing the zone, so every successful availability
        // check sets isAddressChanged.
        setIsAddressChanged(true)
        zoneDataSourceHelper.saveDeliveryAvailabilityZone(deliveryAvailabilityViewState)
    }


    fun saveDeliveryInfo(saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest): MutableLiveData<Any> {
        val responseLiveData = MutableLiveData<Any>()
        // The local copy shadows the lazy property, which is read only once here.
        val catalystConfigData = catalystConfigData
        val deliveryInfoUrl = catalystConfigData?.saveDeliveryInfo?.replace(
            "{cartId}", fetchCartId()
        )
        val url = catalystBaseUrl + deliveryInfoUrl

        // The request is recorded before it is sent, so lastCalledSaveDeliveryInfoRequest already
        // includes it even if the call later fails.
        saveLastCalledSaveDeliveryInfoRequest(saveDeliveryInfoRequest)

        disposable = shippingRepository.saveDeliveryInfo(url = url, saveDeliveryInfoRequest = saveDeliveryInfoRequest)
            .subscribe(responseLiveData::postValue, responseLiveData::postValue)

        return responseLiveData
    }

    fun saveDeliveryOptionsRecyclerSaveInstanceState(recyclerViewState: Parcelable?) {
        deliveryOptionsRecyclerSaveInstanceState = recyclerViewState
    }

    /**
     * Moves the given cart lines of a group to save-for-later. The body comes from
     * getApiDeleteDeliveryRequest, so whether the group id is sent depends on isFromPayments and
     * on saved details.
     */
    fun saveForLater(
        groupId: String,
        cartLineIds: List<String>,
        isFromPayments: Boolean
    ): LiveData<Any?> {
        val responseLiveData = MutableLiveData<Any?>()
        val url: String = StringBuilder(catalystBaseUrl)
            .append(catalystConfigData.shippingSaveForLater)
            .toString()
        disposable = shippingRepository.saveDeliveryGroupForLater(
            getApiDeleteDeliveryRequest(
                cartLineIds,
                groupId,
                isFromPayments
            ),
            url
        )
            .subscribe(responseLiveData::postValue, responseLiveData::postValue)
        return responseLiveData
    }

    /**
     * Merges per group. The previous request's group order is kept, and each group is swapped for
     * the new request's group with the same id. Groups that appear only in the new request are
     * dropped.
     */
    fun saveLastCalledSaveDeliveryInfoRequest(tempSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest?) {
        val lastCalledRequest = lastCalledSaveDeliveryInfoRequest
        if (lastCalledRequest != null) {
            val list = tempSaveDeliveryInfoRequest?.data?.deliveryGroups
            //Replacing all groups
            val updatedDeliveryGroups: MutableList<DeliveryGroupRequest> = mutableListOf()

            // For example, previous groups [A, B] and new groups [B', C] give [A, B']. A null new
            // request keeps the previous groups unchanged, and the previous metadata is always
            // kept.
            for (usedDeliveryGroups in lastCalledRequest.data.deliveryGroups) {
                val group = list?.find { it.deliveryGroupId == usedDeliveryGroups.deliveryGroupId }
                if (group != null) {
                    updatedDeliveryGroups.add(group)
                } else {
                    updatedDeliveryGroups.add(usedDeliveryGroups)
                }
            }

            lastCalledSaveDeliveryInfoRequest = lastCalledRequest.copy(
                data = lastCalledRequest.data.copy(updatedDeliveryGroups)
            )
        } else {
            // With no earlier request, the new one, even null, becomes the record.
            lastCalledSaveDeliveryInfoRequest = tempSaveDeliveryInfoRequest
        }
    }

    fun setBundleCartProducts(bundleCartProducts: List<CartProduct>?) {
        // Once updatedCartProducts has entries, it wins, and cartProducts then points at that same
        // mutable list. Otherwise the argument is used, and a null argument keeps the current
        // list.
        cartProducts = if (updatedCartProducts.isEmpty()) {
            bundleCartProducts ?: cartProducts
        } else {
            updatedCartProducts
        }
    }

    fun saveShippingPromotions(
        shippingPromotions: List<ShippingPromotionDiscounts>?,
        shippingCartLinePromotions: List<ShippingPromotionDiscounts>?
    ) {
        // Both lists are cleared even when the argument is null, so a null input removes all
        // stored promotions.
        this.shippingPromotions.clear()
        this.shippingPromotions.addAll(shippingPromotions ?: emptyList())
        this.shippingCartLinePromotions.clear()
        this.shippingCartLinePromotions.addAll(shippingCartLinePromotions ?: emptyList())
    }

    fun setCCProductsOnly(isCCProductsOnly: Boolean) {
        this.isCCProductsOnly = isCCProductsOnly
    }

    fun setCCProductsOnlyHaveHD(isCCProductsOnlyHaveHD: Boolean) {
        this.isCCProductsOnlyHaveHD = isCCProductsOnlyHaveHD
    }


    fun setCartPriceDetails(cartPriceDetails: CartDetail) {
        this.cartPriceDetails = cartPriceDetails
    }

    fun setCartProducts(cartProducts: List<CartProduct>) {
        this.cartProducts = cartProducts
    }

    fun setCcRecipientUserDetail(ccRecipientUserDetail: UserDetail?) {
        this.ccRecipientUserDetail = ccRecipientUserDetail
    }

    fun setCheckRetryCallDeliveryEstimates(checkRetryCallDeliveryEstimates: Boolean) {
        this.checkRetryCallDeliveryEstimates = checkRetryCallDeliveryEstimates
    }

    fun setCheckRetryCallGetAddress(checkRetryCallGetAddress: Boolean) {
        this.checkRetryCallGetAddress = checkRetryCallGetAddress
    }

    fun setCheckRetryCallSaveDeliveryInfo(checkRetryCallSaveDeliveryInfo: Boolean) {
        this.checkRetryCallSaveDeliveryInfo = checkRetryCallSaveDeliveryInfo
    }

    fun setDefaultAddress(defaultAddress: DeliveryAddress?) {
        this.defaultAddress = defaultAddress
    }

    /**
     * Replaces the list instance rather than its contents, so bindings keep observing the old
     * instance.
     */
    fun setDeliveryGroups(deliveryGroups: ObservableArrayList<ShippingEstimateViewState>) {
        this.deliveryGroups = deliveryGroups
    }

    fun setDeliveryWarningMessage(deliveryWarningMessage: DeliveryWarningMessage) {
        this.deliveryWarningMessage = deliveryWarningMessage
    }

    fun setFromOnePage(isFromOnePage: Boolean) {
        this.isFromOnePage = isFromOnePage
    }

    fun setFromSchedulingPage(isFromSchedulingPage: Boolean) {
        this.isFromSchedulingPage = isFromSchedulingPage
    }

    fun setGeoFinderAddress(geoFinderAddress: AddressTypeEnum) {
        this.geoFinderAddress = geoFinderAddress
    }

    fun setHomeDeliveryWarningMessage(homeDeliveryWarningMessage: String) {
        this.homeDeliveryWarningMessage = homeDeliveryWarningMessage
    }

    fun setIsAddressChanged(status: Boolean) {
        isAddressChanged = status
    }

    fun setLastCalledSaveDeliveryInfoRequest(lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest?) {
        this.lastCalledSaveDeliveryInfoRequest = lastCalledSaveDeliveryInfoRequest
    }

    fun setOnePageDeliveryOption(onePageDeliveryOption: ShippingDeliveryOption) {
        this.onePageDeliveryOption = onePageDeliveryOption
    }

    fun setOrderSummaryPrice(orderSummaryPrice: OrderSummaryPrice?) {
        this.orderSummaryPrice = orderSummaryPrice
    }

    /**
     * Stores a mutable copy, so later changes to the caller's list do not reach the snapshot.
     */
    fun setPageLoadDeliveryGroups(pageLoadDeliveryGroups: List<ShippingEstimateViewState>) {
        this.pageLoadDeliveryGroups = pageLoadDeliveryGroups.toMutableList()
    }

    fun setPageLoadReduceCfgViewState(pageLoadReduceCfgViewState: FAReduceCfgViewState) {
        this.pageLoadReduceCfgViewState = pageLoadReduceCfgViewState
    }

    fun setPhoneNumberPrefix(phoneNumberPrefix: String) {
        this.phoneNumberPrefix = phoneNumberPrefix
    }

    fun setPreferredAddressID(preferredAddressID: String) {
        this.preferredAddressID = preferredAddressID
    }

    fun setPromiseId(promiseId: String?) {
        this.promiseId = promiseId
    }

    /**
     * The stored promiseId is attached, so setPromiseId has to run first; without one, an empty id
     * is used.
     */
    fun setPromiseIdExpiryData(promiseExpiresAt: String, promiseAlertInterval: String) {
        promiseIdExpiryUseCase.setPromiseIdExpiryData(
            promiseExpiresAt = promiseExpiresAt,
            promiseAlertInterval = promiseAlertInterval,
            promiseId = promiseId ?: ""
        )
    }

    fun setPromotionAlertText(promotionAlertText: String) {
        this.promotionAlertText = promotionAlertText
    }

    fun setRecipientUserDetail(recipientUserDetail: UserDetail?) {
        this.recipientUserDetail = recipientUserDetail
    }

    /**
     * Replaces the LiveData object itself, so observers of the previous instance get no further
     * values.
     */
    fun setRecipientUserDetailEdited(isRecipientUserDetailEdited: MutableLiveData<Boolean>) {
        this.isRecipientUserDetailEdited = isRecipientUserDetailEdited
    }

    fun setReduceCfgViewState(reduceCfgViewState: FAReduceCfgViewState) {
        this.reduceCfgViewState = reduceCfgViewState
    }

    fun setRetryCallDoneDeliveryEstimates(retryCallDoneDeliveryEstimates: Boolean) {
        this.retryCallDoneDeliveryEstimates = retryCallDoneDeliveryEstimates
    }

    fun setRetryCallDoneDeliveryInfo(retryCallDoneDeliveryInfo: Boolean) {
        this.retryCallDoneDeliveryInfo = retryCallDoneDeliveryInfo
    }

    fun setRetryCallDoneGetAddress(retryCallDoneGetAddress: Boolean) {
        this.retryCallDoneGetAddress = retryCallDoneGetAddress
    }

    fun setSaveDeliveryViewState(saveDeliveryViewState: FAShippingSaveDeliveryViewState) {
        this.saveDeliveryViewState = saveDeliveryViewState
    }

    fun setSavedAddress(savedAddress: DeliveryAddress?) {
        this.savedAddress = savedAddress
    }

    fun setSavedAddressToDefaultAddressIfGuestUser() {
        // Applies only to guests with no default address and a non-null saved address. A logged-in
        // user's default address is never overwritten here.
        if (!coreUserProfileHelper.isLoggedInUser() && defaultAddress.isNull()
            && !savedAddress.isNull()
        ) {
            defaultAddress = savedAddress
        }
    }

    fun setShippingAlerts(shippingAlerts: List<Alert>) {
        this.shippingAlerts = shippingAlerts
    }

    fun setShippingPageBannersViewState(shippingPageBannersViewState: ShippingPageBannersViewState) {
        this.shippingPageBannersViewState = shippingPageBannersViewState
    }

    fun setShouldNavigateToOtherPersonPickup(shouldNavigateToOtherPersonPickup: Boolean) {
        this.shouldNavigateToOtherPersonPickup = shouldNavigateToOtherPersonPickup
    }

    /**
     * Swaps the instance; getDeliveryMethodsForNewUI reads the new instance's value.
     */
    fun setSingleGroup(isSingleGroup: ObservableBoolean) {
        this.isSingleGroup = isSingleGroup
    }

    fun setSpecialProductType(specialProductType: String) {
        this.specialProductType = specialProductType
    }

    fun setSpecialProductsOnly(isSpecialProductsOnly: Boolean) {
        this.isSpecialProductsOnly = isSpecialProductsOnly
    }

    /**
     * Swaps the instance, which getSplitProductsDeliveryMethods then fills in place.
     */
    fun setSplitProductList(splitProductList: ObservableArrayList<BaseSplitProduct>) {
        this.splitProductList = splitProductList
    }

    fun setSolveliaOriginViewState(solveliaOriginViewState: SolveliaOriginViewState) {
        this.solveliaOriginViewState = solveliaOriginViewState
    }

    fun setUpdatedCartProducts() {
        // Fills the working copy only while it is empty, so removals made so far are not undone by
        // a second call; once emptied by removals, though, it refills from cartProducts.
        if (updatedCartProducts.isEmpty()) {
            updatedCartProducts.addAll(cartProducts)
        }
    }

    fun setUserPhoneNumber(userPhoneNumber: String) {
        this.userPhoneNumber = userPhoneNumber
    }

    fun setWasChangeDateRequiredFromPayments(wasChangeDateRequiredFromPayments: Boolean) {
        this.wasChangeDateRequiredFromPayments = wasChangeDateRequiredFromPayments
    }

    /**
     * The tag is set only when the group offers both date-range and specific date-time home
     * delivery and the choice is specific date-time. For example, with both options offered and
     * homeDeliveryDateRange chosen, the result is false.
     */
    fun shouldSendBlackListTag(
        selectedDeliveryMethod: String?,
        deliveryOptions: List<DeliveryMethodViewState>?
    ): Boolean {
        val homeDeliveryDateRange =
            deliveryOptions?.find { it.deliveryType == "homeDeliveryDateRange" }
        val homeDeliverySpecificDateTime =
            deliveryOptions?.find { it.deliveryType == "homeDeliverySpecificDateTime" }
        return homeDeliveryDateRange != null
                && homeDeliverySpecificDateTime != null
                && selectedDeliveryMethod == "homeDeliverySpecificDateTime"
    }

    fun showPromiseIdExpirySnackBarFromRC(): Boolean {
        // Reads the promise-expiry settings of the delivery-groups config; a missing block or flag
        // gives false.
        val promiseIdExpiry =
            checkoutFirebaseHelper.getShippingRcConfig().deliveryGroups.promiseIdExpiry
        return promiseIdExpiry?.enablePromiseExpiryToastInShipping.orFalse()
    }

    /**
     * Keeps only the seller rows and skips the disclaimer and banner entries.
     */
    fun splitProductList(): List<SellerSplitProduct> =
        splitProductList.filterIsInstance<SellerSplitProduct>()

    fun trackUserEventBasedOn(userEvent: ShippingUserEvent) {
        // isFromSchedulingPage is passed along, so the same event can be tracked differently on
        // the scheduling page.
        shippingAnalyticsHelper.trackUserEventBasedOn(userEvent, isFromSchedulingPage)
    }

    fun updateAppAddressWithRegionComuna() = zoneDataSourceHelper.updateAppAddressWithRegionComuna()

    /**
     * Joins the formatted arrival title and the slot description without its first word into HTML
     * text. For a slot today described as "Hoy 10:00 - 12:00", the joined text is the formatted
     * "Llega hoy," followed by " 10:00 - 12:00".
     */
    fun updateDateTitle(deliveryDate: String?, description: String?): Spanned {
        return (formatDeliveryOptionTitle(
            getTitle(
                deliveryDate = deliveryDate
            )
        ) + " " + splitFromFirstWord(description)).toHtmlSpanned()
    }

    fun updateIsDataLoadedState(value: Boolean) {
        isDataLoaded.value = value
    }

    fun updatePageLoadReduceCfgViewState() {
        // Takes a snapshot of the current cfg state and group list, so later edits to
        // deliveryGroups' contents do not touch the snapshot list.
        pageLoadReduceCfgViewState = reduceCfgViewState
        pageLoadDeliveryGroups.clear()
        pageLoadDeliveryGroups.addAll(deliveryGroups)
    }

    /**
     * Only the elite-clients banner is rebuilt. It shows only when the incoming state asks for it
     * and the config defines it; otherwise a default view state replaces it.
     */
    fun updateShippingPageBanners(shippingPageBanners: ShippingPageBannersViewState) {
        var eliteClientsBannerViewState = EliteClientsBannerViewState()
        if (shippingPageBanners.eliteClientsBannerViewState.showBanner) {
            val eliteClientsBanner =
                checkoutFirebaseHelper.getShippingRcConfig().shippingPageBanners?.eliteClientsBanner
            if (eliteClientsBanner != null) {
                eliteClientsBannerViewState =
                    getEliteClientsBannerMessageViewState(eliteClientsBanner)
            }
        }

        shippingPageBannersViewState = ShippingPageBannersViewState(eliteClientsBannerViewState)
    }

    fun updateShippingPromotions(cartLineIds: MutableList<String>) {
        // Removes promotions whose cartLineId is in the given list; promotions with a null
        // cartLineId are always kept.
        shippingPromotions.removeAll(shippingPromotions
            .filter { it.cartLineId?.containsIn(cartLineIds).orFalse() })
        shippingCartLinePromotions.removeAll(shippingCartLinePromotions
            .filter { it.cartLineId?.containsIn(cartLineIds).orFalse() })
    }

    fun updateSolveliaOrigin(solveliaOrigin: SolveliaOriginViewState) {
        // A new SolveliaOriginViewState is built, so the stored object is a different instance from
        // the argument.
        solveliaOriginViewState = with(solveliaOrigin) {
            SolveliaOriginViewState(
                facilityId = facilityId,
                latitude = latitude,
                longitude = longitude,
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                municipalName = municipalName,
                municipalCode = municipalCode,
                cityName = cityName,
                cityCode = cityCode,
                stateName = stateName,
                stateCode = stateCode,
                countryName = countryName,
                countryCode = countryCode,
                storeType = storeType,
                storeName = storeName
            )
        }
    }

    /**
     * Applies a sent save request back onto the matching groups. Every option of a matched group
     * is first unselected and loses its saved details. Then only the option and slot matching the
     * request are marked saved and selected. Request groups that are not found are skipped.
     */
    fun updateUserSelection(saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest) {
        saveDeliveryInfoRequest.data.deliveryGroups.forEach { deliveryGroupRequest ->
            val slotId = deliveryGroupRequest.requestedByDeliveryInfo?.slotId ?: ""
            val deliveryGroup =
                deliveryGroups.find { it.deliveryGroupId == deliveryGroupRequest.deliveryGroupId }
            (deliveryGroup?.deliveryOptions as List<DeliveryMethodViewState>?)?.forEach { deliveryOption ->
                deliveryOption.isSelected = false
                deliveryOption.savedDeliveryDetail = FASavedDeliveryDetail.EMPTY
                // Types with no branch, and options whose slot does not match, stay unselected
                // with empty saved details.
                when (deliveryOption.deliveryType) {
                    "storePickUp" -> {
                        // update the stores drop down values with slots
                        ((deliveryOption.deliveryDaySchedules?.firstOrNull())
                                as DeliveryPickupOption?)?.stores?.forEach { store ->
                            store.isSavedStore = deliveryGroupRequest.storeId == store.storeId
                            // A slot counts as saved only inside the saved store, so the same slot
                            // id at another store is not marked.
                            store.deliverySlots.forEach { slot ->
                                slot.isSavedSlot =
                                    store.isSavedStore && slot.slotId == slotId
                                if (slot.isSavedSlot) {
                                    updateUserSelectionDetails(
                                        deliveryOption,
                                        deliveryGroupRequest,
                                        slot.description
                                    )
                                }
                            }
                        }
                    }

                    "homeDeliverySpecificDateTime" -> {
                        // update the date and time values with slots
                        deliveryOption.apply {
                            // The description comes from the first day, and the charge comes from
                            // the option's default slot before the saved slot is applied. A
                            // matching slot's price then overrides it.
                            val deliveryDaySchedule = deliveryDaySchedules?.firstNonNull()
                                    as DeliveryMonthDayTime?
                            deliveryDescription = deliveryDaySchedule?.description ?: ""
                            deliveryCharge = getHomeDeliveryDateTimeDeliveryCharge(
                                deliveryDaySchedules as List<DeliveryMonthDayTime>?,
                                deliveryOption
                            )
                            (deliveryDaySchedules as List<DeliveryMonthDayTime>?)?.forEach { deliveryDateSlot ->
                                deliveryDateSlot.timeSlots.forEach { timeSlot ->
                                    timeSlot.isSavedTimeSlot = timeSlot.slotId == slotId
                                    if (timeSlot.isSavedTimeSlot) {
                                        updateUserSelectionDetails(
                                            deliveryOption,
                                            deliveryGroupRequest,
                                            timeSlot.description,
                                            timeSlot.price
                                        )
                                    }
                                }
                                // A day is saved when any of its time slots is; a saved day also
                                // sets the group's shippingDay to the formatted date.
                                deliveryDateSlot.isSavedDateSlot =
                                    deliveryDateSlot.timeSlots.any { it.isSavedTimeSlot }
                                if (deliveryDateSlot.isSavedDateSlot) {
                                    deliveryGroup?.shippingDay = getDeliveryDateInFormat(
                                        deliveryDateSlot.date
                                    )
                                }
                            }
                        }
                    }

                    "homeDeliveryDateRange" -> {
                        // update the date range values with slots
                        deliveryOption.apply {
                            // The description comes from the first range. The saved range also
                            // sets the group's shippingDay, from its date or from its from/to
                            // dates.
                            val deliveryDaySchedule = deliveryDaySchedules?.firstNonNull()
                                    as DeliveryExpressSchedule?
                            deliveryDescription = deliveryDaySchedule?.description ?: ""
                            (deliveryDaySchedules as List<DeliveryExpressSchedule>?)?.forEach { deliveryDateSlot ->
                                deliveryDateSlot.isSavedSlot =
                                    deliveryDateSlot.slotId == slotId
                                if (deliveryDateSlot.isSavedSlot) {
                                    updateUserSelectionDetails(
                                        deliveryOption,
                                        deliveryGroupRequest,
                                        deliveryDateSlot.description,
                                        deliveryDateSlot.price
                                    )
                                    deliveryGroup?.shippingDay =
                                        getShippingDayForHDExpressAndDateRange(
                                            date = deliveryDateSlot.yyyymmdd,
                                            fromDate = deliveryDateSlot.fromDate,
                                            toDate = deliveryDateSlot.toDate
                                        )
                                }
                            }
                        }
                    }

                    "expressSameDayDelivery" -> {
                        // A day with time slots is matched through those slots and gets an arrival
                        // title. A day without time slots is matched by its own slot id.
                        deliveryOption.apply {
                            (deliveryDaySchedules as List<DeliveryExpressSchedule>?)
                                ?.forEach { deliveryDateSlot ->
                                    if (deliveryDateSlot.timeSlots.isNotEmpty()) {
                                        deliveryDateSlot.timeSlots
                                            .forEach { timeSlot ->
                                                timeSlot.isSavedTimeSlot =
                                                    timeSlot.slotId == slotId
                                                if (timeSlot.isSavedTimeSlot) {
                                                    deliveryDateSlot.expressDeliveryTitle =
                                                        updateDateTitle(
                                                            deliveryDateSlot.date,
                                                            timeSlot.description
                                                        ).toString()
                                                }
                                            }
                                        deliveryDateSlot.isSavedSlot =
                                            deliveryDateSlot.timeSlots.any { it.isSavedTimeSlot }
                                        deliveryDateSlot.isSavedDateSlot =
                                            deliveryDateSlot.timeSlots.any { it.isSavedTimeSlot }
                                    } else {
                                        deliveryDateSlot.isSavedSlot =
                                            deliveryDateSlot.slotId == slotId
                                    }
                                    // Selection details and the group's shippingDay are set from
                                    // the whole day, so for a day with time slots the day's
                                    // description and price are used.
                                    if (deliveryDateSlot.isSavedSlot) {
                                        updateUserSelectionDetails(
                                            deliveryOption, deliveryGroupRequest,
                                            deliveryDateSlot.description, deliveryDateSlot.price
                                        )
                                        deliveryGroup?.shippingDay =
                                            getShippingDayForHDExpressAndDateRange(
                                                date = deliveryDateSlot.yyyymmdd,
                                                fromDate = deliveryDateSlot.fromDate,
                                                toDate = deliveryDateSlot.toDate
                                            )
                                    }
                                }
                        }
                    }

                    "SOFT_GOOD", "GIFTCARD" -> {
                        // The email sent for the soft good becomes both the option's description
                        // and its recipient email.
                        val email =
                            deliveryGroupRequest.customInfo?.softGood?.email ?: ""
                        updateUserSelectionDetails(
                            deliveryOption,
                            deliveryGroupRequest,
                            description = email,
                            recipientEmail = email
                        )
                    }

                    "DONATION" -> {
                        // These types have no slots, so the option is selected without any slot
                        // check.
                        deliveryOption.isSelected = true
                        updateUserSelectionDetails(
                            deliveryOption,
                            deliveryGroupRequest
                        )
                    }

                    "intangibleWarranty" -> {
                        deliveryOption.isSelected = true
                        updateUserSelectionDetails(
                            deliveryOption,
                            deliveryGroupRequest
                        )
                    }

                    "NOVIOS" -> {
                        deliveryOption.isSelected = true
                        updateUserSelectionDetails(
                            deliveryOption,
                            deliveryGroupRequest
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the option's saved details from a sent group request, refreshes the stored
     * recipient details and marks the option as selected.
     */
    fun updateUserSelectionDetails(
        deliveryOption: DeliveryMethodViewState,
        deliveryGroupRequest: DeliveryGroupRequest,
        description: String = "",
        deliveryCost: String = "",
        recipientEmail: String = "",
    ) {
        val recipientViewModel =
            deliveryGroupRequest.recipient?.recipientType ?: ""
        val recipientNameViewModel =
            deliveryGroupRequest.recipient?.recipientName?.firstName ?: ""
        val recipientLastNameViewModel =
            deliveryGroupRequest.recipient?.recipientName?.lastName1 ?: ""
        val recipientCountryCodeViewModel =
            deliveryGroupRequest.recipient?.recipientPhoneNumber?.countryCode ?: ""
        val recipientEmailViewModel =
            deliveryGroupRequest.recipient?.recipientEmail?.emailId ?: ""
        val recipientNumberViewModel =
            deliveryGroupRequest.recipient?.recipientPhoneNumber?.number ?: ""
        val recipientCategoryViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.id ?: ""
        val recipientTypeViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.type ?: ""
        val recipientCountryViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.country ?: ""
        val recipientIdViewModel =
            deliveryGroupRequest.recipient?.recipientIdentityDocument?.category ?: ""
        val addressLine1 =
            deliveryGroupRequest.shippingAddress?.addressLine1 ?: ""
        val addressLine2 =
            deliveryGroupRequest.shippingAddress?.addressLine2 ?: ""
        val addressLine3 =
            deliveryGroupRequest.shippingAddress?.addressLine3 ?: ""
        val municipalName =
            deliveryGroupRequest.shippingAddress?.municipalName ?: ""
        val cityName =
            deliveryGroupRequest.shippingAddress?.cityName ?: ""
        val stateName =
            deliveryGroupRequest.shippingAddress?.stateName ?: ""
        val countryName =
            deliveryGroupRequest.shippingAddress?.countryName ?: ""
        val postCode =
            deliveryGroupRequest.shippingAddress?.postCode ?: ""
        val email =
            deliveryGroupRequest.shippingAddress?.email ?: ""
        val latitude =
            deliveryGroupRequest.shippingAddress?.latitude ?: ""
        val longitude =
            deliveryGroupRequest.shippingAddress?.longitude ?: ""
        // The novios name and message fill the saved sender name and sender message. The identity
        // document's id and category go to the saved document's id and category.
        val streetAddress =
            deliveryGroupRequest.customInfo?.novios?.name ?: ""
        val extraInformation =
            deliveryGroupRequest.customInfo?.novios?.message ?: ""
        val donorName =
            deliveryGroupRequest.customInfo?.donation?.donorName ?: ""
        val donationMessage =
            deliveryGroupRequest.customInfo?.softGood?.email ?: ""

        // Every missing field becomes an empty string, so the saved detail never holds nulls.
        // The saved address's countryCode and number are always empty here.
        deliveryOption.savedDeliveryDetail = FASavedDeliveryDetail(
            recipientDetail = SavedRecipientDetail(
                type = recipientViewModel,
                firstName = recipientNameViewModel,
                lastName = recipientLastNameViewModel,
                countryCode = recipientCountryCodeViewModel,
                phoneNumber = recipientNumberViewModel,
                email = recipientEmailViewModel
            ),
            recipientDocument = SavedRecipientDocument(
                id = recipientCategoryViewModel,
                type = recipientTypeViewModel,
                country = recipientCountryViewModel,
                category = recipientIdViewModel
            ),
            savedAddress = SavedAddress(
                addressLine1 = addressLine1,
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                municipal = municipalName,
                city = cityName,
                state = stateName,
                country = countryName,
                postCode = postCode,
                email = email,
                latitude = latitude,
                longitude =  longitude,
                countryCode = "",
                number = ""
            ),
            deliveryCost = deliveryCost,
            savedCustomInfo = SavedCustomInfo(
                noviosSenderName = streetAddress,
                noviosSenderMessage = extraInformation,
                donorName = donorName,
                softGoodEmail = donationMessage
            )
        )

        // A request with a recipient also updates recipientUserDetail, or ccRecipientUserDetail
        // for store pickup.
        deliveryGroupRequest.recipient?.let { setRecipientUserDetail(deliveryOption.deliveryType, it) }

        // An empty description or cost keeps the option's current value instead of clearing it.
        if (description.isNotEmpty()) {
            deliveryOption.deliveryDescription = description
        }
        if(deliveryCost.isNotEmpty()) {
            deliveryOption.deliveryCharge = deliveryCost
        }
        // Set on every call, so each option passed here ends up selected.
        deliveryOption.isSelected = true
        if (recipientEmail.isNotBlank()) {
            deliveryOption.recipientEmail = recipientEmail
        }
    }

    fun userAppSelectedAddressId(): String? = zoneDataSourceHelper.userAppSelectedAddressId()

    fun validateDeliveryEstimateErrors(): Boolean {
        // Codes are compared in upper case with Locale.ROOT, so "checkout_zone_not_supported" also
        // matches.
        return deliveryEstimateErrors.any {
            it.code?.uppercase(Locale.ROOT) == "CHECKOUT_ZONE_NOT_SUPPORTED"
        }
    }

    /**
     * Routes a sent recipient to the store-pickup or home-delivery user details, depending on the
     * delivery type.
     */
    private fun setRecipientUserDetail(deliveryType: String, recipient: Recipient) {
        val isClickAndCollectDelivery = deliveryType == "storePickUp"

        if (!isClickAndCollectDelivery) {
            recipientUserDetail = UserDetail(
                firstName = recipient.recipientName?.firstName ?: "",
                surName = recipient.recipientName?.lastName1 ?: "",
                mobile = recipient.recipientPhoneNumber?.number ?:"",
                documentType = if (recipient.recipientIdentityDocument?.type?.isNotEmpty() == true) {
                    // A non-empty document type has to match a DocumentType constant name exactly,
                    // because valueOf throws for any other value.
                    SessionRegistrationConstants.Companion.DocumentType.valueOf(
                        recipient.recipientIdentityDocument?.type ?: ""
                    )
                } else {
                 null
                },
                documentNumber = recipient.recipientIdentityDocument?.id ?: ""
            )
            return
        }
        // Store pickup keeps the default phone number
        ccRecipientUserDetail = UserDetail(
            firstName = recipient.recipientName?.firstName ?: "",
            surName = recipient.recipientName?.lastName1 ?: "",
            documentType = if (recipient.recipientIdentityDocument?.type?.isNotEmpty() == true) {
                SessionRegistrationConstants.Companion.DocumentType.valueOf(
                    recipient.recipientIdentityDocument?.type ?: ""
                )
            } else {
             null
            },
            documentNumber = recipient.recipientIdentityDocument?.id ?: ""
        )
    }

     fun checkErrorCode(errorCode: Int): Boolean {
        // HTTP 503 Service Unavailable and 504 Gateway Timeout are the only codes treated as worth
        // retrying.
        return errorCode == 503 || errorCode == 504
    }

    companion object {
        private const val CART_ID = "{cartId}"
        /**
         * Placeholder text replaced by the actual promise id in configured endpoint paths.
         */
        const val PROMISE_ID = "{promiseId}"
        /**
         * Alert codes that, together with the config flag, allow the call-centre number to be
         * appended to out-of-stock descriptions.
         */
        private const val ALERT_CODE_NO_SLOTS = "NO_SLOTS_AVAILABLE"
        private const val ALERT_CODE_OUT_OF_STOCK = "INVENTORY_SHORTAGE"

        /**
         * Full month name pattern used by getMonthFromDate for date-range titles.
         */
        private const val DEFAULT_MONTH_DATE_FORMAT = "MMMM"

        /**
         * Weekday, day number and full month name, e.g. "lunes 12 de diciembre" with Locale("es").
         */
        private const val DEFAULT_DELIVERY_DATE_FORMAT = "EEEE dd 'de' MMMM"
    }
}
