package com.solvelia.ui.customeraddress.addressselection.normalflow

import android.location.Address
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.local.model.UserAddress
import com.solvelia.database.prefrences.IPrefrenceHelper

class AddressDetailViewModel(private val preferences: IPrefrenceHelper) :
    BaseViewModel() {

    companion object {
        private const val ADDRESS_LINE_0 = 0
    }

    var selectedUserAddress: UserAddress? = null

    val shippingAddress = ObservableField<String>()

    val apartmentNo = ObservableField<String>()

    val streetName = ObservableField<String>()

    val city = ObservableField<String>()

    val postalCode = ObservableField<String>()

    val isStreetNameFieldVisible = ObservableBoolean()

    val isCityFieldVisible = ObservableBoolean()

    val isPostalCodeFieldVisible = ObservableBoolean()

    val isAddressErrorEnabled = ObservableBoolean()

    val isConfirmEnabled = ObservableBoolean()

    val isProgressLayoutVisible = ObservableBoolean()

    /**
     * Confirm needs the shipping address, street and city to be non-empty; apartment and postal
     * code are optional.
     */
    private fun isAllFieldsFilled(): Boolean {
        return (!TextUtils.isEmpty(shippingAddress.get())
                && !TextUtils.isEmpty(streetName.get()) && !TextUtils.isEmpty(
            city.get()
        ))
    }

    /**
     * Leaves shippingAddress and postalCode unchanged.
     */
    fun clearAddressDetails() {
        streetName.set("")
        city.set("")
        apartmentNo.set("")
    }

    /**
     * When selectedUserAddress is set, its values win over the detected address. The field
     * visibility below still checks both.
     */
    fun fillAddressDetails(selectedAddress: Address) {
        //If updating an existing address then the below source of truth is selected address from list
        selectedUserAddress?.let { userAddress ->
            shippingAddress.set(userAddress.toString())
            streetName.set(userAddress.streetName)
            city.set(userAddress.city)
            apartmentNo.set(userAddress.apartmentNo)
        } ?: run {
            var completeAddress = ""
            // Address line 0 may be null, and then shippingAddress keeps its earlier value.
            selectedAddress.getAddressLine(ADDRESS_LINE_0)?.let {
                completeAddress = it
                shippingAddress.set(completeAddress)
            }
            //The below are source of truth fetched after auto detection of user location
            streetName.set(selectedAddress.thoroughfare)
            city.set(selectedAddress.subAdminArea)
        }
        //Show the street name field only if the street was not found in the detected address
        //and the selected user address has no street name either
        isStreetNameFieldVisible.set(
            selectedAddress.thoroughfare.isNullOrEmpty()
                .and(selectedUserAddress?.streetName.isNullOrEmpty())
        )
        //Show the city field only if the city was not found in the detected address
        //and the selected user address has no city either
        isCityFieldVisible.set(
            selectedAddress.subAdminArea.isNullOrEmpty()
                .and(selectedUserAddress?.city.isNullOrEmpty())
        )
    }

    fun setError(isErrorEnabled: Boolean) {
        isAddressErrorEnabled.set(isErrorEnabled)
        // Error and confirm are always opposite after this call, until onTextChanged recomputes
        // confirm.
        isConfirmEnabled.set(!isErrorEnabled)
    }

    fun onAddressClick() {
        (navigator as AddressDetailNavigator?)?.onAddressClick()
    }

    fun onAddressTypeClick(view: View) {
        // Throws ClassCastException if the bound view is not a ConstraintLayout.
        (navigator as AddressDetailNavigator?)?.onAddressTypeClick(view as ConstraintLayout)
    }

    fun onApartmentTextChanged() {
    }

    fun onConfirmClick() {
        (navigator as AddressDetailNavigator?)?.onConfirmClick()
    }

    fun onMyLocationClick() {
        (navigator as AddressDetailNavigator?)?.onMyLocationClick()
    }

    fun onRefineLocationClick() {
        (navigator as AddressDetailNavigator?)?.onRefineLocationClick()
    }

    fun onTextChanged() {
        // Recomputed from the current field values, so this must run after every edit.
        isConfirmEnabled.set(isAllFieldsFilled())
    }

    fun showProgressBar(isShow: Boolean) {
        isProgressLayoutVisible.set(isShow)
    }

}
