/*
 * Handles the customer detail response in registration by passing the customer's address states to
 * the fragment's address list view model, along with one callback for registration success and one
 * for a chosen address, then configuring and requesting SDK setup. On failure it clears the view
 * model's loading flag and logs the message with the fragment tag.
 */
package com.solvelia.ui.registration.bottomsheet

import timber.log.Timber
import app.address.util.SdkSetup
import app.handlers.ResponseCallback
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.customer.model.CustomerDetail

class GetCustomerDetailsCallback(private val fragment: RegistrationBottomSheetFragment) :
    ResponseCallback<CustomerDetail> {
    override fun onSuccess(response: CustomerDetail?) {
        // A null response and a null address list both end up as an empty list, so
        // handleAddressList always gets a non-null list.
        var statusList = listOf<AddressViewState>()
        if (response != null) {
            statusList = response.addressListViewState ?: emptyList()

        }
        // The first lambda triggers executeRegistrationSuccess; the second passes the chosen
        // AddressViewState to getSelectedAddressZone.
        fragment.addressListViewModelV2.handleAddressList(
            statusList,
            {
                runRegistrationSuccess(fragment)
            },
            {
                handleSelectedAddress(fragment, it)
            }
        )

        // Runs on every success, including a null response, after handleAddressList returns;
        // configureSdk is called before requestSdkSetup.
        SdkSetup.configureSdk(fragment.baseAppDataManager, fragment.requireContext())
        SdkSetup.requestSdkSetup(fragment.baseAppDataManager)
    }

    private fun runRegistrationSuccess(fragment: RegistrationBottomSheetFragment) {
        fragment.executeRegistrationSuccess()
    }

    private fun handleSelectedAddress(
        fragment: RegistrationBottomSheetFragment,
        addressViewState: AddressViewState
    ) {
        fragment.getSelectedAddressZone(addressViewState)
    }

    override fun onFailure(errorMsg: String) {
        fragment.registrationBottomSheetViewModel.isLoading().set(false)
        Timber.d("${fragment.TAG}-> $errorMsg")
    }

}
