/*
 * Reacts to the customer-detail request made at login. On success it passes the saved addresses to
 * the fragment's address view model, then configures and requests SDK setup. On failure it clears
 * the loading flag and logs the error prefixed with the fragment's TAG.
 */
package com.solvelia.ui.login.bottomsheet

import app.address.util.SdkSetup
import app.handlers.ResponseCallback
import com.solvelia.customer.model.CustomerDetail
import timber.log.Timber

class CustomerDetailsCallback(private val fragment: LoginBottomSheetFragment) :
    ResponseCallback<CustomerDetail?> {
    override fun onSuccess(response: CustomerDetail?) {
        // A null response or a null address list is passed on as an empty list.
        fragment.addressListViewModelV2.handleAddressList(response?.addressListViewState ?: listOf(),
            noAddressSavedCallback = {
                fragment.completeLoginWithNoAddressSaved()
            }, returnSelectedAddress = {
                fragment.getSelectedAddressZone(it)
            })
        SdkSetup.configureSdk(fragment.baseAppDataManager, fragment.requireContext())
        SdkSetup.requestSdkSetup(fragment.baseAppDataManager)
    }

    override fun onFailure(errorMsg: String) {
        fragment.loginBottomSheetViewModel.isLoading().set(false)
        val message = fragment.TAG + "-> " + errorMsg
        Timber.d(message)
    }

}
