/*
 * Lets the user save a payment card by loading a card-entry web page in a WebView. On first
 * creation it asks the activity-shared PaymentViewModel for a capture intent for the option passed
 * in the arguments. It then loads the returned iframe URL with a client that watches for the view
 * model's success and failure URLs. A success redirect calls saveCard, and its result arrives
 * through saveCardResponseState, which is collected in onViewCreated: success navigates to the
 * payment landing page, and errors go to handleSaveCardResponseStateError. On recreation the
 * WebView state is restored from the saved bundle instead of requesting a new intent.
 */
package com.welderel.checkout.payment.ui.externalcreditcard

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.lang.System
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithAccept
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentSaveExternalCreditCcBinding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CaptureIntentViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import kotlinx.coroutines.launch

class SaveExternalCreditFragment :
    BaseMvvmFragmentCC<FragmentSaveExternalCreditCcBinding, PaymentViewModel>() {

    /**
     * Scoped to the activity, so successUrl, failureUrl, selectedPaymentOption and
     * saveCardResponseState are shared with other fragments of the same activity.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }
    /**
     * Stays empty until setViews assigns it, and buildToolbar reads it at call time, so the title
     * must be set before the toolbar is shown.
     */
    private var toolbarTitle = ""
    /**
     * Must be set before the iframe reaches the failure URL, since that branch reads it and an
     * unset lateinit property throws on access.
     */
    lateinit var paymentAnalyticsHelper: PaymentAnalyticsHelper
    /**
     * Read from the arguments in onViewCreated; when null, the title stays empty and no capture
     * intent is requested.
     */
    private var paymentOptionV2: SimplePaymentOption? = null

    override fun buildToolbar(): FragmentToolbar = FragmentToolbar.Builder().withType(7).withTitle(
        toolbarTitle
    ).build()

    override fun getBindingVariable(): Int = BR.paymentViewModel

    override fun getLayoutId(): Int = R.layout.fragment_save_external_credit_cc

    /**
     * Stores the WebView state under "SAVE_CARD_WEB_VIEW"; with no binding an empty bundle is
     * stored, which onViewCreated restores harmlessly.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        var bundle = Bundle()
        viewDataBinding?.webviewAddCard?.saveState(bundle)
        outState.putBundle("SAVE_CARD_WEB_VIEW", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Resize mode lets the keyboard shrink the window so the card form fields in the web page
        // stay visible.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        super.onViewCreated(view, savedInstanceState)
        paymentOptionV2 = arguments?.getParcelable("paymentOptionV2")
        setViews()
        // A new intent is requested only on fresh creation; after recreation the saved WebView
        // state is reused.
        if (savedInstanceState == null) {
            paymentOptionV2?.let {
                getCardCaptureIntentForPaymentOptionV2(it)
            }
        } else {
            // A missing bundle falls back to an empty Bundle so restoreState always gets a
            // non-null argument.
            viewDataBinding?.webviewAddCard?.restoreState(savedInstanceState.getBundle("SAVE_CARD_WEB_VIEW") ?: Bundle())
        }

        // The collector runs in the view lifecycle scope, so it stops when the view is destroyed.
        // Loading shows the progress dialog, and both terminal states dismiss it first.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.saveCardResponseState.collect { state ->
                if (state is PaymentsResponseState.Loading) {
                    showProgressDialog()
                } else if (state is PaymentsResponseState.Error) {
                    dismissProgressDialog()
                    handleSaveCardResponseStateError(state)
                } else if (state is PaymentsResponseState.Success) {
                    dismissProgressDialog()
                    findNavController().navigate(
                        R.id.action_saveExternalCreditFragment_to_paymentLandingPageFragmentV2,
                        null,
                        null
                    )
                }
            }
        }
    }

    override fun getViewModel(): PaymentViewModel = paymentViewModel

    private fun setViews() {
        // Types not listed here leave toolbarTitle unchanged, so the toolbar shows an empty title.
        when (paymentOptionV2?.type) {
            PaymentOptionType.EXTERNAL_CREDIT_CARD ->
                toolbarTitle = resources.getString(R.string.credit_card_header_text)
            PaymentOptionType.CMR_CREDIT_CARD ->
                toolbarTitle = resources.getString(R.string.choose_payment_option)
            PaymentOptionType.EXTERNAL_DEBIT_CARD -> {
                // For debit cards the title depends on the profile country: "CL" gets the debit
                // card text and every other country gets the webpay text.
                toolbarTitle = if (coreUserProfileHelper.countryCode() == "CL") {
                    resources.getString(R.string.txt_ext_debit_card)
                } else {
                    resources.getString(R.string.payment_option_webpay)
                }
            }
            PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD ->
                toolbarTitle = resources.getString(R.string.banco_welderel)
            PaymentOptionType.EXTERNAL_PREPAID_CARD ->
                toolbarTitle = resources.getString(R.string.external_prepaid_card_header_text)
            else -> {}
        }
        show(buildToolbar())
    }

    /**
     * Each call adds a new LiveData observation tied to the view lifecycle; the retry callback
     * below calls this method again.
     */
    private fun getCardCaptureIntentForPaymentOptionV2(paymentOption: SimplePaymentOption) {
        paymentViewModel.getCardCaptureIntent(paymentOption.type).observe(viewLifecycleOwner, Observer {
            when (it) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    // A new client is built for each successful response so that the later
                    // saveCard call carries this intent's captureIntentId.
                    viewDataBinding?.webviewAddCard?.webViewClient =
                        AddCardWebClientForPaymentOptionV2(
                            (it.response as CaptureIntentViewState).captureIntentId, paymentOption
                        )
                    // On API 26 and above, the WebView and its descendants are excluded from
                    // system autofill.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        viewDataBinding?.webviewAddCard?.let { webView ->
                            webView.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
                        }
                    }
                    // JavaScript and cookies are enabled, and branding cookies are set, before
                    // loadUrl so the page runs and receives them on its first request.
                    viewDataBinding?.webviewAddCard?.settings?.javaScriptEnabled = true
                    CookieManager.getInstance()?.setAcceptCookie(true)
                    CookieManager.getInstance().apply {
                        checkoutUtility.setBrandingCookies(this)
                    }
                    viewDataBinding?.webviewAddCard?.loadUrl((it.response as CaptureIntentViewState).iframeUrl)
                }
                is ResponseState.Error -> {
                    dismissProgressDialog()
                    // Unauthorized errors start a login; a completed login goes to the cart, and
                    // closing the login goes home.
                    if (it.errorType == ErrorType.UNAUTHORIZED) {
                        loginAndContinue(
                            loginSuccessCallback = { navigateToCart() },
                            loginClosedCallback = { navigateToHome() }
                        )
                    } else {
                        // A disallowed-payment error shows only the redirection dialog and skips
                        // handleErrorViewState.
                        if (paymentViewModel.isCheckoutDisAllowedPaymentErrorExist(it.errorBody)) {
                            showPaymentRedirectionToCartDialogAndes()
                        } else {
                            // A 404 whose first error code is RESOURCE_NOT_EXISTS sends the user
                            // to the cart and returns early. The nullable equals yields false for
                            // an empty body.
                            if (it.httpErrorCode == 404 && it.errorBody.firstOrNull()?.code.equals("RESOURCE_NOT_EXISTS")) {
                                navigateToCart()
                                return@Observer
                            }
                            // When the malformed-cart check returns true, no retry dialog is shown
                            // here, but handleErrorViewState below still runs.
                            if (!checkForMalformedCartError(it.errorBody)) {
                                // The generic message is replaced by the PSP-mapped messageId only
                                // when the mapping returns a non-empty message.
                                var errorMessageId = R.string.error_update_payment_method
                                context?.let { ctx ->
                                    checkForPSPErrorCodes(
                                        it.errorBody,
                                        paymentViewModel.selectedPaymentOption.value!!.type == PaymentOptionType.CMR_CREDIT_CARD,
                                        ctx
                                    ).apply {
                                        if (this.message.isNotEmpty()) {
                                            errorMessageId = messageId
                                        }
                                    }
                                    // Retry requests a fresh capture intent, and close pops back
                                    // to the previous screen.
                                    showErrorWithRetry(
                                        context = ctx, retryCallBack = { getCardCaptureIntentForPaymentOptionV2(paymentOption) },
                                        message = errorMessageId, closeButtonCallBack = { findNavController().popBackStack() },
                                        cartId = coreUserProfileHelper.getCartId(),
                                        currentDateAndTime = checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
                                    )
                                }
                            }
                            // Runs for every error that is not unauthorized, disallowed or the
                            // RESOURCE_NOT_EXISTS 404, after any retry dialog.
                            handleErrorViewState(it)
                        }
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * An inner class, so it can reach the fragment's view model, progress dialog, logger and
     * navigation.
     */
    inner class AddCardWebClientForPaymentOptionV2(
        private val captureIntentId: String,
        private val paymentOption: SimplePaymentOption
    ) : WebViewClient() {
        /**
         * The progress dialog is shown at each page start and dismissed at each page finish,
         * including pages loaded inside the iframe flow.
         */
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            dismissProgressDialog()
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showProgressDialog()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // URLs are matched by substring. Returning true stops the WebView from loading the
            // success page; the save result is emitted through saveCardResponseState.
            return if (request?.url.toString().contains(paymentViewModel.successUrl)) {
                paymentViewModel.saveCard(
                    captureIntentId,
                    paymentOption.type,
                    paymentOption.id,
                    false
                )
                true
            } else if (request?.url.toString().contains(paymentViewModel.failureUrl)) {
                checkoutLoggerHelper.i("Payment", "iFrame redirected to failureUrl")
                paymentAnalyticsHelper.errorAnalytics("", captureIntentId, "card input failure", "")
                showErrorWithAccept(
                    context = context,
                    onClickAccept = {
                        findNavController().popBackStack()
                    }
                )
                true
            } else {
                // Any other URL keeps the WebView's default handling.
                super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    private fun handleSaveCardResponseStateError(it: PaymentsResponseState.Error) {
        if (it.errorType == ErrorType.UNAUTHORIZED) {
            loginAndContinue(
                loginSuccessCallback = { navigateToCart() },
                loginClosedCallback = { navigateToHome() }
            )
        } else {
            // Same early exit to the cart as the capture-intent path; here null codes are handled
            // by the explicit == true.
            if (it.httpCode == 404 && it.errorBody.firstOrNull()?.code?.equals("RESOURCE_NOT_EXISTS") == true) {
                navigateToCart()
                return
            }
            checkoutLoggerHelper.e("Payment", "Save Card Failure")
            // The Fpay-linked choice of message is used only for the
            // SAVED_CARD_ALREADY_EXISTS_ERROR branch below.
            val errorMessage = if (paymentViewModel.isUserLinkedWithFpay) {
                R.string.error_card_already_added
            } else {
                R.string.error_saved_card_already_exists
            }
            // Only the first error's code is checked; both buttons of this dialog pop back.
            if (it.errorBody.firstOrNull()?.code == "SAVED_CARD_ALREADY_EXISTS_ERROR") {
                showErrorWithRetry(
                    context = requireContext(),
                    buttonClickCallback = {
                        findNavController().popBackStack()
                    },
                    buttonText = getString(R.string.payment_accept),
                    message = errorMessage,
                    closeButtonCallBack = { findNavController().popBackStack() }
                )
            } else if (!checkForMalformedCartError(it.errorBody)) {
                // The default message is used unless the PSP error mapping returns a non-empty
                // message, in which case its messageId is used.
                var emMsgId = R.string.error_update_payment_method
                val errorBody =
                    checkForPSPErrorCodes(
                        it.errorBody, paymentViewModel.selectedPaymentOption.value!!.type == PaymentOptionType.CMR_CREDIT_CARD, requireContext()
                    )
                if (errorBody.message.isNotEmpty()) {
                    emMsgId = errorBody.messageId
                }
                // Both the accept button and the close button pop back, so this dialog offers no
                // retry despite its name.
                showErrorWithRetry(
                    context = requireContext(), buttonClickCallback = {
                        findNavController().popBackStack()
                    },
                    buttonText = getString(R.string.payment_accept),
                    message = emMsgId,
                    closeButtonCallBack = { findNavController().popBackStack() }
                )
            }
        }
    }
}
