package com.welderel.checkout.payment.ui.bottomsheet

import android.view.View
import android.widget.LinearLayout
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.ResponseState

class InvoiceBottomSheet :
    BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    BaseCustomEditText.CustomEditTextListener,
    PaymentCustomSpinner.CustomSpinnerListener,
    PaymentNavigator {

    /*  Components added to the invoice form */
    private var componentList = ArrayList<BaseComponent>()
    /**
     * This must be assigned before a success response is handled, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var invoice: Invoice
    private val paymentCustomSpinnerList = ArrayList<PaymentCustomSpinner>()

    private fun createSpinnerFields() {
        val spinnerArray =
            resources.getStringArray(R.array.invoice_factura_fields)
        spinnerArray.forEach { spinnerText ->
            val paymentSpinner: PaymentCustomSpinner
            // Only the region label gets the region hint. Every other label in the array gets the
            // comuna hint.
            if (spinnerText == getString(R.string.region_title)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.hint_invoice_select_region),
                        true)
            } else {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.hint_invoice_select_communa),
                        true)
            }

            addViewToTheLayout(paymentSpinner)
            componentList.add(paymentSpinner)
        }
    }

    /**
     * Creates the department, province and district spinners for Colombia.
     * Stops at the first label that is none of these.
     */
    private fun createAddressSpinnerFieldsForColombia() {
        val spinnerArray =
            resources.getStringArray(R.array.colombia_address_fields_invoice)
        spinnerArray.forEach { spinnerText ->
            val paymentSpinner: PaymentCustomSpinner
            if (spinnerText == getString(R.string.department_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.department_hint),
                        true)
            } else if (spinnerText == getString(R.string.province_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.province_hint),
                        true)

            } else if (spinnerText == getString(R.string.district_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.disrict_hint),
                        true)
            } else {
                // The return exits createAddressSpinnerFieldsForColombia itself, not only this
                // lambda, because forEach is inline, so labels after the first unmatched one never
                // get a spinner.
                return
            }
            addViewToTheLayout(paymentSpinner)
            componentList.add(paymentSpinner)
        }
    }

    /**
     * Creates the department, province and district spinners for Peru. It stops at the first label
     * that is none of these.
     */
    private fun createAddressSpinnerFieldsForPeru() {
        val spinnerArray =
            resources.getStringArray(R.array.peru_address_fields_invoice)
        spinnerArray.forEach { spinnerText ->
            val paymentSpinner: PaymentCustomSpinner
            if (spinnerText == getString(R.string.department_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.department_hint),
                        true)
            } else if (spinnerText == getString(R.string.province_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.province_hint),
                        true)

            } else if (spinnerText == getString(R.string.district_label_with_colon)) {
                paymentSpinner =
                    createPaymentCustomSpinner(spinnerText,
                        getString(R.string.disrict_hint),
                        true)
            } else {
                // The return exits the whole function, not only this lambda, so labels after the
                // first unmatched one never get a spinner.
                return
            }
            addViewToTheLayout(paymentSpinner)
            componentList.add(paymentSpinner)
        }
    }
    private fun createPaymentCustomSpinner(
        fieldLabel: String,
        fieldHint: String,
        mandatory: Boolean,
    ): PaymentCustomSpinner {
        val paymentSpinner = PaymentCustomSpinner(requireContext())
        // A generated id keeps spinners built at runtime from sharing an id with each other or
        // with layout views.
        paymentSpinner.id = View.generateViewId()
        paymentSpinner.setLabel(fieldLabel)
        paymentSpinner.setHint(fieldHint)
        paymentSpinner.setMandatory(mandatory)
        paymentSpinner.setOnCustomSpinnerListener(this)
        // A mandatory spinner starts invalid and an optional one starts valid. For example,
        // mandatory = true gives setFieldValid(false).
        paymentSpinner.setFieldValid(!mandatory)
        // Every created spinner is tracked here, including the industry spinner, which is not
        // added through addViewToTheLayout.
        paymentCustomSpinnerList.add(paymentSpinner)
        return paymentSpinner
    }

    private fun createIndustrySpinnerField() {
        val indistryName =
            getString(R.string.industry_name)
        val industryHint = getString(R.string.industry_hint)
        val paymentSpinner: PaymentCustomSpinner =
            createPaymentCustomSpinner(indistryName, industryHint, true)

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // 24 dp is converted to pixels for the current density, and toInt drops the fraction.
        val margin: Float = checkoutUtility.convertDpToPixel(24f, requireContext())
        params.topMargin = margin.toInt()
        viewDataBinding?.apply {
            // The industry spinner goes into its own container with a top margin instead of the
            // shared form layout.
            spinnerContainerIndustry.addView(paymentSpinner, params)
        }
        componentList.add(paymentSpinner)
    }
    /**
     * Builds an [Invoice] from the values entered in the form.
     */
    private fun bindViewDataToApiModel(): Invoice {
        var spinnerData =
            SpinnerData()
        var industryText = ""
        // Chile, Peru and Colombia pick the industry from a spinner. Other countries type it, and
        // there the spinner data stays empty.
        if (coreUserProfile.countryCode() != "CL" &&
            coreUserProfile.countryCode() != "PE" &&
            coreUserProfile.countryCode() != "CO"
        ) {
            industryText = viewDataBinding?.etIndustryName?.text.toString()
        } else {
            spinnerData =
                (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)?.selectedData
                    ?: SpinnerData()
        }
        val rutNumberText = viewDataBinding?.etRutNumber?.text.toString()
        val rucNumberText = viewDataBinding?.customEditTextRuc?.text.toString()
        val businessNameText = viewDataBinding?.etBusinessName?.text.toString()
        val directionText = viewDataBinding?.etDirection?.text.toString()
        val contactoText = viewDataBinding?.etContacto?.text.toString()
        val phoneText = viewDataBinding?.etPhone?.text.toString()
        val emailText = viewDataBinding?.etEmail?.text.toString()
        // A spinner that was not created for this country is not found, so the empty SpinnerData()
        // is used instead.
        val selectedRegion: SpinnerData =
            (getFieldByLabel(getString(R.string.region_title)) as? PaymentCustomSpinner)?.selectedData
                ?: SpinnerData()
        val selectedCommuna: SpinnerData =
            (getFieldByLabel(getString(R.string.comuna_title)) as? PaymentCustomSpinner)?.selectedData
                ?: SpinnerData()
        val selectedDepartment: SpinnerData =
            (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)?.selectedData
                ?: SpinnerData()
        val selectedProvince: SpinnerData =
            (getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner)?.selectedData
                ?: SpinnerData()
        val selectedDistrict: SpinnerData =
            (getFieldByLabel(getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner)?.selectedData
                ?: SpinnerData()
        // Unlike the other fields, this keeps the text value itself and is not converted to a
        // String.
        val comentariosText = viewDataBinding?.customEditTextComments?.text

        return Invoice(rutNumberText,
            rucNumberText,
            businessNameText,
            spinnerData,
            directionText,
            contactoText,
            phoneText,
            emailText,
            selectedRegion,
            selectedCommuna,
            selectedDepartment,
            selectedProvince,
            selectedDistrict,
            comentariosText,
            industryText)
    }

    private fun doOnNetworkConnected(action: () -> Unit) {
        // Without internet the action is dropped, not queued, and only a toast is shown.
        if (checkoutUtil.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    companion object {

        private fun handleFacturaResponse(
            invoiceBottomSheet: InvoiceBottomSheet, it: Event<ResponseState<*>?>,
        ) {
            invoiceBottomSheet.view?.apply {
                hideKeyboard()
            }
            // contentIfNotHandled yields the payload only once, so a re-delivered event arrives as
            // null and does nothing. The keyboard is still hidden.
            when (val data = it.contentIfNotHandled) {
                null -> {}

                is ResponseState.Success<*> -> {
                    invoiceBottomSheet.dismissProgressDialog()
                    // The invoice is published to both view models before it is replaced with an
                    // empty Invoice below, so they receive the entered data.
                    invoiceBottomSheet.paymentViewModel.invoiceUiState.value =
                        invoiceBottomSheet.paymentViewModel.invoiceUiState.value.copy(
                            invoice = invoiceBottomSheet.invoice
                        )
                    invoiceBottomSheet.viewModel.invoiceBindableData.value =
                        invoiceBottomSheet.invoice
                    invoiceBottomSheet.apply {
                        // For Chile, the temporary formatted RUT is copied into formattedRUT
                        // before resetInvoiceFields runs.
                        if (coreUserProfile.countryCode() == "CL") {
                            viewModel.formattedRUT.i(viewModel.tempformattedRUT.d)
                        }
                    }
                    invoiceBottomSheet.invoice = Invoice()
                    invoiceBottomSheet.viewModel.resetInvoiceFields()
                    invoiceBottomSheet.paymentViewModel.savedInvoiceHandler.sendSignalEvent(Unit)

                    // Dismissing comes last so the saved-invoice signal is sent while the sheet
                    // still exists.
                    invoiceBottomSheet.dismiss()
                }

                is ResponseState.Error -> {

                    // The toast shows for every error. The dialogs below are added on top of it.
                    invoiceBottomSheet.showToast(R.string.factura_error_message)

                    invoiceBottomSheet.dismissProgressDialog()
                    val errorCode =
                        data.errorBody.find {
                            it.code == "CHECKOUT_GIFT_CARD_PAYMENT_WITH_CORP_DISALLOWED_WITH_FACTURA_INVOICE"
                        }

                    // The gift-card dialog does not replace the retry dialog below. Both can
                    // appear for one response.
                    if (!isNull(errorCode)) {
                        PaymentUtil.showGiftCardCorpDisabledDialog(
                            invoiceBottomSheet.requireContext(),
                            invoiceBottomSheet.coreUserProfile.cartId,
                            invoiceBottomSheet.checkoutUtility.getCurrentDateAndTime(
                                "MMMM dd, yyyy HH:mm:ss"))
                    }

                    // A malformed cart offers only a way back to the cart. Any other error offers
                    // to post the details again, and cancelling does nothing.
                    if (PaymentUtil.checkForMalformedCartErrorUtil(data.errorBody)) {
                        invoiceBottomSheet.apply {
                            showErrorWithRetry(
                                this.requireContext(),
                                { moveToCartAction(this) },
                                checkoutFirebaseHelper.getCatalystTitleConfig().backToCart
                                    ?: getString(R.string.payment_moving_to_cart_button_text),
                                R.string.payment_moving_to_cart_title,
                                R.string.payment_moving_to_cart,
                                null,
                                false, false)
                        }

                    } else {
                        invoiceBottomSheet.apply {
                            showErrorWithRetry(
                                this.requireContext(),
                                { postDetailsAction(this) },
                                message = R.string.error_update_payment_method,
                                onCancel = ::noopAction
                            )
                        }
                    }
                }

                else -> invoiceBottomSheet.dismissProgressDialog()
            }

        }

        private fun moveToCartAction(invoiceBottomSheet: InvoiceBottomSheet) = run {
            // The sheet is dismissed before navigating so it does not stay over the cart.
            invoiceBottomSheet.dismiss()
            invoiceBottomSheet.navigateToCart()
        }

        private fun postDetailsAction(invoiceBottomSheet: InvoiceBottomSheet) = run {
            invoiceBottomSheet.postFacturaDetails()
        }

        private fun noopAction() = run { }
    }
}
