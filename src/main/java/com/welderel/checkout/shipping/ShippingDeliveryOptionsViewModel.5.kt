package com.welderel.checkout.shipping

import androidx.databinding.p_2
import androidx.databinding.s_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ShippingAlertCallCentre
import com.welderel.checkout.shipping.model.UserDetail

import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apiresponse.Alert
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.DeliveryGroupCustomInfo
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.Errors
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.SaveDeliveryInfoData
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingOptionsViewState

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.Lazy
import kotlin.Pair

class ShippingDeliveryOptionsViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val shippingRepository: ShippingRepository,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
) : BaseViewModel<Any>() {

    lateinit var disposable: Rl.b

    /**
     * The configuration is produced on the first call to getCatalystConfigData and reused after
     * that.
     */
    private lateinit var catalystConfigDataDelegate: Lazy<CatalystConfigData>

    /**
     * The getters below read lateinit fields and throw UninitializedPropertyAccessException if
     * they are called before these are assigned.
     */
    private lateinit var deliveryGroups: p_2<ShippingEstimateViewState>
    private lateinit var deliveryCharge: s_2<Pair<String, Boolean>>
    private lateinit var shippingAlerts: List<Alert>
    private lateinit var reduceCfgViewState: FAReduceCfgViewState

    private var promiseId: String? = null
    private lateinit var cartPriceDetails: CartDetail
    private lateinit var cartProducts: List<CartProduct>

    /**
     * The getters return these same list instances, so later changes here are visible to anyone
     * holding the returned list.
     */
    private val deliveryOptions: MutableList<BaseShippingDeliveryOption> = mutableListOf()
    var defaultAddress: DeliveryAddress? = null
        private set
    private val userAddresses: MutableList<DeliveryAddress> = mutableListOf()
    private val deliveryEstimateErrors: MutableList<Errors> = mutableListOf()
    private lateinit var deliveryAvailabilityLiveData: LiveData<FAShippingOptionsViewState>

    var ccRecipientUserDetail: UserDetail? = null
        private set
    var checkRetryCallGetAddress: Boolean = false
        private set
    var checkRetryCallDeliveryEstimates: Boolean = false
        private set
    var checkRetryCallSaveDeliveryInfo: Boolean = false
        private set

    fun getDeliveryGroups(): p_2<ShippingEstimateViewState> = deliveryGroups

    fun getDeliveryCharge(): s_2<Pair<String, Boolean>> = deliveryCharge

    fun getDeliveryAvailabilityLiveData(): LiveData<FAShippingOptionsViewState> = deliveryAvailabilityLiveData

    fun getCartPriceDetails(): CartDetail = cartPriceDetails

    fun getCartProducts(): List<CartProduct> = cartProducts

    fun getCatalystConfigData(): CatalystConfigData = catalystConfigDataDelegate.value

    fun getDeliveryEstimateErrors(): List<Errors> = deliveryEstimateErrors

    fun getCachedUserAddresses(): List<DeliveryAddress> = userAddresses

    fun getCCDeliveryNext(
        apiShippingEstimateRequest: ApiShippingEstimateRequest,
    ): LiveData<ResponseState<FAShippingOptionsViewState>> {
        val deliveryAvailabilityLiveData = MutableLiveData<ResponseState<FAShippingOptionsViewState>>()
        // When promiseId is null no request is made and the returned LiveData never receives a
        // value.
        this.promiseId?.let { pId ->
            val url = getCatalystConfigData().deliveryEstimatesNext?.replace("{promiseId}", pId)
            val subUrl = StringBuilder(getCatalystBaseUrl()).append(url)
            // Each call replaces the stored subscription, so only the latest request is held here.
            disposable = shippingRepository.getNextDeliverySlot(
                apiShippingEstimateRequest,
                deliveryUrl = subUrl.toString()
            )
                .subscribe(
                    { deliveryAvailabilityLiveData.value = it },
                    { deliveryAvailabilityLiveData.value = ResponseState.Error(it) }
                )
        }
        return deliveryAvailabilityLiveData
    }

    fun getCartLinesWithQuantity(): Map<String, String> {
        val partialQuantityAlert = shippingAlerts.filter { it.partialUnitAvailable }
        // If two alerts share a cartLineId, the later one's quantity is kept.
        return partialQuantityAlert.associate { line -> line.cartLineId to line.promisedQuantityNumber }
    }

    fun getCompleteOutOfStockForShippingFullDescription(description: String): String {
        val callCentre: ShippingAlertCallCentre? =
            deliveryGroupsConfigFromRC().shippingAlertCallCentre
        val callCentreNumberMessage = callCentre?.callCentreNumberMessage.orEmpty()
        // The call centre message is appended after a space only when it should be shown;
        // otherwise the description is returned unchanged.
        return "$description${
            if (shouldShowCallCentreNumberMessage(
                    callCentre
                )
            ) " $callCentreNumberMessage" else ""
        }"
    }

    fun getDefaultSaveDeliveryInfoRequest(
        newDeliveryGroups: List<ShippingEstimateViewState>? = null,
        newPromiseId: String? = null
    ): ApiSaveDeliveryInfoRequest {
        // Callers can build the request from groups that have not been stored yet; otherwise the
        // current groups are used.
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
                    // The group's stored default slot is kept only if it still appears among the
                    // offered time slots; otherwise the first slot of the first day is used.
                    val defaultSlotId = selectedDeliveryOption?.defaultSelectedSlotId
                    val monthDayTimes =
                        selectedDeliveryOption?.deliveryDaySchedules as List<DeliveryMonthDayTime>?
                    if (defaultSlotId != null) {
                        // Every day in the schedule must have a non-null timeSlots list, otherwise
                        // this throws before any slot is matched.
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
                            // The store marked selected wins; otherwise the first store is used.
                            find { it.isSelected } ?: firstOrNull()
                        }
                    defaultStoreId = selectedStore?.storeId
                    defaultStoreType = selectedStore?.storeType
                    defaultDeliveryAddress = getStorePickupAddress(selectedStore)
                    // The store's selected slot wins; otherwise its first non-null slot is used.
                    defaultSelectedSlotId = selectedStore
                        ?.deliverySlots
                        ?.find { it.isSelected }
                        ?.slotId
                        ?: selectedStore?.deliverySlots?.firstNonNull()?.slotId
                }
            }

            // COLLECT is chosen only when a store id was resolved, which happens only for
            // storePickUp; it decides which shipping address is attached.
            val deliveryMethod = if (defaultStoreId.isNullOrEmpty()) "HOME_DELIVERY" else "COLLECT"
            val recipient = ShippingUtils.getRecipientFromDeliveryMethodViewState(
                selectedDeliveryOption,
                coreUserProfileHelper,
                checkoutSharedPrefsHelper.getStringFromPreferencesCC("EMAIL").orEmpty()
            )
            // A group whose slot cannot be resolved is left out of the request entirely, so the
            // request may hold fewer groups than were passed in, or none.
            if (!defaultSelectedSlotId.isNullOrEmpty()) {
                val blackListTag =
                    shouldSendBlackListTag(
                        defaultDeliveryType,
                        deliveryGroup.deliveryOptions as List<DeliveryMethodViewState>
                    )
                // The tag is sent as a single-element list holding its string form.
                val listOfBlackListTags = listOf(blackListTag.toString())
                val deliveryGroupCustomInfo = listOf(
                    DeliveryGroupCustomInfo(
                        identifier = "blacklistTags", listValue = listOfBlackListTags
                    )
                )

                val deliveryGroupRequest = DeliveryGroupRequest(
                    deliveryGroupId = deliveryGroup.deliveryGroupId,
                    recipient = recipient,
                    requestedByDeliveryInfo = RequestedByDeliveryInfo(
                        promiseId = newPromiseId ?: promiseId,
                        slotId = defaultSelectedSlotId
                    ),
                    address = getShippingAddress(shippingAddressFor = deliveryMethod),
                    pickup = defaultDeliveryAddress,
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
        return ApiSaveDeliveryInfoRequest(
            SaveDeliveryInfoData(deliveryGroupRequests),
            MetaData(
                zoneId = zoneId(),
                priceGroups = priceGroup(),
                politicalAreaId = politicalAreaId(),
                savedAddressLatLng = getSavedAddressLatLng()
            )
        )
    }

    /**
     * This returns null unless reduce CFG is enabled and multiple tabs are shown, and also when
     * deliveryTogether is null.
     */
    fun getCfgDeliveryWith() = if (reduceCfgViewState.isReduceCFGEnabledFromRC && reduceCfgViewState.showMultiTab)
        reduceCfgViewState.deliveryTogether?.let { cfgDelivery(it) }
    else null

    /**
     * The input must be in yyyy-MM-dd form. Month and day names come out in Spanish because of
     * Locale("es").
     */
    fun getDeliveryDateInFormat(selectedDate: String, deliveryDateFormatter: String): String {
        // Any failure, whether an unparsable date or an invalid output pattern, yields an empty
        // string rather than an exception.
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

}
