/*
 * Holds a selected address as a plain field, which notifies no one when changed, and two LiveData
 * values of type Any? that start at null and notify observers when set.
 */
package com.solvelia.ui.customeraddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solvelia.addressv2.addressmap.domain.model.AddressViewState

class CustomerAddressSharedViewModel: ViewModel() {

    var selectedAddress: AddressViewState? = null
    var updateSellerContent = MutableLiveData<Any?>(null)
    var updateVendorContent = MutableLiveData<Any?>(null)
}
