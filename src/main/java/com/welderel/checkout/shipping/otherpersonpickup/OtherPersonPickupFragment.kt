/*
 * Collects the name, surname and identity document of another person who will pick up the order,
 * and hands them back as a UserDetail to the screen that opened it. onViewCreated returns to the
 * shipping home screen when there is no default address. Otherwise it sets up the fields for the
 * profile country (RUT for CL, a CC/CE spinner for CO, a DNI/CE spinner for any other value),
 * prefills them from the argument stored under "who_collect_user_detail", wires the button and
 * observes the validity event. Field callbacks arrive through onTextChanged and onFocusChanged,
 * which validate by label and post isAllFieldsValid to OtherPersonPickupViewModel, whose event
 * enables btnSelect. The view model also holds the selected document type and two flags that the
 * spinner callbacks and the text handlers share.
 */
package com.welderel.checkout.shipping.otherpersonpickup

import androidx.core.content.ContextCompat
import app.ui2.DesignColors
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.setNavigationResult
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.databinding.FragmentOtherPersonPickupCcBinding
import com.welderel.checkout.payment.util.ValidationUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.model.UserDetail

private const val MIN_NAME_CHARS = 2
private const val MAX_NAME_CHARS = 20

/**
 * The fragment registers itself as the CustomEditTextListener of every field it configures, so all
 * text and focus events land in onTextChanged and onFocusChanged, which tell the fields apart only
 * by their label string.
 */
class OtherPersonPickupFragment :
    BaseMvvmFragmentCC<FragmentOtherPersonPickupCcBinding, OtherPersonPickupViewModel>(),
    BaseCustomEditText.CustomEditTextListener {

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_other_person_pickup_cc
    }

    private val otherPersonPickupViewModel: OtherPersonPickupViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the shipping nav graph rather than to this fragment, so it shares its state,
     * including defaultAddress, with the other screens of that graph.
     */
    private val deliveryOptionsViewModel by navGraphViewModels<ShippingDeliveryOptionsViewModel>(
        R.id.shipping_nav_graph_cc
    ) { viewModelFactory }

    /**
     * Fragment-scoped; here it is used only as the source of the document type names for the CO
     * spinner.
     */
    private val paymentViewModel : PaymentViewModel by viewModels { viewModelFactory }

    override fun getViewModel(): OtherPersonPickupViewModel {
        return otherPersonPickupViewModel
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.does_anyone_else_withdraw).build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())

        // Popping to shippingHomeFragment with inclusive false keeps that screen on the stack; the
        // early return skips all setup, so no field or listener is ever wired in this case.
        if (deliveryOptionsViewModel.defaultAddress.isNull()) {
            // Making sure the default address exists, otherwise go back to the shipping home screen
            findNavController().popBackStack(R.id.shippingHomeFragment, false)
            return
        } else {
            // Must be set before initViews attaches the spinner listeners: their first
            // onItemSelected callback clears the document field and relies on this flag to refill
            // it from the arguments once.
            otherPersonPickupViewModel.isScreenVisitFirstTime = true
            viewDataBinding?.qrAlertView?.setIcon(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_qr_alert_ff6200
                ), DesignColors.PRIMARY
            )
            // Order matters: initViews creates the spinner adapters and listeners, so the
            // setSelection calls made by initUserData have items and a listener to act on.
            initViews()
            initUserData()
            setButtonOnClickListener()
            observeLiveData()
        }
    }

    private fun initViews() {
        // Names are mandatory, 2 to 20 characters, emoji-filtered and plain text; these limits
        // feed checkFieldMinCharacters through minCharacters.
        with(viewDataBinding?.edtName) {
            this?.apply {
                isMandatory = true
                setMinChars(2)
                setMaxChars(20)
                setEmojiFilterEdittext()
                setClearableEditText(true)
                inputType = InputType.TYPE_CLASS_TEXT
                setTheme()
                setListener(this@OtherPersonPickupFragment)
            }
        }
        with(viewDataBinding?.edtSurName) {
            this?.apply {
                isMandatory = true
                setMinChars(2)
                setMaxChars(20)
                setEmojiFilterEdittext()
                setClearableEditText(true)
                inputType = InputType.TYPE_CLASS_TEXT
                setTheme()
                setListener(this@OtherPersonPickupFragment)
            }
        }

        // A null or unknown country code falls to the else branch. For example, "PE" or null gets
        // the DNI/CE spinner, while only "CL" gets the RUT field.
        val countryCode = getCountryCode()

        when (countryCode) {
            "CL" -> {
                this.setUpRutContainer()
            }

            "CO" -> {
                this.setUpCCAndCEContainer()
            }

            else -> {
                this.setUpDniCeContainer()
            }
        }

        // The country code is read again for each visibility check; CL hides both the document
        // type container and the spinner because RUT has no type choice.
        with(viewDataBinding) {
            this?.edtRut?.visibility =
                if ("CL" == getCountryCode()) View.VISIBLE else View.GONE

            this?.documentTypeSelectionContainer?.visibility =
                if ("CL" == getCountryCode()) View.GONE else View.VISIBLE

            this?.spinnerDocumentType?.visibility =
               if ("CL" == getCountryCode()) View.GONE else View.VISIBLE
        }

    }

    /**
     * Sets CC as the default type before the spinner reports its first selection, so validation
     * has a type even if no selection callback has run yet.
     */
    private fun setUpCCAndCEContainer() {
        otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.CC
        viewDataBinding?.apply {
            edtRut.visibility = View.GONE
            editTextDocumentNumber.visibility = View.VISIBLE
            editTextDocumentNumber.isMandatory = true
            editTextDocumentNumber.setClearableEditText(true)
            editTextDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
            editTextDocumentNumber.setListener(this@OtherPersonPickupFragment)
            editTextDocumentNumber.setLabel(getString(R.string.enter_document_number))
            editTextDocumentNumber.setHint(getString(R.string.enter_cc))
            editTextDocumentNumber.setTheme()

            // The spinner mirrors this array directly, and the listener maps positions back by
            // comparing item text, so the items must match the string compared below.
            val documentTypeArray = this@OtherPersonPickupFragment.paymentViewModel.documentTypeArray
            val spinnerAdapter =
                ArrayAdapter(requireContext(), R.layout.view_spinner_text_cc, documentTypeArray)

            spinnerDocumentType.adapter = spinnerAdapter

            spinnerDocumentType.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Any item other than the exact text "Cédula de Ciudadanía" is treated as CE,
                    // so a two-item array is assumed: CC at one position and CE at the other.
                    if (documentTypeArray[position] == "Cédula de Ciudadanía") {
                        otherPersonPickupViewModel.selectedDocumentType = (
                            SessionRegistrationConstants.Companion.DocumentType.CC
                        )
                        editTextDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
                        editTextDocumentNumber.setHint(getString(R.string.enter_cc))
                    } else {
                        otherPersonPickupViewModel.selectedDocumentType = (
                            SessionRegistrationConstants.Companion.DocumentType.CE
                        )
                        // CE numbers are no longer limited to the number input class, unlike CC.
                        editTextDocumentNumber.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        editTextDocumentNumber.setHint(getString(R.string.hint_example_ce))
                    }

                    // Every selection, including the spinner's initial one, resets the field: the
                    // text is cleared, the error hidden, the field marked invalid and the button
                    // disabled. isDocumentTypeChanged makes the next text or focus handler skip
                    // validation once, so the cleared field shows no empty-field error.
                    otherPersonPickupViewModel.isDocumentTypeChanged = true
                    editTextDocumentNumber.setText("")
                    editTextDocumentNumber.setErrorVisibility(false)
                    editTextDocumentNumber.isFieldValid = false
                    // Called with no argument here, unlike the handlers, which pass
                    // isAllFieldsValid(); the field was just marked invalid, so the form cannot be
                    // complete.
                    otherPersonPickupViewModel.postEventIsAllFieldsValid()

                    // SetUserData when entering the Screen for the first time only
                    if (otherPersonPickupViewModel.isScreenVisitFirstTime) {
                        // Cleared before refilling so that later, user-made type changes keep the
                        // field empty instead of restoring the passed-in number.
                        otherPersonPickupViewModel.isScreenVisitFirstTime = false
                        getDisplayUserDetail()?.apply {
                            if (this.documentNumber.isNotEmpty()) {
                                editTextDocumentNumber.setText(this.documentNumber)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // Hides the keyboard when the spinner is touched
            spinnerDocumentType.setOnTouchListener { touchedView, _ ->
                touchedView.performClick()
                touchedView.hideKeyboard()
                true
            }
        }
    }

    private fun setUpDniCeContainer() {
        otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.DNI
        viewDataBinding?.apply {
            edtRut.visibility = View.GONE
            editTextDocumentNumber.visibility = View.VISIBLE
            editTextDocumentNumber.isMandatory = true
            editTextDocumentNumber.setClearableEditText(true)
            editTextDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
            editTextDocumentNumber.setListener(this@OtherPersonPickupFragment)
            editTextDocumentNumber.setLabel(getString(R.string.enter_document_number))
            editTextDocumentNumber.setHint(getString(R.string.enter_dni))
            editTextDocumentNumber.setTheme()

            // Fixed labels for every country other than CL and CO; the listener below maps them
            // back by their exact text.
            val documentTypeArray = arrayOf("DNI", "Carnet de Extranjería")
            val spinnerAdapter =
                ArrayAdapter(requireContext(), R.layout.view_spinner_text_cc, documentTypeArray)

            spinnerDocumentType.adapter = spinnerAdapter

            spinnerDocumentType.onItemSelectedListener = object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // "Carnet de Extranjería" is mapped explicitly because it is not a constant
                    // name. Every other item goes through valueOf, which throws
                    // IllegalArgumentException unless the text equals a DocumentType name; only
                    // "DNI" reaches it with this array.
                    otherPersonPickupViewModel.selectedDocumentType = (
                        if (documentTypeArray[position] == "Carnet de Extranjería")
                            SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
                        else
                            SessionRegistrationConstants.Companion.DocumentType.valueOf(documentTypeArray[position])
                    )
                    // DNI keeps a numeric keyboard; the foreign ID card switches off the
                    // number-only class and uses the hint_ce hint.
                    if (documentTypeArray[position] == "DNI") {
                        editTextDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
                        editTextDocumentNumber.setHint(getString(R.string.enter_dni))
                    } else {
                        editTextDocumentNumber.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        editTextDocumentNumber.setHint(getString(R.string.hint_ce))
                    }

                    // Same reset as in the CC/CE listener: each selection clears and invalidates
                    // the field, and the first-visit flag restores the passed-in number once.
                    otherPersonPickupViewModel.isDocumentTypeChanged = true
                    editTextDocumentNumber.setText("")
                    editTextDocumentNumber.setErrorVisibility(false)
                    editTextDocumentNumber.isFieldValid = false
                    otherPersonPickupViewModel.postEventIsAllFieldsValid()

                    // SetUserData when entering the Screen for the first time only
                    if (otherPersonPickupViewModel.isScreenVisitFirstTime) {
                        otherPersonPickupViewModel.isScreenVisitFirstTime = false
                        getDisplayUserDetail()?.apply {
                            if (this.documentNumber.isNotEmpty()) {
                                editTextDocumentNumber.setText(this.documentNumber)
                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
            // Hides the keyboard when the spinner is touched
            spinnerDocumentType.setOnTouchListener { touchedView, _ ->
                touchedView.performClick()
                touchedView.hideKeyboard()
                true
            }
        }
    }

    /**
     * RUT has no spinner, so no selection callback ever clears this field, and setUserData can
     * fill it directly.
     */
    private fun setUpRutContainer() {
        otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.RUT
        viewDataBinding?.apply {
            editTextDocumentNumber.visibility = View.GONE
            edtRut.visibility = View.VISIBLE
            edtRut.isMandatory = true
            edtRut.setMinChars(2)
            edtRut.setMaxChars(20)
            edtRut.setClearableEditText(true)
            // Suggestions are turned off so the keyboard does not alter the RUT as it is typed;
            // each change is reformatted in onTextChanged.
            edtRut.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            edtRut.setTheme()
            edtRut.setListener(this@OtherPersonPickupFragment)
        }
    }

    /**
     * Returns null when there are no arguments or nothing is stored under the key. The key is the
     * same one that setButtonOnClickListener uses for its result, so a previous answer can be
     * passed back in to prefill the form.
     */
    private fun getDisplayUserDetail(): UserDetail? {
        return arguments?.getParcelable("who_collect_user_detail")
    }

    private fun initUserData() {
        getDisplayUserDetail()?.apply {
            setUserData(this)
        }
    }

    /**
     * Empty strings leave the field untouched. A null documentType skips the type selection, but
     * the number is still written to editTextDocumentNumber.
     */
    private fun setUserData(data: UserDetail) {
        viewDataBinding?.apply {
            if (data.firstName.isNotEmpty()) {
                edtName.setText(data.firstName)
            }
            if (data.surName.isNotEmpty()) {
                edtSurName.setText(data.surName)
            }
            // The type branch only moves the spinner. For spinner types, the selection callback
            // that follows clears this text and, on the first visit, writes documentNumber back.
            if (data.documentNumber.isNotEmpty()) {
                data.documentType?.let {
                    when (data.documentType) {
                        SessionRegistrationConstants.Companion.DocumentType.RUT -> {
                            otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.RUT
                            edtRut.setText(data.documentNumber)
                        }
                        SessionRegistrationConstants.Companion.DocumentType.DNI -> {
                            otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.DNI
                            // The spinner position is the enum ordinal minus one, so reordering
                            // the DocumentType constants shifts which item gets selected. It must
                            // agree with the two-item array in setUpDniCeContainer.
                            spinnerDocumentType.setSelection(SessionRegistrationConstants.Companion.DocumentType.DNI.ordinal - 1)
                        }
                        SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> {
                            otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
                            spinnerDocumentType.setSelection(SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA.ordinal - 1)
                        }
                        SessionRegistrationConstants.Companion.DocumentType.CC -> {
                            otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.CC
                            // CC and CE use fixed positions 0 and 1, matching the text comparison
                            // in the CO listener only when documentTypeArray lists CC first.
                            spinnerDocumentType.setSelection(0)
                        }
                        SessionRegistrationConstants.Companion.DocumentType.CE -> {
                            otherPersonPickupViewModel.selectedDocumentType = SessionRegistrationConstants.Companion.DocumentType.CE
                            spinnerDocumentType.setSelection(1)
                        }
                        else -> {
                        }
                    }
                }
                // Runs for every type, RUT included. For CL the field written here is hidden, and
                // the value is held in edtRut instead.
                editTextDocumentNumber.setText(data.documentNumber)
            }
        }
    }

    /**
     * Checks only the flags set by the perform*Validation methods and the spinner reset; it runs
     * no validation itself. It returns false when the binding is gone.
     */
    private fun isAllFieldsValid(): Boolean {
        viewDataBinding?.apply {
            val isDocValid =
                if ("CL" == getCountryCode()) edtRut.isFieldValid else editTextDocumentNumber.isFieldValid
            if (edtName.isFieldValid && edtSurName.isFieldValid && isDocValid) {
                return true
            }
        }
        return false
    }

    private fun observeLiveData() {
        // getContentIfNotHandled yields the content at most once per event, so the button state
        // follows only new events after each post.
        otherPersonPickupViewModel.eventIsAllFieldsValidLiveData().observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { t ->
                viewDataBinding?.btnSelect?.isEnabled = t
            }
        }
    }

    override fun onTextChanged(label: String) {
        viewDataBinding?.apply {
            // Matching is done on the localized label text, so two fields that share a label would
            // both go to the first matching branch.
            when (label) {
                getString(R.string.nombre) -> performValidation(
                    this.edtName, R.string.other_person_pickup_empty_name_error
                )

                getString(R.string.surname) -> performValidation(
                    this.edtSurName, R.string.other_person_pickup_empty_last_name_error
                )

                getString(R.string.document_type_rut) -> {
                    // The listener is detached while the formatted text is written back, so the
                    // setText call cannot re-enter this handler and reformat in a loop; it is
                    // reattached at the end of the branch.
                    edtRut.setListener(null)
                    val oldRut = edtRut.getText()
                    // The RUT is reformatted on every keystroke and then validated; setSelection
                    // is given the new text after the rewrite.
                    val rut = otherPersonPickupViewModel.formatRUTChile(oldRut)
                    edtRut.setText(rut)
                    edtRut.setSelection(rut)
                    performRutValidation(this.edtRut)
                    edtRut.setListener(this@OtherPersonPickupFragment)
                }

                getString(R.string.enter_document_number) -> {
                    editTextDocumentNumber.setListener(null)
                    val oldDocNo = editTextDocumentNumber.getText()
                    val docNo = otherPersonPickupViewModel.formatDocumentNumber(oldDocNo)
                    editTextDocumentNumber.setText(docNo)
                    editTextDocumentNumber.setSelection(docNo)
                    // Validation is skipped once after a spinner type change, when the field has
                    // just been emptied. The flag is then cleared, so the next edit is validated
                    // against the new type.
                    if(!otherPersonPickupViewModel.isDocumentTypeChanged) {
                        when (otherPersonPickupViewModel.selectedDocumentType) {
                            SessionRegistrationConstants.Companion.DocumentType.DNI -> performDniValidation(
                                this.editTextDocumentNumber, getDocumentNumberEmptyErrorId()
                            )

                            SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> performCeValidation(
                                this.editTextDocumentNumber,
                                getDocumentNumberEmptyErrorId()
                            )

                            // On text change, CC and CE pass enter_valid_document_ciam as the
                            // empty-field message. onFocusChanged uses
                            // getDocumentNumberEmptyErrorId instead, so the empty error differs by
                            // trigger.
                            SessionRegistrationConstants.Companion.DocumentType.CC -> performCCAndCEValidation(
                                this.editTextDocumentNumber,
                                R.string.enter_valid_document_ciam,
                                otherPersonPickupViewModel.selectedDocumentType
                            )
                            SessionRegistrationConstants.Companion.DocumentType.CE -> performCCAndCEValidation(
                                this.editTextDocumentNumber,
                                R.string.enter_valid_document_ciam,
                                otherPersonPickupViewModel.selectedDocumentType
                            )
                            else -> {}
                        }
                    }
                    otherPersonPickupViewModel.isDocumentTypeChanged = false
                    editTextDocumentNumber.setListener(this@OtherPersonPickupFragment)
                }
            }
        }
        // Posted after every text change, whatever the label, so the button state is recomputed
        // from the current validity flags each time.
        otherPersonPickupViewModel.postEventIsAllFieldsValid(isAllFieldsValid())
    }

    /**
     * The field is first marked valid, and each failing check turns it invalid and stops. Empty
     * input is checked only for mandatory fields, then a non-alphabetic check (true means it
     * failed), then the minimum length.
     */
    private fun performValidation(
        editText: BaseCustomEditText, errorMsg: Int
    ) {
        editText.isFieldValid = true
        if (editText.isMandatory && ValidationUtil.isFieldEmpty(editText, errorMsg, true)) {
            editText.isFieldValid = false
            return
        }

        if (ValidationUtil.isOnlyAlphabetChars(editText, errorMsg, true)) {
            editText.isFieldValid = false
            return
        }
        checkFieldMinCharacters(getErrorMessage(editText), editText)
    }

    /**
     * For CL, every field gets the same min_character_error. Elsewhere the message depends on the
     * label, and -1 is returned for any label other than name or surname.
     */
    private fun getErrorMessage(editText: BaseCustomEditText): Int {
        return if("CL" == getCountryCode()) {
            R.string.min_character_error
        } else {
            val label = editText.getLabel()
            when (label) {
                getString(R.string.nombre) -> R.string.someone_will_withdraw_invalid_name_error
                getString(R.string.surname) -> R.string.someone_will_withdraw_invalid_lastname_error
                else -> -1
            }
        }
    }

    /**
     * The helper is consulted only when the text is shorter than minCharacters; otherwise the
     * field keeps the validity set earlier. Example: "A" with a minimum of 2 has length 1 < 2, so
     * hasMinCharacters runs, and a false result marks the field invalid.
     */
    private fun checkFieldMinCharacters(
        errorMessage: Int,
        editText: BaseCustomEditText
    ) {
        editText.apply {
            if (this.getText().length < this.minCharacters) {
                if (!ValidationUtil.hasMinCharacters(
                        editText,
                        errorMessage,
                        true
                    )
                ) {
                    editText.isFieldValid = false
                }
            }
        }
    }

    /**
     * This when expression has no else branch, so it must list every DocumentType constant; adding
     * a constant requires a branch here.
     */
    private fun getDocumentNumberEmptyErrorId(): Int {
        return when (otherPersonPickupViewModel.selectedDocumentType){
            SessionRegistrationConstants.Companion.DocumentType.RUT -> R.string.empty_rut_error_store_collects
            SessionRegistrationConstants.Companion.DocumentType.DNI -> R.string.registration_empty_error_dni
            SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> R.string.registration_empty_error_ce
            SessionRegistrationConstants.Companion.DocumentType.CC -> R.string.registration_empty_error_cc
            SessionRegistrationConstants.Companion.DocumentType.CE -> R.string.registration_empty_error_ce
            SessionRegistrationConstants.Companion.DocumentType.ARGENTINA_DNI -> R.string.registration_empty_error_dni

        }
    }

    /**
     * The documentType argument lets one validator apply CC or CE rules; errorMsg is used both for
     * empty input and for a failed format check.
     */
    private fun performCCAndCEValidation(
        editText: BaseCustomEditText,
        errorMsg: Int, documentType: SessionRegistrationConstants.Companion.DocumentType
    ) {
        if (editText.isMandatory && ValidationUtil.isFieldEmpty(editText, errorMsg, true)) {
            editText.isFieldValid = false
            return
        }
        if (!ValidationUtil.validateCCAndCENumber(editText, errorMsg, true, checkoutUtility, documentType)) {
            editText.isFieldValid = false
            return
        }
        editText.isFieldValid = true
    }

    /**
     * Empty input reports the caller's message, while a failed format check always uses
     * registration_invalid_error_ce.
     */
    private fun performCeValidation(
        editText: BaseCustomEditText,
        errorMsg: Int
    ) {
        if (editText.isMandatory && ValidationUtil.isFieldEmpty(editText, errorMsg, true)) {
            editText.isFieldValid = false
            return
        }
        // checkoutUtility comes from the base fragment and is passed through to each
        // ValidationUtil format check.
        if (!ValidationUtil.validateCeNumber(editText, R.string.registration_invalid_error_ce, true, checkoutUtility))  {
            editText.isFieldValid = false
            return
        }
        editText.isFieldValid = true
    }

    /**
     * Same order as the CE check: the empty check applies only to mandatory fields, then the DNI
     * format with its fixed invalid message.
     */
    private fun performDniValidation(
        editText: BaseCustomEditText,
        errorMsg: Int
    ) {
        if (editText.isMandatory && ValidationUtil.isFieldEmpty(editText, errorMsg, true)) {
            editText.isFieldValid = false
            return
        }
        if (!ValidationUtil.validateDniNumber(editText, R.string.registration_invalid_error_dni, true, checkoutUtility))  {
            editText.isFieldValid = false
            return
        }
        editText.isFieldValid = true
    }

    /**
     * Both the empty message and the invalid message are fixed, because only edtRut uses this
     * validator.
     */
    private fun performRutValidation(editText: BaseCustomEditText) {
        if (editText.isMandatory && ValidationUtil.isFieldEmpty(editText, R.string.empty_rut_error_store_collects, true)) {
            editText.isFieldValid = false
            return
        }
        if (!ValidationUtil.validateRut(editText, R.string.rut_error, true, checkoutUtility))  {
            editText.isFieldValid = false
            return
        }
        editText.isFieldValid = true
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        viewDataBinding?.apply {
            // Leaving a field triggers a full check, so an untouched mandatory field shows its
            // empty error when focus moves away; gaining focus only refreshes the button state
            // below.
            if (!hasFocus) {
                when (label) {
                    getString(R.string.nombre) -> performValidation(
                        this.edtName, R.string.other_person_pickup_empty_name_error
                    )

                    getString(R.string.surname) -> performValidation(
                        this.edtSurName, R.string.other_person_pickup_empty_last_name_error
                    )

                    getString(R.string.document_type_rut) -> performRutValidation(this.edtRut)

                    getString(R.string.enter_document_number) -> {
                        // The same one-shot skip as in onTextChanged: a focus loss right after a
                        // type change does not flag the cleared field, and the flag is then reset.
                        if(!otherPersonPickupViewModel.isDocumentTypeChanged) {
                            when (otherPersonPickupViewModel.selectedDocumentType) {
                                SessionRegistrationConstants.Companion.DocumentType.DNI -> performDniValidation(
                                    this.editTextDocumentNumber, getDocumentNumberEmptyErrorId()
                                )

                                SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA -> performCeValidation(
                                    this.editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId()
                                )

                                SessionRegistrationConstants.Companion.DocumentType.CC -> performCCAndCEValidation(
                                    this.editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId(),
                                    otherPersonPickupViewModel.selectedDocumentType
                                )
                                SessionRegistrationConstants.Companion.DocumentType.CE -> performCCAndCEValidation(
                                    this.editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId(),
                                    otherPersonPickupViewModel.selectedDocumentType
                                )
                                else -> {}
                            }
                        }
                        otherPersonPickupViewModel.isDocumentTypeChanged = false
                    }
                }
            }
        }
        // Runs on every focus change, gained or lost, so validity flags changed elsewhere are
        // reflected on the button.
        otherPersonPickupViewModel.postEventIsAllFieldsValid(isAllFieldsValid())
    }

    private fun setButtonOnClickListener() {
        viewDataBinding?.let { binding ->
            binding.btnSelect.clickWithDebounce({
                val selectedDocumentType = otherPersonPickupViewModel.selectedDocumentType
                // RUT takes its number from edtRut; every other type reads editTextDocumentNumber,
                // so only the field shown for the country is sent.
                val isRut = otherPersonPickupViewModel.selectedDocumentType == SessionRegistrationConstants.Companion.DocumentType.RUT
                val data = UserDetail(
                    firstName = binding.edtName.getText(),
                    surName = binding.edtSurName.getText(),
                    documentType = selectedDocumentType,
                    documentNumber = if (isRut) binding.edtRut.getText() else binding.editTextDocumentNumber.getText()
                )

                view?.hideKeyboard()
                // The result is delivered twice before popping: as a navigation result under
                // "who_collect_user_detail" and as a fragment result under
                // "cc_other_person_pickup_detail". A listener on either key receives the same
                // UserDetail.
                setNavigationResult(data, "who_collect_user_detail")

                val result = bundleOf("who_collect_user_detail" to data)
                parentFragmentManager.setFragmentResult("cc_other_person_pickup_detail", result)

                // Popping last leaves this screen only after both results have been set.
                findNavController().popBackStack()
            })
        }
    }

    /** The signed-in user's country code, as the profile holds it. */
    @JvmName("getProfileCountryCode")
    private fun getCountryCode(): String? = coreUserProfileHelper.countryCode()
}
