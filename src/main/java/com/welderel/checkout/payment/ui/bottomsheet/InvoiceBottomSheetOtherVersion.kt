// The factura response observer of InvoiceBottomSheet from another version (an Event carrying a
// FacturaResponse with LOADING/SUCCESS/ERROR states, message/serverLabel fields and loading
// animations the tree's sheet does not have). InvoiceBottomSheet.kt handles the ResponseState
// values that PaymentViewModel.postFacturaDetails posts; this body is kept here, out of the build.
package com.welderel.checkout.payment.ui.bottomsheet

class InvoiceBottomSheetOtherVersion {

    /**
     * Only a FacturaResponse drives the sheet. Any other or null content from
     * getContentIfNotHandled stops the loading animation and changes nothing else.
     */
    private val facturaResponseObserver = Observer<Event> { event ->
        when (val data = event.getContentIfNotHandled()) {
            is FacturaResponse -> {
                // Message and label are overwritten on every state, LOADING included, before the
                // state is handled.
                this.message = data.errorMessage
                this.serverLabel = data.errorLabel

                when (data.responseState) {
                    ResponseState.LOADING -> {
                        startLoadingAnimation()
                    }

                    // The toast is shown and loading stopped before dismiss(), while the fragment
                    // still has a context and views.
                    ResponseState.SUCCESS -> {
                        context?.let { data.data?.toastMessage?.showToast(it) }
                        stopLoadingAnimation()
                        data.data?.toastMessage?.sendToUI(this)
                        dismiss()
                    }

                    ResponseState.ERROR -> {
                        stopLoadingAnimation()
                    }

                    else -> {
                        stopLoadingAnimation()
                    }
                }
            }

            else -> {
                stopLoadingAnimation()
            }
        }
    }
}
