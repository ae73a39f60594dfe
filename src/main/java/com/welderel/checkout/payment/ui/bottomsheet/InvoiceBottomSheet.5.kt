package com.welderel.checkout.payment.ui.bottomsheet

import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.belnefen.common.ErrorType
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.ZoneSelectionViewModel
import app.theme.FaThemeMode

class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener, PaymentNavigator {

    private val zoneSelectionViewModel: ZoneSelectionViewModel by zoneSelectionViewModels()

    /**
     * Builds the dropdown URL for the Chile region and comuna spinners, chosen by field label. The
     * comuna URL depends on the region already selected, and any other label throws.
     */
    private fun getRegionComunaStaticDataUrl(fieldLabel: String): String {
        return when (fieldLabel) {
            getString(R.string.region_title) -> {
                checkoutFirebaseHelper.catalystCartConfig.getDropDownDataRegions
            }

            getString(R.string.comuna_title) -> {
                val region = getFieldByLabel(getString(R.string.region_title)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                // An empty string means no region is selected yet, so there is no comuna list to
                // request. Otherwise the region id replaces the regionIdIdentifier placeholder.
                if (regionId.isNullOrEmpty()) ""
                else checkoutFirebaseHelper.catalystCartConfig.getDropDownDataComunas.replace(paymentViewModel.regionIdIdentifier, regionId ?: "")
            }

            else -> {
                throw IllegalStateException("Field with $fieldLabel not found")
            }
        }
    }

    /**
     * Peru version of the same chain. Department comes from config as is, province fills {stateId}
     * with the department id, and district fills {cityId} with the province id.
     */
    private fun getStaticDataUrlForPeru(fieldLabel: String): String {
        return when (fieldLabel) {

            getString(R.string.department_label_with_colon) -> {
                paymentViewModel.getCatalystConfigData().getDropDownDataRegions
            }

            getString(R.string.province_label_with_colon) -> {
                val region = getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                // Returns "" until the parent department has a selected id.
                if (regionId.isNullOrEmpty()) ""
                else paymentViewModel.getCatalystConfigData().getDropDownDataComunas.replace("{stateId}", region?.selectedData?.id ?: "")
            }
            getString(R.string.district_label_with_colon) -> {
                // The district URL is keyed on the selected province, not the department.
                val region = getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                if (regionId.isNullOrEmpty()) ""
                else paymentViewModel.getCatalystConfigData().getDropDownDataCity.replace("{cityId}", region?.selectedData?.id ?: "")
            }

            else -> {
                // Any label outside the three Peru spinners throws.
                throw IllegalArgumentException("Field with $fieldLabel not found")
            }
        }
    }


    private fun handleErrorZone(response: ZoneResponseState.Error) {

        // Runs before any branch, so every error outcome, including unauthorized, ends the loading
        // state.
        dismissProgressDialog()

        when (response.errorType) {
            ErrorType.UNAUTHORIZED -> {
                // Unauthorized is only signalled to the view model here. No dialog is shown from
                // this sheet.
                paymentViewModel.getUnauthorizedEventErrorHandlerFromInvoiceBottomSheet().sendSignalEvent()
            }

            else -> {
                // For a malformed cart the only action closes this sheet and goes to the cart. The
                // two trailing false flags are passed to showErrorWithRetry.
                if (PaymentUtil.checkForMalformedCartErrorUtilZone(response.errorBody)) {
                    requireContext().showErrorWithRetry(
                        {
                            dismiss()
                            navigateToCart()

                        },
                        checkoutFirebaseHelper.catalystTitleConfig.backToCart
                            ?: getString(R.string.payment_moving_to_cart_button_text),
                        R.string.payment_moving_to_cart_title,
                        R.string.payment_moving_to_cart,
                        null,
                        false,
                        false
                    )
                } else {
                    // Any other error offers a retry that reloads the region list, the first level
                    // of the chain.
                    requireContext().showErrorWithRetry(
                        buttonTextRetry = R.string.error_update_payment_method,
                        retryCallback = {
                            getRegionComunaDropDownData(getString(R.string.region_title))
                        },
                        closeCallback = {},
                    )
                }
            }
        }
    }

    /**
     * Saved Chile data is restored only when a RUT number was stored. Otherwise all invoice
     * details are cleared.
     */
    private fun initFormDataForChile() {
        val invoiceData = paymentViewModel.invoiceBindableData.value
        if (!invoiceData?.rutNumber.isNullOrEmpty()) {
            paymentViewModel.run {
                viewDataBinding?.etBusinessName?.setText(invoiceData?.businessName)
                viewDataBinding?.etContacto?.setText(invoiceData?.contacto)
                viewDataBinding?.etDirection?.setText(invoiceData?.direction)
                // The working RUT copy starts from the already formatted RUT.
                tempformattedRUT.set(formattedRUT.get())
                isInValidRUT.set(invoiceData?.rutNumber)
                isInValidBusiness.set(invoiceData?.businessName)
                isInValidIndustry.value = invoiceData?.industrySpinner
                isInValidDirection.set(invoiceData?.direction)
                isInValidContact.set(invoiceData?.contacto)
                isInValidPhone.set(invoiceData?.phoneNumber)
                isInValidEmail.set(invoiceData?.email)
                isInValidRegion.value = invoiceData?.region
                isInValidComuna.value = invoiceData?.comuna
                // Marks the form as populated after the restore above.
                invoiceDataChanged.value = true
            }

            // Of the Factura fields, only the region spinner is restored here. Comuna is set only
            // through isInValidComuna.
            resources.getStringArray(R.array.invoice_factura_fields).forEach { fieldLabel ->
                when (fieldLabel) {
                    getString(R.string.region_title) -> {
                        val region = getFieldByLabel(fieldLabel) as? PaymentCustomSpinner
                        val invoiceData = paymentViewModel.invoiceBindableData.value
                        // The saved region is matched by code against the loaded region list, only
                        // when its label is non-empty.
                        if(invoiceData!=null && invoiceData.region.label.isNotEmpty()) {
                            // Falls back to an empty entry when the saved region is not in the loaded list
                            val spinnerData = paymentViewModel.regionData.get()?.find {
                                it.code == invoiceData.region.code
                            } ?: SpinnerData()
                            region?.setSelectedWithSpinnerData(Pair(spinnerData.label, spinnerData.code), spinnerData)
                        }
                    }
                }
            }

        } else {
            paymentViewModel.clearAllInvoiceDetails()
        }
        // Runs whether data was restored or cleared.
        initIndustrySpinner()

        // The RUT field background always takes the input style of the NONE theme mode.
        val themeStyle = faThemeFactory.createStoreHelper(FaThemeMode.NONE).inputStyle()
        viewDataBinding?.etRutNumber?.setBackgroundResource(themeStyle.backgroundRes)
    }

    private fun initFormDataForColombia() {
        val invoiceData = paymentViewModel.invoiceBindableData.value
        // Here the RUC number decides whether saved data exists. Text fields get "" instead of
        // null.
        if (!invoiceData?.rucNumber.isNullOrEmpty()) {
            viewDataBinding?.customEditTextRuc?.setText((invoiceData?.rucNumber) ?: "")
            viewDataBinding?.etBusinessName?.setText((invoiceData?.businessName) ?: "")
            viewDataBinding?.etContacto?.setText((invoiceData?.contacto) ?: "")
            viewDataBinding?.etDirection?.setText(invoiceData?.direction ?: "")
            paymentViewModel.isInValidBusiness.set(invoiceData?.businessName)
            paymentViewModel.isInValidIndustry.value = invoiceData?.industrySpinner
            paymentViewModel.isInValidDirection.set(invoiceData?.direction)
            val departmentSpinner =
                (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
            // Each spinner is set only when its saved label is non-empty. A non-empty label
            // implies the entry is non-null, so the `!!` below depends on that check.
            invoiceData?.department.also {
                if (!it?.label.isNullOrEmpty()) {
                    departmentSpinner?.setSelectedWithSpinnerData(
                        Pair(
                            it?.label ?: "", it?.code ?: ""
                        ), it!!
                    )
                }
            }
            val provinceSpinner =
                (getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner)
            invoiceData?.province.also {
                if (!it?.label.isNullOrEmpty()) {
                    provinceSpinner?.setSelectedWithSpinnerData(
                        Pair(
                            it?.label ?: "", it?.code ?: ""
                        ), it!!
                    )
                }
            }

            val districtSpinner =
                (getFieldByLabel(getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner)
            invoiceData?.district.also {
                if (!it?.label.isNullOrEmpty()) {
                    districtSpinner?.setSelectedWithSpinnerData(
                        Pair(
                            it?.label ?: "", it?.code ?: ""
                        ), it!!
                    )
                }
            }

            val industrySpinner =
                (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
            invoiceData?.industrySpinner.also {
                // Industry is checked by code rather than label, so an entry with a code but an
                // empty label is still applied.
                if (!it?.code.isNullOrEmpty()) {
                    industrySpinner?.setSelectedWithSpinnerData(
                        Pair(
                            it?.label ?: "", it?.code ?: ""
                        ), it!!
                    )
                }
            }
            paymentViewModel.isInValidContact.set(invoiceData?.contacto)
            paymentViewModel.isInValidPhone.set(invoiceData?.phoneNumber)
            paymentViewModel.isInValidEmail.set(invoiceData?.email)
            viewDataBinding?.customEditTextComments?.setText(invoiceData?.comments ?: "")
            // Marks the form as populated, as in the Chile path.
            paymentViewModel.invoiceDataChanged.value = true
        } else {
            paymentViewModel.clearAllInvoiceDetails()
        }

    }

}
