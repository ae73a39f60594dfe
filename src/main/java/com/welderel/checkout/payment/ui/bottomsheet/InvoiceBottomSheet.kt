/*
 * Shows the invoice (factura) form as a bottom sheet and posts the entered tax details through the
 * payment view model it shares with the hosting activity. onViewCreated picks the layout by the
 * user's country code: Chile gets the RUT field with region and comuna spinners, Peru gets the RUC
 * with department, province and district spinners, and every other code gets the Colombia setup,
 * which uses the same three address levels. Spinner lists come from the zone selection view model
 * when the marketplace flag is on and from static URLs otherwise, and binSpinnerData fills each
 * spinner, reselects the saved choice and caches the list in the view model. Field edits run
 * performValidation, which stores accepted values in the view model and sets invoiceDataChanged so
 * the Chile and Peru observers recompute isAllFieldValid. Submit builds an Invoice and posts it,
 * and a successful response closes the sheet.
 */
package com.welderel.checkout.payment.ui.bottomsheet

import java.util.regex.Pattern
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.theme.StoreThemeResolver
import com.welderel.base.utils.Event
import com.welderel.base.views.base.BaseComponent
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseBottomSheetDialogFragment
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutUtilHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.databinding.InvoiceBottomSheetCcBinding
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.customview.PaymentCustomSpinner
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.models.SpinnerData
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.belnefen.zone.ZoneSelectionViewModel
import core.mobile.common.ResponseState
import core.mobile.session.common.CoreUserProfileHelper
import android.view.View
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.cart.util.showErrorWithRetry
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.payment.util.ValidationUtil
import com.belnefen.zone.viewstate.ComunaDataViewState
import com.welderel.checkout.CheckoutResourceIds
import core.mobile.address.model.ui.GeoData
import core.mobile.common.ErrorType
import core.mobile.payment.model.ui.Industry
import com.belnefen.common.ZoneResponseState
import app.theme.FaThemeMode
import com.welderel.checkout.base.utils.clickWithDebounce
import core.mobile.common.orFalse
import android.content.Intent
import com.welderel.checkout.cart.CartActivity
import com.belnefen.zone.viewstate.ZoneComunaViewState
import com.belnefen.zone.viewstate.ZoneRegionViewState
import android.content.DialogInterface
import android.text.InputType
import com.welderel.checkout.payment.models.InvoiceUiState
import com.welderel.checkout.payment.util.convertToFacturaApiModel
import com.welderel.checkout.payment.util.convertToFacturaApiModelForColombia
import com.welderel.checkout.payment.util.convertToFacturaApiModelForPeru
import android.os.Bundle
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject

/**
 * Rejects any of the characters # , . space ( ) & - repeated back to back, and a space followed by
 * any of them; for example "Acme  SA" and "Acme ,SA" fail while "Acme, SA" passes. In this sheet
 * it is used by the business name check.
 */
internal val NOT_ALLOW_SIMULALTANEOUS_SPECIAL_CHARS_REGEX: Pattern = Pattern.compile("^(?!.*([#,. ()&-])\\1)(?!.* ([#,. ()&-])).*$")

/**
 * Requires the first character to be a letter (accented vowels and ñ included) or a digit, so
 * "-Acme" fails and "3M Chile" passes.
 */
internal val START_WITH_STANDARD_CHARS_REGEX: Pattern =
    Pattern.compile("^[a-zA-ZáéíóúÁÉÍÓÚñÑ" +
            "0-9].*$")

/**
 * Requires the last character to be a letter, a digit, a dot or a closing parenthesis, so "Acme
 * S.A." ends validly and "Acme-" does not.
 */
internal val END_WITH_STANDARD_CHARS_REGEX: Pattern = Pattern.compile("^.*[a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9.)]$")

/**
 * Passes when the text contains at least one letter anywhere, so an all-digit name such as "12345"
 * fails.
 */
internal val ATLEAST_ONE_LETTER_REGEX: Pattern = Pattern.compile("^(.*[a-zA-ZáéíóúÁÉÍÓÚñÑ]).*$")

/**
 * Three groups: one or more letters or digits, then one or more letters, digits or the listed
 * special characters, then one or more letters, digits, dots or closing parentheses. The shortest
 * match is three characters; for example "Av 1" can split as "A", "v " and "1".
 */
internal val REGEX_DIRECTION = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ0-9]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9#,. ()&-]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9.)]+)$")

/**
 * Matches names built from runs of letters joined by the separators in the inner groups, with an
 * optional trailing dot. The outer group has to repeat at least three times and each repetition
 * starts with a letter, so the text needs at least three letters: "Al" fails and "Ana" passes.
 */
internal val REGEX_CONTACT = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ]+(([\\\\.]\\\\s?[a-zA-ZáéíóúÁÉÍÓÚñ" +
        "Ñ]+)|(\\s[a-zA-ZáéíóúÁÉÍÓÚñÑ]+))*\\.?){3,}\$")

/**
 * Same three-group shape as REGEX_DIRECTION; performValidation also accepts empty comments, so
 * this pattern only decides for non-empty text.
 */
internal val REGEX_COMMENTS = Pattern.compile("^([a-zA-ZáéíóúÁÉÍÓÚñÑ" +
        "0-9]+)([a-zA-ZáéíóúÁÉÍÓÚñÑ0-9#,. ()&-]+)([a-zA-ZáéíóúÁÉÍÓÚñ" +
        "Ñ0-9.)]+)$")

/**
 * Bottom sheet for the invoice form. It registers itself as listener on the spinners it creates
 * and on the form's custom text fields, and reacts to their events through the override methods
 * near the end, always telling fields apart by their label string.
 */
class InvoiceBottomSheet : BaseBottomSheetDialogFragment<InvoiceBottomSheetCcBinding, PaymentViewModel>(),
    PaymentCustomSpinner.CustomSpinnerListener, BaseCustomEditText.CustomEditTextListener, PaymentNavigator {

    // These helpers take the sheet as a parameter and use its private members, which a companion
    // object may do; they hold no state of their own.
    companion object {
        /**
         * Creates the sheet without arguments; country and saved-invoice data are read from the
         * view models once the view exists.
         */
        fun newInstance(): InvoiceBottomSheet {
            return InvoiceBottomSheet()
        }

        // Chile names its first level region and its last comuna; Colombia and Peru use
        // department, province and district.
        private fun onRegionZoneState(
            sheet: InvoiceBottomSheet,
            state: ZoneResponseState<ZoneRegionViewState>?
        ) {
            val label = if (sheet.coreUserProfile.countryCode() == "CL") {
                sheet.getString(R.string.region_title)
            } else {
                sheet.getString(R.string.department_label_with_colon)
            }
            // Region entries are mapped with code, name and id only, without the coordinates,
            // zones and price group that the comuna mapping carries.
            sheet.onZoneState(state, label) { regions ->
                regions.data.map { SpinnerData(it.code, it.name, it.id) }
            }
        }

        private fun onProvinceZoneState(
            sheet: InvoiceBottomSheet,
            state: ZoneResponseState<ZoneComunaViewState>?
        ) {
            // Counties always target the province label, whatever the country, and keep the
            // coordinate, zone and price group fields through toSpinnerData.
            sheet.onZoneState(state, sheet.getString(R.string.province_label_with_colon)) { counties ->
                counties.data.map { it.toSpinnerData() }
            }
        }

        private fun onComunaZoneState(
            sheet: InvoiceBottomSheet,
            state: ZoneResponseState<ZoneComunaViewState>?
        ) {
            val label = if (sheet.coreUserProfile.countryCode() == "CL") {
                sheet.getString(R.string.comuna_title)
            } else {
                sheet.getString(R.string.district_label_with_colon)
            }
            sheet.onZoneState(state, label) { comunas ->
                comunas.data.map { it.toSpinnerData() }
            }
        }

        // The Peru form counts as valid only when the RUC, the business name, the address and every
        // selection (industry, department, province, district) are filled in. As for Chile, a
        // false or null change leaves isAllFieldValid as it was.
        private fun validatePeruFields(sheet: InvoiceBottomSheet, isValid: Boolean?) {
            if (!isValid.orFalse()) return
            // Each selection is looked up by label; a spinner that was not created, or has nothing
            // selected, gives null, and null fails the all() check below.
            val selected = listOf(
                R.string.industry_name,
                R.string.department_label_with_colon,
                R.string.province_label_with_colon,
                R.string.district_label_with_colon
            ).map {
                (sheet.getFieldByLabel(sheet.getString(it)) as? PaymentCustomSpinner)?.selectedData
            }
            // The RUC is judged by its current text, while business name and address use the view
            // model values that performValidation sets to the text when valid and to "" when
            // invalid. Contact, phone and email are not part of this check.
            sheet.paymentViewModel.isAllFieldValid.set(
                sheet.viewDataBinding?.customEditTextRuc?.getText()?.isNotEmpty().orFalse() &&
                    sheet.paymentViewModel.isInValidBusiness.get()?.isNotEmpty().orFalse() &&
                    sheet.paymentViewModel.isInValidDirection.get()?.isNotEmpty().orFalse() &&
                    selected.all { it?.label?.isNotEmpty().orFalse() }
            )
        }

        private fun submitPeruInvoice(sheet: InvoiceBottomSheet, view: View) {
            // Peru's submit makes the same post as the other countries; postFacturaDetails picks
            // the Peru converter from the country code.
            sheet.postFacturaDetails()
        }

        /**
         * Converts a comuna entry for a spinner, turning latitude and longitude into strings and
         * passing zones and priceGroupId through unchanged.
         */
        private fun ComunaDataViewState.toSpinnerData() = SpinnerData(
            code,
            name,
            id,
            latitude = latitude.toString(),
            longitude = longitude.toString(),
            zones = zones,
            priceGroupId = priceGroupId
        )
    }

    // Scoped to the hosting activity, so anything else using activity scope sees this same
    // instance; the saved invoice data, the cached lists and the signal handlers sent from this
    // sheet live there and outlast the sheet.
    private val paymentViewModel: PaymentViewModel by activityViewModels {
        viewModelFactory
    }
    // Scoped to this sheet; its region, county and comuna streams are observed in
    // observeZoneChanges only when the marketplace flag is on.
    private val zoneSelectionViewModel: ZoneSelectionViewModel by viewModels {
        viewModelFactory
    }
    lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager

    lateinit var checkoutAnalyticsHelper: PaymentAnalyticsHelper

    lateinit var faThemeFactory: StoreThemeResolver

    lateinit var checkoutUtil: CheckoutUtilHelper
    lateinit var checkoutUtility: CheckoutUtility
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutLoggerHelper: CheckoutLoggerHelper

    // Its country code is read in onViewCreated and throughout to branch by country; as a lateinit
    // property it must be assigned before onViewCreated runs, or the first read throws.
    lateinit var coreUserProfile: CoreUserProfileHelper

    // Spinners created by this sheet, searched by getFieldByLabel. The binding's text fields are
    // never added, so lookups by their labels return null. Each initSpinners method clears it
    // before refilling, and since lookups return the first match, each label should appear only
    // once.
    private var componentList = ArrayList<BaseComponent>()

    // Invoice most recently built from the form in postFacturaDetails; onDismiss clears it.
    private var invoice: Invoice = Invoice()

    // Every spinner made by createPaymentCustomSpinner, kept so onDestroyView can detach this
    // sheet as their listener; unlike componentList it is not cleared when the spinners are
    // rebuilt.
    private val paymentCustomSpinnerList: ArrayList<PaymentCustomSpinner> = ArrayList()

    /**
     * The post answers with ResponseState values: Loading keeps the progress dialog, Success
     * tells the payment screen that the invoice was saved and closes the sheet, an unauthorized
     * Error is handed to the payment screen and any other Error leaves the form open.
     */
    private val facturaResponseObserver = Observer<Any> { state ->
        when (state) {
            is ResponseState.Loading -> showProgressDialog()
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // Sent before dismiss(), whose onDismiss then resets the invoice fields and sends
                // dismissBottomSheetHandler.
                paymentViewModel.savedInvoiceHandler.sendSignalEvent()
                dismiss()
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                if (state.errorType == ErrorType.UNAUTHORIZED) {
                    paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                }
            }
            else -> dismissProgressDialog()
        }
    }

    // Every address spinner goes into spinnerFieldsLayout at full width with a 24dp top margin
    // converted to pixels by checkoutUtility; the industry spinner uses its own container instead.
    private fun addViewToTheLayout(customSpinner: BaseComponent) {
        val layoutParam = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.topMargin = checkoutUtility.convertDpToPixel(
            24f, requireContext()
        ).toInt()
        // Without a binding the view is not added, although the callers still put the spinner in
        // componentList.
        viewDataBinding?.spinnerFieldsLayout?.addView(customSpinner, layoutParam)
    }

    // Called with a freshly loaded list for the spinner named label. The list is set on that
    // spinner, the choice saved in invoiceBindableData is selected again when it is in the list,
    // and the list is cached in the matching view model field so later set-ups can show it without
    // a new request. A label outside the six branches only gets setSpinnerData.
    private fun binSpinnerData(label: String, spinnerData: List<SpinnerData>) {
        val paymentCustomSpinner = getFieldByLabel(label) as? PaymentCustomSpinner
        // If no spinner has this label, setSpinnerData is skipped, but the branch below still
        // caches the list.
        paymentCustomSpinner?.setSpinnerData(spinnerData)

        when (label) {
            getString(R.string.region_title) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                // Region matches on both code and label. When the saved region is missing from the
                // new list the spinner is still given an empty SpinnerData, whereas the comuna,
                // department, province and district branches select nothing in that case.
                if (invoice?.region?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.region.code && it.label == invoice.region.label }
                            ?: SpinnerData()
                    paymentCustomSpinner?.setSelectedWithSpinnerData(
                        Pair(matched.label, matched.code), matched
                    )
                }

                // Cached whether or not a saved choice existed; initSpinnersForChile and
                // initFormDataForChile read this list back.
                paymentViewModel.regionData.set(spinnerData)
            }

            getString(R.string.comuna_title) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.comuna?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.comuna.code && it.label == invoice.comuna.label }
                            ?: SpinnerData()
                    // An unmatched saved comuna leaves the spinner's current selection as it is.
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.comunaData.set(spinnerData)
            }

            getString(R.string.industry_name) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                // Industry is detected and matched by code only, not by label; an unmatched code
                // still selects an empty SpinnerData.
                if (invoice?.industrySpinner?.code?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.industrySpinner.code }
                            ?: SpinnerData()
                    paymentCustomSpinner?.setSelectedWithSpinnerData(
                        Pair(matched.label, matched.code), matched
                    )
                }

                // This cache is read by initIndustrySpinner and by every initSpinners method to
                // avoid fetching the industry list again.
                paymentViewModel.industrySpinnerData.set(spinnerData)
            }

            getString(R.string.department_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.department?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.department.code && it.label == invoice.department.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                // Both the Colombia and the Peru set-up read this department cache back.
                paymentViewModel.departmentSpinnerData.set(spinnerData)
            }

            getString(R.string.province_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.province?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.province.code && it.label == invoice.province.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                // Province and district lists are cached here too, but the initSpinners methods
                // read back only the industry, region and department caches.
                paymentViewModel.provinceSpinnerData.set(spinnerData)
            }

            getString(R.string.district_label_with_colon) -> {
                val invoice = paymentViewModel.invoiceBindableData.value
                if (invoice?.district?.label?.isNotEmpty() == true) {
                    val matched =
                        spinnerData.firstOrNull { it.code == invoice.district.code && it.label == invoice.district.label }
                            ?: SpinnerData()
                    if (matched.label.isNotEmpty()) {
                        paymentCustomSpinner?.setSelectedWithSpinnerData(
                            Pair(matched.label, matched.code), matched
                        )
                    }
                }

                paymentViewModel.districtSpinnerData.set(spinnerData)
            }
        }
    }

    // Builds the Chile address spinners from invoice_factura_fields: the region label gets the
    // region hint and every other label the comuna hint, and all are mandatory, so each starts
    // invalid.
    private fun createSpinnerFields() {
        val spinnerArray =
            resources.getStringArray(R.array.invoice_factura_fields)
        spinnerArray.forEach { spinnerText ->
            val paymentSpinner: PaymentCustomSpinner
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

            // Added to both the layout and componentList; a spinner missing from componentList
            // could not be found by label for validation, restore or cascading.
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
                // forEach is inline, so this return leaves createAddressSpinnerFieldsForColombia
                // itself and no spinner after the unknown label is created.
                return
            }
            addViewToTheLayout(paymentSpinner)
            componentList.add(paymentSpinner)
        }
    }

    // Same label-to-hint mapping as the Colombia version, read from peru_address_fields_invoice,
    // and it stops the same way at the first label it does not recognise.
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
                return
            }
            addViewToTheLayout(paymentSpinner)
            componentList.add(paymentSpinner)
        }
    }
    // Every dynamic spinner is built here: it gets a generated view id, the label used later for
    // every lookup and callback, the hint, the mandatory flag and this sheet as listener, and it
    // is recorded in paymentCustomSpinnerList. Callers still have to add it to a layout and to
    // componentList.
    private fun createPaymentCustomSpinner(
        fieldLabel: String,
        fieldHint: String,
        mandatory: Boolean,
    ): PaymentCustomSpinner {
        val paymentSpinner = PaymentCustomSpinner(requireContext())
        paymentSpinner.id = View.generateViewId()
        paymentSpinner.setLabel(fieldLabel)
        paymentSpinner.setHint(fieldHint)
        paymentSpinner.isMandatory = mandatory
        // Events from this spinner come back to this sheet's override methods with the spinner's
        // label as the only identifier.
        paymentSpinner.setOnCustomSpinnerListener(this)
        // A mandatory spinner starts invalid and an optional one starts valid. For example,
        // mandatory = true gives isFieldValid = false.
        paymentSpinner.isFieldValid = !mandatory
        paymentCustomSpinnerList.add(paymentSpinner)
        return paymentSpinner
    }

    // Puts the industry spinner in spinnerContainerIndustry, apart from the address spinners, with
    // the same full-width layout and 24dp top margin. It is mandatory and is added to
    // componentList so validation and restore can find it under industry_name.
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
        val margin: Float = checkoutUtility.convertDpToPixel(24f, requireContext())
        params.topMargin = margin.toInt()
        viewDataBinding?.apply {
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
        // Chile, Peru and Colombia take the industry from the spinner selection, and any other
        // country code takes it from the free-text etIndustryName field; the source not used stays
        // empty as SpinnerData() or "".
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
        val rucNumberText = viewDataBinding?.customEditTextRuc?.getText().toString()
        val businessNameText = viewDataBinding?.etBusinessName?.getText().toString()
        val directionText = viewDataBinding?.etDirection?.getText().toString()
        val contactoText = viewDataBinding?.etContacto?.getText().toString()
        val phoneText = viewDataBinding?.etPhone?.text.toString()
        val emailText = viewDataBinding?.etEmail?.text.toString()
        // Spinners that do not exist for the current country, such as region and comuna outside
        // Chile, give an empty SpinnerData, so every address slot of the Invoice is filled.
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
        val comentariosText = viewDataBinding?.customEditTextComments?.getText()

        // Arguments are positional, so their order has to follow the Invoice constructor's
        // parameter order.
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

    // Without internet the action is dropped, not queued, and only a no_internet_connection toast
    // appears; every request this sheet starts goes through here.
    private fun doOnNetworkConnected(action: () -> Unit) {
        if (checkoutUtil.hasInternet()) {
            action()
        } else {
            showToast(R.string.no_internet_connection)
        }
    }

    // Returns the first spinner in componentList whose label equals label, or null when no such
    // spinner was created for the current country.
    private fun getFieldByLabel(label: String): BaseComponent? {
        return componentList.find {
            it.getLabel() == label
        }
    }

    // The comuna URL is built from the selected region (CL) or from the selected
    // department and province (CO, PE).
    private fun fetchComuna() {
        // A null country code, or any code other than CL, CO and PE, sends no request.
        val countryCode: String? = this.coreUserProfile.countryCode()
        if (countryCode != null) {
            when (countryCode) {
                "CL" -> {
                    val regionId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.region_title
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id
                    // Chile appends the region id to the comuna URL; a missing or blank id returns
                    // before any request.
                    if (regionId == null || regionId.isBlank()) return
                    zoneSelectionViewModel.fetchComuna(checkoutFirebaseHelper.andesZoneCommunaUrl() + regionId)
                }

                "CO" -> {
                    val regionId = (getFieldByLabel(
                        getString(CheckoutResourceIds.string.department_label_with_colon)
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    val countyId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.province_label_with_colon
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    // Colombia and Peru fill the {regionId} and {countyId} placeholders of the
                    // same URL from the department and province ids; for a template ending in
                    // {regionId}/{countyId} with ids 5 and 12, the URL ends in 5/12. A blank id on
                    // either side sends nothing.
                    if (!regionId.isBlank() && !countyId.isBlank()) {
                        val url =
                            checkoutFirebaseHelper.andesZoneCommunaUrl()
                                .replace("{regionId}", regionId)
                                .replace("{countyId}", countyId)
                        zoneSelectionViewModel.fetchComuna(url)
                    }
                }

                "PE" -> {
                    val regionId = (getFieldByLabel(
                        getString(CheckoutResourceIds.string.department_label_with_colon)
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    val countyId = (getFieldByLabel(
                        getString(
                            CheckoutResourceIds.string.province_label_with_colon
                        )
                    ) as? PaymentCustomSpinner)?.selectedData?.id ?: ""
                    // Same URL building as the Colombia branch, with the same department and
                    // province lookups.
                    if (!regionId.isBlank() && !countyId.isBlank()) {
                        val url =
                            checkoutFirebaseHelper.andesZoneCommunaUrl()
                                .replace("{regionId}", regionId)
                                .replace("{countyId}", countyId)
                        zoneSelectionViewModel.fetchComuna(url)
                    }
                }
            }
        }
    }

    // Builds the county URL from the base URL, the marketplace county path and the selected
    // department id, without a blank check; the result arrives on countiesLiveData.
    private fun fetchCounties() {
        val departmentId = (getFieldByLabel(
            getString(CheckoutResourceIds.string.department_label_with_colon)
        ) as? PaymentCustomSpinner)?.selectedData?.id
        zoneSelectionViewModel.fetchCounties(
            checkoutUtil.getBaseUrl() + checkoutFeatureFlagHelper.marketplaceCountyUrl + departmentId
        )
    }

    // One region URL serves Chile's region list and the department list of Peru and Colombia;
    // onRegionZoneState picks the spinner label by country when the result arrives.
    private fun fetchRegion() {
        zoneSelectionViewModel.fetchRegion(checkoutFirebaseHelper.andesZoneRegionUrl())
    }

    // Maps a spinner label to the API name sent with error analytics; only region and comuna have
    // names, and every other label, including industry and the department, province and district
    // labels, is reported as "X".
    private fun getApiTagNameForOmniture(tag: String): String {
        return when (tag) {
            getString(CheckoutResourceIds.string.region_title) -> {
                "SHIPPING_GET_GEO_REGIONS"
            }

            getString(CheckoutResourceIds.string.comuna_title) -> {
                "SHIPPING_GET_GEO_COMUNAS"
            }

            else -> "X"
        }
    }

    // Loads the region or comuna list for the label given. With the marketplace flag the request
    // goes to the zone selection view model, whose result reaches binSpinnerData through
    // observeZoneChanges; otherwise a static URL is requested and a fresh LiveData is observed on
    // each call. Failures are handled in order: analytics, unauthorized signal, missing-resource
    // redirect, malformed-cart dialog, then a generic retry dialog.
    private fun getRegionComunaDropDownData(tag: String) {
        doOnNetworkConnected {
            // Marketplace checkout loads zones through the zone selection view model
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                // Any other tag sends nothing on the marketplace path.
                if (tag == getString(CheckoutResourceIds.string.region_title)) {
                    fetchRegion()
                } else if (tag == getString(CheckoutResourceIds.string.comuna_title)) {
                    fetchComuna()
                }
            } else {
                val url = getRegionComunaStaticDataUrl(tag)
                // An empty URL, which comes back for comuna while no region is selected, ends the
                // action without a request.
                if (url.isEmpty()) return@doOnNetworkConnected
                paymentViewModel.getDropDownData(
                    url
                ).observe(
                    viewLifecycleOwner,
                    Observer { state ->
                        when (state) {
                            is ResponseState.Loading -> {
                                showProgressDialog()
                            }

                            is ResponseState.Success -> {
                                (state.response as Iterable<GeoData>).map {
                                    SpinnerData(
                                        it.code,
                                        it.name,
                                        it.id,
                                        latitude = it.latitude,
                                        longitude = it.longitude
                                    )
                                }.let { listItems ->
                                    dismissProgressDialog()
                                    // The progress dialog is hidden before the list is bound and
                                    // the saved choice reselected.
                                    binSpinnerData(tag, listItems)
                                }
                            }

                            is ResponseState.Error -> {
                                dismissProgressDialog()
                                // Every error is reported to analytics first, including those that
                                // then redirect or signal.
                                checkoutAnalyticsHelper.errorAnalytics(
                                    getApiTagNameForOmniture(tag),
                                    state.httpErrorCode,
                                    state.errorBody
                                )
                                // An unauthorized error is signalled through the shared view model
                                // and ends handling, so no dialog opens here.
                                if (state.errorType == ErrorType.UNAUTHORIZED) {
                                    paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                    return@Observer
                                }
                                // A 404 with RESOURCE_NOT_EXISTS goes to the cart and stops here,
                                // so the malformed-cart check and the retry dialog below do not
                                // run.
                                if (state.httpErrorCode == 404) {
                                    val error =
                                        state.errorBody.firstOrNull()
                                    if (error?.code == "RESOURCE_NOT_EXISTS") {
                                        navigateToCart()
                                        return@Observer
                                    }
                                }
                                if (PaymentUtil.checkForMalformedCartErrorUtil(state.errorBody)) {
                                    // The callback given here dismisses the sheet and opens the
                                    // cart; the button text comes from the remote backToCart
                                    // title, falling back to the local string.
                                    showErrorWithRetry(
                                        requireContext(),
                                        {
                                            dismiss()
                                            navigateToCart()
                                        },
                                        checkoutFirebaseHelper.catalystTitleConfig.backToCart
                                            ?: getString(
                                                CheckoutResourceIds.string.payment_moving_to_cart_button_text
                                            ),
                                        CheckoutResourceIds.string.payment_moving_to_cart_title,
                                        CheckoutResourceIds.string.payment_moving_to_cart,
                                        null,
                                        false,
                                        false
                                    )
                                    return@Observer
                                }
                                // Retry calls this method again with the same tag, so the network
                                // check and the URL are evaluated anew.
                                showErrorWithRetry(
                                    requireContext(),
                                    retryCallBack = {
                                        getRegionComunaDropDownData(
                                            tag
                                        )
                                    },
                                    message = CheckoutResourceIds.string.error_update_payment_method,
                                    closeButtonCallBack = {}
                                )
                            }
                            else -> Unit
                        }
                    }
                )
            }
        }
    }

    // Loads the department, province or district list, used by both the Peru and the Colombia
    // forms. With the marketplace flag, department maps to fetchRegion, province to fetchCounties
    // and district to fetchComuna; otherwise the static URL from getStaticDataUrlForPeru is
    // requested through getShippingDropDownData. Its error path has no missing-resource or
    // malformed-cart handling.
    private fun getDropDownDataForPeru(tag: String) {
        doOnNetworkConnected {
            if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
                if (tag == getString(CheckoutResourceIds.string.department_label_with_colon)) {
                    fetchRegion()
                } else if (tag == getString(CheckoutResourceIds.string.province_label_with_colon)) {
                    fetchCounties()
                } else if (tag == getString(CheckoutResourceIds.string.district_label_with_colon)) {
                    fetchComuna()
                }
            } else {

                val url = getStaticDataUrlForPeru(tag)
                // An empty URL means the parent level has no selection yet, so nothing is
                // requested.
                if (url.isNotEmpty()) {
                    paymentViewModel.getShippingDropDownData(
                        url
                    ).observe(
                        viewLifecycleOwner,
                        Observer { state ->
                            when (state) {
                                is ResponseState.Loading -> {
                                    showProgressDialog()
                                }

                                is ResponseState.Success -> {
                                    (state.response as Iterable<GeoData>).map {
                                        SpinnerData(
                                            it.code,
                                            it.name,
                                            it.id,
                                            latitude = it.latitude,
                                            longitude = it.longitude
                                        )
                                    }.let { listItems ->
                                        dismissProgressDialog()
                                        binSpinnerData(tag, listItems)
                                    }
                                }

                                is ResponseState.Error -> {
                                    dismissProgressDialog()
                                    checkoutAnalyticsHelper.errorAnalytics(
                                        getApiTagNameForOmniture(tag),
                                        state.httpErrorCode,
                                        state.errorBody
                                    )
                                    if (state.errorType == ErrorType.UNAUTHORIZED) {
                                        paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                        return@Observer
                                    }
                                    // Any other error shows the unknown_error toast, logs the
                                    // error type's message under GetDropdownError and then opens a
                                    // retry dialog that reruns this method with the same tag.
                                    val errorMsg = state.errorType.error.message
                                    showToast(CheckoutResourceIds.string.unknown_error)
                                    checkoutLoggerHelper.e(
                                        "GetDropdownError",
                                        errorMsg
                                    )
                                    showErrorWithRetry(
                                        requireContext(),
                                        retryCallBack = {
                                            getDropDownDataForPeru(
                                                tag
                                            )
                                        }
                                    )
                                }
                                else -> Unit
                            }
                        }
                    )
                }
            }
        }
    }

    // Loads the industry list used by the industry spinner. Chile and Colombia read the economic
    // activities path from the cart config, and every other code reads the industries path from
    // the profile static data config, both after the base URL. Error handling follows the same
    // order as the geo dropdowns.
    private fun getIndustryDropDownData(tag: String) {
        doOnNetworkConnected {
            val industriesUrl = if (coreUserProfile.countryCode() == "CL" || coreUserProfile.countryCode() == "CO")
                checkoutUtil.getBaseUrl() + checkoutFirebaseHelper.catalystCartConfig.getEconomicActivities
            else
                checkoutUtil.getBaseUrl() +
                    checkoutFirebaseHelper.profileConfigData().apiEndPoints.staticDataEndPoint.getIndustries
            // Each call observes a new LiveData from getIndustryListData for the view's lifetime.
            paymentViewModel.getIndustryListData(industriesUrl).observe(
                viewLifecycleOwner,
                Observer { state ->
                    when (state) {
                        is ResponseState.Loading -> {
                            showProgressDialog()
                        }

                        is ResponseState.Success -> {
                            (state.response as Iterable<Industry>).map {
                                // Industry entries have no separate id, so the code fills both the
                                // code and the id slot.
                                SpinnerData(
                                    it.code, it.name, it.code
                                )
                            }.let { listItems ->
                                dismissProgressDialog()
                                binSpinnerData(tag, listItems)
                            }
                        }

                        is ResponseState.Error -> {
                            dismissProgressDialog()
                            checkoutAnalyticsHelper.errorAnalytics(
                                getApiTagNameForOmniture(tag),
                                state.httpErrorCode,
                                state.errorBody
                            )
                            if (state.errorType == ErrorType.UNAUTHORIZED) {
                                paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
                                return@Observer
                            }
                            if (state.httpErrorCode == 404) {
                                val error =
                                    state.errorBody.firstOrNull()
                                // As with the geo dropdowns, this navigation stops here, so
                                // the checks below do not run.
                                if (error?.code == "RESOURCE_NOT_EXISTS") {
                                    navigateToCart()
                                    return@Observer
                                }
                            }
                            if (PaymentUtil.checkForMalformedCartErrorUtil(state.errorBody)) {
                                showErrorWithRetry(
                                    requireContext(),
                                    {
                                        dismiss()
                                        navigateToCart()
                                    },
                                    checkoutFirebaseHelper.catalystTitleConfig.backToCart
                                        ?: getString(
                                            CheckoutResourceIds.string.payment_moving_to_cart_button_text
                                        ),
                                    CheckoutResourceIds.string.payment_moving_to_cart_title,
                                    CheckoutResourceIds.string.payment_moving_to_cart,
                                    null,
                                    false,
                                    false
                                )
                                return@Observer
                            }
                            showErrorWithRetry(
                                requireContext(),
                                retryCallBack = {
                                    getIndustryDropDownData(
                                        tag
                                    )
                                },
                                message = CheckoutResourceIds.string.error_update_payment_method,
                                closeButtonCallBack = {}
                            )
                        }
                        else -> Unit
                    }
                }
            )
        }
    }
    // Chile static URLs: the region list URL as configured, or the comuna URL with the view
    // model's regionIdIdentifier replaced by the selected region id. It returns "" while no region
    // is selected and throws for any other label; the shown callers only pass the region or comuna
    // label.
    private fun getRegionComunaStaticDataUrl(fieldLabel: String): String {
        return when (fieldLabel) {
            getString(R.string.region_title) -> {
                checkoutFirebaseHelper.catalystCartConfig.getDropDownDataRegions
            }

            getString(R.string.comuna_title) -> {
                val region = getFieldByLabel(getString(R.string.region_title)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                if (regionId.isNullOrEmpty()) ""
                else checkoutFirebaseHelper.catalystCartConfig.getDropDownDataComunas.replace(paymentViewModel.regionIdIdentifier, regionId ?: "")
            }

            else -> {
                throw IllegalStateException("Field with $fieldLabel not found")
            }
        }
    }

    // Static URLs for Peru and Colombia, each child level keyed by its parent's selection:
    // department gives the region list URL, province replaces {stateId} in the comunas URL with
    // the department id, and district replaces {cityId} in the city URL with the province id. A
    // missing parent id gives "", and any other label throws.
    private fun getStaticDataUrlForPeru(fieldLabel: String): String {
        return when (fieldLabel) {

            getString(R.string.department_label_with_colon) -> {
                // These URLs come from the view model's catalystConfigData, not from
                // checkoutFirebaseHelper as in the Chile version.
                paymentViewModel.catalystConfigData.getDropDownDataRegions
            }

            getString(R.string.province_label_with_colon) -> {
                val region = getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                if (regionId.isNullOrEmpty()) ""
                else paymentViewModel.catalystConfigData.getDropDownDataComunas.replace("{stateId}", region?.selectedData?.id ?: "")
            }
            getString(R.string.district_label_with_colon) -> {
                val region = getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner
                val regionId = region?.selectedData?.id
                if (regionId.isNullOrEmpty()) ""
                else paymentViewModel.catalystConfigData.getDropDownDataCity.replace("{cityId}", region?.selectedData?.id ?: "")
            }

            else -> {
                throw IllegalArgumentException("Field with $fieldLabel not found")
            }
        }
    }


    // Handles a failed zone request: the progress dialog is hidden first, an unauthorized error is
    // signalled through the shared view model, a malformed-cart body offers the way back to the
    // cart, and anything else opens a retry dialog.
    private fun handleErrorZone(response: ZoneResponseState.Error) {

        dismissProgressDialog()

        // This is the zone library's own ErrorType, not the core.mobile.common one the other
        // handlers compare against.
        when (response.errorType) {
            com.belnefen.common.ErrorType.UNAUTHORIZED -> {
                paymentViewModel.unauthorizedEventErrorHandlerFromInvoiceBottomSheet.sendSignalEvent()
            }

            else -> {
                // The zone error body is checked with the zone variant of the malformed-cart
                // helper.
                if (PaymentUtil.checkForMalformedCartErrorUtilZone(response.errorBody)) {
                    showErrorWithRetry(
                        requireContext(),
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
                    // Retry asks for the region list again, whichever of the region, county or
                    // comuna requests failed.
                    showErrorWithRetry(
                        requireContext(),
                        message = R.string.error_update_payment_method,
                        retryCallBack = {
                            getRegionComunaDropDownData(getString(R.string.region_title))
                        },
                        closeButtonCallBack = {},
                    )
                }
            }
        }
    }

    // Restores a previously entered Chile invoice when it has a RUT number: the text fields are
    // refilled, the saved values are copied into the view model's validation holders, and
    // invoiceDataChanged is set so validity is recomputed. Without a RUT every invoice detail is
    // cleared. The industry choice and the RUT input background are set in both cases.
    private fun initFormDataForChile() {
        val invoiceData = paymentViewModel.invoiceBindableData.value
        // The RUT number alone decides whether anything is restored; a saved invoice without one
        // is cleared.
        if (!invoiceData?.rutNumber.isNullOrEmpty()) {
            paymentViewModel.run {
                viewDataBinding?.etBusinessName?.setText(invoiceData?.businessName.orEmpty())
                viewDataBinding?.etContacto?.setText(invoiceData?.contacto.orEmpty())
                viewDataBinding?.etDirection?.setText(invoiceData?.direction.orEmpty())
                // tempformattedRUT gates the region and comuna checks in onChileRegionChanged and
                // onChileComunaChanged.
                tempformattedRUT.set(formattedRUT.get())
                isInValidRUT.set(invoiceData?.rutNumber)
                isInValidBusiness.set(invoiceData?.businessName)
                isInValidIndustry.value = invoiceData?.industrySpinner
                isInValidDirection.set(invoiceData?.direction)
                isInValidContact.set(invoiceData?.contacto)
                isInValidPhone.set(invoiceData?.phoneNumber)
                isInValidEmail.set(invoiceData?.email)
                // isInValidRegion and isInValidComuna are observed in initObserverForChile, so
                // these writes run the region and comuna handlers.
                isInValidRegion.value = invoiceData?.region
                isInValidComuna.value = invoiceData?.comuna
                // onChileFormValidityChanged receives this true and recomputes isAllFieldValid
                // from the restored values.
                invoiceDataChanged.value = true
            }

            // Only the region label is acted on; the other labels of the array pass through the
            // when without effect.
            resources.getStringArray(R.array.invoice_factura_fields).forEach { fieldLabel ->
                when (fieldLabel) {
                    getString(R.string.region_title) -> {
                        val region = getFieldByLabel(fieldLabel) as? PaymentCustomSpinner
                        val invoiceData = paymentViewModel.invoiceBindableData.value
                        if(invoiceData!=null && invoiceData.region.label.isNotEmpty()) {
                            // Falls back to an empty entry when the saved region is not in the loaded list
                            val spinnerData = paymentViewModel.regionData.get()?.find {
                                // The saved region is found in the cached list by code only,
                                // unlike binSpinnerData, which matches code and label.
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
        initIndustrySpinner()

        // The RUT input takes its background from the store theme created with FaThemeMode.NONE.
        val themeStyle = faThemeFactory.createStoreHelper(FaThemeMode.NONE).inputStyle()
        viewDataBinding?.etRutNumber?.setBackgroundResource(themeStyle.backgroundRes)
    }

    // Restores a previously entered Colombia invoice when it has a RUC number, else clears every
    // invoice detail. The saved department, province, district and industry are selected straight
    // from the saved invoice, without waiting for a loaded list, and invoiceDataChanged is set at
    // the end.
    private fun initFormDataForColombia() {
        val invoiceData = paymentViewModel.invoiceBindableData.value
        if (!invoiceData?.rucNumber.isNullOrEmpty()) {
            viewDataBinding?.customEditTextRuc?.setText((invoiceData?.rucNumber) ?: "")
            viewDataBinding?.etBusinessName?.setText((invoiceData?.businessName) ?: "")
            viewDataBinding?.etContacto?.setText((invoiceData?.contacto) ?: "")
            viewDataBinding?.etDirection?.setText(invoiceData?.direction ?: "")
            // Validation holders are restored for business name, industry and address here, and
            // for contact, phone and email further down.
            paymentViewModel.isInValidBusiness.set(invoiceData?.businessName)
            paymentViewModel.isInValidIndustry.value = invoiceData?.industrySpinner
            paymentViewModel.isInValidDirection.set(invoiceData?.direction)
            val departmentSpinner =
                (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
            // also returns its receiver unchanged; the non-empty label check means it is non-null
            // by the time !! runs.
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
            // The industry check uses the code, as binSpinnerData does, while the address checks
            // use the label.
            invoiceData?.industrySpinner.also {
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
            paymentViewModel.invoiceDataChanged.value = true
        } else {
            paymentViewModel.clearAllInvoiceDetails()
        }

    }



    // Restores a previously entered invoice into the Peru form, or clears it when there is no RUC.
    private fun initFormDataForPeru() {
        val invoice = paymentViewModel.invoiceBindableData.value
        // Unlike the Chile restore, isInValidRUT is not set here; the Peru check reads the RUC
        // straight from its field.
        if (invoice?.rucNumber?.isNotEmpty().orFalse()) {
            paymentViewModel.run {
                viewDataBinding?.customEditTextRuc?.setText(invoice?.rucNumber ?: "")
                viewDataBinding?.etBusinessName?.setText(invoice?.businessName ?: "")
                viewDataBinding?.etContacto?.setText(invoice?.contacto ?: "")
                viewDataBinding?.etDirection?.setText(invoice?.direction ?: "")

                isInValidBusiness.set(invoice?.businessName)
                // Peru restores isInValidIndustryName, where Chile and Colombia restore
                // isInValidIndustry; the industry spinner itself is set by initIndustrySpinner
                // below.
                isInValidIndustryName.set(invoice?.industryName)
                isInValidDirection.set(invoice?.direction)

                (
                    getFieldByLabel(getString(R.string.department_label_with_colon))?.let { component ->
                        (component as? PaymentCustomSpinner)?.apply {
                            invoice?.department?.let {
                                if (it.label.isNotEmpty()) {
                                    this.setSelectedWithSpinnerData(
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
                                    this.setSelectedWithSpinnerData(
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
                                    this.setSelectedWithSpinnerData(
                                        Pair(it.label, it.code), it
                                    )
                                }
                            }
                        }
                    }
                    )

                isInValidContact.set(invoice?.contacto)
                isInValidPhone.set(invoice?.phoneNumber)
                isInValidEmail.set(invoice?.email)
                viewDataBinding?.customEditTextComments?.setText(invoice?.comments ?: "")
                // validatePeruFields runs on this true value and recomputes isAllFieldValid.
                invoiceDataChanged.value = true
            }
        } else {
            paymentViewModel.clearAllInvoiceDetails()
        }
        initIndustrySpinner()
    }

    // Selects the saved industry from the cached industry list by code. When the list is not
    // cached yet, or the code is not in it, an empty SpinnerData is selected; binSpinnerData
    // selects the saved industry again once the list arrives.
    private fun initIndustrySpinner() {
        (getFieldByLabel(getString(R.string.industry_name)))?.let { component ->
            (component as? PaymentCustomSpinner)?.apply {
                (paymentViewModel.invoiceBindableData.value)?.let { invoice ->
                    if (invoice.industrySpinner.code.isNotEmpty()) {
                        val spinnerData =
                            paymentViewModel.industrySpinnerData.get()?.find {
                                it.code == invoice.industrySpinner.code
                            } ?: SpinnerData()
                        this.setSelectedWithSpinnerData(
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

    // Chile wires three view model observers and the submit button; the region and comuna
    // observers only run field checks, while invoiceDataChanged drives isAllFieldValid.
    private fun initObserverForChile() {
        paymentViewModel.run {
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

        viewDataBinding?.btnSubmit?.clickWithDebounce{
            onChileSubmitClicked()
        }

    }

    private fun onChileSubmitClicked() {
        postFacturaDetails()
    }

    // When a RUT has been entered and the saved invoice has no comuna label, the comuna spinner
    // goes through performValidation, whose mandatory-empty check uses comuna_error_message. An
    // empty tempformattedRUT skips the check entirely.
    private fun onChileComunaChanged(comuna: SpinnerData?) {

        (getFieldByLabel(getString(R.string.comuna_title)))?.let { component ->

            paymentViewModel.run {
                if (this.tempformattedRUT.get()?.isNotEmpty().orFalse()) {

                    val invoice = paymentViewModel.invoiceBindableData.value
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

    // Same check as onChileComunaChanged, applied to the region spinner with region_error_message.
    private fun onChileRegionChanged(region: SpinnerData?) {
        (getFieldByLabel(getString(R.string.region_title)))?.let { component ->

            paymentViewModel.run {
                if (this.tempformattedRUT.get()?.isNotEmpty().orFalse()) {

                    val invoice = paymentViewModel.invoiceBindableData.value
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
        // Only a true event recomputes; false or null leaves isAllFieldValid as it is.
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

            // Text fields are judged by the view model holders that performValidation and
            // initFormDataForChile fill, and the three spinners by the labels of their current
            // selections; a single empty value makes the whole form invalid.
            if (
                paymentViewModel.isInValidRUT.get()?.isNotEmpty().orFalse() &&
                paymentViewModel.isInValidBusiness.get()?.isNotEmpty().orFalse() &&
                industry?.label?.isNotEmpty().orFalse() &&
                paymentViewModel.isInValidDirection.get()?.isNotEmpty().orFalse() &&
                paymentViewModel.isInValidContact.get()?.isNotEmpty().orFalse() &&
                paymentViewModel.isInValidPhone.get()?.isNotEmpty().orFalse() &&
                paymentViewModel.isInValidEmail.get()?.isNotEmpty().orFalse() &&
                region?.label?.isNotEmpty().orFalse()  &&
                comuna?.label?.isNotEmpty().orFalse()
            ) {
                paymentViewModel.isAllFieldValid.set(true)
            } else {
                paymentViewModel.isAllFieldValid.set(false)
            }
        }
    }

    private fun initObserverForColombia() {
        paymentViewModel.invoiceDataChanged.observe(
            viewLifecycleOwner,
            Observer {
                paymentViewModel.run {

                }
            }
        )

        // The submit button posts the form through postFacturaDetails, which uses the Colombia
        // converter for CO.
        viewDataBinding?.btnSubmit?.clickWithDebounce{
            postFacturaDetails()
        }
    }


    // Peru validity is delegated to the companion's validatePeruFields on every invoiceDataChanged
    // value, and submit goes through submitPeruInvoice.
    private fun initObserverForPeru() {
        paymentViewModel.invoiceDataChanged.observe(
            viewLifecycleOwner,
            Observer { validatePeruFields(this, it) }
        )
        viewDataBinding?.btnSubmit?.clickWithDebounce({ submitPeruInvoice(this, it) })
    }

    // Rebuilds the Chile spinners from scratch: componentList and both containers are emptied
    // first, so a second call does not leave duplicate spinners. Cached industry and region lists
    // are shown directly, and an empty cache starts a request instead.
    private fun initSpinnersForChile() {
        componentList.clear()
        viewDataBinding?.spinnerContainerIndustry?.removeAllViews()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createSpinnerFields()

        if (paymentViewModel.industrySpinnerData.get().isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.get()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }

        }

        // The region list is reused from cache; the comuna list is loaded only after a region is
        // selected or the comuna spinner is tapped.
        if (paymentViewModel.regionData.get().isNullOrEmpty()) {
            getRegionComunaDropDownData(getString(R.string.region_title))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.regionData.get()
            (getFieldByLabel(getString(R.string.region_title)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        // Zone observers are needed only on the marketplace path, because only that path sends
        // requests to the zone selection view model.
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

    // Builds the Colombia spinners and loads their lists through getDropDownDataForPeru; province
    // and district lists wait for a selection or a tap.
    private fun initSpinnersForColombia() {
        componentList.clear()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createAddressSpinnerFieldsForColombia()

        if (paymentViewModel.industrySpinnerData.get().isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.get()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        // Department is the only address list reused from cache.
        if (paymentViewModel.departmentSpinnerData.get().isNullOrEmpty()) {
            getDropDownDataForPeru(getString(R.string.department_label_with_colon))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.departmentSpinnerData.get()
            (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

    // Same sequence as the Colombia version, reading the Peru field array and also emptying
    // spinnerContainerIndustry.
    private fun initSpinnersForPeru() {
        componentList.clear()
        viewDataBinding?.spinnerContainerIndustry?.removeAllViews()
        viewDataBinding?.spinnerFieldsLayout?.removeAllViews()
        createIndustrySpinnerField()
        createAddressSpinnerFieldsForPeru()

        if (paymentViewModel.industrySpinnerData.get().isNullOrEmpty()) {
            getIndustryDropDownData(getString(R.string.industry_name))
        } else {
            val ocupationSpinnerData: List<SpinnerData>? =
                paymentViewModel.industrySpinnerData.get()
            (getFieldByLabel(getString(R.string.industry_name)) as? PaymentCustomSpinner)
                ?.let {
                    ocupationSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }

        if (paymentViewModel.departmentSpinnerData.get().isNullOrEmpty()) {
            getDropDownDataForPeru(getString(R.string.department_label_with_colon))
        } else {
            val regionSpinnerData: List<SpinnerData>? =
                paymentViewModel.departmentSpinnerData.get()
            (getFieldByLabel(getString(R.string.department_label_with_colon)) as? PaymentCustomSpinner)
                ?.let {
                    regionSpinnerData?.let { data ->
                        it.setSpinnerData(data)
                    }
                }
        }
        if (checkoutFeatureFlagHelper.isMarketPlaceCheckoutEnabled) {
            observeZoneChanges()
        }
    }

    // CLEAR_TOP brings an existing cart activity in the task forward by closing the activities
    // above it, and the hosting activity is finished after the start.
    private fun navigateToCart() {
        val intent = Intent(requireActivity(), CartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        activity?.finish()
    }

    // Each zone stream goes to its companion handler, which chooses the spinner label and the
    // mapping; every call adds another set of observers, and each initSpinners method calls it
    // once.
    private fun observeZoneChanges() {
        zoneSelectionViewModel.regionLiveData.observe(viewLifecycleOwner) {
            onRegionZoneState(this, it)
        }
        zoneSelectionViewModel.countiesLiveData.observe(viewLifecycleOwner) {
            onProvinceZoneState(this, it)
        }
        zoneSelectionViewModel.comunaLiveData.observe(viewLifecycleOwner) {
            onComunaZoneState(this, it)
        }
    }

    /**
     * One zone response for the spinner named label: Loading shows the progress dialog, Success
     * fills the spinner (and restores the saved choice) and Error goes to handleErrorZone.
     */
    private fun <T> onZoneState(
        state: ZoneResponseState<T>?,
        label: String,
        toSpinnerData: (T) -> List<SpinnerData>
    ) {
        when (state) {
            is ZoneResponseState.Loading -> showProgressDialog()
            is ZoneResponseState.Success -> {
                dismissProgressDialog()
                binSpinnerData(label, toSpinnerData(state.response))
            }
            is ZoneResponseState.Error -> handleErrorZone(state)
            else -> Unit
        }
    }

    // Validates one field and records the result. Every mandatory field first gets the empty check
    // with errorMsg; after that the branch chosen by label uses its own messages, so errorMsg
    // matters only for emptiness. RUC, business name, contact and address set invoiceDataChanged
    // so the country observer recomputes validity, while comments only toggle their error.
    private fun performValidation(field: BaseComponent, errorMsg: Int) {
        var isValid = true
        if (field.isMandatory && ValidationUtil.isFieldEmpty(field, errorMsg, true)) {
            field.isFieldValid = false
            return
        }
        // Peru uses checkoutUtility's RUC check; every other country goes through the digit rules
        // below.
        if (field.label == getString(R.string.ruc_label_with_colon)) {
            if (coreUserProfile.countryCode() == "PE") {
                isValid = checkoutUtility.isValidRUCNumber(field.getText())
                if (!isValid) {
                    field.setErrorMessage(getString(R.string.ruc_empty_error))
                }
            } else {
                // Outside Peru the RUC must be ten digits and must not start with 0
                val isTooShort = field.getText().length < 10
                // Worked cases: "0123456789" clears the field and shows ruc_invalid_error,
                // "123456" shows ruc_wrong_size_error, "12345678901" passes the length test but
                // fails the pattern and shows ruc_empty_error, and "1234567890" is valid.
                if (field.getText().substring(0, 1) == "0") {
                    viewDataBinding?.customEditTextRuc?.setText("")
                    field.setErrorMessage(getString(R.string.ruc_invalid_error))
                    isValid = false
                } else if (isTooShort) {
                    field.setErrorMessage(getString(R.string.ruc_wrong_size_error))
                    isValid = false
                } else {
                    val isEmpty = field.getText().isEmpty()
                    val matches = Regex("^[1-9][0-9]{9}$").matches(field.getText())
                    if (isEmpty || !matches) {
                        field.setErrorMessage(getString(R.string.ruc_empty_error))
                        isValid = false
                    }
                }
            }
            // The error is hidden only on success; on failure the message set above stays.
            field.isFieldValid = isValid
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
            }
            // The RUC result itself is not stored in the view model; the Peru validity check reads
            // the field text.
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.business_name)) {
            val businessErrorMessage = R.string.business_error_message
            // All four patterns read etBusinessName rather than field, which is the same view when
            // called from onFocusChanged or onTextChanged.
            val hasNoSimultaneousSpecialChars = NOT_ALLOW_SIMULALTANEOUS_SPECIAL_CHARS_REGEX
                .matcher(viewDataBinding?.etBusinessName?.getText().toString()).matches()
            val startsWithStandardChar = START_WITH_STANDARD_CHARS_REGEX
                .matcher(viewDataBinding?.etBusinessName?.getText().toString()).matches()
            val endsWithStandardChar = END_WITH_STANDARD_CHARS_REGEX
                .matcher(viewDataBinding?.etBusinessName?.getText().toString()).matches()
            val hasLetter = ATLEAST_ONE_LETTER_REGEX
                .matcher(viewDataBinding?.etBusinessName?.getText().toString()).matches()
            val isValidName = hasNoSimultaneousSpecialChars && startsWithStandardChar &&
                endsWithStandardChar && hasLetter
            // The length must exceed 3, so "ACME" passes and "ACM" fails, while the view itself
            // was given setMinChars(3).
            field.isFieldValid = field.getText().length > 3 && isValidName
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
                // A valid name is stored in isInValidBusiness and an invalid one stores "", which
                // is what the validity checks test.
                paymentViewModel.isInValidBusiness.set(viewDataBinding?.etBusinessName?.getText().toString())
                paymentViewModel.invoiceDataChanged.value = true
                return
            }
            field.setErrorVisibility(true)
            field.setErrorMessage(getString(businessErrorMessage))
            paymentViewModel.isInValidBusiness.set("")
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.contacto_title)) {
            val contactErrorMessage = R.string.contact_error_message
            val matches = REGEX_CONTACT
                .matcher(viewDataBinding?.etContacto?.getText().toString()).matches()
            // The code reads isInValidContact right after validateContact and requires it
            // non-empty as well as a REGEX_CONTACT match.
            paymentViewModel.validateContact(viewDataBinding?.etContacto?.getText().toString())
            val contact = paymentViewModel.isInValidContact.get()
            field.isFieldValid = !contact.isNullOrEmpty() && matches
            if (field.isFieldValid) {
                field.setErrorVisibility(false)
                paymentViewModel.isInValidContact.set(viewDataBinding?.etContacto?.getText().toString())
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
                .matcher(viewDataBinding?.etDirection?.getText().toString()).matches()
            // Same two-step check as the contact, with REGEX_DIRECTION and validateDirection; the
            // error is shown on etDirection itself rather than on field.
            paymentViewModel.validateDirection(viewDataBinding?.etDirection?.getText().toString())
            val direction = paymentViewModel.isInValidDirection.get()
            field.isFieldValid = !direction.isNullOrEmpty() && matches
            if (field.isFieldValid) {
                viewDataBinding?.etDirection?.setErrorVisibility(false)
                paymentViewModel.isInValidDirection.set(viewDataBinding?.etDirection?.getText().toString())
            } else {
                viewDataBinding?.etDirection?.setErrorVisibility(true)
                viewDataBinding?.etDirection?.setErrorMessage(getString(directionErrorMessage))
                paymentViewModel.isInValidDirection.set("")
            }
            paymentViewModel.invoiceDataChanged.value = true
            return
        }
        if (field.label == getString(R.string.comments_label_with_colon)) {
            val commentsErrorMessage = R.string.comments_error_message
            val comments = viewDataBinding?.customEditTextComments?.getText()
            // Empty comments count as valid, and the result only toggles the error: no view model
            // value and no invoiceDataChanged are set, so comments do not change isAllFieldValid
            // here.
            field.isFieldValid =
                REGEX_COMMENTS.matcher(comments.toString()).matches() || comments.isNullOrEmpty()
            if (field.isFieldValid) {
                viewDataBinding?.customEditTextComments?.setErrorVisibility(false)
            } else {
                viewDataBinding?.customEditTextComments?.setErrorVisibility(true)
                viewDataBinding?.customEditTextComments?.setErrorMessage(getString(commentsErrorMessage))
            }
        }
    }
    // Hides the keyboard, checks the network, shows progress, builds the Invoice from the form and
    // posts it with the converter chosen by country code: CL and CO have their own, and every
    // other code, Peru included, uses the Peru converter. Each post observes a new LiveData with
    // facturaResponseObserver, which ends the progress and handles the result.
    private fun postFacturaDetails() {
        view?.hideKeyboard()
        doOnNetworkConnected {
            // Post invoice data to API
            showProgressDialog()

            //Create Request Model from view data
            invoice = bindViewDataToApiModel()

            when (coreUserProfile.countryCode()) {
                "CL" -> {
                    paymentViewModel.postFacturaDetails(invoice.convertToFacturaApiModel(checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
                "CO" -> {
                    paymentViewModel.postFacturaDetails(invoice.convertToFacturaApiModelForColombia(checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
                else -> {
                    paymentViewModel.postFacturaDetails(invoice.convertToFacturaApiModelForPeru(checkoutUtility, coreUserProfile))
                        .observe(viewLifecycleOwner, facturaResponseObserver)
                }
            }
        }
    }

    /**
     * This method is used to set international text
     * */
    private fun setInternationalText() {
        // invoiceUiState must already hold an InvoiceUiState, since the cast fails otherwise; only
        // the first alert's message is used, and no alert or an empty message hides the info box.
        val invoiceAlertMessage = (paymentViewModel.invoiceUiState.value as InvoiceUiState).invoiceAlerts.firstOrNull()?.message
        viewDataBinding?.apply {
            if (invoiceAlertMessage.isNullOrEmpty()) {
                infoBox.visibility = View.GONE
            } else {
                infoBox.visibility = View.VISIBLE
                infoText.text = invoiceAlertMessage
            }
        }
    }

    /**
     * This method is used to set up views for Chile
     * */
    private fun setUpViewsForChile() {
        // Chile shows the RUT row and hides the RUC field, the comments field and the free-text
        // industry input, while the spinner container carries the industry.
        viewDataBinding?.apply {
            txtRutNumber.visibility = View.VISIBLE
            layoutRutNumber.visibility = View.VISIBLE
            customEditTextRuc.visibility = View.GONE
            customEditTextComments.apply {
                visibility = View.GONE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            // Business name gets plain text input and a three-character minimum on the view, while
            // performValidation requires more than three characters.
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                setMinChars(3)
                inputType = InputType.TYPE_CLASS_TEXT
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    /**
     * This method is used to set up views for Colombia
     * */
    private fun setUpViewsForColombia() {
        viewDataBinding?.apply {
            txtRutNumber.visibility = View.GONE
            layoutRutNumber.visibility = View.GONE
            // Colombia replaces the RUT with the mandatory RUC field, limited to 10 characters,
            // and shows the comments field.
            customEditTextRuc.apply {
                visibility = View.VISIBLE
                isMandatory = true
                setMaxChars(10)
                setListener(this@InvoiceBottomSheet)
            }
            customEditTextComments.apply {
                visibility = View.VISIBLE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                setMinChars(3)
                inputType = InputType.TYPE_CLASS_TEXT
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    /**
     * This method is used to set up views for Peru
     * */
    private fun setUpViewsForPeru() {
       viewDataBinding?.apply {
            txtRutNumber.visibility = View.GONE
            layoutRutNumber.visibility = View.GONE
            // Peru sets up the RUC like Colombia but without the 10-character limit; its length is
            // left to checkoutUtility's RUC check.
            customEditTextRuc.apply {
                visibility = View.VISIBLE
                isMandatory = true
                setListener(this@InvoiceBottomSheet)
            }
            customEditTextComments.apply {
                visibility = View.VISIBLE
                setListener(this@InvoiceBottomSheet)
            }
            spinnerContainerIndustry.visibility = View.VISIBLE
            txtIndustryName.visibility = View.GONE
            layoutIndustryName.visibility = View.GONE
            etBusinessName.apply {
                setListener(this@InvoiceBottomSheet)
                setMinChars(3)
                inputType = InputType.TYPE_CLASS_TEXT
            }
            etContacto.setListener(this@InvoiceBottomSheet)
            etDirection.setListener(this@InvoiceBottomSheet)
        }
        setInternationalText()
    }

    override fun getLayoutId(): Int = R.layout.invoice_bottom_sheet_cc

    override fun getTheme(): Int = R.style.PaymentBottomSheetStyle

    // A tap on a spinner loads its list again every time, by label: region and comuna through the
    // Chile loader, department, province and district through the Peru loader, and industry
    // through the industry loader.
    override fun onClick(label: String) {
        when (label) {
            getString(R.string.region_title) -> {
                getRegionComunaDropDownData(getString(R.string.region_title))
            }
            getString(R.string.comuna_title) -> {
                getRegionComunaDropDownData(getString(R.string.comuna_title))
            }
            getString(R.string.department_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.department_label_with_colon))
            }
            getString(R.string.province_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.province_label_with_colon))
            }
            getString(R.string.district_label_with_colon) -> {
                getDropDownDataForPeru(getString(R.string.district_label_with_colon))
            }
            getString(R.string.industry_name) -> {
                getIndustryDropDownData(getString(R.string.industry_name))
            }
        }
    }

    // Detaches this sheet from every spinner it created before the view goes away, so later
    // spinner events no longer reach it.
    override fun onDestroyView() {
        paymentCustomSpinnerList.forEach {
            it.removeCustomSpinnerListener()
        }
        super.onDestroyView()
    }

    // Runs after every close, including the one after a saved invoice: the last built invoice and
    // the view model's invoice fields are reset, and dismissBottomSheetHandler is signalled.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reset Model data and view-model states
        invoice.clearInvoice()
        paymentViewModel.resetInvoiceFields()
        view?.hideKeyboard()
        paymentViewModel.dismissBottomSheetHandler.sendSignalEvent()
    }

    // Validation runs on every focus change, whether focus is gained or lost.
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        when (label) {
            getString(R.string.ruc_label_with_colon) -> {
                viewDataBinding?.customEditTextRuc?.let {
                    performValidation(it, R.string.ruc_empty_error)
                }
            }
            getString(R.string.business_name) -> {
                viewDataBinding?.etBusinessName?.let {
                    performValidation(it, R.string.enter_email_session)
                }
            }
            getString(R.string.contacto_title) -> {
                viewDataBinding?.etContacto?.let {
                    performValidation(it, R.string.contact_error_message)
                }
            }
            getString(R.string.direccion_title) -> {
                viewDataBinding?.etDirection?.let {
                    performValidation(it, R.string.direction_error_message)
                }
            }
        }
        // Writes isAllFieldValid back with the value it holds after the validation above.
        paymentViewModel.isAllFieldValid.set(
            paymentViewModel.isAllFieldValid.get())
    }

    // Clearing is acted on only for spinners this sheet created. Comuna, province and district
    // lose their items and selection and show the hint again, comuna also resets isInValidComuna,
    // and every cleared spinner, whatever its label, sets invoiceDataChanged.
    override fun onSpinnerItemCleared(label: String) {
        getFieldByLabel(label)?.let {
            when (label) {
                getString(R.string.comuna_title) -> {
                    paymentViewModel.isInValidComuna.value = SpinnerData()

                    (getFieldByLabel(getString(R.string.comuna_title)) as? PaymentCustomSpinner)?.apply {
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }

                getString(R.string.province_label_with_colon) -> {
                    (getFieldByLabel(getString(R.string.province_label_with_colon)) as? PaymentCustomSpinner)?.apply {
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }

                getString(R.string.district_label_with_colon) -> {
                    (getFieldByLabel(getString(R.string.district_label_with_colon)) as? PaymentCustomSpinner)?.apply {
                        clearAdapter()
                        setSelected(Pair("",""),"")
                        showHint()
                    }
                }
            }
            paymentViewModel.invoiceDataChanged.value = true
        }
    }
    // Selections cascade down the address levels: choosing a parent clears its children, sets
    // invoiceDataChanged and loads the next level's list. Comuna and industry selections only
    // update the view model. The casts expect the child spinners to exist in componentList.
    override fun onSpinnerItemSelected(label: String, spinnerData: SpinnerData) {
        when (label) {
            getString(R.string.region_title) -> {
                paymentViewModel.onRegionSelectItem(spinnerData)
                (getFieldByLabel(
                    getString(R.string.comuna_title)
                ) as PaymentCustomSpinner).clearSelection()
                paymentViewModel.invoiceDataChanged.value = true
                // Loads the comuna list for the new region, whose id is read from the region
                // spinner's selection.
                getRegionComunaDropDownData(getString(R.string.comuna_title))

            }
            getString(R.string.comuna_title) -> {
                paymentViewModel.onComunaSelectItem(spinnerData)
            }
            getString(R.string.department_label_with_colon) -> {
                val provinceSpinner =
                    getFieldByLabel(getString(R.string.province_label_with_colon)) as PaymentCustomSpinner
                val districtSpinner =
                    getFieldByLabel(getString(R.string.district_label_with_colon)) as PaymentCustomSpinner
                provinceSpinner.clearSelection()
                districtSpinner.clearSelection()
                paymentViewModel.invoiceDataChanged.value = true
                // The district list is not loaded yet; it follows a province selection.
                getDropDownDataForPeru(getString(R.string.province_label_with_colon))

            }
            getString(R.string.province_label_with_colon) -> {
                (getFieldByLabel(getString(R.string.district_label_with_colon))
                        as PaymentCustomSpinner).clearSelection()
                paymentViewModel.invoiceDataChanged.value = true
                getDropDownDataForPeru(getString(R.string.district_label_with_colon))

            }
            getString(R.string.district_label_with_colon) -> {
                paymentViewModel.invoiceDataChanged.value = true
            }
            getString(R.string.industry_name) -> {
                paymentViewModel.onIndustrySelectItem(spinnerData)

            }
        }
    }

    // Every text change validates the changed field, as onFocusChanged does; comments pass
    // direction_error_message, which is used only by the mandatory-empty check.
    override fun onTextChanged(label: String) {
        when (label) {

            getString(R.string.ruc_label_with_colon) -> viewDataBinding?.customEditTextRuc?.let {
                performValidation(it, R.string.ruc_empty_error)
            }
            getString(R.string.business_name) -> viewDataBinding?.etBusinessName?.let {
                performValidation(it, R.string.enter_valid_name)
            }
            getString(R.string.contacto_title) -> viewDataBinding?.etContacto?.let {
                performValidation(it, R.string.contact_error_message)
            }
            getString(R.string.direccion_title) -> viewDataBinding?.etDirection?.let {
                performValidation(it, R.string.direction_error_message)
            }
            getString(R.string.comments_label_with_colon) -> viewDataBinding?.customEditTextComments?.let {
                performValidation(it, R.string.direction_error_message)
            }
        }
        paymentViewModel.isAllFieldValid
            .set(paymentViewModel.isAllFieldValid.get())
    }

    // The view model is set on the binding before super.onViewCreated. The sheet is then sized and
    // expanded, and each country's form is set up in a fixed order: views, spinners, observers,
    // then restored data, which selects values through the spinners created just before. CL and PE
    // have their own set-up and every other code gets the Colombia one.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewDataBinding?.paymentViewModel = paymentViewModel
        super.onViewCreated(view, savedInstanceState)
        val deviceHeight = resources.displayMetrics.heightPixels
        // 80% of the screen height; for example 2400 px gives 1920 px.
        val sheetHeight = (deviceHeight * 0.8).toInt()

        // Open the sheet expanded at 80% of the screen height
        val bottomSheet = dialog?.window?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val sheetBehavior = BottomSheetBehavior.from(it)
            it.layoutParams.height = sheetHeight
            sheetBehavior.isDraggable = true
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        viewDataBinding?.layoutRutNumber?.requestFocus()
        when (coreUserProfile.countryCode()) {
            "CL" -> {
                setUpViewsForChile()
                initSpinnersForChile()
                initObserverForChile()
                initFormDataForChile()
            }
            "PE" -> {
                setUpViewsForPeru()
                initSpinnersForPeru()
                initObserverForPeru()
                initFormDataForPeru()
            }
            else -> {
                setUpViewsForColombia()
                initSpinnersForColombia()
                initObserverForColombia()
                initFormDataForColombia()
            }
        }
    }

    // Shows the empty-phone message for empty text, the invalid message when isInValidPhone is
    // null, and clears the error otherwise; for non-empty input the view model value, not the
    // text, decides.
    override fun updatePhoneFieldError() {
        if (viewDataBinding?.etPhone?.text?.length == 0) {
            viewDataBinding?.layoutPhone?.setError(
                getString(R.string.phone_error_message_empty))
        } else if (paymentViewModel.isInValidPhone.get() == null) {
            viewDataBinding?.layoutPhone?.setError(getString(R.string.phone_error_message))
        } else {
            viewDataBinding?.layoutPhone?.setError(null)
        }
    }


    // Same three cases as the phone field, using etEmail, isInValidEmail and the email messages.
    override fun updatedEmailFieldError() {
        if (viewDataBinding?.etEmail?.text?.length == 0) {
            viewDataBinding?.layoutEmail?.setError(
                getString(R.string.email_error_message_empty))
        } else if (paymentViewModel.isInValidEmail.get() == null) {

            viewDataBinding?.layoutEmail?.setError(getString(R.string.email_error_message))
        } else {
            viewDataBinding?.layoutEmail?.setError(null)
        }
    }

    // Returns 0 instead of a binding variable id; the view model is assigned to the binding
    // directly in onViewCreated.
    override fun getBindingVariable(): Int = 0

    // Hands the base class the activity-scoped view model, the same instance used by anything else
    // scoped to the hosting activity.
    override fun getViewModel(): PaymentViewModel = paymentViewModel
}
