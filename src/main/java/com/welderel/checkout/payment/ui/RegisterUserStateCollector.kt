/*
 * Handles the result of registering a user during payment. Success first requests analytics info.
 * Flags in the response then choose the next screen: the save-external-credit screen, with the
 * debit card payment option in a bundle, or the add-card screen. An error whose body has the
 * document id validation code reopens the guest user form, marked as an invalid DNI. Any other
 * error only hides the progress dialog.
 */
package com.welderel.checkout.payment.ui

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.RegisterUserViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class RegisterUserStateCollector(
    private val fragment: PaymentOptionsListFragmentV2,
    private val scope: CoroutineScope
) :
    FlowCollector<PaymentsResponseState<RegisterUserViewState>> {
    override suspend fun emit(value: PaymentsResponseState<RegisterUserViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                // Analytics info needs a context. A detached fragment skips it, but the navigation
                // below still runs.
                fragment.context?.let { fragment.paymentViewModel.getAnalyticsInfoData(it) }
                // redirectToWebPay is checked first, so when both flags are true only the web pay
                // branch runs.
                if (value.response.redirectToWebPay) {
                    fragment.dismissProgressDialog()
                    // The option is read from the view model's current value at the moment of
                    // success.
                    val bundle = bundleOf(
                        "paymentOptionV2" to fragment.paymentViewModel.paymentOptionForDebitCardBottomSheet.value
                    )
                    fragment.findNavController().navigate(
                        R.id.action_paymentLandingPageFragmentV2_to_saveExternalCreditFragment,
                        bundle
                    )
                } else if (value.response.redirectToAddCardFragment) {
                    fragment.dismissProgressDialog()
                    fragment.findNavController().navigate(
                        R.id.action_paymentLandingPageFragmentV2_to_addCardFragment
                    )
                }
            }

            is PaymentsResponseState.Error -> {
                fragment.dismissProgressDialog()
                // A null errorBody makes the safe call yield null, and == true turns that into
                // false. Example: a body with a single entry whose code is
                // DOCUMENT_ID_VALIDATION_IDENTITY_ERROR gives true.
                val hasValidFormError =
                    value.errorBody?.any {
                        it.code == "DOCUMENT_ID_VALIDATION_IDENTITY_ERROR"
                    } == true
                if (hasValidFormError) {
                    // The bottom sheet's tag is the runtime class name of the coroutine scope.
                    GuestUserFormBottomSheet.newInstance(isInvalidDni = true)
                        .show(fragment.childFragmentManager, scope.javaClass.name)
                }
            }

            is PaymentsResponseState.Idle -> {}
        }
    }
}
