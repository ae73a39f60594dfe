/*
 * Loads, saves and deletes a customer's addresses and updates the cart's shipping address through
 * use cases. Request URLs are built from the base URL plus the customer id or cart id. Results
 * reach the UI through three flows. Choosing an address (directly or via handleAddressList) stores
 * it in preferences and the zone data source, validates it, and emits it through
 * savedAddressUseCase, which backs savedAddressLiveData. getAddressSaveIfLoggedIn chains these
 * steps: fetch the list, pick an address, persist it, then emit it.
 */
package com.solvelia.addressv2.addressList.presentation

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.solvelia.addressv2.addressList.data.model.DeleteAddressApiRequest
import com.solvelia.addressv2.addressList.data.model.PhoneNumber
import com.solvelia.addressv2.addressList.domain.usecase.AddressListUseCase
import com.solvelia.addressv2.addressList.domain.usecase.SavedAddressUseCase
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import app.address.util.AppConstants.ALPHANUMERIC_PATTERN
import app.address.util.EmptyMarker
import app.address.util.Marker
import app.address.util.AppConstants.NUMERIC_PATTERN
import app.address.util.Success
import app.address.util.AppConstants.VALID_TEXT_PATTERN
import common.isValid
import app.config.ConfigRepository
import app.config.ConfigOption
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import app.injection3.CountryUrlProvider
import viewmodel.AddressBaseViewModel

class AddressListViewModelV2(private val addressListUseCase: AddressListUseCase,
                                                      private val savedAddressUseCase: SavedAddressUseCase,
                                                      private val createAddressMapUseCase: CreateAddressMapUseCase,
    private val addressTransformUseCase: AddressTransformUseCase,
    private val iPrefrenceHelper: IPrefrenceHelper, private val solveliaConfiguration: ConfigRepository, private val addressAnalyticsHelper: AddressAnalyticsHelper, private val selectedZoneDataSource: SelectedZoneDataSource, baseUrlProvider: CountryUrlProvider) : AddressBaseViewModel(iPrefrenceHelper, baseUrlProvider) {

    /**
     * Has no replay, so a result emitted while nobody is collecting is lost. It carries both
     * list-fetch results and save-address results, so collectors must tell them apart by the
     * marker they receive.
     */
    private val addressListViewStateData = MutableSharedFlow<Marker>()
    val addressListViewState: SharedFlow<Marker> = addressListViewStateData.asSharedFlow()
    val savedAddressLiveData: LiveData<AddressViewState?> = savedAddressUseCase.savedAddressLiveData
    /**
     * Starts at EmptyMarker and keeps only the latest delete result, so a collector that
     * subscribes late still sees the last outcome.
     */
    private val deleteAddressViewStateData = MutableStateFlow<Marker>(EmptyMarker)
    val deleteAddressViewState: StateFlow<Marker>
        get() = deleteAddressViewStateData
    private val updateShippingStateData = MutableSharedFlow<Marker>()
    val updateShippingViewState: SharedFlow<Marker> = updateShippingStateData.asSharedFlow()

    /**
     * Validation runs on the caller's thread before the IO coroutine starts, so hasError is
     * already set on the object when the use case emits it.
     */
    private  fun emitSavedAddressViewState(addressViewState: AddressViewState?) {
        checkIsAddressValid(addressViewState)
        viewModelScope.launch(Dispatchers.IO) {
            savedAddressUseCase.emitSavedAddress(addressViewState)
        }
    }

    /*
      * Marks the address as invalid unless both address lines match their patterns,
      * all political ids are valid and latitude and longitude are present.
      * The second address line is checked with a numeric pattern for Chile, alphanumeric otherwise.
     */
    private fun checkIsAddressValid(addressViewState: AddressViewState?) {
         // For example, a country name of "CL" matches "cl" ignoring case and selects
         // NUMERIC_PATTERN; any other value, including null, selects ALPHANUMERIC_PATTERN.
         val pinCodeRegex = if (isCountryChile(getCountryName()))NUMERIC_PATTERN else ALPHANUMERIC_PATTERN
         addressViewState?.apply {
             // A null address is skipped entirely. Any single failing check sets hasError to true;
             // an empty latitude alone is enough.
             hasError = !(VALID_TEXT_PATTERN.matches(addressLine1) && pinCodeRegex.matches(
                 addressLine2) && (arrayOf(statePoliticalId, cityPoliticalId, municipalPoliticalId)).all { it.isValid() } && latitude.isNotEmpty() && longitude.isNotEmpty())
         }
     }

    /**
     * Kotlin's nullable String.equals returns false for a null receiver compared with "cl", so a
     * missing country is treated as not Chile.
     */
    private fun isCountryChile(countryName: String?): Boolean = countryName.equals("cl", true)

    /**
     * The addressId goes only into the URL, while the request body is built from the view state.
     * Every value the use case's flow emits replaces the delete state.
     */
    fun deleteAddress(addressViewState: AddressViewState, addressId: String) {
        viewModelScope.launch {
            addressListUseCase.deleteAddressApi(getDeleteAddressUrl(addressId), getDeleteAddressRequest(addressViewState)).collect { deleteAddressViewStateData.value = it }
        }
    }


    /**
     * The replace call binds to the path literal before concatenation. For a cart id "abc", the
     * result is base URL + "carts/v3/abc/shipping-address?includeInActiveItems=true". The cart id
     * depends on the currently selected config.
     */
    private  fun getUpdateShippingUrl(): String = getBaseUrl() + "carts/v3/{cartId}/shipping-address?includeInActiveItems=true".replace("{cartId}", getCartIdForConfig(solveliaConfiguration.getSelectedConfig()))


    private fun getCartIdForConfig(configType: ConfigOption): String {
        return solveliaConfiguration.getCartId(configType)
    }

    /**
     * Uses the same path and query as getSaveAddressUrl; listing and saving differ only in the use
     * case call made with it.
     */
    private fun getAddressListUrl(): String = getBaseUrl() + "customers/v1/{customerId}/addresses?addrVer=v1".replace("{customerId}",customerId())

    private fun getDeleteAddressUrl(addressId: String) =  getBaseUrl() + "customers/v1/{customerId}/addresses/{addressId}?addrVer=v1".replace("{customerId}",customerId()).replace("{addressId}",addressId)

    private fun getSaveAddressUrl(): String =  getBaseUrl() + "customers/v1/{customerId}/addresses?addrVer=v1".replace("{customerId}",customerId())

    /**
     * The converter's result is cast, so a result of any other type throws ClassCastException
     * here.
     */
    private  fun getAddress(addressViewState: AddressViewState): SaveAddressRequest {
        val convertedAddress = addressTransformUseCase.addressViewStateToAddressRequestConverter
            .apply(addressViewState) as SaveAddressRequest
        return convertedAddress
    }

    fun emitAddressFromPref (){
        emitSavedAddressViewState(getSavedAddressObject())
    }


    /**
     * Conversion runs before the coroutine launches, so a failed cast throws to the caller. Save
     * results share the list flow.
     */
    fun saveAddressWith(addressViewState: AddressViewState) {
        val address = getAddress(addressViewState)
        viewModelScope.launch {
            createAddressMapUseCase.saveAddress(getSaveAddressUrl(), address).collect { addressListViewStateData.emit(it) }
        }
    }

    fun updateShippingAddress(addressViewState: AddressViewState) {
        viewModelScope.launch {
            // Here the conversion runs inside the coroutine, so a failed cast surfaces there
            // instead of at the call site.
            createAddressMapUseCase.updateAddress(getUpdateShippingUrl(), getAddress(addressViewState)).collect { updateShippingStateData.emit(it) }
        }
    }

    /**
     * When the user is not logged in, nothing is fetched or emitted.
     */
    fun getAddressList() {
        if(isLoggedIn()) {
            viewModelScope.launch {
                addressListUseCase.getAddressList(getAddressListUrl()).collect { addressListViewStateData.emit(it) }
            }
        }
    }

    /**
     * When logged in, both callbacks run from inside the viewModelScope coroutine for each value
     * the flow emits. When not logged in, the add-address callback runs immediately and
     * synchronously.
     */
    fun getAddressSaveIfLoggedIn(showLoadingCallback : (Boolean) -> Unit =  {},
                                 openAddAddressCallback :() -> Unit) {
        if(isLoggedIn()) {
            viewModelScope.launch {
                addressListUseCase.getAddressList(getAddressListUrl()).collect {
                    // Loading is shown while the flow reports EmptyMarker
                    showLoadingCallback(it == EmptyMarker)
                    if(it is Success) {
                        // Success data is cast to a list without a type check. An empty list ends
                        // up calling openAddAddressCallback.
                        handleAddressList(it.data as List<AddressViewState>,  noAddressSavedCallback = openAddAddressCallback)
                    }
                }
            }
        } else {
            openAddAddressCallback()
        }
    }



    /**
     * Order of steps: dismiss the add-address alert, persist the address, record its id under the
     * checkout key and in the zone data source, then validate and emit it.
     */
    fun saveAddressObject(addressViewState :AddressViewState) {
        iPrefrenceHelper.hideAddAddressAlertShowing()
        iPrefrenceHelper.saveAddressObject(addressViewState)
        iPrefrenceHelper.saveStringCheckout("ZONE_SELECTED_ADDRESS_ID", addressViewState.id)
        selectedZoneDataSource.saveZoneSelectedAddressId(addressViewState.id)
        emitSavedAddressViewState(addressViewState)
    }

    /**
     * The version is always sent as "v1", and the phone number is rebuilt from its number field
     * only.
     */
    private fun getDeleteAddressRequest(addressViewState: AddressViewState): DeleteAddressApiRequest  = DeleteAddressApiRequest(addressLine1 = addressViewState.addressLine1,
        addressLine2 = addressViewState.addressLine2, addressLine3 = addressViewState.addressLine3, stateName = addressViewState.stateName, countryName = addressViewState.countryName, cityName = addressViewState.cityName, municipalName = addressViewState.municipalName, id = addressViewState.id, latitude = addressViewState.latitude, longitude = addressViewState.longitude, version = "v1", phoneNumber = PhoneNumber(addressViewState.phoneNumber.number))
    /**
     * The fetching flag lives in savedAddressUseCase; the three methods here only read or set it.
     */
    fun isAddressDataFetching(): Boolean {
        return savedAddressUseCase.isAddressDataFetching
    }

    fun setAddressDataFetchComplete() {
        savedAddressUseCase.setAddressDataFetchStatus(false)
    }

    fun setAddressDataFetching() {
        savedAddressUseCase.setAddressDataFetchStatus( true)
    }

 /**
  * Returns null when preferences report that no address object was saved.
  */
 fun getSavedAddressObject(): AddressViewState? {
        return if (iPrefrenceHelper.isAddressObjectSaved()) {
            iPrefrenceHelper.getSavedAddressObject()
        } else {
            null
        }
    }

    /**
     * When the default-address flag is active, the default address is returned and the saved
     * address object is not consulted.
     */
    fun getSavedSelectedAddress(): AddressViewState? {
        val isDefaultAddressActive = iPrefrenceHelper.getIsDefaultAddressActive()
        if (isDefaultAddressActive) {
            return iPrefrenceHelper.getDefaultAddress()
        }
        return getSavedAddressObject()
    }

    fun handleAddressList(addressViewStates : List<AddressViewState>,
                          noAddressSavedCallback :() -> Unit = {},
                          returnSelectedAddress :(AddressViewState) -> Unit = {}) {
        // Prefer the address matching the saved default address id,
        // otherwise take the last address in the list
        val addressViewState =
            (addressViewStates.find {  it.id == iPrefrenceHelper.getDefaultAddressId()} ?:
            (addressViewStates.lastOrNull()))

        // For example, with ids [a, b, c]: a default id of "b" picks b, while a default id of "z"
        // picks c. The chosen address is persisted and emitted before returnSelectedAddress runs.
        if(addressViewState!= null) {
            saveAddressObject(addressViewState)
            returnSelectedAddress(addressViewState)
        } else {
            noAddressSavedCallback()
        }
    }

    /**
     * Sends an "address_deleted" event with the given layer, address id, display text, a fixed
     * label and coordinates formatted as "lat, lng". The same bundle is also written to the debug
     * log.
     */
    fun logAddressDeletedEvent(address: AddressViewState, layer: String) {
        val bundle = Bundle().apply {
            putString("layer", layer)
            putString("address_id", address.id)
            putString("address_string", address.displayAddress)
            putString("label", "Eliminar dirección")
            putString("address_coordinates", "${address.latitude}, ${address.longitude}")
        }
        addressAnalyticsHelper.logEvent("address_deleted", bundle)
        Timber.d("Firebase Analytics: %s", "Event: address_deleted\nParams: $bundle")
    }
}
