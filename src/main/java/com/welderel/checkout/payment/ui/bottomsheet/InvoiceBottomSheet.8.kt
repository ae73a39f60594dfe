package com.welderel.checkout.payment.ui.bottomsheet

import android.content.Intent
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.belnefen.common.ZoneResponseState
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState

class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener,
    PaymentNavigator {
    /**
     * These handlers take the sheet explicitly and are shared by the three zone observers. A null
     * response matches no branch and does nothing.
     */
    companion object {

        @JvmStatic
        private fun onRegionZoneState(
            sheet: InvoiceBottomSheet,
            response: ZoneResponseState?
        ) {
            when (response) {
                is ZoneResponseState.Loading -> {
                    sheet.showProgressDialog()
                }
                is ZoneResponseState.Success -> {
                    sheet.dismissProgressDialog()
                    val list: ArrayList<SpinnerData> = arrayListOf()
                    (response.response as ZoneRegionViewState).data.forEach {
                        list.add(SpinnerData(it.code, it.name, it.id))
                    }
                    // For any country other than CL, CO or PE, the list is built and the progress
                    // dialog dismissed, but no spinner is bound.
                    when (sheet.coreUserProfile.countryCode()) {
                        "CL" -> {
                            sheet.binSpinnerData(sheet.getString(R.string.region_title), list)
                        }
                        "CO" -> {
                            sheet.binSpinnerData(
                                sheet.getString(R.string.department_label_with_colon),
                                list
                            )
                        }
                        "PE" -> {
                            sheet.binSpinnerData(
                                sheet.getString(R.string.department_label_with_colon),
                                list
                            )
                        }
                    }
                }
                is ZoneResponseState.Error -> {
                    sheet.handleErrorZone(response)
                }
            }
        }

        @JvmStatic
        private fun onProvinceZoneState(
            sheet: InvoiceBottomSheet,
            response: ZoneResponseState?
        ) {
            when (response) {
                is ZoneResponseState.Loading -> {
                    sheet.showProgressDialog()
                }
                is ZoneResponseState.Success -> {
                    sheet.dismissProgressDialog()
                    val list: ArrayList<SpinnerData> = arrayListOf()
                    (response.response as ZoneComunaViewState).data.forEach {
                        list.add(
                            SpinnerData(
                                it.code,
                                it.name,
                                it.id,
                                latitude = it.latitude.toString(),
                                longitude = it.longitude.toString(),
                                zones = it.zones,
                                priceGroupId = it.priceGroupId
                            )
                        )
                    }
                    // Provinces are bound with the same title in every country.
                    sheet.binSpinnerData(
                        sheet.getString(R.string.province_label_with_colon),
                        list
                    )
                }
                is ZoneResponseState.Error -> {
                    sheet.handleErrorZone(response)
                }
            }
        }

        @JvmStatic
        private fun onComunaZoneState(
            sheet: InvoiceBottomSheet,
            response: ZoneResponseState?
        ) {
            when (response) {
                is ZoneResponseState.Loading -> {
                    sheet.showProgressDialog()
                }
                is ZoneResponseState.Success -> {
                    sheet.dismissProgressDialog()
                    val list: ArrayList<SpinnerData> = arrayListOf()
                    (response.response as ZoneComunaViewState).data.forEach {
                        list.add(
                            SpinnerData(
                                it.code,
                                it.name,
                                it.id,
                                latitude = it.latitude.toString(),
                                longitude = it.longitude.toString(),
                                zones = it.zones,
                                priceGroupId = it.priceGroupId
                            )
                        )
                    }
                    // CO and PE share the district title. CL uses the comuna title.
                    when (sheet.coreUserProfile.countryCode()) {
                        "CL" -> {
                            sheet.binSpinnerData(
                                sheet.getString(R.string.comuna_title),
                                list
                            )
                        }
                        "CO" -> {
                            sheet.binSpinnerData(
                                sheet.getString(R.string.district_label_with_colon),
                                list
                            )
                        }
                        "PE" -> {
                            sheet.binSpinnerData(
                                sheet.getString(R.string.district_label_with_colon),
                                list
                            )
                        }
                    }
                }
                is ZoneResponseState.Error -> {
                    sheet.handleErrorZone(response)
                }
            }
        }
    }

    private fun navigateToCart() {
        val intent = Intent(requireActivity(), CartActivity::class.java)
        // If CartActivity is already in the task, the activities above it are closed and it is
        // reused. The host activity is then finished as well.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()
    }

    private fun observeZoneChanges() {
        // The observers are tied to the view lifecycle, so they stop when the sheet's view is
        // destroyed and do not pile up when a new view is created.
        zoneSelectionViewModel.getRegionLiveData().observe(viewLifecycleOwner) {
            onRegionZoneState(this, it)
        }
        zoneSelectionViewModel.getCountiesLiveData().observe(viewLifecycleOwner) {
            onProvinceZoneState(this, it)
        }
        zoneSelectionViewModel.getComunaLiveData().observe(viewLifecycleOwner) {
            onComunaZoneState(this, it)
        }
    }

    private fun performValidation(field: BaseComponent, errorMsg: Int) {
        // Only the RUC branch uses this flag.
        var isValid = true
        // A mandatory field that is empty is marked invalid and no other rule runs for it, so the
        // label-specific checks below only ever see non-empty mandatory input.
        if (field.isMandatory && checkoutUtility.isFieldEmpty(field, errorMsg, true)) {
            field.isFieldValid = false
            return
        }
        // Fields are told apart by comparing their label with a localized string, so the label
        // text and the string resource must stay identical for the right rule to apply.
        if (field.label == getString(R.string.ruc_label_with_colon)) {
            if (coreUserProfile.countryCode() == "PE") {
                isValid = checkoutUtility.isValidRUCNumber(field.text)
                if (!isValid) {
                    field.setErrorMessage(getString(R.string.ruc_empty_error))
                }
            } else {
                // Outside Peru the RUC must be ten digits and must not start with 0
                val isTooShort = field.text.length < 10
                // The leading-zero check comes before the length check, so "0123" gets the invalid
                // error and a cleared RUC input rather than the size error.
                if (field.text.substring(0, 1) == "0") {
                    getViewDataBinding()?.customEditTextRuc?.setText("")
                    field.setErrorMessage(getString(R.string.ruc_invalid_error))
                    isValid = false
                } else if (isTooShort) {
                    field.setErrorMessage(getString(R.string.ruc_wrong_size_error))
                    isValid = false
                } else {
                    val isEmpty = field.text.isEmpty()
                    // Ten digits with a non-zero first digit: "1234567890" passes, while
                    // "12345abcde" fails with the empty error.
                    val matches = Regex("^[1-9][0-9]{9}$").matches(field.text)
                    if (isEmpty || !matches) {
                        field.setErrorMessage(getString(R.string.ruc_empty_error))
                        isValid = false
                    }
                }
            }
            // The error is only hidden here. On failure the message was already set in the branch
            // that failed.
            field.isFieldValid = isValid
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
            }
            // The invoice data is flagged as changed whether or not the RUC passed.
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.business_name)) {
            val businessErrorMessage = R.string.business_error_message
            val hasNoSimultaneousSpecialChars = NOT_ALLOW_SIMULALTANEOUS_SPECIAL_CHARS_REGEX
                .matcher(getViewDataBinding()?.etBusinessName?.text.toString()).matches()
            val startsWithStandardChar = START_WITH_STANDARD_CHARS_REGEX
                .matcher(getViewDataBinding()?.etBusinessName?.text.toString()).matches()
            val endsWithStandardChar = END_WITH_STANDARD_CHARS_REGEX
                .matcher(getViewDataBinding()?.etBusinessName?.text.toString()).matches()
            val hasLetter = ATLEAST_ONE_LETTER_REGEX
                .matcher(getViewDataBinding()?.etBusinessName?.text.toString()).matches()
            val isValidName = hasNoSimultaneousSpecialChars && startsWithStandardChar &&
                endsWithStandardChar && hasLetter
            // The name must be at least four characters long and match all four patterns, so "Abc"
            // fails even if every pattern matches.
            field.isFieldValid = field.text.length > 3 && isValidName
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
                // This holds the accepted name on success and an empty string on failure.
                paymentViewModel.isInValidBusiness.set(getViewDataBinding()?.etBusinessName?.text.toString())
                return
            }
            field.setErrorVisibility(true)
            field.setErrorMessage(getString(businessErrorMessage))
            paymentViewModel.isInValidBusiness.set("")
            return
        }
        if (field.label == getString(R.string.contacto_title)) {
            val contactErrorMessage = R.string.contact_error_message
            val matches = REGEX_CONTACT
                .matcher(getViewDataBinding()?.etContacto?.text.toString()).matches()
            // The view model result is read back right after this call, so validity needs both a
            // non-empty result from it and a regex match.
            paymentViewModel.validateContact(getViewDataBinding()?.etContacto?.text.toString())
            val contact = paymentViewModel.isInValidContact.get()
            field.isFieldValid = !contact.isNullOrEmpty() && matches
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
                paymentViewModel.isInValidContact.set(getViewDataBinding()?.etContacto?.text.toString())
            } else {
                field.setErrorVisibility(true)
                field.setErrorMessage(getString(contactErrorMessage))
                paymentViewModel.isInValidContact.set("")
            }
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.direccion_title)) {
            val directionErrorMessage = R.string.direction_error_message
            val matches = REGEX_DIRECTION
                .matcher(getViewDataBinding()?.etDirection?.text.toString()).matches()
            paymentViewModel.validateDirection(getViewDataBinding()?.etDirection?.text.toString())
            val direction = paymentViewModel.isInValidDirection.get()
            field.isFieldValid = !direction.isNullOrEmpty() && matches
            if (field.isFieldValid) {
                // Errors for this rule are shown on the direction input from the binding, not on
                // the passed field.
                getViewDataBinding()?.etDirection?.setErrorVisibility(false)
                paymentViewModel.isInValidDirection.set(getViewDataBinding()?.etDirection?.text.toString())
            } else {
                getViewDataBinding()?.etDirection?.setErrorVisibility(true)
                getViewDataBinding()?.etDirection?.setErrorMessage(getString(directionErrorMessage))
                paymentViewModel.isInValidDirection.set("")
            }
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.comments_label_with_colon)) {
            val commentsErrorMessage = R.string.comments_error_message
            val comments = getViewDataBinding()?.customEditTextComments?.text
            // An empty comment is always valid. Any other text must match the pattern.
            field.isFieldValid =
                REGEX_COMMENTS.matcher(comments.toString()).matches() || comments.isNullOrEmpty()
            if (field.isFieldValid) {
                getViewDataBinding()?.customEditTextComments?.setErrorVisibility(false)
            } else {
                getViewDataBinding()?.customEditTextComments?.setErrorVisibility(true)
                getViewDataBinding()?.customEditTextComments?.setErrorMessage(getString(commentsErrorMessage))
            }
        }
    }
}
