// LoginBottomSheetFragment.performMergeCart moved here unchanged: the merge of the guest cart through
// CustomerViewModel.performMergeCart, of another version. Nothing calls it: the built login merges the cart
// through CartViewModelV2.webBffMergeCart once the zone of the saved address is known (onZoneSelectionState), and
// CustomerViewModel has no performMergeCart. Kept out of the build (out-of-build.txt).
package com.solvelia.ui.login.bottomsheet

import app.address.util.SdkSetup
import app.handlers.ResponseCallback
import com.solvelia.customer.model.CustomerDetail
import timber.log.Timber

internal class LoginBottomSheetFragmentOtherVersion {
    private fun performMergeCart() {
        loginBottomSheetViewModel.isLoading.set(true)
        customerViewModel.performMergeCart(object : ResponseCallback<CustomerDetail> {
            override fun onSuccess(response: CustomerDetail) {
                fetchAddresses()
                // During checkout-cart login the cart is not fetched here.
                if (!isFromCheckoutCartLogin())
                    fetchCart()
                SdkSetup.configureSdk(baseAppDataManager, requireContext())
                SdkSetup.requestSdkSetup(baseAppDataManager)
            }

            // Both paths end in fetchAddresses, so a failed merge does not stop the login.
            override fun onFailure(errorMsg: String) {
                // Merging failed, fall back to loading the customer details
                Timber.d(errorMsg)
                getCustomerDetails()
            }
        })
    }
}
