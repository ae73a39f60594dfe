package com.welderel.checkout.payment.ui

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.util.convertToBoletaApiModel
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.cart.model.CartProduct
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlin.collections.firstOrNull

class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {

    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper

    private val cartViewModel: CartViewModel by activityViewModels { viewModelFactory }
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }
    private val deliveryOptionsViewModel: ShippingDeliveryOptionsViewModel by activityViewModels { viewModelFactory }
    private val headerMapCreateOrder: Map<String, String> by lazy { checkoutUtility.randomSpanIdMap }

    /**
     * Each Event is acted on only when getContentIfNotHandled returns content, so a response
     * already handled does not show its dialogs again when it is delivered a second time.
     */
    private val facturaResponseObserver = Observer<Event<ResponseState<*>>> {
        view?.hideKeyboard()
        it.getContentIfNotHandled()?.let { response ->
            when (response) {
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    // The non-null assertion requires invoiceUiState to hold a value before any
                    // factura response arrives; only isProgress is reset, all other state is kept.
                    paymentViewModel.invoiceUiState.value = paymentViewModel.invoiceUiState.value!!.copy(isProgress = false)
                    // The retry dialog is shown only when the error is not a malformed-cart error.
                    // Retrying re-posts the factura data through deleteFacturaData.
                    if (!checkForMalformedCartError(response.errorBody))
                        context?.showErrorWithRetry(
                            positiveClicked = {
                                deleteFacturaData()
                            },
                            viewError = R.string.error_update_payment_method,
                            negativeClicked = { },
                            cartId = coreUserProfileHelper.cartId,
                            analyticsDateTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    // Runs whether or not the dialog was shown.
                    handleErrorViewState(response)
                }
                is ResponseState.Loading -> showProgressDialog()
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    // Invoice details are cleared first, then the progress flag is reset on the
                    // current state.
                    paymentViewModel.clearAllInvoiceDetails()
                    paymentViewModel.invoiceUiState.value = paymentViewModel.invoiceUiState.value!!.copy(isProgress = false)
                }
                is ResponseState.Idle -> {
                }
            }
        }
    }

    private fun deleteMultipleItems(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        doOnNetworkConnected {
            // Observes with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed; every call adds a new observer.
            cartViewModel.deleteLineItems(cartProducts = cartProducts).observe(viewLifecycleOwner) {
                when (it) {
                    is ResponseState.Loading -> showProgressDialog()
                    is ResponseState.Success -> {
                        dismissProgressDialog()
                        // An empty cart after deletion leaves nothing to pay for, so the user is
                        // sent to the cart and the callback is skipped.
                        if ((it.response as FACartViewState).cartProducts.isEmpty()) {
                            navigateToCart()
                        } else {
                            callback()
                        }
                    }
                    is ResponseState.Error -> {
                        with(it) {
                            shippingAnalyticsHelper.logShippingErrorAnalytics(
                                cartViewModel.catalystConfigData.deleteMultipleItems.replace(
                                    cartViewModel.cartIdIdentifier,
                                    cartViewModel.fetchCartId()),
                                errorType.toString(),
                                errorType.error.message,
                                httpErrorCode.toString(),
                                "checkout: payment",
                                CheckoutAnalyticsPageName.PAYMENT
                            )
                        }
                        if (it.errorType == ErrorType.UNAUTHORIZED)
                            // After a successful login the same deletion is repeated with the same
                            // callback.
                            loginAndContinue(onSuccess = { deleteMultipleItems(cartProducts, callback) }, onError = { navigateToHome() })
                        else {
                            dismissProgressDialog()
                            val error = it.errorType.error.message
                            showToast(R.string.unknown_error)
                            getCheckoutLoggerHelper().e("Delete Multiple Items Error : ", error)
                            // Retry repeats the whole deletion, including the network check.
                            if (!checkForMalformedCartError(it.errorBody)) {
                                context?.showErrorWithRetry(
                                    positiveClicked = {
                                        deleteMultipleItems(cartProducts, callback)
                                    },
                                    cartId = coreUserProfileHelper.cartId,
                                    analyticsDateTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                                )
                            }
                        }
                    }
                    is ResponseState.Idle -> {
                    }
                }.exhaustive
            }
        }
    }


    private fun handleCaptureIntentError(errorState: PaymentsResponseState.Error, paymentOption: SimplePaymentOption) {
        if (errorState.errorType == ErrorType.UNAUTHORIZED)
            // After login this goes to the cart; the capture intent is not retried.
            loginAndContinue(onSuccess = { navigateToCart() }, onError = { navigateToHome() })
        else {
            // A disallowed-payment error is checked before any malformed-cart or PSP handling.
            if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(errorState.errorBody)) {
                showPaymentRedirectionToCartDialogAndes()
            } else if (!checkForMalformedCartError(errorState.errorBody))
                context?.let {
                    val stringId = R.string.error_update_payment_method
                    // The PSP message id is used when its message is non-empty; otherwise the
                    // generic update-payment error is shown.
                    val pSPErrorCodes = checkForPSPErrorCodes(
                        pspErrorResponseList = errorState.errorBody,
                        isCMR = (paymentOption.type == PaymentOptionType.CMR_CREDIT_CARD),
                        context = it
                    )
                    it.showErrorWithRetry(
                        positiveClicked = {
                            paymentViewModel.createCaptureIntent(paymentOption)
                        },
                        viewError = if (pSPErrorCodes.message.isNotEmpty()) pSPErrorCodes.messageId else stringId,
                        negativeClicked = {
                            paymentViewModel.restartCaptureIntentFlowState()
                        }
                    )
                }
        }
    }

    internal fun handleSaveCardResponseStateError(error: PaymentsResponseState.Error) {
        if (error.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(onSuccess = { navigateToCart() }, onError = { navigateToHome() })
        } else {
            getCheckoutLoggerHelper().e("Payment", "Save Card Failure")
            // Only the first error detail is examined; an empty body falls through to the generic
            // handling.
            val firstErrorDetail = error.errorBody.firstOrNull()
            if (firstErrorDetail?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
                context?.showErrorWithRetry(
                    positiveClicked = { },
                    primaryButtonText = getString(R.string.payment_accept),
                    viewError = R.string.error_card_already_added,
                    negativeClicked = { }
                )
            } else {
                if (!checkForMalformedCartError(error.errorBody))
                    context?.let { context ->
                        val stringId = R.string.error_update_payment_method
                        val pspErrorCode = checkForPSPErrorCodes(
                            pspErrorResponseList = error.errorBody,
                            isCMR = (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type == PaymentOptionType.CMR_CREDIT_CARD,
                            context = context
                        )
                        context.showErrorWithRetry(
                            positiveClicked = { },
                            viewError = if (pspErrorCode.message.isNotEmpty()) pspErrorCode.messageId else stringId,
                            negativeClicked = { }
                        )
                    }
            }
        }
    }

    private fun moveToSaveLater(cartProducts: List<CartProduct>, callback: () -> Unit = {}) {
        // A logged-out user logs in first and this method is then called again, so the network
        // check happens only once logged in.
        if (isUserLoggedIn()) doOnNetworkConnected {
            callSaveForLaterApi(cartProducts, callback)
        } else loginAndContinue(false, onSuccess = {
            moveToSaveLater(cartProducts, callback)
        })
    }

    /**
     * Returns true when login has been started. Both outcomes of that login lead to the cart.
     */
    internal fun isUnauthorisedUser(errorType: ErrorType): Boolean {
        if (errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(onSuccess = { navigateToCart() }, onError = { navigateToCart() })
            return true
        }
        return false
    }

    private fun deleteFacturaData() {
        doOnNetworkConnected {
            // When there is no invoice data, nothing is posted and no response is observed.
            val factura = paymentViewModel.invoiceBindableData.value?.convertToBoletaApiModel()
            factura?.apply {
                paymentViewModel.postFacturaDetails(this)
                    .observe(viewLifecycleOwner, facturaResponseObserver)
            }
        }
    }
}
