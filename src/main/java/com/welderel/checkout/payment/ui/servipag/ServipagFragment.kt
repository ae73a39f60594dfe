/*
 * Shows the pay-at-agency (cash) payment screen and lets the user pick that option in the
 * activity-scoped PaymentViewModel. The layout changes with the profile's country code.
 * onViewCreated finds the PayAtAgency option, sets up the views for the country, wires the select
 * button and starts collecting the selection state, then requests the agency details. A successful
 * details response stores the text in servipagResponse and enables the button, and selecting the
 * option sends that text to the view model. If selection succeeds the screen navigates back;
 * errors show a dialog with retry and close.
 */
package com.welderel.checkout.payment.ui.servipag

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import java.lang.System
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentServipagCcBinding
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.payment.viewstate.ServipagDetailsViewState
import core.mobile.session.common.CoreUserProfileHelper
import java.util.Locale
import kotlinx.coroutines.launch

class ServipagFragment :
    BaseMvvmFragmentCC<FragmentServipagCcBinding, PaymentViewModel>() {
    /**
     * The view model is scoped to the activity, so the payment options and the selection state
     * read here are the same instance other fragments in that activity use.
     */
    private val paymentViewModel: PaymentViewModel by activityViewModels { viewModelFactory }

    /**
     * Holds the details text. It stays empty until a details Success arrives with non-empty text,
     * and whatever it holds is what selection and retry send.
     */
    var servipagResponse = ""

    /**
     * Must be assigned before buildToolbar or onViewCreated read it; reading an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var coreUserProfile: CoreUserProfileHelper

    override fun buildToolbar(): FragmentToolbar {
        // Only "PE" gets the pago effective title; every other country code, including unknown
        // ones, gets the cash title.
        return if (coreUserProfile.countryCode() == "PE") {
            FragmentToolbar.Builder().withType(9)
                .withTitle(R.string.pago_effective_title).build()
        } else {
            FragmentToolbar.Builder().withType(9)
                .withTitle(R.string.cash).build()
        }
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_servipag_cc

    override fun getViewModel() = paymentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first PayAtAgency entry among the other payment options; if there is none, the
        // result is null.
        val servipagOption: PaymentOptionView.PayAtAgency? =
            paymentViewModel.otherPaymentOptions.value.filterIsInstance<PaymentOptionView.PayAtAgency>()
                .firstOrNull()
        if (servipagOption == null) {
            // navigateUp does not return from this method. The rest of the setup still runs, and
            // the let blocks below then skip selection because the option is null.
            findNavController().navigateUp()
        }
        // "CO" shows the pago effective panel with only its first main text. "PE" fills three
        // texts in the panel. Any other country hides the panel and shows the plain info text.
        // setInfoText later splits its own cases the same way.
        when (coreUserProfile.countryCode()) {
            "CO" -> {
                viewDataBinding?.pagoEffective?.root?.visibility = View.VISIBLE
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveFirstMain?.text =
                    getStyledText(
                        resources.getString(
                            R.string.pago_effective_dialog_first_main_text
                        )
                    )
                viewDataBinding?.textViewServipagInfo?.visibility = View.GONE
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveText?.visibility = View.GONE
                viewDataBinding?.pagoEffective?.imgVewDone?.visibility = View.GONE
                viewDataBinding?.pagoEffective?.imgVewDoneSecond?.visibility = View.GONE
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveSecondMain?.visibility =
                    View.GONE
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveMain?.visibility = View.GONE
                viewDataBinding?.pagoEffective?.imgVewDoneFirst?.visibility = View.GONE
            }

            "PE" -> {
                viewDataBinding?.pagoEffective?.root?.visibility = View.VISIBLE
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveFirstMain?.text =
                    getStyledText(
                        resources.getString(
                            R.string.pago_effective_dialog_first_main_text
                        )
                    )
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveSecondMain?.text =
                    getStyledText(
                        resources.getString(
                            R.string.pago_effective_dialog_second_main_text
                        )
                    )
                viewDataBinding?.pagoEffective?.textviewPagoEffectiveMain?.text =
                    getStyledText(
                        resources.getString(
                            R.string.pay_using_qr_code
                        )
                    )
                viewDataBinding?.textViewServipagInfo?.visibility = View.GONE
            }

            else -> {
                viewDataBinding?.pagoEffective?.root?.visibility = View.GONE
                viewDataBinding?.textViewServipagInfo?.visibility = View.VISIBLE
            }
        }
        // The click sends the current servipagResponse, so a click before the details load sends
        // the empty string.
        viewDataBinding?.buttonSelectServipag?.setOnClickListener {
            servipagOption?.let {
                paymentViewModel.selectPayAtAgencyPaymentOption(
                    servipagOption.paymentOption,
                    servipagResponse
                )
            }
        }

        // Collecting in the view lifecycle scope stops when the view is destroyed. Loading shows
        // progress, Error offers a retry that sends the same option and text again, and Success
        // closes the screen. Any other state is ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            paymentViewModel.selectPaymentOptionState.collect {
                if (it is PaymentsResponseState.Loading) {
                    showProgressDialog()
                } else if (it is PaymentsResponseState.Error) {
                    dismissProgressDialog()
                    showErrorWithRetry(
                        requireContext(),
                        retryCallBack = {
                            servipagOption?.let {
                                paymentViewModel.selectPayAtAgencyPaymentOption(
                                    servipagOption.paymentOption,
                                    servipagResponse
                                )
                            }
                        },
                        closeButtonCallBack = { findNavController().navigateUp() },
                        cartId = coreUserProfileHelper.getCartId(),
                        currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                            "MMMM dd, yyyy HH:mm:ss"
                        )
                    )

                } else if (it is PaymentsResponseState.Success) {
                    dismissProgressDialog()
                    findNavController().navigateUp()
                }
            }
        }
        // Runs after the collector is launched, so the selection flow is already being collected
        // by the time the button can be enabled.
        getServipagDetails()
    }

    /**
     * Observes with viewLifecycleOwner so updates stop with the view. The retry callback below
     * calls this method again, which observes the LiveData returned by that new call.
     */
    private fun getServipagDetails() {
        paymentViewModel.getServipagDetails().observe(
            viewLifecycleOwner,
            { responseState ->
                when (responseState) {
                    is ResponseState.Loading -> {
                        showProgressDialog()
                    }

                    is ResponseState.Success<*> -> {
                        dismissProgressDialog()
                        val servipagDetailsViewState: ServipagDetailsViewState =
                            responseState.response as ServipagDetailsViewState
                        // The epoch value is copied into the view model on every Success, even
                        // when the text is empty.
                        paymentViewModel.epochValue = servipagDetailsViewState.epochValue
                        // With empty text, servipagResponse and the info text stay as they were,
                        // but the button is still enabled below.
                        if (servipagDetailsViewState.text.isNotEmpty()) {
                            servipagResponse = servipagDetailsViewState.text
                            setInfoText(servipagDetailsViewState.servipagInfoDateText)
                        }
                        viewDataBinding?.buttonSelectServipag?.isEnabled = true
                        viewDataBinding?.buttonSelectServipag?.isClickable = true
                    }

                    is ResponseState.Error -> {
                        dismissProgressDialog()
                        // An unauthorized error starts login. On success the user goes to the
                        // cart; if login is closed, the user goes home.
                        if (responseState.errorType == ErrorType.UNAUTHORIZED) {
                            loginAndContinue(
                                loginSuccessCallback = { navigateToCart() },
                                loginClosedCallback = { navigateToHome() }
                            )
                        } else {
                            // A 404 whose first error code is "RESOURCE_NOT_EXISTS" navigates to
                            // the cart. The generic handling and the malformed-cart check below
                            // still run afterwards.
                            if (responseState.httpErrorCode == 404 && responseState.errorBody.firstOrNull()?.code == "RESOURCE_NOT_EXISTS") {
                                navigateToCart()
                            }
                            handleErrorViewState(responseState, "Servipag")
                            val isMalformedErrorFound = checkForMalformedCartError(
                                responseState.errorBody
                            )
                            // The retry dialog appears only when checkForMalformedCartError
                            // reports no malformed cart error in the body.
                            if (!isMalformedErrorFound) {
                                showErrorWithRetry(
                                    requireContext(),
                                    retryCallBack = { getServipagDetails() },
                                    message = R.string.error_update_payment_method,
                                    closeButtonCallBack = { findNavController().navigateUp() },
                                    cartId = coreUserProfileHelper.getCartId(),
                                    currentDateAndTime = checkoutUtility.getCurrentDateAndTime(
                                        "MMMM dd, yyyy HH:mm:ss"
                                    )
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        )
    }

    /**
     * Legacy mode turns HTML tags in the string resources into styled spans.
     */
    private fun getStyledText(text: String): CharSequence {
        return HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * For "CO" and "PE" the text is built from servipagResponse, and servipagInfoDateText is
     * ignored. Other countries use only servipagInfoDateText.
     */
    private fun setInfoText(servipagInfoDateText: String) {
        when (coreUserProfile.countryCode()) {
            "CO", "PE" -> {
                val serpagoConfirmationText = servipagResponse
                // Every "del" in the text splits it, but only the first two pieces fill the format
                // placeholders. For "A del B" the pieces are "A " and " B". Without any "del", the
                // second piece is empty.
                val serpagoConfirmationTextArray = serpagoConfirmationText.split("del")
                viewDataBinding?.pagoEffective?.textviewServipagoEffective?.text =
                    getStyledText(
                        String.format(
                            resources.getString(R.string.servipag_info_date_text_pago_effectivo),
                            serpagoConfirmationTextArray.getOrNull(0),
                            serpagoConfirmationTextArray.getOrNull(1).orEmpty()
                        ).replaceFirstChar {
                            // Capitalizes only the first character of the formatted string in the
                            // default locale: a leading 'p' becomes 'P', and a character that is
                            // not lowercase stays as it is.
                            if (it.isLowerCase()) it.titlecase(
                                Locale.getDefault()
                            ) else it.toString()
                        }
                    )
            }

            else -> {
                // getString fills the resource's placeholder with servipagInfoDateText before the
                // result is styled as HTML.
                viewDataBinding?.textViewServipagInfo?.text = getStyledText(
                    String.format(
                        resources.getString(
                            R.string.servipag_info_date_text,
                            servipagInfoDateText
                        )
                    )
                )
            }
        }

    }
}
