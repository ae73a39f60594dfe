/*
 * Holds the state of an address-selection form. A Places `Place` or an `android.location.Address`
 * becomes a `GeocoderAddress`, which `fillAddressDetails` copies into observable fields and into
 * the district and region spinner lists, each led by a hint entry. Every navigator call casts to
 * `AddressSelectionNavigator?` with a safe call, so it does nothing while no navigator is
 * attached. The usual order is a `getGeocoderAddress` overload, then `fillAddressDetails`, then
 * `onTextChanged`, which sets whether confirm is enabled from `initialViewToggleVisibility`.
 */
package com.solvelia.ui.customeraddress.addressselection.updatedflow

import android.location.Address
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.Place
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.local.model.UserAddress
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress

class AddressSelectionViewModel constructor(val prefrenceHelper: IPrefrenceHelper) : BaseViewModel() {

    companion object {
        private const val ADDRESS_LINE_0 = 0
    }

    var geoCoderAddress: GeocoderAddress? = null
    var userEnteredText : String? = null
    var placeId: String? = null
    val shippingAddress = ObservableField<String>()
    val apartmentNo = ObservableField<String>()
    val streetNumber = ObservableField<String>()
    val district = ObservableField<String>()
    val countryCode = ObservableField<String>()

    val isStreetNameFieldVisible = ObservableBoolean()
    val isCityFieldVisible = ObservableBoolean()
    val isPostalCodeFieldVisible = ObservableBoolean()
    val isAddressErrorEnabled = ObservableBoolean()
    val isConfirmEnabled = ObservableBoolean()
    val isProgressLayoutVisible = ObservableBoolean()
    val initialViewToggleVisibility = ObservableBoolean()
    val districtItems = ObservableField<ArrayList<String>>(arrayListOf())
    var regionItems = ObservableField<ArrayList<String>>(arrayListOf())
    val isStreetNumberFieldVisible = ObservableBoolean(true)
    val isDistrictFieldVisible = ObservableBoolean(true)
    val isRegionFieldVisible = ObservableBoolean(true)
    val isLoggedIn = ObservableBoolean()
    val isLocationUpdate = ObservableBoolean(false)

    var selectedUserAddress : UserAddress? = null

    init {
        // Only an exact "pe" gives "PET"; any other stored country name, null included, gives
        // "CLT".
        countryCode.set(if (prefrenceHelper.getCountryName() == "pe") "PET" else "CLT")
        isLoggedIn.set(prefrenceHelper.getIsLoggedIn())
    }

    /**
     * Trims the region list back to its first entry, the hint, when it holds more than one item;
     * an empty or one-item list is left untouched.
     */
    private fun clearRegionItems(){
        if(!regionItems.get().isNullOrEmpty() && regionItems.get()!!.size > 1){
            val firstElement = regionItems.get()?.firstOrNull().toString()
            // The old list is emptied in place before a new one is set, so any holder of the old
            // reference sees it empty.
            regionItems.get()?.clear()
            regionItems.set(arrayListOf(firstElement))
        }
    }

    /**
     * Each address component is checked against every type, so one component can fill several
     * fields, and a later component of the same type overwrites an earlier one. Country takes the
     * short name, region takes both names, and the rest take the long name.
     */
    fun getGeocoderAddress(geocoderResponse: Place): GeocoderAddress? {
        geoCoderAddress = GeocoderAddress()
        geoCoderAddress?.formattedAddress = geocoderResponse.address
        geoCoderAddress?.latitude = geocoderResponse.latLng.latitude
        geoCoderAddress?.longitude = geocoderResponse.latLng.longitude
        geoCoderAddress?.additionalStreetInfo =geocoderResponse.address
        val addComponents: AddressComponents? = geocoderResponse.addressComponents
        addComponents?.asList()?.forEach{
            val types = it.types
            val shortname = it.shortName
            val longname = it.name
            if (types.contains("country")) {
                geoCoderAddress?.country = shortname
            }
            if (types.contains("street_number")) {
                geoCoderAddress?.streetNumber = longname
            }
            if (types.contains("route")) {
                geoCoderAddress?.streetName = longname
            }
            if (types.contains("administrative_area_level_1")) {
                geoCoderAddress?.region = longname
                geoCoderAddress?.regionShortName = shortname
            }
            if (types.contains("administrative_area_level_2")) {
                geoCoderAddress?.state = longname
            }
            // Within one component, level 3 wins over locality; across components, the last
            // matching one sets city and also `district`.
            if (types.contains("administrative_area_level_3")) {
                geoCoderAddress?.city = longname
                district.set(longname)
            }else if(types.contains("locality")){
                geoCoderAddress?.city = longname
                district.set(longname)
            }
        }
        return geoCoderAddress
    }

    /**
     * `TextUtils.isEmpty` counts null as empty; the apartment number is not required.
     */
    private fun isAllFieldsFilled(): Boolean {
        return !TextUtils.isEmpty(shippingAddress.get()) && !TextUtils.isEmpty(streetNumber.get()) && !TextUtils.isEmpty(
            district.get()
        )
    }

    fun clearAddressDetails() {
        shippingAddress.set("")
        streetNumber.set("")
        district.set("")
        apartmentNo.set("")
        clearRegionItems()
        clearDistrictItems()
        (navigator as AddressSelectionNavigator?)?.updateDistictSpinner()
    }

    fun clearDistrictItems(){
        // Keeps the current hint, or builds one from `getSpinnerHint` when the list is empty or
        // absent. For example, ["Seleccionar comuna","Providencia"] becomes ["Seleccionar
        // comuna"].
        val firstElement = districtItems.get()?.firstOrNull() ?: getSpinnerHint()
        district.set("")
        districtItems.get()?.clear()
        districtItems.set(arrayListOf(firstElement))
    }

    /**
     * With no city, districts are requested by region short name, or the refine popup opens when
     * that is missing too. With a city, the district list becomes hint plus that city.
     */
    fun fillAddressDetails(geocoderAddress: GeocoderAddress) {
        val city = geocoderAddress.city
        val regionShortName = geocoderAddress.regionShortName
        shippingAddress.set(geocoderAddress.toString())
        district.set(city)
        streetNumber.set(geocoderAddress.streetNumber)
        isDistrictFieldVisible.set(city.isNullOrEmpty())

        if(city.isNullOrEmpty()){
            if (!regionShortName.isNullOrEmpty())
                (navigator as AddressSelectionNavigator?)?.getDistricts(regionShortName)
            else
                (navigator as AddressSelectionNavigator?)?.showRefinePopup()
        }else {
            isDistrictFieldVisible.set(true)
            updateDistrictItems(arrayListOf(city))
            // `updateDistrictItems` blanks `district` through `clearDistrictItems`, so the city
            // has to be set again here.
            district.set(city)
        }

        // A null region leaves `regionItems` as it was, including any entries from a previous
        // fill.
        if (geocoderAddress.region != null) {
            regionItems.set(
                arrayListOf(
                    "Seleccionar Region",
                    geocoderAddress.region ?: "región no encontrada"
                )
            )
            isRegionFieldVisible.set(true)
        }
        (navigator as AddressSelectionNavigator?)?.updateRegionSpinner()
        // Recomputes the confirm state now that the bound fields have changed.
        onTextChanged()
    }

    private fun getSpinnerHint(): String {
        return if (prefrenceHelper.getCountryName() == "pe") "Seleccionar distrito" else "Seleccionar comuna"
    }

    /**
     * As in the Place overload, region comes from adminArea and state from subAdminArea;
     * regionShortName is not set.
     */
    fun getGeocoderAddress(geocoderResponse: Address): GeocoderAddress? {
        geoCoderAddress = GeocoderAddress()

        // `getAddressLine` can return null; the empty default lets a missing line skip the
        // assignments below, leaving those fields at their `GeocoderAddress` defaults.
        val addressString0: String = geocoderResponse.getAddressLine(ADDRESS_LINE_0) ?: ""
        if (addressString0.isNotEmpty()) {
            geoCoderAddress?.formattedAddress = geocoderResponse.getAddressLine(0)
            geoCoderAddress?.additionalStreetInfo = geocoderResponse.getAddressLine(0)
        }

        geoCoderAddress?.latitude = geocoderResponse.latitude
        geoCoderAddress?.longitude = geocoderResponse.longitude
        geoCoderAddress?.country = geocoderResponse.countryCode
        geoCoderAddress?.streetNumber = geocoderResponse.subThoroughfare
        geoCoderAddress?.streetName = geocoderResponse.thoroughfare
        // Mirrors the Place mapping: `adminArea` goes to region and `subAdminArea` goes to state.
        geoCoderAddress?.region = geocoderResponse.adminArea
        geoCoderAddress?.state = geocoderResponse.subAdminArea
        geoCoderAddress?.city = geocoderResponse.locality
        // `district` is set even when `locality` is null, which blanks the field.
        district.set(geocoderResponse.locality)
        return geoCoderAddress
    }

    fun initialViewToggle() {
        // Flips the flag first so the navigator gets the new state: true means expanded.
        initialViewToggleVisibility.set(!initialViewToggleVisibility.get())
        (navigator as AddressSelectionNavigator?)?.addressBottomSheetExpandCollapse(initialViewToggleVisibility.get())
    }

    fun onTextChanged() {
        // While expanded, confirm needs every required field; while collapsed, it is always
        // enabled.
        if (initialViewToggleVisibility.get()) {
                isConfirmEnabled.set(isAllFieldsFilled())
        } else {
            isConfirmEnabled.set(true)
        }
    }

    fun setError(errorEnabled: Boolean) {
        isAddressErrorEnabled.set(errorEnabled)
        // Clearing the error re-enables confirm without checking whether the fields are filled.
        isConfirmEnabled.set(!errorEnabled)
    }

    /**
     * Rebuilds the list with a fresh hint for the current country. For example,
     * ["Miraflores","Lince"] in Peru becomes ["Seleccionar distrito","Miraflores","Lince"], and
     * `district` is left blank.
     */
    fun updateDistrictItems(list: List<String>){
        clearDistrictItems()
        val listNew = ArrayList<String>()
        listNew.add(getSpinnerHint())
        listNew.addAll(list)
        districtItems.set(listNew)
        (navigator as AddressSelectionNavigator?)?.updateDistictSpinner()
    }

    fun setSelectedAddress(address: String) {
        shippingAddress.set(address)
    }

    fun onApartmentTextChanged() {
    }

    fun showProgressBar(isShow: Boolean) {
        // Drives the screen's own progress layout, separate from the base loading flag used by the
        // loader methods below.
        isProgressLayoutVisible.set(isShow)
    }

    fun  setIsDefaultAddressActive(status: Boolean){ prefrenceHelper.setIsDefaultAddressActive(status) }

    fun onMyLocationClick() { (navigator as AddressSelectionNavigator?)?.onMyLocationClick() }
    fun onRefineLocationClick() { (navigator as AddressSelectionNavigator?)?.onRefineLocationClick() }
    fun onAddressClick() { (navigator as AddressSelectionNavigator?)?.onAddressClick() }
    fun onConfirmClick() { (navigator as AddressSelectionNavigator?)?.onConfirmClick() }
    /**
     * Both loader methods write the `isLoading()` observable from `BaseViewModel`.
     */
    fun hideProgressLoader() = isLoading().set(false)
    fun showProgressLoader() = isLoading().set(true)
}
