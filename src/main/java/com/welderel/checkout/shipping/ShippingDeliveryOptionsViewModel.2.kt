package com.welderel.checkout.shipping

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.shipping.domain.DeliveryMethodUseCase
import com.welderel.checkout.shipping.model.BaseShippingDeliveryOption
import com.welderel.checkout.shipping.model.ClickAndCollectConfig
import com.welderel.checkout.shipping.model.EliteClientsBanner
import com.welderel.checkout.shipping.model.ShippingDeMetadata
import com.welderel.checkout.shipping.model.ShippingDeliveryOption
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.common.orFalse
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.model.ApiData
import core.mobile.shipping.model.ApiShippingEstimateRequest
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.Metadata
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.RecipientIdentityDocument
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.model.ShippingEstimateViewState
import core.mobile.shipping.viewstate.DeliveryMonthDayTime
import core.mobile.shipping.viewstate.EliteClientsBannerViewState
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail
import javax.inject.Inject

internal class ShippingDeliveryOptionsViewModel @Inject constructor(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val deliveryMethodUseCase: DeliveryMethodUseCase,
    private val selectedZoneDataSource: CheckoutLibraryHelper,
) : BaseViewModel<Any>() {

    private var deliveryGroups = ObservableArrayList<ShippingEstimateViewState>()

    // get all deliveryOptions connected with delivery groups and delivery methods
    private val deliveryOptions = mutableListOf<BaseShippingDeliveryOption>()

    private var isSingleGroup = ObservableBoolean(false)

    private var saveDeliveryViewState = FAShippingSaveDeliveryViewState()

    private var homeDeliveryWarningMessage: String = ""

    private var defaultAddress: DeliveryAddress? = null

    private fun filterIntangibleList(
        defaultDeliveryList: List<ShippingDeliveryOption>?,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
    ): List<ShippingDeliveryOption> {
        //for intangibles
        val defaultDeliveryOptionList = mutableListOf<ShippingDeliveryOption>().apply {
            // A fresh copy, so the clear and remove calls below never change the caller's list. A
            // null input gives an empty result.
            addAll(defaultDeliveryList.orEmpty())
        }
        // Only the first API option with an intangible type is used, so if several intangible
        // types are offered, the others are ignored here.
        val intangiblesList = apiDeliveryOptions.find { it.deliveryType == "NOVIOS" || it.deliveryType == "DONATION" || it.deliveryType == "SOFT_GOOD" || it.deliveryType == "GIFTCARD" || it.deliveryType == "intangibleWarranty" || it.deliveryType == "intangibleService" }
        // Any intangible type from the API replaces the whole result. It becomes the one default
        // option with that same shipping type, or an empty list when no default matches.
        if (intangiblesList != null) {// send delivery options = intangible list
            val correspondingNoviosDelivery =
                defaultDeliveryOptionList.find { it.shippingType == intangiblesList.deliveryType }
            defaultDeliveryOptionList.clear()
            if(correspondingNoviosDelivery!=null) defaultDeliveryOptionList.add(correspondingNoviosDelivery)
            return defaultDeliveryOptionList
        } else {   //no intangibles from the api: delivery options = all except intangibles
            // Otherwise every intangible type is stripped. Only the first entry of each type is
            // found and removed, so a second default with the same intangible type would stay in
            // the list.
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
    private fun getApiDeleteDeliveryRequest(
        cartLineIds: List<String>,
        groupId: String,
        isFromPayments: Boolean
    ): ApiShippingEstimateRequest {
        val groupFound = deliveryGroups.find { it.deliveryGroupId == groupId }
        var checkForSavedDeliveryDetail: Boolean = false
        // Outside payments, the group id is sent only when some option in that group has a saved
        // delivery detail other than EMPTY. An unknown group id counts as false.
        if(!isFromPayments) checkForSavedDeliveryDetail = groupFound?.deliveryOptions?.any { (it as DeliveryMethodViewState).savedDeliveryDetail !=  FASavedDeliveryDetail.EMPTY }.orFalse()
        val data = ApiData(
            cartID = fetchCartId(),
            deliveryGroupId = groupId.takeIf { isFromPayments || checkForSavedDeliveryDetail },
            cartLineItemIds = cartLineIds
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
        return Recipient(
            null,
            identityDocument = RecipientIdentityDocument(
                type = "individual",
                country = coreUserProfileHelper.countryCode() ?: "",
                number = userDetail.documentNumber,
                subType = userDetail.documentType?.name ?: ""
            ),
            personalDetail = recipientName,
            null,
            businessTypeId = "OTHER"
        )
    }

    private fun getClickAndCollectConfigFromRC(): ClickAndCollectConfig? =
        checkoutFirebaseHelper.shippingRcConfig.clickAndCollect

    private fun getDeliveryMethodsForNewUI(
        defaultDeliveryOptions: List<ShippingDeliveryOption>?,
        apiDeliveryOptions: List<DeliveryMethodViewState>,
        deliveryGroup: ShippingEstimateViewState,
        promiseId: String? = null,
    ): List<BaseShippingDeliveryOption> {
        // The single-group flag and the other state fields are read at call time. Later changes do
        // not reach a result already built.
        return deliveryMethodUseCase.getDeliveryMethodsForNewUI(
            defaultDeliveryOptions, apiDeliveryOptions,
            deliveryGroup, promiseId, saveDeliveryViewState,
            homeDeliveryWarningMessage, defaultAddress, isSingleGroup.get()
        )
    }

    private fun getEliteClientsBannerMessageViewState(bannerMessage: EliteClientsBanner): EliteClientsBannerViewState {
        // A null or blank message hides the banner. For example, a message of "  " gives
        // shouldShow false and clears the bold text too, so bold text never shows without a
        // message.
        val message = bannerMessage.message ?: ""
        return EliteClientsBannerViewState(
            shouldShow = message.isNotBlank(),
            message = message,
            boldText = bannerMessage.boldText?.takeIf { message.isNotBlank() } ?: ""
        )
    }

    private fun getExperimentsFromRC(): Map<String, Any>? {
        val shippingDeMetadata = getShippingDeMetadataConfig()
        // An empty metadata map is reported as null, the same as absent metadata.
        return shippingDeMetadata.metadata?.takeIf {
            it.isNotEmpty()
        }
    }

    private fun getHomeDeliveryDateTimeDeliveryCharge(
        slots: List<DeliveryMonthDayTime>?,
        deliveryOption: DeliveryMethodViewState
    ): String {
        val slotList = slots?.flatMap { it.timeSlots } ?: emptyList()
        // This prefers the price of the default selected slot, looking across the slots of every
        // day. It then falls back to the first slot's price, then to "". For example, with no slot
        // matching the default id and a first slot priced "3990", the result is "3990".
        return slotList.find { it.slotId == deliveryOption.defaultSelectedSlotId }?.price
            ?: slotList.firstOrNull()?.price ?: ""
    }

    private fun getMonthFromDate(selectedDate: String): String {
        return ShippingUtils.getDateWithMonth(
            DEFAULT_MONTH_DATE_FORMAT,
            selectedDate
        )
    }

    private fun getSaveDeliveryInfoCustomInfo(
        deliveryType: String? = null,
        recipient: Recipient? = null
    ): CustomInfo? {
        // Without a promise expiry no custom info is built at all, and the caller gets null.
        getPromiseExpiry()?.let {
            return CustomInfo(
                softGood = getSoftGoodForSoftGoodProduct(recipient, deliveryType),
                promiseExpiry = it,
                cfgDelivery = getCfgDeliveryWith(),
                isMultiCheckoutEnabled = deliveryGroups.isNotEmpty() && deliveryGroups.any { deliveryGroup -> deliveryGroup.advancedPostGrouping.orFalse() }
            )
        }
        return null
    }

    private fun getSavedAddressLatLng(): ApiUpdateQuantityRequest.LatAndLong? {
        val latAndLong = selectedZoneDataSource.savedAddressLatLng
        // The saved pair is read as first = latitude, second = longitude.
        return latAndLong?.let { ApiUpdateQuantityRequest.LatAndLong(it.first, it.second) }
    }

    /**
     * This is null when no default address has been set.
     */
    private fun getShippingAddress(shippingAddressFor: String): ShippingAddress? =
        defaultAddress?.let {
            // An address without an id is sent field by field, with empty strings turned into
            // null. An address with an id is sent by its id alone.
            if (it.id.isEmpty()) {
                ShippingAddress(
                    addressLine1 = it.addressLine1.nullIfEmpty(),
                    addressLine2 = it.addressLine2.nullIfEmpty(),
                    addressLine3 = it.addressLine3.nullIfEmpty(),
                    area = it.municipalCode.nullIfEmpty(),
                    stateCode = it.stateCode.nullIfEmpty(),
                    city = it.cityCode.nullIfEmpty(),
                    cityName = it.state.nullIfEmpty(),
                    areaName = it.municipal.nullIfEmpty(),
                    latitude = it.latitude.nullIfEmpty(),
                    longitude = it.longitude.nullIfEmpty(),
                    cityNameOuter = it.city.nullIfEmpty(),
                    country = it.country.nullIfEmpty(),
                    postalCode = it.postCode.nullIfEmpty(),
                    shippingType = shippingAddressFor,
                    countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                )
            } else {
                ShippingAddress(addressId = it.id, shippingType = shippingAddressFor)
            }
        }

    private fun getShippingDeMetadataConfig(): ShippingDeMetadata =
        checkoutFirebaseHelper.shippingDeMetadataConfig

    companion object {
        /**
         * In standard date patterns, "MMMM" is the full month name.
         */
        private const val DEFAULT_MONTH_DATE_FORMAT = "MMMM"
    }

}
