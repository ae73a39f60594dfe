package com.welderel.checkout.payment.ui.bottomsheet

import androidx.lifecycle.Observer
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import core.mobile.common.orFalse

class InvoiceBottomSheet :
    BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener,
    BaseCustomEditText.CustomEditTextListener,
    PaymentNavigator {

    // Restores a previously entered invoice into the Peru form, or clears it when there is no RUC.
    private fun initFormDataForPeru() {
        val invoice = getPaymentViewModel().invoiceBindableData.value
        // orFalse turns a missing invoice or a null RUC into false, so both end up in the else
        // branch and clear any saved invoice details.
        if (invoice?.rucNumber?.isNotEmpty().orFalse()) {
            getPaymentViewModel().run {
                viewDataBinding?.customEditTextRuc?.setText(invoice?.rucNumber ?: "")
                viewDataBinding?.etBusinessName?.setText(invoice?.businessName ?: "")
                viewDataBinding?.etContacto?.setText(invoice?.contacto ?: "")
                viewDataBinding?.etDirection?.setText(invoice?.direction ?: "")

                isInValidBusiness.i(invoice?.businessName)
                isInValidIndustryName.i(invoice?.industryName)
                isInValidDirection.i(invoice?.direction)

                (
                    getFieldByLabel(getString(R.string.department_label_with_colon))?.let { component ->
                        (component as? PaymentCustomSpinner)?.apply {
                            invoice?.department?.let {
                                // An empty label leaves the spinner's current selection as it is,
                                // rather than selecting a blank entry.
                                if (it.label.isNotEmpty()) {
                                    this.setSelectedWithSpinnerData<SpinnerData>(
                                        Pair(it.label, it.code), it
                                    )
                                }
                            }
                        }
                    }
                    )

                (
                    getFieldByLabel(getString(R.string.province_label_with_colon))?.let { component ->
                        (component as? PaymentCustomSpinner)?.apply {
                            invoice?.province?.let {
                                if (it.label.isNotEmpty()) {
                                    this.setSelectedWithSpinnerData<SpinnerData>(
                                        Pair(it.label, it.code), it
                                    )
                                }
                            }
                        }
                    }
                    )

                (
                    getFieldByLabel(getString(R.string.district_label_with_colon))?.let { component ->
                        (component as? PaymentCustomSpinner)?.apply {
                            invoice?.district?.let {
                                if (it.label.isNotEmpty()) {
                                    this.setSelectedWithSpinnerData<SpinnerData>(
                                        Pair(it.label, it.code), it
                                    )
                                }
                            }
                        }
                    }
                    )

                isInValidContact.i(invoice?.contacto)
                isInValidPhone.i(invoice?.phoneNumber)
                isInValidEmail.i(invoice?.email)
                viewDataBinding?.customEditTextComments?.setText(invoice?.comments ?: "")
                // This is set only after every field is restored. Observers of invoiceDataChanged,
                // such as the Chile validity check, then re-evaluate using the restored values.
                invoiceDataChanged.value = true
            }
        } else {
            getPaymentViewModel().clearAllInvoiceDetails()
        }
        // This runs in both branches, so after a clear it sees the cleared invoice data. An empty
        // industry code then leaves the spinner as it is.
        initIndustrySpinner()
    }

    private fun initIndustrySpinner() {
        (getFieldByLabel(getString(R.string.industry_name)))?.let { component ->
            (component as? PaymentCustomSpinner)?.apply {
                (getPaymentViewModel().invoiceBindableData.value)?.let { invoice ->
                    if (invoice.industrySpinner.code.isNotEmpty()) {
                        // If the saved industry code matches no entry in industrySpinnerData, or
                        // that list is null, a default SpinnerData() is selected instead of the
                        // old one.
                        val spinnerData =
                            getPaymentViewModel().industrySpinnerData.d?.find {
                                it.code == invoice.industrySpinner.code
                            } ?: SpinnerData()
                        this.setSelectedWithSpinnerData<SpinnerData>(
                            Pair(
                                spinnerData.label,
                                spinnerData.code
                            ),
                            spinnerData
                        )
                    }
                }
            }
        }
    }

    private fun initObserverForChile() {
        getPaymentViewModel().run {
            // These observers are bound to viewLifecycleOwner, so they stop delivering when the
            // sheet's view is destroyed and are not duplicated when it is recreated.
            invoiceDataChanged.observe(viewLifecycleOwner, Observer {
                onChileFormValidityChanged(it)
            })
            isInValidRegion.observe(viewLifecycleOwner, Observer {
                onChileRegionChanged(it)
            })

            isInValidComuna.observe(viewLifecycleOwner, Observer {
                onChileComunaChanged(it)
            })
        }

        // The debounce stops rapid repeated taps from posting the invoice details more than once.
        viewDataBinding?.btnSubmit?.clickWithDebounce{
            onChileSubmitClicked()
        }

    }

    private fun onChileSubmitClicked() {
        postFacturaDetails()
    }

    private fun onChileComunaChanged(comuna: SpinnerData?) {

        (getFieldByLabel(getString(R.string.comuna_title)))?.let { component ->

            getPaymentViewModel().run {
                // The comuna error appears only once a formatted RUT exists and the saved comuna
                // label is empty. Before a RUT is entered, an empty comuna shows no error.
                if (this.tempformattedRUT.d?.isNotEmpty().orFalse()) {

                    val invoice = getPaymentViewModel().invoiceBindableData.value
                    if ( invoice?.comuna?.label?.isEmpty().orFalse() )  {
                        performValidation(
                            component,
                            R.string.comuna_error_message
                        )
                    }
                }

            }
        }
    }

    private fun onChileRegionChanged(region: SpinnerData?) {
        (getFieldByLabel(getString(R.string.region_title)))?.let { component ->

            getPaymentViewModel().run {
                // The region error follows the same rule as comuna: it needs a non-empty formatted
                // RUT and an empty saved region label.
                if (this.tempformattedRUT.d?.isNotEmpty().orFalse()) {

                    val invoice = getPaymentViewModel().invoiceBindableData.value
                    if ( invoice?.region?.label?.isEmpty().orFalse() )  {
                        performValidation(
                            component,
                            R.string.region_error_message
                        )
                    }
                }

            }
        }
    }

    // The Chile form counts as valid only when every required field and selection is filled in.
    private fun onChileFormValidityChanged(isValid: Boolean?) {
        // A false or null value leaves isAllFieldValid unchanged. It is recomputed only when the
        // change is reported as valid.
        if (isValid.orFalse()) {
            val industry = (getFieldByLabel(
                getString(R.string.industry_name)
            ) as? PaymentCustomSpinner)?.selectedData

            val region = (getFieldByLabel(
                getString(R.string.region_title)
            ) as? PaymentCustomSpinner)?.selectedData

            val comuna = (getFieldByLabel(
                getString(R.string.comuna_title)
            ) as? PaymentCustomSpinner)?.selectedData

            // All nine checks must pass. Because of orFalse, any null along a chain counts as a
            // failed check.
            if (
                getPaymentViewModel().isInValidRUT.d?.isNotEmpty().orFalse() &&
                getPaymentViewModel().isInValidBusiness.d?.isNotEmpty().orFalse() &&
                industry?.label?.isNotEmpty().orFalse() &&
                getPaymentViewModel().isInValidDirection.d?.isNotEmpty().orFalse() &&
                getPaymentViewModel().isInValidContact.d?.isNotEmpty().orFalse() &&
                getPaymentViewModel().isInValidPhone.d?.isNotEmpty().orFalse() &&
                getPaymentViewModel().isInValidEmail.d?.isNotEmpty().orFalse() &&
                region?.label?.isNotEmpty().orFalse()  &&
                comuna?.label?.isNotEmpty().orFalse()
            ) {
                getPaymentViewModel().isAllFieldValid.i(true)
            } else {
                getPaymentViewModel().isAllFieldValid.i(false)
            }
        }
    }

    private fun initObserverForColombia() {
        getPaymentViewModel().invoiceDataChanged.observe(
            viewLifecycleOwner,
            Observer {
                getPaymentViewModel().run {

                }
            }
        )

        viewDataBinding?.btnSubmit?.clickWithDebounce{
            postFacturaDetails()
        }
    }


}
