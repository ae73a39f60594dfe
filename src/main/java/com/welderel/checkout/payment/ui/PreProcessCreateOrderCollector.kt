/*
 * Drives the step before order creation on the payment options fragment. Loading shows the
 * progress dialog. Success hides it and then acts on the view state sent: it opens the guest user
 * form, asks the view model to load PSE form data, or navigates to the Servipag screen. Error only
 * hides the dialog and shows no message.
 */
package com.welderel.checkout.payment.ui

import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.payment.ui.bottomsheet.GuestUserFormBottomSheet
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.payment.viewstate.PreProcessCreateOrderViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class PreProcessCreateOrderCollector(
    private val fragment: PaymentOptionsListFragmentV2,
    private val scope: CoroutineScope
) : FlowCollector<PaymentsResponseState<PreProcessCreateOrderViewState>> {
    override suspend fun emit(value: PaymentsResponseState<PreProcessCreateOrderViewState>) {
        when (value) {
            is PaymentsResponseState.Loading -> fragment.showProgressDialog()
            is PaymentsResponseState.Success -> {
                // The dialog is dismissed before any branch opens a sheet or navigates, so it
                // never stays behind the new screen.
                fragment.dismissProgressDialog()
                // The guest form gets the isInvalidDni flag from the state, and the sheet is
                // tagged with the class name of the scope's runtime class; the PSE branch passes
                // true to the loader.
                when (value.response) {
                    is PreProcessCreateOrderViewState.ShowGuestUserBottomSheet ->
                        GuestUserFormBottomSheet.newInstance(value.response.isInvalidDni).show(
                            fragment.childFragmentManager,
                            scope::class.java.name
                        )

                    is PreProcessCreateOrderViewState.ShowPseBottomSheet ->
                        fragment.paymentViewModel.loadPseFormData(true)

                    is PreProcessCreateOrderViewState.ShowServipagDetailScreen ->
                        fragment.findNavController().navigate(
                            R.id.action_paymentLandingPageFragmentV2_to_servipagFragment,
                            null,
                            null
                        )
                }
            }
            is PaymentsResponseState.Error -> fragment.dismissProgressDialog()
            is PaymentsResponseState.Idle -> Unit
        }
    }
}
