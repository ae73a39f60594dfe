package com.welderel.checkout.payment.ui

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.analytic.CheckoutAnalyticsPageName
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.analytics.helper.ShippingAnalyticsHelper
import core.mobile.cart.model.CartProduct
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import kotlinx.coroutines.launch

class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {


    lateinit var shippingAnalyticsHelper: ShippingAnalyticsHelper


    private fun observeOrdersApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    private fun observeOrdersResumeApi() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            }
        }
    }

    private fun observeSetCardAsFavourite() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection runs from launch until the view lifecycle is destroyed, not only
            // while resumed.
            paymentViewModel.preferenceCardResponseState.collect { }
        }
    }
    private fun observeShowGuestUserBottomSheetForMalformedDataFlow() {
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.showGuestUserBottomSheetForMalformedDataFlow.collect { }
        }
    }

    /**
     * Moves the products to save-for-later and handles the result; on an unauthorised
     * error the user is asked to log in and the move is retried.
     */
    private fun observeMoveToSaveLater(
        cartProducts: List<CartProduct>,
        callback: () -> Unit,
    ) {
        cartViewModel.moveToSaveLater(cartProducts).observe(viewLifecycleOwner) { state ->
            when (state) {
                is ResponseState.Loading -> showProgressDialog()

                is ResponseState.Success -> {
                    dismissProgressDialog()
                    // A zero total after the move means the cart is now empty, so the user is sent
                    // to the cart instead of continuing through the callback.
                    if (state.response.cartDetail.totalProductsQuantityCount == 0) {
                        navigateToCart()
                    } else {
                        callback()
                    }
                }

                is ResponseState.Error -> {
                    // Every error is logged before branching, including UNAUTHORIZED. The logged
                    // endpoint has the cart-id placeholder replaced by the current cart id.
                    shippingAnalyticsHelper.logShippingErrorAnalytics(
                        cartViewModel.catalystConfigData.moveToSaveLater.replace(
                            cartViewModel.cartIdIdentifier,
                            cartViewModel.fetchCartId()
                        ),
                        state.errorType.toString(),
                        state.errorType.error.message,
                        state.httpErrorCode.toString(),
                        "checkout: payment",
                        CheckoutAnalyticsPageName.PAYMENT
                    )
                    // The progress dialog stays up through login. Success retries with the same
                    // products and callback, and failure goes to home.
                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                        loginAndContinue(
                            onSuccess = { moveToSaveLater(cartProducts, callback) },
                            onFailure = { navigateToHome() }
                        )
                    } else {
                        dismissProgressDialog()
                        checkForMalformedCartError(state.errorBody)
                        val message = state.errorType.error.message
                        showToast(R.string.unknown_error)
                        checkoutLoggerHelper.e("SaveForLater Error : ", message)
                    }
                }

                is ResponseState.Idle -> Unit
            }
        }
    }

    fun onPagarButtonClick() {
        // Payment proceeds only when the mandatory consents are satisfied. When they are shown as
        // disabled, an unsatisfied tap shows the tooltip; otherwise the tap is silently ignored.
        val booleanValue = paymentViewModel.areMandatoryConsentsSatisfied.value
        when (paymentViewModel.showMandatoryConsentsAsDisabled) {
            true -> {
                if (booleanValue.not()) {
                    paymentViewModel.showConsentTooltip()
                    return
                }
            }

            false -> if (booleanValue.not()) return
        }
        onPaymentClick(false)
    }

    private fun navigateToOrderConfirmation() {
        // The extras may be null, in which case each read value is put into the bundle as null.
        val result = requireActivity().intent.extras
        val args = bundleOf(
            "orderId" to result?.getString("orderId"),
            "key_preferred_address" to result?.getString("key_preferred_address"),
            "ARG_HEADER_HASHMAP_CC" to headerMapCreateOrder,
            "orderResponse" to result?.getParcelable<Parcelable>("orderResponse")
        )
        findNavController().navigate(
            R.id.action_paymentLandingPageFragmentV2_to_paymentConfirmationFragment,
            args, null
        )
    }

    fun navigateToShippingcallback(result: Int = 510) {
        // If the fragment is detached, activity is null and neither the result is set nor the
        // activity finished.
        activity?.apply {
            setResult(result)
            finish()
        }
    }



}
