package com.welderel.checkout.payment.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.welderel.base.common.Tenants
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.FragmentPaymentOptionsCcV2Binding
import com.welderel.checkout.payment.EditRangePointListener
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.ui.bottomsheet.DocumentValidationBottomSheet
import com.welderel.checkout.payment.ui.bottomsheet.EditPointsRangeBottomSheetFragment
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.cart.model.CheckoutSummary
import core.mobile.common.ResponseState
import core.mobile.config.ConfigManager
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.SimplePaymentOption

class PaymentOptionsListFragmentV2 : BaseMvvmFragmentCC<FragmentPaymentOptionsCcV2Binding, PaymentViewModel>(),
    EditRangePointListener {
    private lateinit var cartLockPopupDialog: CartPopupDialog
    lateinit var navController: NavController

    fun onPaymentClick(isFromInstallmentsBottomSheet: Boolean) {
        // findLast takes the last matching entry, so with repeated "TOTAL_CMR" or "TOTAL" rows the
        // later one wins; either is null when no row has that type.
        val totalSummaryPriceWithoutCmrPoints = paymentViewModel.getTotalSummaryPrice(
            paymentViewModel.mutableStateOfOrderSummaryPrice.value.totalPrice.findLast {
                it.type == "TOTAL_CMR"
            },
            paymentViewModel.mutableStateOfOrderSummaryPrice.value.totalPrice.findLast { it.type == "TOTAL" },
            paymentViewModel.selectedPaymentOption.value.type
        )
        // Both analytics calls require the selected option to be a SimplePaymentOption; any other
        // type makes the cast throw before payment starts.
        checkoutPaymentsAnalyticsHelper.sendAddPaymentsInfoToFirebase(
            (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type.name,
            paymentViewModel.couponData.value.couponId, totalSummaryPriceWithoutCmrPoints,
            checkoutUtility.countrySpecificCurrencyCode,
            paymentViewModel.mutableListOfCartProducts.value
        )


        checkoutPaymentsAnalyticsHelper.sendClickEnPagarFirebase(
            (paymentViewModel.selectedPaymentOption.value as SimplePaymentOption).type.name,
            paymentViewModel.couponData.value.couponId, checkoutUtility.countrySpecificCurrencyCode
        )
        // Document validation runs only when the feature flag is on, the view model needs a DNI,
        // and the user is logged in; failing any one pays straight away.
        if (checkoutFirebaseHelper.getcatalystCheckoutFeatureFlags().isDocumentValidationEnabled
            && paymentViewModel.isDNIVerifyRequired()
            && coreUserProfileHelper.isLoggedInUser()
        ) {

            checkoutPaymentsAnalyticsHelper.trackDniInvalidEvent()

            val dniBottomSheet=DocumentValidationBottomSheet.newInstance(coreUserProfileHelper.name(),
                coreUserProfileHelper.middleName(),coreUserProfileHelper.userDocumentNumber()
            )
            // update the user's document number first, then continue with the payment whatever the result
            dniBottomSheet.setOnSuccess { dni: String ->
                val response = paymentViewModel.updateUserDni(dni)
                response.observe(viewLifecycleOwner){result->
                    when(result){
                        is ResponseState.Loading->showProgressDialog()
                        is ResponseState.Error->{
                            // The progress dialog shown on Loading is dismissed before paying, on
                            // either outcome.
                            dismissProgressDialog()
                            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(
                                isFromInstallmentsBottomSheet
                            )
                        }
                        is ResponseState.Success->{
                            dismissProgressDialog()
                            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(
                                isFromInstallmentsBottomSheet
                            )
                        }
                        else->{}
                    }
                }
            }
            // Uses the same tag as the edit-range sheet.
            dniBottomSheet.show(childFragmentManager,"PaymentOptionsListFragmentV2")
        } else {
            paymentViewModel.onPayButtonClickedFromPaymentOptionsListFragment(isFromInstallmentsBottomSheet)
        }
    }

    private fun openEditRangeBottomSheet() {
        // The CMR points state must be a CMRPuntosViewState here, or the cast throws.
        val cmrPointsViewState = paymentViewModel.mutableCmrPuntosViewState.value as CMRPuntosViewState
        val bottomSheet = EditPointsRangeBottomSheetFragment.newInstance(cmrPointsViewState.rangePoints)
        // Not cancelable, so the sheet can only close through the callbacks this fragment
        // registers below.
        bottomSheet.isCancelable = false
        bottomSheet.show(childFragmentManager,"PaymentOptionsListFragmentV2")
        bottomSheet.setPointsSelectedBottomSheetListener(this)
        bottomSheet.setAcceptClickListener(this)
    }

    private fun openLegalTextForTnC() {
        // When the fragment is detached, context is null and nothing opens.
        context?.let {
            checkoutNavigatorHelper.openLegalTextForTnC(
                it, paymentViewModel.legalTextTitle
            )
        }
    }
    fun openLink(templateId: String) {
        // The page URL is the Catalyst base URL with the consent legal text path appended.
        paymentViewModel.getConsentLegalText(
            templateId = templateId,
            legalTextPageUrl = viewModel.getCatalystBaseUrl() + viewModel.catalystConfigData.consentLegalText,
        )
    }


    private fun openPuntosValidationFragment() {
        checkoutPaymentsAnalyticsHelper.trackCMRPointsValidation()
            val cmrPointsViewState = paymentViewModel.mutableCmrPuntosViewState.value as CMRPuntosViewState
            // With an empty validation URL nothing happens.
            if (cmrPointsViewState.validationUrl.isNotEmpty()) {
                navController.navigate(
                    R.id.action_paymentLandingPageFragmentV2_to_puntosBankValidationFragmentV2,
                    bundleOf("validationUrl" to cmrPointsViewState.validationUrl),
                    null
                )
            }
    }


    fun setInvoiceUiState(
        invoiceUiState: InvoiceUiState,
        checkoutSummaryDetails: CheckoutSummary
    ): InvoiceUiState {

        // check for sodimac employee discount
        if (ConfigManager.getTenantId() == Tenants.SODIMAC) {
            val discounts = checkoutSummaryDetails.discountData.discounts
            if (discounts.any {
                    it.type == "EMPLOYEE"
                }
            ) {
                // to handle any scenario where user already filled the factura form and then employee discount is applied
                invoiceUiState.paymentInvoice?.let {
                    if (it.rutNumber?.isNotEmpty() == true) {
                        deleteFacturaData()
                    }
                }
                // Returns a copy with the bottom section hidden; the passed state is not modified.
                return invoiceUiState.copy(
                    displayBottom = false
                )
            }

        }
        // Other tenants, or no employee discount, get the state back unchanged.
        return invoiceUiState
    }


    fun showCartErrorDialog(errorCode: String, cartId: String) {
        // A purged cart clears the stored id with an empty string, and a recreated cart stores the
        // new id only if one came back. Any other code saves nothing, but the dialog is still
        // shown.
        if (errorCode == "CHECKOUT_CART_PURGED")
            checkoutSharedPrefsHelper.saveCartId("")
        else if(errorCode == "CHECKOUT_CART_RECREATED" && cartId.isNotEmpty())
            paymentViewModel.saveCartId(cartId)

        context?.let {
            // Retry and dismiss both go back to the cart. The button text falls back to the string
            // resource when the config title is null.
            showErrorWithRetry(
                context = it,
                retryAction = { navigateToCart() },
                buttonText = catalystTitleConfig.backToCart
                    ?: getString(R.string.payment_moving_to_cart_button_text),
                movingToCart = R.string.payment_moving_to_cart_title,
                genericMessage = R.string.system_error_message,
                onDismissListener = { navigateToCart() },
                hasMultipleButtons = false,
                shouldShowError = false,
                cartId = coreUserProfileHelper.getCartId(),
                failureTimeStamp = checkoutUtility.getCurrentDateAndTime(
                    "MMMM dd, yyyy HH:mm:ss"
                )
            )
        }
    }

    fun showCartLockPopup() {
        // requireContext throws if the fragment is not attached.
        cartLockPopupDialog = CartPopupDialog(requireContext(), R.string.error_we_are_sorry).apply {
            setDescription(
                getString(R.string.error_parellel_order_request)
            )
            setIconRes(R.drawable.ic_yellow_alert)
        }
        cartLockPopupDialog.addButtons(
            isFilled = true, buttons = mutableListOf(
                Pair(getString(R.string.payment_accept), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                }))
        )
        cartLockPopupDialog.show()


    }

    fun showInsufficientCardPopup(errorCode: String) {

        var title = R.string.error_we_are_sorry
        var description = ""

        // Only the insufficient-funds code changes the title. CMR credit and Banco Welderel debit
        // share the CMR message, and every other error code gets the bank-rules message under the
        // generic title.
        if (errorCode == "PAYMENTS_PSP_INSUFFICIENT_FUNDS") {
            title = R.string.error_payments_psp_insufficient_funds_title
            when (paymentViewModel.selectedPaymentOption.value.type) {
                PaymentOptionType.CMR_CREDIT_CARD -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_cmr)
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_cmr)
                else -> description =
                    resources.getString(R.string.error_payments_psp_insufficient_funds_non_cmr)
            }
        } else {
            description =
                resources.getString(R.string.error_payments_psp_insufficient_bank_rules_blocked)
        }



        // No popup is shown when context is null.
        context?.let { context ->
            val message = description
            cartLockPopupDialog = CartPopupDialog(
                context,
                title,
                coreUserProfileHelper.getCartId(),
                checkoutUtility.getCurrentDateAndTime("MMMM dd, yyyy HH:mm:ss")
            ).apply {
                setDescription(message)
                setIconRes(R.drawable.ic_yellow_alert)
            }
            val buttons = mutableListOf(
                Pair(getString(R.string.change_card_insufficient), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                    // Switches the selection to the add-payment option first, then opens it with
                    // the positional argument, which is null when the argument is absent.
                    updateSelectedPaymentOption(ADD_PAYMENT_OPTION_STRING)
                    addPaymentOptionForInsufficientFundsCase(
                        arguments?.getString(
                            POSITIONAL_INFO_STRING
                        )
                    )
                }),
                Pair(getString(R.string.keep_card_psp), View.OnClickListener {
                    cartLockPopupDialog.dismiss()
                }))
            // Close, cancel and "keep card" all only dismiss, leaving the selected option
            // unchanged.
            cartLockPopupDialog.setCloseClickListener {
                cartLockPopupDialog.dismiss()
            }
            cartLockPopupDialog.setOnCancelListener {
                cartLockPopupDialog.dismiss()
            }
            cartLockPopupDialog.addButtons(true, buttons)
            cartLockPopupDialog.show()
        }
    }

}
