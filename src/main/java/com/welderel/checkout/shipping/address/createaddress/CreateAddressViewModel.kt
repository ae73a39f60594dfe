/*
 * Builds and checks a create-address form: it turns a saved address request into a delivery
 * address, resolves municipal and state names and codes, and loads dropdown options, via-field
 * values and normalised addresses through LiveData. Remote config comes from the Firebase helper,
 * and zone codes come from the zone manager. Requests go through the address repository, and their
 * subscriptions are held in one CompositeDisposable that is disposed when the ViewModel is
 * cleared. Form validity is worked out from componentList and isValidPhoneNumber and published to
 * the view through isAllFieldsValid.
 */
package com.welderel.checkout.shipping.address.createaddress

import io.reactivex.disposables.CompositeDisposable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.datamodels.ProfileConfigData
import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.confirmaddress.NormaliseAddressRequest
import com.welderel.base.datamodels.address.confirmaddress.viewstate.NormalisedAddressViewState
import com.welderel.base.datamodels.address.createaddress.SpinnerData
import com.welderel.base.datamodels.address.createaddress.SpinnerItemListViewState
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.welderel.checkout.shipping.address.customviews.BaseComponent
import com.welderel.checkout.shipping.address.customviews.CustomComplementLayout
import com.welderel.checkout.shipping.util.CatalystErrorUtil
import com.belnefen.address.myaccount.SaveAddressRequest
import core.mobile.address.model.ui.CustomInfo
import core.mobile.address.model.ui.DeliveryAddress
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale

class CreateAddressViewModel(
    private val addressRepository: AddressRepository,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val zoneManagerHelper: CheckoutZoneManagerHelper,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper

) :
    BaseViewModel<CreateAddressNavigator>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {

    var isCCProductsOnlyHaveHD = false
    /**
     * Only used by showWhoReceivesFields, where it has to be true before the who-receives fields
     * can show.
     */
    var isShippingAddress: Boolean = false

    /**
     * Source for the municipal lookups below; while it is null, each of them returns an empty
     * string.
     */
    var saveAddressRequest: SaveAddressRequest? = null
    /**
     * Read from remote config once, on first access, and then cached for the life of this
     * ViewModel.
     */
    val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }

    /**
     * Holds every request subscription started here, so that onCleared can cancel them all
     * together.
     */
    private val disposable = CompositeDisposable()
    val isAllFieldsValid: ObservableBoolean = ObservableBoolean()
    /**
     * Filled from outside; setValidationStatus reads it to work out isAllFieldsValid.
     */
    val componentList = ArrayList<BaseComponent>()
    var pickupPersonName: String = ""
    var pickupPersonNumber: String = ""
    var deliveryInstructions: String = ""
    var isValidPhoneNumber = true

    /**
     * Wraps each single name/value entry as a CustomInfo whose values list has exactly one
     * element.
     */
    private fun getCustomInfo(selectedAddress: SaveAddressRequest): List<CustomInfo> {
        return selectedAddress.customInfo.map {
            CustomInfo(it.name, listOf(it.value))
        }
    }

    /**
     * Street lines, the neighbourhood slot and the zip code are left empty and isDefault is false,
     * so only area names, coordinates, zone codes, country and custom info carry data; codes come
     * from the zone manager and the country from the user profile.
     */
    fun getAddressForCC(selectedAddress: SaveAddressRequest): DeliveryAddress {
        val address1 = ""
        val address2 = ""
        val address3 = ""
        val address4 = ""
        val zipCode = ""

        val municipal = selectedAddress.municipal ?: ""
        val municipalCode = zoneManagerHelper.getZoneMunicipalCode(selectedAddress)
        val latitude = selectedAddress.latitude ?: ""
        val longitude = selectedAddress.longitude ?: ""
        val state = selectedAddress.state ?: ""
        val stateCode = zoneManagerHelper.getZoneStateCode(selectedAddress)
        val city = selectedAddress.city ?: ""
        val cityCode = zoneManagerHelper.getZoneCityCode(selectedAddress)
        val country = coreUserProfileHelper.countryCode() ?: ""
        val customInfo = getCustomInfo(selectedAddress)
        val isDefault = false

        return DeliveryAddress(
            address1,
            address2,
            address3,
            address4,
            "",
            municipal,
            city,
            state,
            country,
            zipCode,
            latitude,
            longitude,

            isDefault,
            stateCode,
            municipalCode,
            cityCode,

            customInfo,
        )
    }

    fun getMunicipalCodeForSaveAddressRequest(): String {
        // For customInfo [("municipalCode","M1")] this gives "M1"; it gives "" when the request is
        // null or has no entry with that name.
        return saveAddressRequest?.customInfo?.firstOrNull { it.name == "municipalCode" }?.value ?: ""
    }

    fun getMunicipalPoliticalAreaIdForSaveAddressRequest(): String {
        return saveAddressRequest?.customInfo?.firstOrNull { it.name == "municipalPoliticalAreaId" }?.value ?: ""
    }

    // Matches the spinner entry by political area id, falling back to the municipal code,
    // and uses the request's own municipal when no label is found.
    fun getMunicipalForSaveAddressRequestWith(spinnerData: List<SpinnerData>): String {
        return saveAddressRequest?.let { request ->
            val politicalAreaId = getMunicipalPoliticalAreaIdForSaveAddressRequest()
            val municipalCode = getMunicipalCodeForSaveAddressRequest()
            // The political area id is tried first and the municipal code only when no id matches;
            // with ids ["A","B"] and a request id of "B", entry "B" wins even if another entry
            // shares its code.
            val municipalData = spinnerData.firstOrNull { it.id == politicalAreaId }
                ?: spinnerData.firstOrNull { it.code == municipalCode }
            // A blank or missing label falls back to the request's own municipal, so "" or "   "
            // never reaches the caller; both paths upper-case with Locale.ROOT to stay independent
            // of the device language.
            if (!municipalData?.label.isNullOrBlank()) {
                (municipalData?.label ?: "").uppercase(Locale.ROOT)
            } else {
                (request.municipal ?: "").uppercase(Locale.ROOT)
            }
        } ?: ""
    }

    fun getMunicipalNameCodePair(deliveryAddress: DeliveryAddress): Pair<String, String> {
        // Takes the first value of the first "municipalCode" entry; it gives "" when there is no
        // entry or its values list is empty.
        val municipalCode = deliveryAddress.customInfo.firstOrNull { it.name == "municipalCode" }
            ?.values?.firstOrNull() ?: ""
        return Pair(deliveryAddress.municipal, municipalCode)
    }

    fun getStateNameCodePair(deliveryAddress: DeliveryAddress): Pair<String, String> {
        val stateCode = deliveryAddress.customInfo.firstOrNull { it.name == "stateCode" }
            ?.values?.firstOrNull() ?: ""
        return Pair(deliveryAddress.state, stateCode)
    }

    // region  - VIA Field
    private val viaFieldValues: MutableLiveData<List<String>> = MutableLiveData()

    fun getCreateAddressFormViaDataFromRC() {
        // postValue allows this to be called from any thread; a missing createAddressForm config
        // posts an empty list rather than null.
        viaFieldValues.postValue(
            checkoutFirebaseHelper.getShippingRcConfig().shippingAddress.createAddressForm?.viaFieldValues
                ?: emptyList()
        )
    }

    fun viaFieldValuesLiveData(): LiveData<List<String>> = viaFieldValues
    // endregion

    // region  - Populate DropDown Data
    fun getDropDownData(url: String): LiveData<SpinnerItemListViewState> {
        // Every call creates its own LiveData and subscription, so callers must observe the
        // returned instance and not expect earlier calls to be updated.
        val spinnerDataResponse = MutableLiveData<SpinnerItemListViewState>()
        // setValue throws when called off the main thread, so this depends on the repository
        // stream emitting there; errors are turned into a SERVER Error state and logged with the
        // URL.
        disposable.add(
            addressRepository.getStaticData(url).subscribe(spinnerDataResponse::setValue) { e ->
                spinnerDataResponse.value = SpinnerItemListViewState.Error(
                    ErrorType.SERVER,
                    CatalystErrorUtil.getError(e)
                )
                e.printStackTraceInDebug()
                checkoutLoggerHelper.e(
                    CreateAddressViewModel::class.java.simpleName,
                    "address_get_static_data_stack_trace : $url",
                    e
                )
            })
        return spinnerDataResponse
    }
    // endregion

    // region  - Normalise Address
    fun normaliseAddress(normaliseAddressRequestRequest: NormaliseAddressRequest): LiveData<NormalisedAddressViewState> {
        val normalisedAddressResponse = MutableLiveData<NormalisedAddressViewState>()
        // A null baseUrl from the base class is sent as an empty string; failures become a SERVER
        // Error state, just as with dropdown data.
        disposable.add(
            addressRepository.normaliseAddress(
                baseUrl ?: "",
                normaliseAddressRequestRequest
            ).subscribe(normalisedAddressResponse::setValue) { e ->
                normalisedAddressResponse.value = NormalisedAddressViewState.Error(
                    ErrorType.SERVER,
                    CatalystErrorUtil.getError(e)
                )
                e.printStackTraceInDebug()
                checkoutLoggerHelper.e(
                    CreateAddressViewModel::class.java.simpleName,
                    "address_normalise_address_stack_trace : ",
                    e
                )
            })
        return normalisedAddressResponse
    }
    // endregion

    // region  - Callbacks
    override fun onCleared() {
        super.onCleared()
        // Disposing cancels requests still running, so their handlers no longer write to LiveData
        // after the ViewModel is gone.
        disposable.dispose()
    }

    fun onSubmitClick() {
        // With no navigator attached, the click is dropped without error.
        navigator?.onSubmitClick()
    }

    fun setValidationStatus() {
        // Each complement layout counts as valid only when all of its inner edit texts are; an
        // empty inner list counts as valid.
        componentList.filterIsInstance<CustomComplementLayout>().forEach {
            it.isFieldValid = it.getCustomEditTextList().all { component ->
                component.isFieldValid
            }
        }
        // Because && binds tighter than ||, an empty componentList gives true whatever the phone
        // check says; otherwise every component and isValidPhoneNumber must be true, so one
        // invalid field or a bad phone gives false.
        isAllFieldsValid.set(
            componentList.isEmpty() || componentList.all { it.isFieldValid } && isValidPhoneNumber
        )
    }

    fun showWhoReceivesFields(): Boolean {
        val shippingAddress = checkoutFirebaseHelper.getShippingRcConfig().shippingAddress
        // All three conditions are needed: a logged-in user, a shipping-address form and the
        // remote-config flag.
        return (coreUserProfileHelper.isLoggedInUser() && isShippingAddress && shippingAddress.shouldShowWhoReceivesFields)
    }

    // endregion

    val profileConfigData: ProfileConfigData by lazy {
        // Fetched lazily on first access and reused after that, so later config changes are not
        // picked up by this instance.
        checkoutFirebaseHelper.profileConfigData()
    }
}
