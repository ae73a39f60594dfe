/*
 * Holds the address list shown to the user and forwards the confirm click to the navigator. It
 * also keeps two flags that only resetZoneNavigationFlags clears.
 */
package com.solvelia.ui.customeraddress.addresslisting

import androidx.databinding.ObservableArrayList
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.PrefrenceHelper

class AddressListViewModel(val preferenceHelper: PrefrenceHelper) : BaseViewModel3() {

    val shippingAddressItems = ObservableArrayList<AddressViewState>()
    var selectedAddressComunaId: String = ""

    var navigateHome = false
    var finishActivity = false

    fun onConfirmClick() {
        (navigator as AddressListNavigator?)?.onConfirmAddressClick()
    }

    fun updateAddressList(addressList: List<AddressViewState>) {
        shippingAddressItems.clear()
        // With a saved address present, addresses with isSelected true move to the front. The sort
        // is stable, so the rest keep their given order. For example, [A, B(selected), C] becomes
        // [B, A, C].
        if (preferenceHelper.getSavedAddressObject() == null) {
            shippingAddressItems.addAll(addressList)
        } else {
            shippingAddressItems.addAll(addressList.sortedByDescending { it.isSelected })
        }
    }

    fun resetZoneNavigationFlags() {
        navigateHome = false
        finishActivity = false
    }
}
