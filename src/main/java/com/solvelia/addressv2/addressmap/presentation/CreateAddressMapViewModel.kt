/*
 * Backs a map screen where the user places an address pin, then saves a new address or edits an
 * existing one, and checks delivery availability at that spot. Two sources hold the address:
 * selectedAddress for a new one and updateAddressViewState for the one being edited. isAddressEdit
 * chooses between them in addressLatLng, getAddressComunaId and displayAddressText. saveAddress
 * and editAddress build a request, call the use case and pass each emitted state to
 * addressViewState, setting the error flag on failure. Delivery availability runs through an Rx
 * subscription whose result is posted to deliveryAvailabilityLiveData, and that subscription is
 * disposed on each new fetch and when the view model is cleared.
 */
package com.solvelia.addressv2.addressmap.presentation

import com.google.common.base.Strings.nullToEmpty
import app.address.zone.DeliveryZoneService
import app.injection3.CountryUrlProvider
import remoteconfig.RemoteConfigManager
import com.welderel.base.utils.bindingExtensions.orZero
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.solvelia.addressv2.addressform.domain.model.SelectedAddress
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformType
import com.solvelia.addressv2.addressmanager.usecase.AddressTransformUseCase
import com.solvelia.addressv2.addressmap.data.model.SaveAddressRequest
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.addressmap.domain.model.PhoneNumberViewState
import com.solvelia.addressv2.addressmap.domain.usecase.CreateAddressMapUseCase
import com.solvelia.addressv2.addressmap.domain.usecase.DisplayAddressUseCase
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.belnefen.zone.ui.data.SelectedZoneDataSource
import core.mobile.common.ResponseState
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import core.mobile.shipping.viewstate.DeliveryAvailabilityViewState
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sqrt
import ui.base.BaseViewModel2

class CreateAddressMapViewModel(
    private val createAddressMapUseCase: CreateAddressMapUseCase,
    private val iPreferenceHelper: IPrefrenceHelper,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val addressTransformUseCase: AddressTransformUseCase,
    private val addressAnalyticsHelper: AddressAnalyticsHelper,
    private val displayAddressUseCase: DisplayAddressUseCase,
    private val selectedZoneDataSource: SelectedZoneDataSource,
    private val availabilityZoneUseCase: DeliveryZoneService,
    baseUrlProvider: CountryUrlProvider
) : BaseViewModel2(iPreferenceHelper,baseUrlProvider) {

    /**
     * Created with no replay, so a state emitted while no collector is active is not kept for a
     * later subscriber.
     */
    private val addressViewStateData = MutableSharedFlow<Marker>()
    val addressViewState = addressViewStateData.asSharedFlow()

    /**
     * Set only through saveLastAddedAddress; saveLastAddedAddressToPref persists it when it is
     * non-null.
     */
    var lastAddedAddress: AddressViewState? = null
        private set

    var isZoneFetchFailed = false

    var isUpdateShippingFailed = false

    // Error handling
    private val _hasError = MutableStateFlow(false)
    /**
     * Exposed as a SharedFlow but backed by a StateFlow, so a new collector gets the current value
     * at once and a repeated equal value, such as two errors in a row, is emitted only once.
     */
    val hasError = _hasError.asSharedFlow()

    /**
     * True while an existing address is being edited; set through saveIsAddressEdit and reset to
     * false after a successful save.
     */
    var isAddressEdit = false
        private set



    var isFromNavigationToDefaultAddress = false

    // Sets the error state
    fun setHasError(hasError: Boolean = true) {
        _hasError.value = hasError
    }

    // Clears the error state
    fun setHasNoError() {
        setHasError(false)
    }


    var selectedAddress: SelectedAddress? = null
        private set
    private var updateAddressViewState: AddressViewState? = null


    /**
     * Maps the selected address to the save request: region fields become state, comuna fields
     * become municipal and county fields become city. County fields and location type pass through
     * nullToEmpty, so a null becomes an empty string, and coordinates are sent as strings, e.g. a
     * lat of -33.45 becomes "-33.45". Returns null when no address is selected, and saveAddress
     * then sends nothing.
     */
    private fun getSaveAddressRequest(): SaveAddressRequest? {
        val addressForm = selectedAddress ?: return null

        val addressLine1 = addressForm.addressLine1
        val addressLine2 = addressForm.addressLine2
        val addressLine3 = addressForm.addressLine3
        val regionName = addressForm.regionName
        val regionId = addressForm.regionId
        val regionCode = addressForm.regionCode
        val countyName = nullToEmpty(addressForm.countyName)
        val countyId = nullToEmpty(addressForm.countyId)
        val countyCode = nullToEmpty(addressForm.countyCode)
        val communeName = addressForm.comunaName
        val communeId = addressForm.comunaId
        val communeCode = addressForm.comunaCode
        val lat = addressForm.lat.toString()
        val long = addressForm.lng.toString()
        val locationType = nullToEmpty(addressForm.locationType)

        return SaveAddressRequest(
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            stateName = regionName,
            stateCode = regionCode,
            stateId = regionId,
            municipalName = communeName,
            municipalCode = communeCode,
            municipalId = communeId,
            cityName = countyName,
            cityCode = countyCode,
            cityId = countyId,
            latitude = lat,
            longitude = long,
            locationType = locationType
        )
    }

    private fun getSaveAddressUrl() : String {
        // replace binds to the path literal before it is appended to baseUrl, so only the path
        // gets the customer id, e.g. id 42 gives baseUrl + customers/v1/42/addresses?addrVer=v1.
        return baseUrl + "customers/v1/{customerId}/addresses?addrVer=v1".replace("{customerId}", customerId())
    }

    fun saveAddress() {
        // Collection runs in viewModelScope and stops when the view model is cleared; with no
        // selected address nothing is emitted at all.
        viewModelScope.launch {
            getSaveAddressRequest()?.let { request ->
                createAddressMapUseCase.saveAddress(getSaveAddressUrl(), request).collect {
                    // Every state (loading, the saved addresses, the error) goes on to the screen.
                    addressViewStateData.emit(it)
                    when (it) {
                        is Success -> {
                            logBreadCrumb("map2", "SaveAddressMap: addresses_add, on Success")
                            sendLogsForSuccessSaveAddress()
                            isFromNavigationToDefaultAddress = false
                            isAddressEdit = false
                        }
                        is ErrorResult -> {
                            logBreadCrumb("map2", "SaveAddressMap: addresses_add Error")
                            // Only raises the error flag; the error state itself was already
                            // emitted above. A later success does not lower it, only setHasNoError
                            // does.
                            setHasError()
                        }
                        else -> {
                            logBreadCrumb("map2", "SaveAddressMap: addresses_add on Loading")
                        }
                    }
                }
            }
        }
    }

    fun saveLastAddedAddress(addressViewState: AddressViewState?) {
        lastAddedAddress = addressViewState
    }

    /**
     * Stores the address in three places: the saved address object, its id under the checkout key,
     * and the zone data source's selected address id.
     */
    fun saveAddressToPref(address: AddressViewState) {
        iPreferenceHelper.saveAddressObject(address)
        iPreferenceHelper.saveStringCheckout("ZONE_SELECTED_ADDRESS_ID", address.id)
        selectedZoneDataSource.saveZoneSelectedAddressId(address.id)
    }

    fun saveLastAddedAddressToPref() {
        lastAddedAddress?.let {
            saveAddressToPref(it)
        }
    }
    /**
     * Defaults to false, so a call with no argument leaves edit mode.
     */
    fun saveIsAddressEdit(isEditAddress: Boolean = false) {
        this.isAddressEdit = isEditAddress
    }

    fun saveSelectedAddress(address: SelectedAddress?) {
        selectedAddress = address
    }

    fun saveUpdateAddressViewState(addressViewState: AddressViewState?) {
        updateAddressViewState = addressViewState
    }

    /**
     * Builds a display state from the selected address without a server call. Fields with no
     * counterpart in SelectedAddress are empty strings, and the country name comes from
     * preferences. With no selected address the text fields are empty, but latitude and longitude
     * become the text "null" and coordinates "null,null", because toString and the string template
     * render a null as text.
     */
    fun getSelectedAddress(): AddressViewState {
        return AddressViewState(
            title = "",
            firstName = "",
            lastName = "",
            stateName = selectedAddress?.regionName ?: "",
            municipalName = selectedAddress?.comunaName ?: "",
            cityName = selectedAddress?.countyName ?: "",
            statePoliticalId = selectedAddress?.regionId ?: "",
            cityPoliticalId = selectedAddress?.countyId ?: "",
            municipalPoliticalId = selectedAddress?.comunaId ?: "",
            statusAddress = "",
            countryName = iPreferenceHelper.getCountryName(),
            countryCode = "",
            email = "",
            id = "",
            latitude = selectedAddress?.lat.toString(),
            longitude = selectedAddress?.lng.toString(),
            createdAt = "",
            stateCode = selectedAddress?.regionCode ?: "",
            municipalCode = selectedAddress?.comunaCode ?: "",
            cityCode = selectedAddress?.countyCode ?: "",
            version = "",
            addressLine1 = selectedAddress?.addressLine1 ?: "",
            addressLine2 = selectedAddress?.addressLine2 ?: "",
            addressLine3 = selectedAddress?.addressLine3 ?: "",
            phoneNumber = PhoneNumberViewState("", false, ""),
            fullAddress = displayAddressUseCase.getFinalAddress(selectedAddress),
            addressComponent = displayAddressUseCase.getDisplayAddressForComponent(selectedAddress),
            isWhatsapp = false,
            coordinates = "${selectedAddress?.lat},${selectedAddress?.lng}",
            locationType = selectedAddress?.locationType.orEmpty()
        )
    }

    /**
     * Converts the stored edit state with the transform use case's converter and casts the result
     * to SaveAddressRequest; returns null when no edit state has been saved.
     */
    private fun getEditAddressRequest(): SaveAddressRequest? {
        val form = updateAddressViewState ?: return null
        val variantType = AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST

        return when (variantType) {
            AddressTransformType.FORM_TO_SAVE_ADDRESS_REQUEST -> {
                addressTransformUseCase.addressViewStateToAddressRequestConverter.apply(form) as SaveAddressRequest
            }
            AddressTransformType.ADDRESS_VIEW_STATE_TO_ADDRESS_REQUEST -> {
                addressTransformUseCase.addressViewStateToAddressRequestConverter.apply(form) as SaveAddressRequest
            }
            AddressTransformType.DEAFAULT_RC_TO_ADDRSSVIEWSTATE -> {
                throw IllegalArgumentException("Expected AddressViewState for DEAFAULT_RC_TO_ADDRSSVIEWSTATE")
            }
        }
    }

    private fun getEditAddressUrl(addrId: String) : String {
        // Both placeholders are filled in the path literal before it is appended to baseUrl; an
        // empty id leaves the path ending in addresses/ followed by the query.
        return baseUrl + "customers/v1/{customerId}/addresses/{addressId}?addrVer=v1".replace("{customerId}", customerId())
            .replace("{addressId}", addrId)
    }

    fun editAddress() {
        viewModelScope.launch {
            getEditAddressRequest()?.let { request ->
                createAddressMapUseCase.editAddress(getEditAddressUrl(request.addressCome?:""), request).collect {
                    addressViewStateData.emit(it)
                    when (it) {
                        is Success -> {
                            logBreadCrumb("map2","EditAddressMap: addresses_edit, on Success")
                            // Unlike saveAddress, success here leaves isAddressEdit unchanged, so
                            // later reads of addressLatLng and displayAddressText still use the
                            // edited address.
                            sendLogsForSuccessSaveAddress(true)
                            isFromNavigationToDefaultAddress = false
                        }
                        is ErrorResult -> {
                            logBreadCrumb("map2","EditAddressMap: addresses_edit on Error")
                            setHasError()
                        }
                        else -> {
                            logBreadCrumb("map2","EditAddressMap: addresses_edit, on Loading")
                        }
                    }
                }
            }
        }
    }

    /**
     * The layer label tells the analytics event whether an edit or a new address was saved; the
     * event name and success label are the same for both.
     */
    private fun sendLogsForSuccessSaveAddress(isEdit: Boolean = false) {
        val typeLayer = if(isEdit) "Editar direccion" else "agregar direccion"
        addressAnalyticsHelper.logEvent(
            "address_success",
            bundleOf("layer" to typeLayer, "label" to "Direccion guardada con exito")
        )
    }


    // Coordinates of the address being edited, or of the selected address otherwise
    val addressLatLng: Pair<Double, Double> get() {

        if(isAddressEdit) {
            return updateAddressViewState?.latitude
                ?.toDoubleOrNull()
                .orZero() to
                    updateAddressViewState?.longitude
                        ?.toDoubleOrNull()
                        .orZero()
        }
        return selectedAddress?.lat.orZero() to selectedAddress?.lng.orZero()
    }

    /**
     * Uses the same edit flag as addressLatLng to pick the source, and returns an empty string
     * when that source or its id is null.
     */
    fun getAddressComunaId(): String {
        // The same edit flag picks the source as in addressLatLng, so the comuna and the
        // coordinates always come from one address.
        val comunaId = if(isAddressEdit) {
            updateAddressViewState?.municipalPoliticalId
        } else {
            selectedAddress?.comunaId
        }
        return comunaId.orEmpty()
    }




    // LOGICS TO HANDLE MAP - BOUNDS CALCULATION
    fun calculateMapBoundsWith(center: LatLng): LatLngBounds {
        // The remote config value is scaled by 1000; with the metres-per-degree divisor below,
        // size is a distance in metres.
        val size = solveliaRemoteConfig.mapBoundaryRestriction.value * 1000
        // Each half-side of the box becomes sqrt(2) times size, e.g. 1000 m becomes about 1414.2
        // m.
        val scale = sqrt(2.0)
        val sizeScale = size * scale

        // 111132 metres per degree of latitude
        val latLngOffset = sizeScale / (111132)
        // Degrees of longitude shrink with cos(latitude), so the same distance needs a larger
        // offset away from the equator. With a config value of 1, the latitude offset is about
        // 1414.2 / 111132 ≈ 0.0127°, and at latitude 60° (cos 0.5) the longitude offset doubles to
        // about 0.0255°. Near the poles cos approaches zero and the offset grows very large.
        val lngOffset = sizeScale / (111132 * cos(center.latitude * Math.PI / 180))

        val southWest = LatLng(center.latitude - latLngOffset, center.longitude - lngOffset)
        val northEast = LatLng(center.latitude + latLngOffset, center.longitude + lngOffset)

        return LatLngBounds(southWest, northEast)
    }
    /**
     * Starts as an empty disposable, so the first dispose in getDeliveryAvailability has nothing
     * to cancel.
     */
    private var disposable: Disposable = Disposables.empty()
    /**
     * Written with postValue from the Rx callback, which may run off the main thread; the screen
     * reads it through deliveryAvailabilityLiveData.
     */
    private val availability: MutableLiveData<ResponseState<DeliveryAvailabilityViewState>> = MutableLiveData()
    val deliveryAvailabilityLiveData: LiveData<ResponseState<DeliveryAvailabilityViewState>> = availability
    private fun getDeliveryAvailabilityUrl(coordinates: String): String {
        val argumentUrl = if(countryName == "cl") {
            "delivery-tottusya-service/v3/available-delivery-services?coordinates={coordinates}"
        } else{
            "delivery-tottusya-service/v3/available-delivery-services?coordinates={coordinates}"
        }
        return argumentUrl.replace("{coordinates}", coordinates)
    }

    fun getDeliveryAvailability() {
        // Coordinates and comuna id come from the same source, chosen by isAddressEdit.
        val (latitude, longitude) = addressLatLng
        val addressComunaId = getAddressComunaId()
        // Disposing the previous subscription first means only the latest request can post, so a
        // slow earlier response cannot overwrite a newer one.
        disposable.dispose()
        disposable = availabilityZoneUseCase.fetchDeliveryAvailability(
            addressComunaId, latitude, longitude
        ).subscribe { responseState ->
            if (responseState is ResponseState.Success) {
                // Zones are saved before the state is posted, so observers reacting to Success
                // find them stored; every state, loading and error included, is posted.
                availabilityZoneUseCase.saveZones(responseState.response as DeliveryAvailabilityViewState)
            }
            availability.postValue(responseState)
        }
    }

    /**
     * Picks the source the same way addressLatLng does and formats it with the display use case.
     */
    val displayAddressText: String get() {
        return if(isAddressEdit) {
            displayAddressUseCase.getFinalAddress(updateAddressViewState)
        } else {
            displayAddressUseCase.getFinalAddress(selectedAddress)
        }
    }

    override fun onCleared() {
        // Cancels any pending availability request, so its callback no longer posts after the view
        // model is gone.
        disposable.dispose()
        super.onCleared()
    }

    /**
     * Moves the pin in both sources when they exist, so whichever one isAddressEdit picks has the
     * new coordinates; the edited one stores them as strings, e.g. -33.4 becomes "-33.4". The
     * stored objects are changed in place, so any holder of the same instance sees the change.
     */
    fun updateLatLng(target: LatLng) {
        selectedAddress?.run {
            lat = target.latitude
            lng = target.longitude
        }
        updateAddressViewState?.run {
            latitude = target.latitude.toString()
            longitude = target.longitude.toString()
        }
    }

    fun setIsDefaultAddressActive(isActive: Boolean) {
        iPreferenceHelper.setIsDefaultAddressActive(isActive)
    }
}
