/*
 * Shows a bank validation page in a WebView hosted in Compose and leaves for the payment landing
 * page once the page reports that login has finished. onViewCreated sets the Compose content. The
 * composable builds a WebView with JavaScript and DOM storage on, attaches CustomWebViewClient and
 * binds ValidationJavaScriptInterface as "javascript_obj". At each page start the client injects a
 * listener that passes window message events to that bridge as JSON strings, and postMessage
 * parses them. A parse failure shows an error dialog whose accept pops the back stack, and a back
 * press sends analytics before the default back handling.
 */
package com.welderel.checkout.payment.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.cart.util.showErrorWithAccept
import com.welderel.checkout.databinding.FragmentPuntosBankValidationV2Binding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.PuntosValidationDataClass
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.orFalse
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion

class PuntosBankValidationFragmentV2 :
    BaseMvvmFragmentCC<FragmentPuntosBankValidationV2Binding, PaymentViewModel>() {

    /**
     * Activity-scoped, so this screen shares the payment state of the other checkout fragments;
     * getViewModel hands the same instance to the base class.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels()

    /**
     * Navigation arguments; only validationUrl is read, as the page to load.
     */
    private val args by navArgs<PuntosBankValidationFragmentV2Args>()

    /**
     * Must be assigned before trackBankValidationStatus runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun PuntosBankValidationV2() {
        // factory builds the WebView once; update runs after creation and again on recomposition,
        // and each run loads args.validationUrl again.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    // The client's init shows the progress dialog as soon as the WebView is built;
                    // onPageFinished dismisses it.
                    webViewClient = CustomWebViewClient()
                    // Runs before update's first loadUrl, so the bridge is bound before the
                    // validation page loads.
                    injectJavaScript(this, "javascript_obj")
                }
            },
            update = {
                it.loadUrl(args.validationUrl)
            }
        )
    }

    /**
     * The name is evaluated as script text; the interface is bound as "javascript_obj", the same
     * name the listener injected in onPageStarted calls.
     */
    private fun injectJavaScript(webView: WebView, scriptName: String) {
        webView.evaluateJavascript(scriptName, null)
        webView.addJavascriptInterface(ValidationJavaScriptInterface(), "javascript_obj")
    }

    /**
     * Sends the payment-open analytics event from the view model's current values. A null or empty
     * promotion list is replaced by a one-item list holding EMPTY, so the helper never receives an
     * empty list.
     */
    private fun trackBankValidationStatus() {
        checkoutAnalyticsHelper.onOpenPaymentV2(
            paymentViewModel.mutableStateOfOrderSummaryPrice.value.cartAlerts.orEmpty(),
            paymentViewModel.mutableListOfCartProducts.value,
            paymentViewModel.mutableStateOfOrderSummaryPrice.value,
            paymentViewModel.fetchCartId(),
            paymentViewModel.evar151,
            paymentViewModel.cardsView.value.map { it.card },
            paymentViewModel.paymentOptionsWithCards.value.map { it.paymentOption },
            paymentViewModel.typeOfUser,
            checkoutFeatureFlagHelper.isSoftLoginFlowEnabled(paymentViewModel.mutableListOfCartProducts.value),
            paymentViewModel.fpayAccount,
            paymentViewModel.isUserLinkedWithFpay,
            paymentViewModel.accountType,
            paymentViewModel.mutableCmrPuntosViewState.value,
            false,
            true,
            false,
            checkoutFeatureFlagHelper.areInstallmentsForced(),
            paymentViewModel.isHeavyUser.value.orFalse(),
            if (!paymentViewModel.cmrCreditCardPromotions.isNullOrEmpty()) {
                paymentViewModel.cmrCreditCardPromotions as ArrayList<CartLinesCreditCardQuotaPromotion>
            } else {
                arrayListOf(CartLinesCreditCardQuotaPromotion.EMPTY)
            },
            if (!paymentViewModel.externalCreditCardPromotions.isNullOrEmpty()) {
                paymentViewModel.externalCreditCardPromotions as ArrayList<CartLinesCreditCardQuotaPromotion>
            } else {
                arrayListOf(CartLinesCreditCardQuotaPromotion.EMPTY)
            },
            paymentViewModel.deliveryGroupsCount,
            false
        )
    }

    override fun getViewModel(): PaymentViewModel
        = paymentViewModel

    override fun getBindingVariable() = BR.paymentViewModel

    override fun getLayoutId() = R.layout.fragment_puntos_bank_validation_v2

    /**
     * The analytics run first, so the event is recorded even when the base class handles the back
     * press.
     */
    override fun onBackPressed(): Boolean {
        trackBankValidationStatus()
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a null binding, no content is set and no WebView is created.
        viewDataBinding?.puntosBankValidationCompose?.setContent {
            PuntosBankValidationV2()
        }
    }

    /**
     * Inner so it can call the fragment's progress dialog methods.
     */
    inner class CustomWebViewClient : WebViewClient() {
        init {
            showProgressDialog()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            dismissProgressDialog()
        }

        /**
         * Runs at every page start, redirects included, so each newly loaded document gets the
         * message listener.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Forwards the page's window messages to the JavaScript bridge
            view?.loadUrl(
                "javascript: window.addEventListener('message',function(e) {javascript_obj.postMessage(JSON.stringify(e.data));});"
            )
        }

        /**
         * The default implementation returns false, so the WebView loads every URL itself.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * WebView calls bridge methods on a background thread, so the navigation and dialog work is
     * launched on lifecycleScope, which waits until the fragment is at least CREATED.
     */
    inner class ValidationJavaScriptInterface {
        @JavascriptInterface
        fun postMessage(data: String?) {
            // A null message is ignored.
            data?.let {
                try {
                    val puntosValidationDataClass =
                        checkoutUtility.gson.fromJson(data, PuntosValidationDataClass::class.java)
                    // A message parsed with loginFinished true navigates with
                    // IS_FROM_PUNTOS_BANK_VALIDATION set. With false, nothing happens and the
                    // WebView stays open.
                    if (puntosValidationDataClass.loginFinished) {
                        lifecycleScope.launchWhenCreated {
                            findNavController().navigate(
                                R.id.action_puntosBankValidationFragmentV2_to_paymentLandingPageFragmentV2,
                                bundleOf("IS_FROM_PUNTOS_BANK_VALIDATION" to true),
                                null
                            )
                        }
                        // let is inline, so this returns from postMessage itself.
                        return
                    }
                } catch (exception: Exception) {
                    lifecycleScope.launchWhenCreated {
                        // Accepting the dialog pops this fragment off the back stack, back to the
                        // previous screen.
                        showErrorWithAccept(
                            context,
                            R.string.error_update_payment_method,
                            { findNavController().popBackStack() },
                            cartId = coreUserProfileHelper.getCartId(),
                            currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                        )
                    }
                }
            }
        }
    }
}
