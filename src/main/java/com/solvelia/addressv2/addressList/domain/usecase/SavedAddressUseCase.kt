/*
 * Shares a loading flag and the latest saved address among its callers, with the address exposed
 * to observers through read-only LiveData.
 */
package com.solvelia.addressv2.addressList.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState

class SavedAddressUseCase {

    // Loading State to Track if the api is currently loading the address data
    var isAddressDataFetching: Boolean = false
        private set

    private val savedAddressMutableData: MutableLiveData<AddressViewState?> = MutableLiveData()
    val savedAddressLiveData: LiveData<AddressViewState?> = savedAddressMutableData
    fun emitSavedAddress(addressViewState: AddressViewState?) {
        // Can be called off the main thread; if several values are posted before dispatch,
        // observers receive only the last one.
        savedAddressMutableData.postValue(addressViewState)
    }

    /**
     * The flag changes only here, so whoever sets it to true must also reset it.
     */
    fun setAddressDataFetchStatus(status: Boolean) {
        isAddressDataFetching = status
    }
}
