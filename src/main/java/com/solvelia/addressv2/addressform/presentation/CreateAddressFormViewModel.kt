/*
 * Drives an address form: it loads region, county and comuna spinner lists from the geo endpoints,
 * rebuilds spinner and text values from an address being edited, and on continue either reports
 * the edit back or geocodes the address through the Maps Geocoding API. Each load launches in
 * viewModelScope and hands its Flow<Marker> to a collector, which calls back into this class to
 * toggle progress, fill the matching state flow and set hasError. Selection state lives in
 * addressViewState for edits or selectedAddress for new addresses, and geocode results are merged
 * into those same objects in place. getSpinnerValues, getTextFieldValues and the edit branches of
 * onContinueAction read what saveIsAddressEdit and saveAddressViewState stored, so those setters
 * must run first.
 */
package com.solvelia.addressv2.addressform.presentation

import androidx.core.os.bundleOf
import ui.base.BaseViewModel2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.injection3.CountryUrlProvider
import app.address.util.isValidUuid
import app.address.util.ErrorResult
import app.address.util.Marker
import app.address.util.Success
import androidx.lifecycle.viewModelScope
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.solvelia.addressv2.addressform.data.model.GeocodeRequest
import com.solvelia.addressv2.addressform.domain.model.AddressSpinnerData
import com.solvelia.addressv2.addressform.domain.model.ComunaViewState
import com.solvelia.addressv2.addressform.domain.model.CountyViewState
import com.solvelia.addressv2.addressform.domain.model.GeoCodeViewState
import com.solvelia.addressv2.addressform.domain.model.RegionViewState
import com.solvelia.addressv2.addressform.domain.model.SelectedAddress
import com.solvelia.addressv2.addressform.domain.usecase.CreateAddressFormUseCase
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.addressv2.newAddressAnalytics.AddressAnalyticsHelper
import com.solvelia.database.prefrences.IPrefrenceHelper
import core.mobile.common.orFalse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import android.os.Bundle
import java.util.Locale
import android.net.Uri

class CreateAddressFormViewModel(
    private val createAddressFormUseCase: CreateAddressFormUseCase,
    iPreferenceHelper: IPrefrenceHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val addressAnalyticsHelper: AddressAnalyticsHelper,
    baseUrlProvider: CountryUrlProvider
) : BaseViewModel2(iPreferenceHelper, baseUrlProvider) {

    /**
     * Each list state starts empty and is exposed read-only; being StateFlow-backed, it replays
     * the latest list to new collectors and skips a value equal to the current one.
     */
    internal val comunaMutableData = MutableStateFlow(listOf<AddressSpinnerData>())
    val comunaData = comunaMutableData.asSharedFlow()

    internal val regionMutableData = MutableStateFlow(listOf<AddressSpinnerData>())
    val regionData = regionMutableData.asSharedFlow()

    internal val countyMutableData = MutableStateFlow(listOf<AddressSpinnerData>())
    val countyData = countyMutableData.asSharedFlow()

    /**
     * No replay or buffer: geocode markers emitted while nothing collects are dropped, and emit
     * suspends until current collectors take the value.
     */
    internal val geoCodeViewStateData = MutableSharedFlow<Marker>()
    val geoCodeViewState = geoCodeViewStateData.asSharedFlow()

    /**
     * True only while the last marker passed to setHasError was an ErrorResult; setHasNoError also
     * clears it.
     */
    private val hasErrorFlow = MutableStateFlow(false)
    val hasError = hasErrorFlow.asSharedFlow()

    /**
     * Holds the last bundle given to setAnalyticsData; null until then.
     */
    private val _errorText = MutableStateFlow<Bundle?>(null)
    val errorText: StateFlow<Bundle?> = _errorText

    var addressViewState: AddressViewState? = null
        private set

    var selectedAddress: SelectedAddress? = null
        private set

    var isAddressEdit: Boolean = false
        private set

    /**
     * Latched by setIsFieldsEnabledForEdit; once true it stays true for this view model.
     */
    var isFieldsEnabledForEdit: Boolean = false
        private set

    var isFromCart: String? = null
        private set

    var isFromCartCheckout: Boolean = false
        private set

    /**
     * Set by getSpinnerValues when any of the edited address's three political IDs fails
     * isValidUuid; it makes onContinueAction copy spinner selections back into the address.
     */
    var isInvalidPoliticalIds: Boolean = false
        private set

    fun saveIsAddressEdit(isAddressEdit: Boolean = false) {
        this.isAddressEdit = isAddressEdit
    }

    internal fun setHasError(viewState: Marker) {
        // Any other marker, EmptyMarker and Success included, clears the flag.
        hasErrorFlow.value = viewState is ErrorResult
    }

    /**
     * Empties the list entirely, hint item included, so collectors see no entries until the next
     * load.
     */
    fun clearComunaViewStates() {
        comunaMutableData.value = emptyList()
    }

    fun clearCountyViewStates() {
        countyMutableData.value = emptyList()
    }

    /**
     * Country and key are already "name=value" pairs, and the address is URL-encoded except its
     * "+" separators. Example:
     * "…/json?address=A&components=country:cl&key=K".
     */
    private fun buildUrl(baseUrl: String, address: String, country: String, key: String): String {
        return "$baseUrl?address=${Uri.encode(address, "+")}&$country&$key"
    }

    /**
     * Builds two geocode URLs, one from the address in its normal field order and one from the
     * swapped order, and lets the use case resolve them; results reach geoCodeViewStateData
     * through GeoCodeSelectedAddressCollector.
     */
    private fun geoCodeSelectedAddress(addressRequest: GeocodeRequest) {
        try {
            // The key comes from remote config; only whether it is non-empty is logged, as the
            // string "true" or "false", never the key itself.
            val key = checkoutFirebaseHelper.addressAutocompleteConfig().placesAPI

            addressAnalyticsHelper.logEvent(
                "api_key_available",
                bundleOf("key" to key.isNotEmpty().orFalse().toString())
            )

            val country = "components=" + getValueComponentsCountry()
            val apiKey = "key=$key"
            // The host can be overridden through the host.maps.googleapis.com system property;
            // otherwise the public Maps host is used.
            val baseUrl = System.getProperty("host.maps.googleapis.com", "https://maps.googleapis.com") + "/maps/api/geocode/json"

            val firstAddress = addressRequest.normalAddress()
            val swappedAddress = addressRequest.swappedAddress()

            val url1 = buildUrl(baseUrl, firstAddress, country, apiKey)
            val url2 = buildUrl(baseUrl, swappedAddress, country, apiKey)

            // The try covers the key lookup and URL building; the launched collection runs
            // afterwards, outside it, so its failures are not recorded by this catch.
            viewModelScope.launch {
                val response: Flow<Marker> = createAddressFormUseCase.getCompleteAddress(url1, url2)
                response.collect(GeoCodeSelectedAddressCollector(viewModel = this@CreateAddressFormViewModel))
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Maps either kind of address state to a GeocodeRequest in the same field order: two address
     * lines, then municipality, city and state names (comuna, county, region for SelectedAddress).
     * Any other type gives GeocodeRequest.EMPTY.
     */
    private fun getAddressText(addressViewState: Any): GeocodeRequest {
        return when (addressViewState) {
            is SelectedAddress -> GeocodeRequest(
                addressViewState.addressLine1,
                addressViewState.addressLine2,
                addressViewState.comunaName,
                addressViewState.countyName,
                addressViewState.regionName
            )
            is AddressViewState ->  {
                GeocodeRequest(
                    addressViewState.addressLine1,
                    addressViewState.addressLine2,
                    addressViewState.municipalName,
                    addressViewState.cityName,
                    addressViewState.stateName
                )
            }

            else -> GeocodeRequest.EMPTY
        }
    }

    /**
     * For "cl" only the region ID is used; any other country fills both placeholders, e.g.
     * regionId S and countyId X give
     * "s/geo/v2/districts/pe?statePoliticalId=S&countyPoliticalId=X".
     */
    private fun getComunaUrl(regionId: String, countyId: String = ""): String {
        val url: String = if (countryName == "cl") {
            "s/geo/v2/districts/cl?statePoliticalId={regionId}".replace("{regionId}", regionId)
        } else {
            "s/geo/v2/districts/pe?statePoliticalId={regionId}&countyPoliticalId={countyId}".replace("{regionId}", regionId)
                .replace("{countyId}", countyId)
        }
        return "$baseSolveliaUrl$url"
    }

    private fun getCountyUrl(departmentId: String): String {
        // Example: departmentId D gives baseSolveliaUrl followed by
        // "s/geo/v2/counties/pe?statePoliticalId=D".
        return "$baseSolveliaUrl${"s/geo/v2/counties/pe?statePoliticalId={statePoliticalId}".replace("{statePoliticalId}", departmentId)}"
    }

    private fun getRegionUrl(): String {
        // Any country other than "cl" gets the "pe" states list.
        val url: String = if (countryName == "cl") {
            "s/geo/v2/states/cl"
        } else {
            "s/geo/v2/states/pe"
        }
        return "$baseSolveliaUrl$url"
    }

    /**
     * Returns city ID, name and code. For "cl" the spinner list has no city level, so only the ID
     * is known, read from the last item's parentPoliticalId, with empty name and code. Otherwise
     * the city is item 1, between region and district; a missing item gives three empty strings.
     */
    private fun getSelectedCountyData(spinnerValues: List<AddressSpinnerData>): Triple<String, String, String> {
        val isCl = countryName == "cl"

        return if (isCl) {
            Triple(spinnerValues.lastOrNull()?.parentPoliticalId.orEmpty(), "", "")
        } else {
            val cityData = spinnerValues.getOrNull(1)
            Triple(
                cityData?.id.orEmpty(),
                cityData?.name.orEmpty(),
                cityData?.code.orEmpty()
            )
        }
    }


    private fun getValueComponentsCountry(): String {
        // Example: countryName "CL" gives "country:cl"; Locale.ROOT keeps the lowercasing
        // independent of the device locale.
        return String.format("country:%s", countryName.lowercase(Locale.ROOT))
    }

    /**
     * Each call launches its own collection; results and errors arrive through
     * AddressCountyCollector rather than a return value.
     */
    fun getAddressCounty(departmentId: String, countyHintPe: String) {
        viewModelScope.launch {

            val response: Flow<Marker> = createAddressFormUseCase.getCounty(getCountyUrl(departmentId))
            response.collect(AddressCountyCollector(this@CreateAddressFormViewModel, countyHintPe))
        }
    }

    fun getAddressRegion(spinnerHintCl: String, spinnerHintPe: String) {
        viewModelScope.launch {
            val response: Flow<Marker> = createAddressFormUseCase.getRegion(getRegionUrl())
            response.collect(AddressRegionCollector(this@CreateAddressFormViewModel, spinnerHintCl, spinnerHintPe))
        }
    }

    /**
     * For "cl" the argument is a region item and its id is the region ID; otherwise it is a county
     * item that carries its parent state in statePoliticalId and its own ID as the county ID.
     */
    fun getComuna(addressSpinnerData: AddressSpinnerData, spinnerHintCl: String, spinnerHintPe: String) {
        val comuna = getComunaUrl(
            regionId = if (countryName == "cl") { addressSpinnerData.id } else {  addressSpinnerData.statePoliticalId },
            countyId = addressSpinnerData.id
        )
        viewModelScope.launch {
            val response: Flow<Marker> = createAddressFormUseCase.getComuna(comuna)
            response.collect(AddressComunaCollector(this@CreateAddressFormViewModel, spinnerHintCl, spinnerHintPe))
        }
    }

    /**
     * The list always starts with a hint-only item, so real comunas begin at index 1 and an empty
     * result still yields one item; result.data must be an Iterable of ComunaViewState.
     */
    fun getComunaSpinnerDataList(result: Success, spinnerHintCl: String, spinnerHintPe: String): List<AddressSpinnerData> {
        val spinnerHint: String = if(countryName == "cl") { spinnerHintCl } else { spinnerHintPe }
        val listComunaSpinnerData: List<AddressSpinnerData> = (result.data as Iterable<ComunaViewState>).map { comunaData ->
            AddressSpinnerData(id = comunaData.politicalId, name = comunaData.name, code = comunaData.code, parentPoliticalId = comunaData.parentPoliticalId)
        }
        return listOf(AddressSpinnerData(name = spinnerHint)) + listComunaSpinnerData
    }

    fun getCountySpinnerDataList(result: Success, spinnerHint: String): List<AddressSpinnerData> {
        // County items keep parentStateId as statePoliticalId, which getComuna later reads to
        // build the district URL.
        val listComunaSpinnerData: List<AddressSpinnerData> = (result.data as Iterable<CountyViewState>).map {  countyData ->
            AddressSpinnerData(id = countyData.politicalId, name = countyData.name, statePoliticalId = countyData.parentStateId, code = countyData.code)
        }
        return listOf(AddressSpinnerData(name = spinnerHint)) + listComunaSpinnerData
    }

    /**
     * Region items carry no parent ID; as in the other lists, index 0 is the hint chosen by
     * countryName.
     */
    fun getRegionSpinnerDataList(result: Success, spinnerHintCl: String, spinnerHintPe: String): List<AddressSpinnerData> {
        val spinnerHint: String = if(countryName == "cl") { spinnerHintCl } else { spinnerHintPe }
        val listRegionSpinnerData: List<AddressSpinnerData> = (result.data as Iterable<RegionViewState>).map {  regionData ->
            AddressSpinnerData(id = regionData.politicalId, name = regionData.name, code = regionData.code)
        }
        return listOf(AddressSpinnerData(name = spinnerHint)) + listRegionSpinnerData
    }

    /**
     * Spinner values are read by position: first is the region, last is the comuna, and the city
     * comes from getSelectedCountyData. Up to four text fields are read, missing ones becoming
     * empty strings. The result is also stored in selectedAddress so geocode results can later be
     * merged into it.
     */
    private fun getSelectedAddress(spinnerValues: List<AddressSpinnerData>, textFieldValues: List<String>): SelectedAddress {
        val (cityId, cityName, cityCode) = getSelectedCountyData(spinnerValues)
        return SelectedAddress(
            spinnerValues.firstOrNull()?.id.orEmpty(),
            spinnerValues.firstOrNull()?.name.orEmpty(),
            spinnerValues.firstOrNull()?.code.orEmpty(),
            cityId,
            cityName,
            cityCode,
            spinnerValues.lastOrNull()?.id.orEmpty(),
            spinnerValues.lastOrNull()?.name.orEmpty(),
            spinnerValues.lastOrNull()?.code.orEmpty(),
            textFieldValues.firstOrNull().orEmpty(),
            textFieldValues.getOrNull(1).orEmpty(),
            textFieldValues.getOrNull(2).orEmpty(),
            textFieldValues.getOrNull(3).orEmpty()
        ).also {
            selectedAddress = it
        }
    }

    /**
     * Rebuilds the spinner selections from the edited address: region, then city for "pe" only,
     * then municipality. A level whose ID fails isValidUuid becomes an empty item, and only the
     * highest invalid level is flagged isInvalidPoliticalId; e.g. for "pe" with a valid region and
     * an invalid city, the city item is flagged and the municipality item is not. Without saved
     * state the list is empty.
     */
    fun getSpinnerValues(): List<AddressSpinnerData> {
        val finalList = mutableListOf<AddressSpinnerData>()

        addressViewState?.let {
            val isRegionValid = isValidUuid(it.statePoliticalId)
            val isCityValid = isValidUuid(it.cityPoliticalId)
            val isMunicipalityValid = isValidUuid(it.municipalPoliticalId)

            // Also records whether any ID is invalid, which onContinueAction uses to copy the
            // user's new spinner choices back.
            val isPoliticalIdInvalid = listOf(it.statePoliticalId, it.cityPoliticalId, it.municipalPoliticalId).any { !isValidUuid(it) }
            isInvalidPoliticalIds = isPoliticalIdInvalid
            finalList.add(
                if (isRegionValid) {
                    AddressSpinnerData(id = it.statePoliticalId, name = it.stateName, code = it.stateCode)
                } else {
                    AddressSpinnerData(isInvalidPoliticalId = true)
                }
            )

            if(it.countryName.equals("pe", true)) {
                finalList.add(
                    if (isCityValid) {
                        AddressSpinnerData(id = it.cityPoliticalId, name = it.cityName, statePoliticalId = it.statePoliticalId, code = it.cityCode)
                    } else {
                        AddressSpinnerData(isInvalidPoliticalId = isRegionValid)
                    }
                )
            }

            finalList.add(
                if (!isMunicipalityValid && it.countryName.equals("pe", true)) {
                    AddressSpinnerData(isInvalidPoliticalId = isRegionValid && isCityValid)
                } else if (isMunicipalityValid) {
                    AddressSpinnerData(id = it.municipalPoliticalId, name = it.municipalName, code = it.municipalCode, parentPoliticalId = it.cityPoliticalId)
                } else {
                    AddressSpinnerData(isInvalidPoliticalId = isRegionValid)
                }
            )
        }

        return finalList
    }

    /**
     * Three lines for an edited address, none when no state is saved; getSelectedAddress reads a
     * fourth entry only if the caller supplies one.
     */
    fun getTextFieldValues(): List<String> {
        val finalList = mutableListOf<String>()
        addressViewState?.let {
            finalList.add(it.addressLine1)
            finalList.add(it.addressLine2)
            finalList.add(it.addressLine3)
        }
        return finalList
    }

    /**
     * Mutates the saved address state in place and returns it, or null when nothing is saved;
     * coordinates are stored as strings.
     */
    fun getUpdatedAddressViewState(geoCodeViewState: GeoCodeViewState): AddressViewState? {
        return addressViewState?.apply {
            this.latitude = geoCodeViewState.lat.toString()
            this.longitude = geoCodeViewState.lng.toString()
            this.locationType = geoCodeViewState.locationType
        }
    }

    /**
     * Same in-place merge for a new address; null unless getSelectedAddress has run.
     */
    fun getUpdatedAddressWith(geoCodeViewState: GeoCodeViewState): SelectedAddress? {
        return selectedAddress?.apply {
            this.lat = geoCodeViewState.lat
            this.lng = geoCodeViewState.lng
            this.formattedAddress = geoCodeViewState.formattedAddress
            this.locationType = geoCodeViewState.locationType
        }
    }

    /**
     * Three paths: an edit with changed text or invalid IDs rewrites the saved address and
     * geocodes it; any other edit only updates the third line and calls addressEditCallback
     * without geocoding; a new address is built from the inputs and geocoded.
     */
    fun onContinueAction(
        spinnerValues: List<AddressSpinnerData>,
        textFieldValues: List<String>,
        addressEditCallback: () -> Unit
    ) {
        when {
            isAddressEdit && (isFieldsEnabledForEdit || isInvalidPoliticalIds) -> {
                addressViewState?.apply {
                    addressLine1 = textFieldValues.getOrNull(0).orEmpty()
                    addressLine2 = textFieldValues.getOrNull(1).orEmpty()
                    addressLine3 = textFieldValues.getOrNull(2).orEmpty()

                    // Spinner choices replace the stored political data only when the saved IDs
                    // were invalid.
                    if (isInvalidPoliticalIds) {
                        val (cityId, cityName, cityCode) = getSelectedCountyData(spinnerValues)
                        with(spinnerValues.firstOrNull()) {
                            this?.let {
                                stateName = name
                                // The label targets the address state, because the spinner item
                                // also has a statePoliticalId and, as the closer receiver, would
                                // otherwise be the one assigned.
                                this@apply.statePoliticalId = id
                                stateCode = code
                            }
                        }
                        this.cityName = cityName
                        this.cityPoliticalId = cityId
                        this.cityCode = cityCode
                        with(spinnerValues.lastOrNull()) {
                            this?.let {
                                municipalName = name
                                municipalPoliticalId = id
                                municipalCode = code
                            }
                        }
                    }
                }
                addressViewState?.let {
                    geoCodeSelectedAddress(getAddressText(addressViewState = it))
                }
            }

            isAddressEdit -> {
                addressViewState?.apply {
                    addressLine3 = textFieldValues.getOrNull(2).orEmpty()
                }
                addressEditCallback()
            }

            else -> {
                val selectedAddress = getSelectedAddress(spinnerValues, textFieldValues)
                geoCodeSelectedAddress(addressRequest = getAddressText(addressViewState = selectedAddress))
            }
        }
    }

    fun saveAddressViewState(addressViewState: AddressViewState?) {
        // Once a state is saved, later calls are ignored, including ones passing null.
        if (this.addressViewState == null) {
            this.addressViewState = addressViewState
        }
    }

    fun setAnalyticsData(bundle: Bundle) {
        _errorText.value = bundle
    }

    fun setHasNoError() {
        hasErrorFlow.value = false
    }

    fun setIsFieldsEnabledForEdit(regex: Regex, text: String) {
        // Works only in edit mode and only until enabled: the flag turns on the first time the
        // text does not fully match regex, then stays on.
        if (isAddressEdit && !isFieldsEnabledForEdit) {
            isFieldsEnabledForEdit = (regex.matches(text).not())
        }
    }

    fun shouldShowAddAddressAlert(): Boolean {
        // The alert is never shown while an address is being edited.
        return isLoggedIn && shouldShowAddAddressAlert && isAddressEdit.not()
    }

    fun isFromCart(isFromCart: String) {
        this.isFromCart = isFromCart
    }

    fun isFromCartCheckout(isFromCartCheckout: Boolean) {
        this.isFromCartCheckout = isFromCartCheckout
    }
}
