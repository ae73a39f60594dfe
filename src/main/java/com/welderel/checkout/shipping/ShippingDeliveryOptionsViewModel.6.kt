package com.welderel.checkout.shipping

import android.os.Parcelable
import androidx.databinding.p_2
import androidx.lifecycle.X_2
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.shipping.address.util.AddressTypeEnum
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.domain.PromiseIdExpiryUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.OrderSummaryPrice
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.common.DateFormatter
import core.mobile.shipping.model.APIShipmentSlotExpressSameDay
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.DeliveryGroupCustomInfo
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.DeliveryWarningMessage
import core.mobile.shipping.model.PromiseExpiry
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.SaveDeliveryInfoData
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import javax.inject.Inject

// The members used below are declared elsewhere in the class:
//   private fun getCcOtherPersonPickupUserDetails(userDetail: UserDetail): Recipient?
//   fun getSaveDeliveryInfoCustomInfo(value: String? = null, recipient: Recipient? = null): CustomInfo
//   private fun getShippingAddress(shippingAddressFor: String): ShippingAddress?
//   private fun getStorePickupAddress(store: DeliveryPickupOption.Store?): ShippingAddress?
//   private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean
//   private fun priceGroup(): String
//   private fun zoneId(): String
//   fun deliveryGroupsConfigFromRC(): DeliveryGroupsConfig
//   fun politicalAreaId(): String
//   fun shouldSendBlackListTag(selectedDeliveryMethod: String, deliveryOptions: List<DeliveryMethodViewState>?): Boolean
class ShippingDeliveryOptionsViewModel @Inject constructor(
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val promiseIdExpiryUseCase: PromiseIdExpiryUseCase,
    private val dateFormatter: DateFormatter
) : BaseViewModel<Any>() {

    lateinit var saveDeliveryViewState: FAShippingSaveDeliveryViewState
         private set
    val deliveryOptionsList = p_2<BaseShippingDeliveryOption>()
    /**
     * Must be assigned before either lookup below runs, otherwise reading it throws.
     */
    private lateinit var deliveryGroups: p_2<ShippingEstimateViewState>
    val deliveryOptions = mutableListOf<BaseShippingDeliveryOption>()

    var savedAddress: DeliveryAddress? = null
        private set
    var promiseId: String? = null
        private set
    var orderSummaryPrice: OrderSummaryPrice? = null
        private set
    private var requestedByDeliveryInfo: RequestedByDeliveryInfo? = null
    /**
     * Reading this property hands back the saved scroll state once and clears it, so a second read
     * returns null until a new state is stored.
     */
    var deliveryOptionsRecyclerSaveInstanceState: Parcelable? = null
        get() {
            val state = field
            field = null
            return state
        }
        private set
    var recipientUserDetail: UserDetail? = null
        private set

    lateinit var promotionAlertText: String
        private set
    lateinit var preferredAddressID: String
        private set
    lateinit var homeDeliveryWarningMessage: String
        private set
    val homeDeliveryWarningMessageLiveData = X_2<String>()
    lateinit var deliveryWarningMessage: DeliveryWarningMessage
        private set
    lateinit var reduceCfgViewState: FAReduceCfgViewState
        private set
    lateinit var pageLoadDeliveryGroups: List<ShippingEstimateViewState>
        private set

    lateinit var pageLoadReduceCfgViewState: FAReduceCfgViewState
        private set

    lateinit var phoneNumberPrefix : String

    lateinit var geoFinderAddress: AddressTypeEnum

    var lastCalledSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest? = null
        private set

    lateinit var onePageDeliveryOption: ShippingDeliveryOption

    var retryCallDoneGetAddress = false
        private set
    var retryCallDoneDeliveryInfo = false
        private set
    var retryCallDoneDeliveryEstimates = false
        private set

    fun getDiscountedPriceForExpressSameDay(deliveryMethod: APIShipmentSlotExpressSameDay?) = deliveryMethodUseCase.getDiscountedPriceForExpressSameDay(deliveryMethod)

    /**
     * Dates are parsed as UTC timestamps with milliseconds and a literal Z. An empty list returns
     * null.
     */
    fun getLatestModifiedAddress(addresses: List<DeliveryAddress>) = addresses.maxByOrNull { dateFormatter.parseDateFrom("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",it.audit.lastModifiedAt) }

    /**
     * A null store list is passed on as empty.
     */
    fun getPrioritizedStore(stores: List<DeliveryPickupOption.Store>?, deliveryGroup: ShippingEstimateViewState?) =
        deliveryMethodUseCase.getPrioritizedStore(stores ?: emptyList(), deliveryGroup)

    fun getDeliveryMethodViewStateFrom(deliveryOption: ShippingDeliveryOption): DeliveryMethodViewState? {
        val selectedDeliveryGroup: ShippingEstimateViewState? = (deliveryGroups.find {
            it.deliveryGroupId == deliveryOption.deliveryGroupId
        } ?: deliveryGroups.firstNonNull()) as ShippingEstimateViewState?
        val selectedDeliveryOption = (selectedDeliveryGroup?.deliveryOptions as? List<DeliveryMethodViewState>)?.find {
            it.deliveryType == deliveryOption.shippingType
        }
        // The matching option is updated in place and returned
        return selectedDeliveryOption?.apply {
            // The non-null assertion holds because an option can only be found inside a non-null
            // group.
            deliveryGroupId = selectedDeliveryGroup!!.deliveryGroupId
            // With no promise id yet, the option carries an empty string instead of null.
            promiseId = this@ShippingDeliveryOptionsViewModel.promiseId ?: ""
        }
    }

    /**
     * An empty expiry string is treated as no expiry, so null is returned.
     */
    fun getPromiseExpiry(): PromiseExpiry? = promiseIdExpiryUseCase.promiseExpiresAt.nullIfEmpty()?.let { PromiseExpiry(it) }

    fun getRemainingTimeToPromiseIdExpiry() = promiseIdExpiryUseCase.remainingTimeToPromiseIdExpiry

    fun getSelectedSaveDeliveryInfoRequest(
        deliveryGroupId: String,
        deliveryMethod: DeliveryMethodViewState,
        ccOtherPickupPersonUserDetail: UserDetail?,
        isFromOtherPersonPickup: Boolean,
        storeIdForCC: String
    ): ApiSaveDeliveryInfoRequest {
        // If no group has this id, the first non-null group supplies the options. The request
        // below still sends the deliveryGroupId that was passed in.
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
            // These types have no store and take the slot from the first non-null schedule entry;
            // an empty schedule gives an empty slot id.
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
                // Store choice order: the store whose id matches storeIdForCC, then the saved
                // store, then the first-priority store, then the use case's pick, then the first
                // non-null entry. The use case receives an empty list when there are no stores.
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
                // The slot marked as selected wins; otherwise the first slot is used; otherwise
                // the slot id is empty.
                deliverySlotId =
                    store?.deliverySlots?.find {
                        it.isSelected
                    }?.slotId ?: store?.deliverySlots?.firstNonNull()?.slotId ?: ""

                storeId = store?.storeId
                storeType = store?.storeType
                storeOperator = store?.operator

            }
            // The slot comes from the first time slot of the first non-null day.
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
                // Unrecognised delivery types get an empty slot id, so the request reuses
                // requestedByDeliveryInfo from an earlier call, or null if none was built.
                deliverySlotId = ""
                storeId = null
                storeType = null
                storeOperator = null
                storePickupAddress = null
            }
        }

        // The request becomes COLLECT only when a store id was resolved. A storePickUp method
        // whose store has a null or empty id falls back to HOME_DELIVERY.
        shippingAddressFor = if (!storeId.isNullOrEmpty()) collect else homeDeliveryFINAL
        // Keeps the previous value when no slot was found
        if (deliverySlotId.isNotEmpty()) requestedByDeliveryInfo = RequestedByDeliveryInfo(promiseId, deliverySlotId)

        // Recipient for other-person pickup is built from the given details. It falls back to SELF
        // when those details are null or yield no recipient. A storePickUp whose store operator is
        // disabled for other-person pickup is also forced to SELF.
        val ccOtherPersonPickupUserDetails = if (isFromOtherPersonPickup) ccOtherPickupPersonUserDetail?.run {
            getCcOtherPersonPickupUserDetails(this)
        } ?: Recipient(null, null, null, null, "SELF") else if (deliveryMethod.deliveryType == storePickupFINAL && isSelectedStoreDisabledForOtherPersonPickup(storeOperator = storeOperator)) Recipient(null, null, null, null, "SELF") else ShippingUtils.getRecipientFromDeliveryMethodViewState(deliveryMethod)

        shippingAddress = getShippingAddress(shippingAddressFor)

        // The blacklist flag is sent as the text "true" or "false".
        val deliveryGroupCustomInfo = listOf(
            DeliveryGroupCustomInfo(
                key = "blacklistTags",
                values = listOf(
                    shouldSendBlackListTag(
                        deliveryMethod.deliveryType,
                        deliveryOptions as List<DeliveryMethodViewState>?
                    ).toString()
                )
            )
        )

        // The request always carries exactly one delivery group, with default custom info.
        return ApiSaveDeliveryInfoRequest(
            data = SaveDeliveryInfoData(
                listOf(
                    DeliveryGroupRequest(
                        deliveryGroupId = deliveryGroupId,
                        recipient = ccOtherPersonPickupUserDetails,
                        requestedByDeliveryInfo = requestedByDeliveryInfo,
                        shippingAddress = shippingAddress,
                        storePickupAddress = storePickupAddress,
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
}
