/*
 * Holds the observable form state behind an address bottom sheet and turns a Places result or an
 * Android Address into a GeocoderAddress. fillAddressDetails is the main entry: it writes the
 * address, district and street number into the fields, rebuilds the region and district spinner
 * lists, and then either fills the district directly, asks the screen to fetch districts for the
 * region, or asks it to show a refine prompt. The spinner lists put a hint text first, and the
 * screen is told to redraw a spinner after its list changes. Click handlers only forward to the
 * navigator.
 */
package com.solvelia.ui.customeraddress.addressselection.initialflow

import android.location.Address
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.model.Place
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.ui.customeraddress.customview.AddressEditTextViewModel

class AddressBottomSheetViewModel(val prefrenceHelper: IPrefrenceHelper) :
    BaseViewModel3() {


    val shippingAddress = ObservableField<String>()
    val apartmentNo = ObservableField<String>()
    val streetNumber = ObservableField<String>()
    val district = ObservableField<String>()
    var userEnteredText:String?=null
    /**
     * A country name of "pe" gives "PET"; any other value gives "CLT". This is read once, when the
     * view model is built.
     */
    val countryCode = ObservableField(if (prefrenceHelper.getCountryName() == "pe") "PET" else "CLT")
    val districtItems = ObservableField<ArrayList<String>>(ArrayList())
    var regionItems = ObservableField<ArrayList<String>>(
            arrayListOf()
    )
    val isStreetNumberFieldVisible = ObservableBoolean(false)
    val isDistrictFieldVisible = ObservableBoolean(false)
    val isRegionFieldVisible = ObservableBoolean(false)
    val isConfirmEnabled = ObservableBoolean(false)
    val isLoggedIn = ObservableBoolean(false)

    var addressEditTextViewModel = MutableLiveData<AddressEditTextViewModel>()

    /**
     * A getter, so the hint follows the current preference each time it is read.
     */
    private val spinnerHint get() = if (prefrenceHelper.getCountryName() == "pe") "Seleccionar distrito" else "Seleccionar comuna"


    fun showProgressBar() {
        isLoading.set(true)
    }

    fun dismissProgressBar() {
        isLoading.set(false)
    }

    /**
     * A null navigator makes these calls no-ops; a navigator of another type makes the cast throw.
     */
    fun onLoginClick() {
        (navigator as AddressBottomSheetNavigator?)?.onLoginClick()
    }

    fun onAddressClick() {
        (navigator as AddressBottomSheetNavigator?)?.onAddressClick()
    }

    fun onRefineLocationClick() {
        (navigator as AddressBottomSheetNavigator?)?.onRefineLocationClick()
    }

    /**
     * Keeps only the first entry, the hint, and only when the list has more than one item, e.g.
     * ["Seleccionar Region","Lima"] becomes ["Seleccionar Region"].
     */
    private fun clearRegionItems(){
        if(regionItems.get()?.isNotEmpty() == true && regionItems.get()?.size?:0 > 1){
            val regionHintText = regionItems.get()?.firstOrNull().toString()
            regionItems.get()?.clear()
            regionItems.set(arrayListOf(regionHintText))
        }
    }
    fun clearAddressDetails(){
        shippingAddress.set("")
        streetNumber.set("")
        district.set("")
        apartmentNo.set("")
        clearRegionItems()
        clearDistrictItems()
        (navigator as AddressBottomSheetNavigator?)?.updateDistictSpinner()
    }

    fun clearDistrictItems() {
        // Reuses the current first entry as the hint, falling back to spinnerHint when the list is
        // null or empty.
        val districtHintText = districtItems.get()?.firstOrNull() ?: spinnerHint
        district.set("")
        districtItems.get()?.clear()
        // A new list is set so that observers of the field are notified.
        districtItems.set(arrayListOf(districtHintText))
    }

    /**
     * With country "pe" and items ["Lima"], the list becomes ["Seleccionar distrito","Lima"].
     */
    fun updateDistrictItems(items: List<String>){
        clearDistrictItems()
        val districts = arrayListOf<String>()
        districts.add(spinnerHint)
        districts.addAll(items)
        districtItems.set(districts)
        (navigator as AddressBottomSheetNavigator?)?.updateDistictSpinner()
    }

    fun fillAddressDetails(geocoderAddress: GeocoderAddress) {
        val city = geocoderAddress.city
        val regionShortName = geocoderAddress.regionShortName
        shippingAddress.set(geocoderAddress.toString())
        district.set(city)
        streetNumber.set(geocoderAddress.streetNumber)
        // When the city is empty, this leaves the field visible and the branch below picks how
        // districts are obtained.
        isDistrictFieldVisible.set(city.isNullOrEmpty())
        if(!city.isNullOrEmpty()){
            isDistrictFieldVisible.set(true)
            updateDistrictItems(arrayListOf(city))
            // Set again because updateDistrictItems clears district through clearDistrictItems.
            district.set(city)
        }else{
           // With neither city nor region short name, the district can't be resolved, so the user
           // is asked to refine the location.
           if (regionShortName.isNullOrEmpty()){
               (navigator as AddressBottomSheetNavigator?)?.showRefinePopup()
           } else{
               (navigator as AddressBottomSheetNavigator?)?.getDistricts(regionShortName)
           }
        }
        // The region list is replaced only when a region is present; otherwise it keeps its
        // current contents.
        geocoderAddress.region?.let {
            regionItems.set(arrayListOf("Seleccionar Region", it?:"regi\u00f3n no encontrada"))
            isRegionFieldVisible.set(true)
        }
        (navigator as AddressBottomSheetNavigator?)?.updateRegionSpinner()
        // Recomputes the confirm state now that the fields were filled programmatically.
        onTextChanged()
        // The street number field is shown only when geocoding gave no street number.
        isStreetNumberFieldVisible.set(geocoderAddress.streetNumber.isNullOrEmpty())

    }

    fun getGeocoderAddress(geocoderResponse: Place): GeocoderAddress {
        val geocoderAddress = GeocoderAddress()
        geocoderAddress.formattedAddress = geocoderResponse.address
        geocoderAddress.latitude = geocoderResponse.latLng.latitude
        geocoderAddress.longitude = geocoderResponse.latLng.longitude
        geocoderAddress.additionalStreetInfo = geocoderResponse.address
        // Each component is matched against every type, so one component can fill several fields.
        // Later components overwrite earlier ones for the same field.
        geocoderResponse.addressComponents?.asList()?.let {
            for (component in it) {
                val types = component.types
                val longName = component.shortName
                val shortName = component.name
                // The country takes the component's short name, while the fields below take its
                // full name. The region's short name also comes from the component's short name.
                if (types.contains("country")) geocoderAddress.country = longName
                if (types.contains("street_number")) geocoderAddress.streetNumber = shortName
                if (types.contains("route")) {
                    geocoderAddress.streetName = shortName
                }
                if (types.contains("administrative_area_level_1")) {
                    geocoderAddress.region = shortName
                    geocoderAddress.regionShortName = longName
                }
                if (types.contains("administrative_area_level_2")) {
                    geocoderAddress.state = shortName
                }
                // Within one component, administrative_area_level_3 takes precedence over
                // locality. Both also set district as a side effect.
                if (types.contains("administrative_area_level_3")) {
                    geocoderAddress.city = shortName
                    district.set(shortName)

                } else if (types.contains("locality")) {
                    geocoderAddress.city = shortName
                    district.set(shortName)

                }
            }
        }
        return geocoderAddress
    }

    /**
     * A null Address gives an empty GeocoderAddress and leaves district untouched.
     */
    fun getGeocoderAddress(geocoderResponse: Address?): GeocoderAddress {
        val geocoderAddress = GeocoderAddress()
        if (geocoderResponse != null) {
            val address = geocoderResponse.getAddressLine(0) ?: ""
            // Only the first address line is used, and only when it is not empty.
            if (address.length > 0) {
                geocoderAddress.formattedAddress = geocoderResponse.getAddressLine(
                    0
                )
                geocoderAddress.additionalStreetInfo = geocoderResponse.getAddressLine(
                    0
                )
            }
            geocoderAddress.latitude = geocoderResponse.latitude
            geocoderAddress.longitude = geocoderResponse.longitude
            geocoderAddress.country = geocoderResponse.countryCode
            geocoderAddress.streetNumber = geocoderResponse.subThoroughfare
            geocoderAddress.streetName = geocoderResponse.thoroughfare
            geocoderAddress.region = geocoderResponse.adminArea
            geocoderAddress.state = geocoderResponse.subAdminArea
            geocoderAddress.city = geocoderResponse.locality
            // Also updates the district field as a side effect, like the Places overload.
            district.set(geocoderResponse.locality)
        }
        return geocoderAddress
    }

    /**
     * A null value counts as empty. The apartment number is not required.
     */
    fun isAllFieldsFilled(): Boolean{
        return shippingAddress.get()?.isNotEmpty()==true&&
                district.get()?.isNotEmpty()==true&&
                streetNumber.get()?.isNotEmpty()==true
    }

    fun onTextChanged() {
        isConfirmEnabled.set(isAllFieldsFilled())
    }

    fun onMyLocationClick() {
        (navigator as AddressBottomSheetNavigator?)?.onMyLocationClick()
    }

    fun onConfirmClick() {
        (navigator as AddressBottomSheetNavigator?)?.onConfirmClick()
    }


}
