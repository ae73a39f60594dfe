/*
 * Backs an address list screen. Each of the delete, fetch and set-preferred methods starts one
 * repository call against baseUrl, or an empty string when that is null, and returns a new
 * LiveData that gets exactly one value: the success state or an error state. All subscriptions go
 * into one CompositeDisposable, which onCleared disposes. The observable addressItemsList is
 * filled separately through updateAddressList for data binding.
 */
package com.welderel.checkout.shipping.address.addresslist

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welderel.base.datamodels.address.ErrorType
import com.welderel.base.datamodels.address.getaddress.Address
import com.welderel.base.datamodels.address.getaddress.PreferredAddressRequest
import com.welderel.base.datamodels.address.getaddress.viewstate.AddressListViewState
import com.welderel.base.datamodels.address.getaddress.viewstate.EmptyResponseViewState
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutFirebaseCrashlyticsHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.shipping.address.addresslist.datasource.AddressRepository
import com.welderel.checkout.shipping.util.CatalystErrorUtil

import io.reactivex.disposables.CompositeDisposable

class AddressListViewModel(
    private val addressRepository: AddressRepository,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
    checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val checkoutFirebaseCrashlyticsHelper: CheckoutFirebaseCrashlyticsHelper
) : BaseViewModel<Any>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {
    /**
     * Holds every request subscription so onCleared can cancel them together; once it is disposed,
     * any subscription added later is disposed at once.
     */
    private var disposable = CompositeDisposable()
    @JvmField
    val addressItemsList =
        ObservableArrayList<Address>()

    /**
     * Each call makes its own LiveData, so the caller must observe the returned instance; calling
     * twice gives two independent results.
     */
    fun deleteAddress(addressId: String): LiveData<EmptyResponseViewState> {
        val emptyResponseLiveData: MutableLiveData<EmptyResponseViewState> = MutableLiveData()

        disposable.add(
            addressRepository.deleteAddress(baseUrl ?: "", addressId)
                .subscribe({
                    emptyResponseLiveData.value = EmptyResponseViewState.Success
                }, { throwable ->
                    emptyResponseLiveData.value = EmptyResponseViewState.Error(ErrorType.SERVER, CatalystErrorUtil.getError(throwable))
                    throwable.printStackTraceInDebug()
                    checkoutLoggerHelper.e(AddressListViewModel::class.java.simpleName, "address_delete_stack_trace : ", throwable)
                })
        )
        return emptyResponseLiveData
    }

    fun getAddresses(): LiveData<AddressListViewState> {
        val addressListLiveData: MutableLiveData<AddressListViewState> = MutableLiveData()
        disposable.add(
            addressRepository.getAddresses(baseUrl ?: "")
                .subscribe({
                    // The repository already emits an AddressListViewState, so the value is passed
                    // through unchanged.
                    addressListLiveData.value = it
                }, { throwable ->
                    addressListLiveData.value = AddressListViewState.Error(ErrorType.SERVER, CatalystErrorUtil.getError(throwable))
                    throwable.printStackTraceInDebug()
                    checkoutLoggerHelper.e(AddressListViewModel::class.java.simpleName, "address_delete_stack_trace : ", throwable)
                    // Of the three requests, only a failed fetch is also sent to Crashlytics.
                    checkoutFirebaseCrashlyticsHelper.recordException(throwable)
                })
        )
        return addressListLiveData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels requests still in flight; their LiveData then never receives a value.
        disposable.dispose()
    }

    fun setPreferredAddress(addressId: String): LiveData<EmptyResponseViewState> {
        val emptyResponseLiveData: MutableLiveData<EmptyResponseViewState> = MutableLiveData()
        // The id is wrapped in a request body object before sending.
        val preferredAddressRequest = PreferredAddressRequest(addressId)
        disposable.add(
            addressRepository.setPreferredAddress(baseUrl ?: "", preferredAddressRequest)
                .subscribe({
                    emptyResponseLiveData.value = EmptyResponseViewState.Success
                }, { throwable ->
                    emptyResponseLiveData.value = EmptyResponseViewState.Error(ErrorType.SERVER, CatalystErrorUtil.getError(throwable))
                    throwable.printStackTraceInDebug()
                    checkoutLoggerHelper.e(AddressListViewModel::class.java.simpleName, "address_preferred_stack_trace : ", throwable)
                })
        )
        return emptyResponseLiveData
    }

    // Function to update the list of address items
    fun updateAddressList(addressItems: List<Address>?) {
        // A null list leaves the current items untouched. A non-null list replaces them, so an
        // empty list clears the screen. Observers see a removal, then an insertion.
        addressItems?.let {
            addressItemsList.clear()
            addressItemsList.addAll(it)
        }
    }

    /**
     * Returns the same instance as the field, so changes made through it show up in bound views.
     */
    fun getAddressItemsList(): ObservableArrayList<Address> = addressItemsList
}
