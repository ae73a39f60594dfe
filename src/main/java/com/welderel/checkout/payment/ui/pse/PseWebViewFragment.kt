/*
 * Shows a PSE bank payment page in a WebView and reacts to where it navigates. onViewCreated turns
 * on JavaScript and DOM storage, installs a WebViewClient, and then loads the redirect URL from
 * the navigation args. A URL containing the view model's success URL opens the payment
 * confirmation with the order number and order response. A URL containing the cancel URL, or a
 * back press, shows a dialog that cannot be dismissed, and both of its actions run
 * cancelReservationAndGoBack. That method collects the view model's cancel-reservation flow and
 * returns to the cart.
 */
package com.welderel.checkout.payment.ui.pse

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentPseWebViewCcBinding
import com.welderel.checkout.payment.viewmodel.PseWebViewViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import kotlinx.coroutines.launch

class PseWebViewFragment: BaseMvvmFragmentCC<FragmentPseWebViewCcBinding, PseWebViewViewModel>() {


    val args: PseWebViewFragmentArgs by navArgs()
    /**
     * Built through the base class's viewModelFactory, so getViewModel hands the base class this
     * same instance.
     */
    val pseWebViewViewModel: PseWebViewViewModel by viewModels {
        viewModelFactory
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pse_web_view_cc
    }

    /**
     * Always returns true after showing the dialog. The retry and the second action both cancel
     * the reservation, and touching outside or pressing back cannot close the dialog.
     */
    override fun onBackPressed(): Boolean {

        showErrorWithRetry(
            requireContext(),
            {
                cancelReservationAndGoBack()
            },
            catalystTitleConfig.backToCart ?: getString(R.string.payment_moving_to_cart_button_text),
            title = R.string.payment_moving_to_cart_title,
            message = R.string.payment_moving_to_cart_from_pse,
            {
                cancelReservationAndGoBack()
            }, setCanceledOnTouchOutside = false,
            setCancelableOnBackPress = false, cartId = coreUserProfileHelper.getCartId(), currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
        )
        return true
    }

    fun cancelReservationAndGoBack() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. The whole block, including
            // the cancelReservation call, runs again each time the view comes back to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The promise id comes from the hosting activity's intent. If the activity or the
                // extra is missing, an empty string is passed instead.
                pseWebViewViewModel.cancelReservation(activity?.intent?.getStringExtra("promiseId") ?: "").collect {
                    // Error and Success end the same way, so the user goes back to the cart even
                    // when cancelling fails.
                    when(it) {
                        is PaymentsResponseState.Error -> {
                            dismissProgressDialog()
                            navigateToCart()
                        }
                        is PaymentsResponseState.Loading -> {
                            showProgressDialog()
                        }
                        is PaymentsResponseState.Success<*> -> { dismissProgressDialog()
                            navigateToCart()}
                    }
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDataBinding?.webViewPse?.settings?.javaScriptEnabled = true;
        viewDataBinding?.webViewPse?.isNestedScrollingEnabled = true
        viewDataBinding?.webViewPse?.settings?.domStorageEnabled = true
        viewDataBinding?.webViewPse?.webViewClient = object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {

                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Success URL opens the order confirmation; cancel URL asks before going back to the cart.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                // A null url becomes an empty string, and the match is by substring. The success
                // URL followed by query parameters still matches, and true stops the WebView from
                // loading it.
                return if (url.orEmpty().contains(pseWebViewViewModel.successUrl)) {
                    this@PseWebViewFragment.findNavController().navigate(
                        R.id.action_pseWebViewFragment_to_paymentConfirmationFragment,
                        bundleOf(
                            "KEY_ORDER_ID" to args.orderNumber,
                            "orderResponse" to args.orderResponse
                        )
                    )
                    true;
                } else if (url.toString().contains(pseWebViewViewModel.cancelUrl)) {
                    showErrorWithRetry(
                        requireContext(),
                        {
                            cancelReservationAndGoBack()
                        },
                        catalystTitleConfig.backToCart
                            ?: getString(R.string.payment_moving_to_cart_button_text),
                        title = R.string.payment_moving_to_cart_title,
                        message = R.string.payment_moving_to_cart_from_pse,
                        {
                            cancelReservationAndGoBack()
                        }, setCanceledOnTouchOutside = false,
                        setCancelableOnBackPress = false, cartId = coreUserProfileHelper.getCartId(), currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                    )
                    true;
                } else {
                    // Any other URL is left for the WebView to load itself.
                    false;
                }

            }
        }

        // The client is set before loading, so redirects from this page pass through
        // shouldOverrideUrlLoading.
        viewDataBinding?.webViewPse?.loadUrl(args.redirectUrl)

    }

    override fun getViewModel() = pseWebViewViewModel

    override fun getBindingVariable(): Int {
        return 0
    }
}
