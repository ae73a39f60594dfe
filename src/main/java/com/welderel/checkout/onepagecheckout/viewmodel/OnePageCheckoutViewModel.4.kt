package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.bindingExtensions.containsIn
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageCustomInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageMetaData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePagePromiseExpiry
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRecipientType
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageRequestedByDeliveryInfo
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageShippingAddress
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoData
import com.welderel.checkout.onepagecheckout.api.model.ApiOnePageUpdateDeliveryInfoRequest
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePickupPointAddress
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageStore
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.repositories.PaymentsRepository
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.cart.model.apirequest.payment.GetCmrInstallmentAmountRequest
import core.mobile.common.orFalse
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.Filter
import core.mobile.shipping.model.Location
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.StorePickupFilter
import kotlinx.coroutines.launch

class OnePageCheckoutViewModel(
    private val paymentsRepository: PaymentsRepository,
    private val checkoutLibraryHelper: CheckoutLibraryHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val headersHelper: HeadersHelper
) : BaseViewModel<Any>() {

    val onePageUIData: MutableState<OnePageUIData?> = mutableStateOf(null)

    /**
     * maps the ui pickup point address to the api one, empty values become null
     */
    private fun getApiPickupPointAddress(pickupPointAddress: OnePagePickupPointAddress): ApiOnePagePickupPointAddress {
        // The arguments are positional, so they must stay in the constructor's order. Each empty
        // string is sent as null.
        return ApiOnePagePickupPointAddress(
            pickupPointAddress.addressName.nullIfEmpty(),
            pickupPointAddress.addressLine1.nullIfEmpty(),
            pickupPointAddress.addressLine2.nullIfEmpty(),
            pickupPointAddress.addressLine3.nullIfEmpty(),
            pickupPointAddress.countryCode.nullIfEmpty(),
            pickupPointAddress.stateCode.nullIfEmpty(),
            pickupPointAddress.cityCode.nullIfEmpty(),
            pickupPointAddress.municipalCode.nullIfEmpty(),
            pickupPointAddress.countryName.nullIfEmpty(),
            pickupPointAddress.stateName.nullIfEmpty(),
            pickupPointAddress.cityName.nullIfEmpty(),
            pickupPointAddress.municipalName.nullIfEmpty(),
            pickupPointAddress.latitude.nullIfEmpty(),
            pickupPointAddress.longitude.nullIfEmpty(),
            pickupPointAddress.pickupPointName.nullIfEmpty()
        )
    }

    /**
     * builds the update delivery info request for the given delivery group and slot
     */
    private fun getApiUpdateDeliveryInfoRequest(deliveryGroupId: String, slotId: String,
                                                deliveryOptionType: String): ApiOnePageUpdateDeliveryInfoRequest {
        val zone = checkoutLibraryHelper.getZone()
        val deliveryGroups = onePageUIData.value?.shippingData?.deliveryGroups
        // Null when no group in the current UI data has this id; the request is still sent.
        val deliveryGroupNumber =  deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }?.deliveryGroupNumber
        val apiData = ApiOnePageUpdateDeliveryInfoData(
            deliveryGroupId,
            deliveryGroupNumber,
            ApiOnePageRequestedByDeliveryInfo(
                onePageUIData.value?.shippingData?.promiseId,
                slotId
            ),
            ApiOnePageRecipientType("SELF"),
            ApiOnePageShippingAddress(onePageUIData.value?.shippingData?.addressId),
            ApiOnePageCustomInfo(
                ApiOnePagePromiseExpiry(
                    onePageUIData.value?.shippingData?.promiseExpiresAt
                )
            )
        )
        // Only store pickup sends the pickup address, store id and store type; other delivery
        // types leave them unset.
        if(deliveryOptionType == "storePickUp") {
            // An unknown group or slot falls back to OnePageStore.EMPTY, so the request is still
            // built with that placeholder's store fields.
            val storeInfo =
                deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }
                    ?.storePickUpStores?.firstOrNull { it.slotId == slotId }
                    ?: OnePageStore.EMPTY

            apiData.pickupPointAddress = getApiPickupPointAddress(storeInfo.pickupPointAddress)
            apiData.storeId = storeInfo.storeId
            apiData.storeType = storeInfo.storeType
        }
        return ApiOnePageUpdateDeliveryInfoRequest(
            ApiOnePageData( listOf(apiData)
            ),
            ApiOnePageMetaData(
                checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup),
                zone.comunaId
            )
        )
    }

    /**
     * get request for get delivery estimate next
     */
    private fun getDeliveryEstimateNextRequest(
        deliveryGroupId: String,
        stateCode: String,
        page: Int
    ): ApiShippingEstimateRequest {
        val zone = checkoutLibraryHelper.getZone()
        val data = ApiData(
            cartId = fetchCartId(),
            deliveryGroupId = deliveryGroupId,
            stateCode = stateCode
        )
        val zoneId = checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
        val comunaData = zone.comunaId
        val priceGroup =  checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
        val latitude  = zone.latitude
        val longitude  = zone.longitude
        // The page number goes into the location filter to page through pickup store estimates.
        val currentPage  = page

        return ApiShippingEstimateRequest(
            data = data,
            metadata =
            Metadata(
                filter =  Filter(
                    recipientType = "storePickUp",
                    storePickUp  = StorePickupFilter(location = Location(
                        latitude = latitude,
                        longitude = longitude,
                        page = currentPage
                    ))),
                zoneId = zoneId,
                comunaId = comunaData,
                priceGroup = priceGroup
            )
        )
    }

    /**
     * Cmr installment amount call
     */
    private fun getCmrInstallmentAmount(installment: Installment, deferredOption: Int, source: String) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            // The payment intent id is read when the coroutine runs. If it is absent, the
            // placeholder becomes an empty segment.
            val path = "s/checkout/v1/payments/payment-intents/{paymentIntentId}/cmr-credit-cards/installment-amount"
                .replace("{paymentIntentId}", onePageUIData.value?.paymentData?.paymentIntentId ?: "")
            val url = "${getCatalystBaseUrl()}$path"
            val paymentMethodId = onePageUIData.value?.paymentData?.paymentMethodId ?: ""
            paymentsRepository.getCMRInstallmentAmountForSelectedOptions(
                url,
                headers,
                GetCmrInstallmentAmountRequest(GetCmrInstallmentAmountRequest.GetCmrInstallmentAmountRequestData(
                    null,
                    paymentMethodId,
                    installment.installment,
                    installment.deferred.getOrNull(deferredOption)?.month ?: 0,
                    source
                ))
            ).collect {
                // If paymentData was cleared while the request was in flight, the response is
                // ignored rather than rebuilding the state.
                val updatedPaymentData = onePageUIData.value?.paymentData ?: return@collect
                val updateIndex = updatedPaymentData.installments?.indexOf(installment) ?: 0

                // indexOf gives -1 when the installment is no longer in the list, and -1 is
                // outside indices, so stale results are dropped. When installments is null the
                // index falls back to 0 and matches 0..0, but every list call below is a null-safe
                // no-op and installments stays null.
                if (updateIndex in (updatedPaymentData.installments?.indices ?: 0..0)){
                    val updatedInstallmentsInPaymentData =
                        updatedPaymentData.installments?.toMutableList()
                    // Remove-then-add at the same index swaps in the fresh installment without
                    // changing the order of the others.
                    updatedInstallmentsInPaymentData?.removeAt(updateIndex)
                    updatedInstallmentsInPaymentData?.add(
                        updateIndex,
                        Installment(
                            it.selected,
                            it.cardId,
                            it.cardNumber,
                            it.installment,
                            it.deferred,
                            it.cardType,
                            it.brand
                        )
                    )

                    // State is read again here instead of reusing a copy from before the call, so
                    // changes made meanwhile to fields other than paymentData are kept.
                    onePageUIData.value = onePageUIData.value?.copy(
                        paymentData = updatedPaymentData.copy(
                            installments = updatedInstallmentsInPaymentData
                        )
                    )
                }
            }
        }
    }

    /**
     * returns the pickup stores of the given delivery group
     */
    private fun getSelectedDeliveryGrpStoresList(
        deliveryGroupId: String
    ): List<OnePageStore> {
        // Empty list when there is no UI data or no group with this id.
        return onePageUIData.value?.shippingData?.deliveryGroups?.firstOrNull { it.deliveryGroupId == deliveryGroupId }?.storePickUpStores
            ?: emptyList()
    }

    /**
     * marks the store with [slotId] as selected (keeps the current selection when [slotId] is empty)
     * and refreshes the other person pickup link visibility of every store
     */
    fun getUpdatedDataWithOtherPersonPickUp(onePageUIData: OnePageUIData, slotId: String): OnePageUIData {
        return onePageUIData.copy(
            shippingData = onePageUIData.shippingData.copy(
                deliveryGroups = onePageUIData.shippingData.deliveryGroups.map { group ->
                    group.copy(
                        storePickUpStores = group.storePickUpStores.map { store ->
                            store.copy(
                                isSelected = if (slotId != "") slotId == store.slotId else store.isSelected,
                                canShowOtherPersonPickup = shouldShowOtherPersonPickupLink(store.operator, group.products)
                            )
                        }
                    )
                }
            )
        )
    }

    private fun getZoneQueryParams(addressId: String? = ""): Map<String, String> {
        val zone = checkoutLibraryHelper.getZone()
        val zoneId = checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
        val priceGroup = checkoutLibraryHelper.getPriceGroupForMarketPlaceFlow(zone.priceGroup)
        val zoneCartQueryParam = checkoutLibraryHelper.getZoneCartQueryParam(zone.comunaId, zoneId, priceGroup)
        // A null or blank addressId, including the default "", leaves the zone params without an
        // addressId key.
        if (!addressId.isNullOrBlank()) {
            zoneCartQueryParam["addressId"] = addressId
        }
        return zoneCartQueryParam
    }

    /**
     * A missing flag counts as disabled.
     */
    private fun isOnePageValidateEnabledFromRC(): Boolean = checkoutFirebaseHelper.onePageConfig.enableValidateCall.orFalse()

    private fun isSelectedStoreDisabledForOtherPersonPickup(storeOperator: String?): Boolean {
        // A null operator and a missing config become "" and an empty list, so the check never
        // fails on null.
        return (storeOperator ?: "").containsIn(
            otherPersonPickupConfigFromRC()?.disabledOperators ?: emptyList(),
            true
        )
    }

}
