/*
 * The view model holds the checkout's delivery recipient and delivery group state, builds a
 * save-delivery-info request from it, and sends that request through the shipping repository.
 * addRecipientTypes restores recipient fields and the selectable receiver options from a
 * previously saved delivery detail. getSaveDeliveryInfoRequest then reads those mutable fields,
 * the zone helpers and an optional address or store pickup option to assemble one delivery group
 * plus metadata. saveDeliveryInfo posts the outcome to a new LiveData on each call, and onCleared
 * disposes the subscriptions, so fields must be set before the request is built because it
 * snapshots their current values.
 */
package com.welderel.checkout.shipping.ui

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.stringOrEmpty
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import com.welderel.checkout.shipping.model.UserDetail

import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.cart.model.apirequest.ApiUpdateQuantityRequest
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiSaveDeliveryInfoRequest
import core.mobile.shipping.model.CustomInfo
import core.mobile.shipping.model.DeliveryGroupCustomInfo
import core.mobile.shipping.model.DeliveryGroupRequest
import core.mobile.shipping.model.DeliveryMethodViewState
import core.mobile.shipping.model.DeliveryPickupOption
import core.mobile.shipping.model.Recipient
import core.mobile.shipping.model.RecipientEmail
import core.mobile.shipping.model.RecipientIdentityDocument
import core.mobile.shipping.model.RecipientName
import core.mobile.shipping.model.RecipientPhoneNumber
import core.mobile.shipping.model.RequestedByDeliveryInfo
import core.mobile.shipping.model.SaveDeliveryInfoData
import core.mobile.shipping.model.ShippingAddress
import core.mobile.shipping.viewstate.FAShippingSaveDeliveryViewState
import core.mobile.shipping.viewstate.savedelivery.FASavedDeliveryDetail

/**
 * The last two constructor arguments are only passed on to BaseViewModel; the others back the
 * request building and the network call.
 */
open class BaseDeliveryMethodViewModel(
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val shippingRepository: ShippingRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {
    /**
     * Read lazily from remote config the first time it is used; saveDeliveryInfo takes its
     * endpoint path from here.
     */
    val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }
    /**
     * Default zone id without country code, used as the fallback that zoneId() hands to the zone
     * manager.
     */
    val zoneId: String by lazy {
        checkoutFirebaseHelper.defaultZoneIdWithOutCountryCode()
    }

    /**
     * Holds only the most recent save subscription; every subscription is also added to
     * saveDeliveryDisposables.
     */
    private var disposable = Disposables.empty()
    private val saveDeliveryDisposables = CompositeDisposable()
    /**
     * Sent as is in the delivery group request, so a null id reaches the request as null.
     */
    var deliveryGroupId: String? = null
    val whoWillReceiveList = ObservableArrayList<DeliveryReceiverOptions>()
    val receiveInOfficePrice = ObservableField<String>()
    val isSlotSelected = ObservableBoolean()
    var userSelectedAddress = ObservableField<String>()
    var deliveryMethod: DeliveryMethodViewState = DeliveryMethodViewState.EMPTY
    var recipientName: RecipientName? = null
    var recipientPhoneNumber: RecipientPhoneNumber? = null
    var recipientEmail: RecipientEmail? = null
    var recipientDocument: RecipientIdentityDocument? = null
    /**
     * Defaults to "SELF" and is replaced by addRecipientTypes only when the saved recipient type
     * is non-empty.
     */
    var recipientType: String = "SELF"
    var requestedByDeliveryInfo: RequestedByDeliveryInfo = RequestedByDeliveryInfo("", "")
    var deliveryGroupSellerId = ""
    var customInfo: CustomInfo? = null
    /**
     * Set to the last request passed to saveDeliveryInfo, before the network call is made.
     */
    var tempSaveDeliveryInfoRequest: ApiSaveDeliveryInfoRequest? = null

    /**
     * When non-null, addRecipientTypes restores the recipient selection and details from it.
     */
    var savedDeliveryDetail: FASavedDeliveryDetail? = null
    var userDetail: UserDetail? = null

    /**
     * Builds a request with exactly one delivery group: with pickupOption null the type is
     * "HOME_DELIVERY" and there is no pickup address; with a store it becomes "COLLECT" with the
     * store address and ids. A null defaultAddress gives a null shipping address.
     */
    fun getSaveDeliveryInfoRequest(defaultAddress: DeliveryAddress? = null, pickupOption: DeliveryPickupOption.Store? = null, shouldSendBlackListTag: Boolean = false)
            : ApiSaveDeliveryInfoRequest {
        val recipientType = recipientType
        val recipientName = recipientName
        val recipientPhone = recipientPhoneNumber
        val recipientDocument = recipientDocument
        val recipientEmail = recipientEmail
        val recipient = Recipient(recipientEmail, recipientDocument, recipientName, recipientPhone, recipientType)

        val storePickupAddress =
            if (!pickupOption.isNull()) getStorePickupAddress(pickupOption) else null
        val deliveryType = if (pickupOption.isNull()) "HOME_DELIVERY" else "COLLECT"
        val deliveryGroupId = deliveryGroupId
        val shippingAddress = getShippingAddress(defaultAddress, deliveryType)
        val requestedByDeliveryInfo = requestedByDeliveryInfo
        val customInfo = customInfo
        // Empty store id or type strings are turned into null rather than sent empty.
        val dgStoreId = pickupOption?.storeId?.nullIfEmpty()
        val dgStoreType = pickupOption?.storeType?.nullIfEmpty()
        // Always one custom info entry named "blacklistTags" whose single value is the flag as
        // text, e.g. false gives ["false"].
        val deliveryGroupCustomInfo = listOf(
            DeliveryGroupCustomInfo(
                null, "blacklistTags", null, null,
                listOf(shouldSendBlackListTag.toString())
            )
        )

        // fulfillmentChannel is always null here; every other group field comes from the values
        // snapshotted above.
        val data  = SaveDeliveryInfoData(
            listOf(
                DeliveryGroupRequest(
                    deliveryGroupId = deliveryGroupId,
                    fulfillmentChannel = null,
                    shippingAddress = shippingAddress,
                    recipient = recipient,
                    requestedByDeliveryInfo = requestedByDeliveryInfo,
                    pickupPointAddress = storePickupAddress,
                    customInfo = customInfo,
                    storeId = dgStoreId,
                    storeType = dgStoreType,
                    deliveryGroupCustomInfo = deliveryGroupCustomInfo
                )
            )
        )

        // Metadata is positional: zone id, price group, political area id, then the saved
        // coordinates, which may be null.
        val metaData = MetaData(
            zoneId(),
            priceGroup(),
            politicalAreaId(),
            getSavedAddressLatLng()
        )


        return ApiSaveDeliveryInfoRequest(
            data=data,
            metadata = metaData
        )
    }

    fun zoneId() = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId)

    /**
     * Passes the selected zone's comunaId, or null when no zone is selected, for the zone manager
     * to resolve.
     */
    fun politicalAreaId() =
        zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(selectedZoneDataSource.getZone()?.comunaId)

    fun priceGroup() =
        zoneManagerHelper.getPriceGroupForMarketPlaceFlow(selectedZoneDataSource.getZone()?.priceGroup)

    /**
     * Converts the first and second components of the saved coordinates into the request type, or
     * returns null when none are saved.
     */
    fun getSavedAddressLatLng(): ApiUpdateQuantityRequest.LatAndLong? {
        return selectedZoneDataSource.getSavedAddressLatLng()?.let {
            ApiUpdateQuantityRequest.LatAndLong(
                it.component1(),
                it.component2()
            )
        }
    }


    /**
     * Returns null when either the option or its address is missing. Names fall back to their
     * codes (city to cityCode, municipal to municipalCode, state to stateCode), postCode is always
     * null, and the country name is the profile's country code.
     */
    private fun getStorePickupAddress(pickupOption: DeliveryPickupOption.Store?): ShippingAddress? {

        val storeAddress = pickupOption?.address

        if (pickupOption == null || storeAddress == null) return null

        return ShippingAddress(
            addressLine1 = storeAddress.addressLine1?.nullIfEmpty(),
            addressLine2 = storeAddress.addressLine2?.nullIfEmpty(),
            addressLine3 = storeAddress.addressLine3?.nullIfEmpty(),
            municipalCode = storeAddress.municipalCode?.nullIfEmpty(),
            cityName = storeAddress.city ?: storeAddress.cityCode,
            countryName = coreUserProfileHelper.countryCode(),
            latitude = pickupOption.latitude.stringOrEmpty().nullIfEmpty(),
            longitude = pickupOption.longitude.stringOrEmpty().nullIfEmpty(),
            municipalName = storeAddress.municipal ?: storeAddress.municipalCode,
            postCode = null,
            stateCode = storeAddress.stateCode,
            stateName = storeAddress.state ?: storeAddress.stateCode,
            countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
            pickupPointName = pickupOption.storeName
        )
    }

    /**
     * Returns null when there is no saved address; shipTo is the delivery type chosen by the
     * caller and is copied into shippingAddressFor.
     */
    private fun getShippingAddress(savedAddress: DeliveryAddress?, shipTo: String): ShippingAddress? {
        return if (savedAddress == null) null else {
            val address = savedAddress

            // An address without id is sent in full; a saved one is referenced by its id only
            if (address.id.isEmpty()) {
                // The explicit return exits the function with the full address; the else branch
                // yields the value of the if expression instead.
                return ShippingAddress(
                    addressLine1 = address.addressLine1.nullIfEmpty(),
                    addressLine2 = address.addressLine2.nullIfEmpty(),
                    addressLine3 = address.addressLine3.nullIfEmpty(),
                    cityCode = address.cityCode.nullIfEmpty(),
                    cityName = address.city.nullIfEmpty(),
                    countryName = address.country,
                    postCode = address.postCode,
                    latitude = address.latitude,
                    longitude = address.longitude,
                    municipalName = address.municipal,
                    municipalCode = address.municipalCode.nullIfEmpty(),
                    stateName = address.state,
                    stateCode = address.stateCode.nullIfEmpty(),
                    shippingAddressFor = shipTo,
                    countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                )
            } else {
                // Only the id and delivery type are set; the remaining address fields keep their
                // constructor defaults.
                ShippingAddress(
                    addressId = address.id,
                    shippingAddressFor = shipTo
                )
            }
        }
    }

    /**
     * Without a saved delivery detail or recipient detail, this only replaces the option list.
     * Otherwise it restores the recipient fields from the saved data before publishing the list.
     */
    fun addRecipientTypes(deliveryReceiverOptions: List<DeliveryReceiverOptions>) {
        if (savedDeliveryDetail != null) {
            val recipientDetail = savedDeliveryDetail?.recipientDetail;
            var item: DeliveryReceiverOptions? = null
            if (recipientDetail != null) {
                // The option whose id equals the saved type becomes the only selected one; when
                // none matches, the existing selection flags are left untouched.
                item = deliveryReceiverOptions.firstOrNull { it.id == recipientDetail.type }
                if (item != null) {
                    deliveryReceiverOptions.forEach { it.isSelected = false }
                    item.isSelected = true;
                }
                if (recipientDetail.type.isNotEmpty()) {
                    recipientType = recipientDetail.type
                }
                // A name is restored only when both first and last name are non-empty.
                if (recipientDetail.firstName.isNotEmpty() && recipientDetail.lastName.isNotEmpty()) {
                    recipientName =
                        RecipientName(recipientDetail.firstName, recipientDetail.lastName)
                    if (item != null) {
                        // For the "OTHER" option the subtitle shows the first name, a space, then
                        // the lastName1 of the RecipientName just built.
                        if (item.id == "OTHER") item.subtitle =
                            recipientDetail.firstName + " " + recipientName?.lastName1
                    }
                }
                if (recipientDetail.phoneNumber.isNotEmpty()) {
                    // Built only for a non-empty number, with the saved country code and false for
                    // the boolean argument.
                    recipientPhoneNumber = RecipientPhoneNumber(
                        null,
                        recipientDetail.countryCode,
                        false,
                        recipientDetail.phoneNumber
                    )
                }
                // Built whenever a recipient detail exists, even with empty names. The document
                // type is null when the saved type is null or empty; otherwise
                // DocumentType.valueOf is used, which throws IllegalArgumentException if no
                // constant has that exact name.
                userDetail = UserDetail(recipientDetail.firstName, recipientDetail.lastName, recipientDetail.phoneNumber.toString(), if (savedDeliveryDetail?.recipientDocument?.type.isNullOrEmpty()) null else DocumentType.valueOf(savedDeliveryDetail?.recipientDocument?.type ?: ""))
            }
        }
        // Clearing and re-adding happens on every call, so bound observers always see the list
        // just passed in.
        whoWillReceiveList.clear()
        whoWillReceiveList.addAll(deliveryReceiverOptions)
    }

    /**
     * The URL is the catalyst base URL followed by the configured path with "{cartId}" replaced by
     * the current cart id. Each call returns its own LiveData, so the caller must observe the
     * returned instance.
     */
    fun saveDeliveryInfo(data: ApiSaveDeliveryInfoRequest): MutableLiveData<ResponseState<FAShippingSaveDeliveryViewState>> {
        val liveData = MutableLiveData<ResponseState<FAShippingSaveDeliveryViewState>>()
        val url = catalystConfigData.saveDeliveryInfo?.replace("{cartId}", fetchCartId())
        val newUrl = catalystBaseUrl + url
        tempSaveDeliveryInfoRequest = data
        shippingRepository.saveDeliveryInfo(
            data,
            url = newUrl,
        ).let {
            // Keeps every subscription so that onCleared can dispose them. Results are posted
            // to the LiveData returned by this call.
            disposable = it.subscribe({ saveDeliveryInfoResponse ->
                liveData.value = saveDeliveryInfoResponse as ResponseState<FAShippingSaveDeliveryViewState>
            }, { error ->
                error.printStackTrace()
                // Any error from the stream is reported as ErrorType.UNKNOWN; the cause is only
                // printed.
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            })
            saveDeliveryDisposables.add(disposable)
        }
        return liveData
    }
    override fun onCleared() {
        super.onCleared()
        // The last subscription is disposed directly and again through the composite; disposing an
        // already disposed subscription has no effect. After this, any subscription added to the
        // composite is disposed at once.
        disposable.dispose()
        saveDeliveryDisposables.dispose()
    }

}
