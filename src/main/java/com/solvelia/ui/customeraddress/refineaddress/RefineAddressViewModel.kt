/*
 * Keeps the text of the chosen address in an observable field for the refine-address screen and
 * passes taps on its buttons to the screen's navigator. It also maps an Android Address into a
 * GeocoderAddress. The navigator calls do nothing while no navigator is set, because of the
 * nullable cast and safe call.
 */
package com.solvelia.ui.customeraddress.refineaddress

import android.location.Address
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress

class RefineAddressViewModel(val prefrenceHelper: IPrefrenceHelper) : BaseViewModel3() {

    val selectedAddress: ObservableField<String> = ObservableField()

    fun onMyLocationClick() {
        (getNavigator() as RefineAddressNavigator?)?.onMyLocationClick()
    }

    fun onConfirmClick() {
        (getNavigator() as RefineAddressNavigator?)?.onConfirmSelectionClick()
    }

    fun onCloseClick() {
        // The field is cleared before the navigator is told, so a bound view shows no stale
        // address when the screen closes.
        selectedAddress.set("")
        (getNavigator() as RefineAddressNavigator?)?.onCloseClick()
    }

    fun fillAddressDetails(geocoderAddress: GeocoderAddress?) {
        // Kotlin's toString on a null reference returns the text "null", so a null argument puts
        // that string in the field.
        selectedAddress.set(geocoderAddress.toString())
    }

    fun setSelectedAddress(address: String) {
        selectedAddress.set(address)
    }

    fun hideProgressLoader() {
        isLoading().set(false)
    }

    fun showProgressLoader() {
        isLoading().set(true)
    }

    fun getGeocoderAddress(geocoderResponse: Address): GeocoderAddress {
        val geocoderAddress = GeocoderAddress()
        // Both formattedAddress and additionalStreetInfo take the first address line, and only
        // when it is non-empty. Otherwise they keep whatever a new GeocoderAddress holds.
        if (!geocoderResponse.getAddressLine(0).isNullOrEmpty()) {
            geocoderAddress.formattedAddress = geocoderResponse.getAddressLine(0)
            geocoderAddress.additionalStreetInfo = geocoderResponse.getAddressLine(0)
        }
        geocoderAddress.latitude = geocoderResponse.getLatitude()
        geocoderAddress.longitude = geocoderResponse.getLongitude()
        geocoderAddress.country = geocoderResponse.countryName
        geocoderAddress.streetNumber = geocoderResponse.subThoroughfare
        geocoderAddress.streetName = geocoderResponse.thoroughfare
        // Region comes from adminArea and state from subAdminArea.
        geocoderAddress.region = geocoderResponse.adminArea
        geocoderAddress.state = geocoderResponse.subAdminArea
        geocoderAddress.city = geocoderResponse.locality
        return geocoderAddress
    }
}
