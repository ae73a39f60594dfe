package com.welderel.checkout.shipping

import android.text.Spanned
import androidx.databinding.p_2
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.firstNonNull
import com.welderel.base.utils.bindingExtensions.toHtmlSpanned
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.SellerSplitProduct
import core.mobile.common.orFalse
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.model.ShippingPromotionDiscounts
import core.mobile.shipping.model.SolveliaOriginViewState
import core.mobile.shipping.viewstate.DeliveryExpressSchedule
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.EliteClientsBannerViewState
import core.mobile.shipping.viewstate.FAReduceCfgViewState
import core.mobile.shipping.viewstate.ShippingPageBannersViewState
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail
import um.f0_2
import um.z0_2

class ShippingDeliveryOptionsViewModel : BaseViewModel<Any>() {
    private lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    private lateinit var zoneDataSourceHelper: CheckoutSelectedZoneDataSourceHelper
    private lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper
    private lateinit var deliveryGroups: p_2<ShippingEstimateViewState>
    private lateinit var splitProductList: p_2<Any>
    private lateinit var reduceCfgViewState: FAReduceCfgViewState
    private lateinit var pageLoadReduceCfgViewState: FAReduceCfgViewState
    private lateinit var pageLoadDeliveryGroups: MutableList<ShippingEstimateViewState>
    private lateinit var deliveryOptions: MutableList<BaseShippingDeliveryOption>
    private lateinit var shippingPromotions: MutableList<ShippingPromotionDiscounts>
    private lateinit var shippingCartLinePromotions: MutableList<ShippingPromotionDiscounts>
    private lateinit var shippingPageBannersViewState: ShippingPageBannersViewState
    private lateinit var requestedByDeliveryInfo: RequestedByDeliveryInfo
    private lateinit var isDataLoaded: f0_2<Boolean>
    private lateinit var solveliaOriginViewState: SolveliaOriginViewState
    private var isFromSchedulingPage: Boolean = false

    /**
     * True only when the list offers both home-delivery types and the shopper picked the specific
     * date-time one. A null list or a null selection gives false.
     */
    fun shouldSendBlackListTag(
        selectedDeliveryMethod: String?,
        deliveryOptions: MutableList<DeliveryMethodViewState>?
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
        val promiseIdExpiry =
            checkoutFirebaseHelper.shippingRcConfig.deliveryGroups.promiseIdExpiry
        // A missing promiseIdExpiry entry in remote config means no toast.
        return promiseIdExpiry?.enablePromiseExpiryToastInShipping.orFalse()
    }

    /**
     * Entries that are not SellerSplitProduct are dropped.
     */
    fun splitProductList(): List<SellerSplitProduct> =
        splitProductList.filterIsInstance<SellerSplitProduct>()

    fun trackUserEventBasedOn(userEvent: ShippingUserEvent) {
        shippingAnalyticsHelper.trackUserEventBasedOn(userEvent, isFromSchedulingPage)
    }

    fun updateAppAddressWithRegionComuna() = zoneDataSourceHelper.updateAppAddressWithRegionComuna()

    /**
     * The formatted date title and the description are joined by one space and then parsed as
     * HTML.
     */
    fun updateDateTitle(deliveryDate: String?, description: String?): Spanned {
        return (formatDeliveryOptionTitle(
            getTitle(
                deliveryDate = deliveryDate
            )
        ) + " " + splitFromFirstWord(description)).toHtmlSpanned()
    }

    /**
     * The field is typed f0_2. The cast throws ClassCastException unless the instance is a z0_2.
     */
    fun updateIsDataLoadedState(value: Boolean) {
        (isDataLoaded as z0_2<Boolean>).k(null, value)
    }

    fun updatePageLoadReduceCfgViewState() {
        // This is a reference assignment, so both fields point at one object until
        // reduceCfgViewState is reassigned.
        pageLoadReduceCfgViewState = reduceCfgViewState
        // Clearing before addAll keeps repeated calls from piling up duplicates. The list object
        // stays separate from deliveryGroups, but it holds the same element instances.
        pageLoadDeliveryGroups.clear()
        pageLoadDeliveryGroups.addAll(deliveryGroups)
    }

    fun updateShippingPageBanners(shippingPageBanners: ShippingPageBannersViewState) {
        // The banner stays at the default state unless the page asks for it and remote config
        // holds an elite banner. The whole banners state is replaced on every call.
        var eliteClientsBannerViewState = EliteClientsBannerViewState()
        if (shippingPageBanners.eliteClientsBannerViewState.showBanner) {
            val eliteClientsBanner =
                checkoutFirebaseHelper.shippingRcConfig.shippingPageBanners?.eliteClientsBanner
            if (eliteClientsBanner != null) {
                eliteClientsBannerViewState =
                    getEliteClientsBannerMessageViewState(eliteClientsBanner)
            }
        }

        shippingPageBannersViewState = ShippingPageBannersViewState(eliteClientsBannerViewState)
    }

    fun updateShippingPromotions(cartLineIds: MutableList<String>) {
        // The matches are collected first and removed afterwards, so the list is not changed while
        // it is being iterated. Entries with a null cartLineId are always kept, because orFalse
        // turns the null into false.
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

    fun updateUserSelection(saveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest) {
        saveDeliveryInfoRequest.data.deliveryGroups.forEach { deliveryGroupRequest ->
            val slotId = deliveryGroupRequest.requestedByDeliveryInfo?.slotId ?: ""
            val deliveryGroup =
                deliveryGroups.find { it.deliveryGroupId == deliveryGroupRequest.deliveryGroupId }
            deliveryGroup?.deliveryOptions?.forEach { deliveryOption ->
                deliveryOption.isSelected = false
                deliveryOption.savedDeliveryDetail = FASavedDeliveryDetail.EMPTY
                when (deliveryOption.deliveryType) {
                    "storePickUp" -> {
                        // update the stores drop down values with slots
                        ((deliveryOption.deliveryDaySchedules?.firstOrNull())
                                as DeliveryPickupOption?)?.stores?.forEach { store ->
                            store.isSavedStore = deliveryGroupRequest.storeId == store.storeId
                            // A slot counts as saved only inside the saved store. The same slotId
                            // under another store stays unsaved.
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
                            // The cast throws ClassCastException if the first non-null schedule is
                            // not a DeliveryMonthDayTime.
                            val deliveryDaySchedule = deliveryDaySchedules?.firstNonNull()
                                    as DeliveryMonthDayTime?
                            deliveryDescription = deliveryDaySchedule?.description ?: ""
                            // The charge is computed before the loop below marks any slot as
                            // saved.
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
                                // A date slot is saved exactly when one of its time slots is. If
                                // several dates match, shippingDay ends with the last one in list
                                // order.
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
                                    // shippingDay is set only for the saved slot. It is derived
                                    // from the slot's single date and its from/to range.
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
                        // Date slots that have time slots take their saved state from those time
                        // slots. Date slots without any compare their own slotId instead, and in
                        // that case isSavedDateSlot is left untouched.
                        deliveryOption.apply {
                            (deliveryDaySchedules as List<DeliveryExpressSchedule>?)
                                ?.forEach { deliveryDateSlot ->
                                    if (deliveryDateSlot.timeSlots.isNotEmpty()) {
                                        deliveryDateSlot.timeSlots
                                            .forEach { timeSlot ->
                                                timeSlot.isSavedTimeSlot =
                                                    timeSlot.slotId == slotId
                                                if (timeSlot.isSavedTimeSlot) {
                                                    // toString drops the HTML styling, so the express
                                                    // title is stored as plain text.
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
                        // The soft-good email serves as both the shown description and the saved
                        // email. With no email in the request, both get the empty fallback.
                        val email =
                            deliveryGroupRequest.customInfo?.softGood?.email ?: ""
                        updateUserSelectionDetails(
                            deliveryOption,
                            deliveryGroupRequest,
                            description = email,
                            email = email
                        )
                    }

                    "DONATION" -> {
                        // Donation, warranty and NOVIOS options are always re-selected, undoing
                        // the reset above whatever the request holds.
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
}
