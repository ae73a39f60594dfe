/*
 * Runs the checkout shipping-address screen's remote work: listing, saving, updating and deleting
 * addresses and loading geo dropdown data through ShippingAddressRepository. Each request URL is
 * catalystBaseUrl plus an endpoint path read from the remote-config CatalystConfigData, with
 * "{addressId}" swapped for the id on update and delete. Every request method returns a new
 * LiveData that its subscription fills: the emitted ResponseState is cast to the expected type,
 * and any stream error becomes ResponseState.Error(ErrorType.UNKNOWN). All requests share one
 * disposable field, which holds only the latest subscription. The class also picks state, city and
 * municipal codes from an address, saves the chosen address locally and forwards analytics events.
 */
package com.welderel.checkout.shipping.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.isUUID
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutSelectedZoneDataSourceHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.checkout.shipping.analytics.ShippingUserEvent
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import com.belnefen.address.getaddress.ZAddress
import com.belnefen.zone.viewstate.RegionComunaViewState
import core.mobile.address.ShippingAddressRepository
import core.mobile.address.model.apirequest.ApiCustomInfo
import core.mobile.address.model.apirequest.ApiSaveAddress
import core.mobile.address.model.apirequest.ApiSaveAddressRequest
import core.mobile.address.model.apirequest.Data
import core.mobile.address.model.ui.CustomInfo
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.address.model.ui.GeoData
import core.mobile.address.viewstate.AddressListViewState
import core.mobile.address.viewstate.SaveAddressViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper

class DeliveryAddressViewModel(
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val shippingAddressRepository: ShippingAddressRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val shippingAnalyticsHelper: ShippingAnalyticsHelper,
    private val selectedZoneDataSource: CheckoutSelectedZoneDataSourceHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    var isAddressChanged = false

    /**
     * Read from the remote-config manager on first access and then cached for the life of this
     * ViewModel, so every later URL uses the same endpoint paths.
     */
    val catalystConfigData: CatalystConfigData by lazy { checkoutFirebaseHelper.catalystCartConfig }

    // Empty disposable until the first request replaces it
    private var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE)
    val deliveryAddressOptionsList: MutableList<DeliveryAddress> = ArrayList()

    /**
     * A caller must observe the LiveData returned by each call, because a second call fills a
     * different LiveData instance.
     */
    fun getShippingAddresses(): LiveData<ResponseState<AddressListViewState>> {
        val url = catalystBaseUrl + catalystConfigData?.getAddress
        val liveData = MutableLiveData<ResponseState<AddressListViewState>>()
        // Assigning here replaces the reference to any earlier subscription, so disposable always
        // points at the most recent request of any kind.
        disposable = shippingAddressRepository.getShippingAddresses(url).subscribe(
            {
                // The generic argument is erased at runtime, so this cast only checks that the
                // value is a ResponseState.
                liveData.value = it as ResponseState<AddressListViewState>
            },
            {
                it.printStackTraceInDebug()
                // The throwable is logged through printStackTraceInDebug and then dropped, so
                // observers see only the UNKNOWN error type, never the cause.
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            }
        )
        return liveData
    }

    /**
     * The caller builds the full request body; this method only adds the saveAddress endpoint and
     * maps the result as in getShippingAddresses.
     */
    fun saveShippingAddress(saveAddressRequest: ApiSaveAddressRequest): LiveData<ResponseState<SaveAddressViewState>> {
        val url = catalystBaseUrl + catalystConfigData?.saveAddress
        val liveData = MutableLiveData<ResponseState<SaveAddressViewState>>()
        disposable =
            shippingAddressRepository.saveShippingAddresses(saveAddressRequest, url).subscribe(
                {
                    liveData.value = it as ResponseState<SaveAddressViewState>
                },
                {
                    it.printStackTraceInDebug()
                    liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
                }
            )
        return liveData
    }

    fun updateShippingAddress(
        address: DeliveryAddress,
        regionComunaViewState: RegionComunaViewState
    ): LiveData<ResponseState<Boolean>> {
        // For example, an updateAddress path "addresses/{addressId}" and an address id "42" give
        // catalystBaseUrl + "addresses/42".
        val url = catalystBaseUrl + catalystConfigData?.updateAddress?.replace(
            ADDRESS_ID,
            address.id
        )
        val liveData = MutableLiveData<ResponseState<Boolean>>()
        disposable = shippingAddressRepository.updateAddress(
            url,
            getUpdateAddressRequest(address, regionComunaViewState)
        ).subscribe(
            {
                // No cast is needed because the repository's update stream already emits
                // ResponseState<Boolean>.
                liveData.value = it
            },
            {
                it.printStackTraceInDebug()
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            }
        )
        return liveData
    }

    fun deleteShippingAddress(addressId: String): LiveData<ResponseState<Boolean>> {
        // Same placeholder substitution as update, using the given id instead of a
        // DeliveryAddress.
        val url = catalystBaseUrl + catalystConfigData?.deleteAddress?.replace(ADDRESS_ID, addressId)
        val liveData = MutableLiveData<ResponseState<Boolean>>()
        disposable = shippingAddressRepository.deleteAddress(url).subscribe(
            {
                liveData.value = it as ResponseState<Boolean>
            },
            {
                it.printStackTraceInDebug()
                liveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            }
        )
        return liveData
    }

    /**
     * endPoint is appended unchanged to catalystBaseUrl, so the caller must pass a path that is
     * already complete.
     */
    fun getShippingDropDownData(endPoint: String?): MutableLiveData<ResponseState<List<GeoData>>> {
        val sampleLiveData = MutableLiveData<ResponseState<List<GeoData>>>()

        disposable = shippingAddressRepository.getGeoData(catalystBaseUrl + endPoint).subscribe(
            {
                sampleLiveData.value = it as ResponseState<List<GeoData>>
            },
            {
                sampleLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
                it.printStackTraceInDebug()
            }
        )
        return sampleLiveData
    }

    /**
     * For example, codes "a1" and "m1" that are not UUIDs, with customInfo holding stateCode
     * ["s9"], give ("s9", "", ""), since the missing cityCode and municipalCode entries become
     * empty strings.
     */
    fun getStateCityComunaCodes(address: DeliveryAddress?): Triple<String, String, String> {
        val infoList = address?.customInfo ?: emptyList()
        // Both a null address and an address without customInfo take the first branch, and a null
        // address yields three empty strings.
        return if (isAddressLineCodesInUuidFormat(address) || infoList.isEmpty()) {
            Triple(address?.stateCode ?: "", address?.cityCode ?: "", address?.municipalCode ?: "")
        } else {
            Triple(
                getCodeFromCustomInfoListFor(infoList, "stateCode"),
                getCodeFromCustomInfoListFor(infoList, "cityCode"),
                getCodeFromCustomInfoListFor(infoList, "municipalCode")
            )
        }
    }

    /**
     * Only the state and municipal codes are tested; the city code does not affect the choice.
     */
    private fun isAddressLineCodesInUuidFormat(address: DeliveryAddress?) =
        address?.stateCode.isUUID() && address?.municipalCode.isUUID()

    private fun getCodeFromCustomInfoListFor(
        infoList: List<CustomInfo>,
        customInfoName: String
    ): String {
        // Takes the first value of the first entry with a matching name, and returns "" when no
        // entry matches or its value list is empty.
        return infoList.find { it.name == customInfoName }?.values?.firstOrNull() ?: ""
    }

    /**
     * Mixes fields from the stored address with the region and comuna picked in the selector; the
     * address's own state, municipal and city codes go into customInfo under the names that
     * getStateCityComunaCodes looks up.
     */
    private fun getUpdateAddressRequest(
        deliveryAddress: DeliveryAddress,
        regionComunaViewState: RegionComunaViewState
    ): ApiSaveAddressRequest {

        val address = ApiSaveAddressRequest(
            Data(
                ApiSaveAddress(
                    addressLine1 = deliveryAddress.addressLine1.nullIfEmpty(),
                    countryName = coreUserProfileHelper.countryCode(),
                    state = deliveryAddress.state,
                    cityName = regionComunaViewState.cityName,
                    latitude = deliveryAddress.latitude,
                    longitude = deliveryAddress.longitude,
                    municipalName = deliveryAddress.municipal,
                    addressLine2 = deliveryAddress.addressLine2.nullIfEmpty(),
                    addressLine3 = deliveryAddress.addressLine3.nullIfEmpty(),
                    regionCode = regionComunaViewState.regionPoliticalId,
                    comunaCode = regionComunaViewState.comunaPoliticalId,
                    stateCode = regionComunaViewState.cityPoliticalId,
                    municipalCode = deliveryAddress.municipalCode,
                    countryCode = ShippingHelper.getNumericCountryCode(coreUserProfileHelper.countryCode()),
                    customInfo = listOf(
                        ApiCustomInfo("stateCode", listOf(deliveryAddress.stateCode)),
                        ApiCustomInfo("municipalCode", listOf(deliveryAddress.municipalCode)),
                        ApiCustomInfo("cityCode", listOf(deliveryAddress.cityCode))
                    )
                )
            )
        )

        return address
    }

    /**
     * The id and the full address are stored in two separate calls, id first.
     */
    fun saveUserSelectedAddressDetailsToApp(address: ZAddress) {
        selectedZoneDataSource.saveZoneSelectedAddressId(address.id)
        selectedZoneDataSource.saveUserSelectedAddressToApp(address)
    }

    fun trackChangeAddress(shippingUserEvent: ShippingUserEvent) {
        // Sends the event together with a fixed true flag on every call.
        shippingAnalyticsHelper.trackUserEventBasedOn(shippingUserEvent, true)
    }

    companion object {
        /**
         * Placeholder text that update and delete replace inside the remote-config endpoint paths.
         */
        private const val ADDRESS_ID = "{addressId}"
        const val REGION_ID = "{regionId}"
    }
}
