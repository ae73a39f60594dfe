/*
 * Lets the shopper say whether they or another person will collect a store pickup order, and for
 * another person gathers first name, surname and a country-specific identity document.
 * onViewCreated leaves for the shipping home screen when there is no default address. Otherwise it
 * sets up the text fields and document controls by country code, prefills them from a UserDetail
 * argument, and builds a two-option receiver list. The field listener callbacks reformat and
 * validate input, then recompute the view model's isAllFieldsValid flag. The select button hands
 * back a UserDetail, or null for self pickup, and pops back.
 */
package com.welderel.checkout.shipping.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.welderel.base.utils.bindingExtensions.hideKeyboard
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.base.utils.bindingExtensions.setNavigationResult
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.cart.util.CartHelper
import com.welderel.checkout.databinding.FragmentStoreWhoCollectsCcBinding
import com.welderel.checkout.payment.util.ValidationUtil
import com.welderel.checkout.payment.viewmodel.PaymentViewModel
import com.welderel.checkout.shipping.ShippingDeliveryOptionsViewModel
import com.welderel.checkout.shipping.adapter.DeliveryReceiverOptionAdapter
import com.welderel.checkout.shipping.model.DeliveryReceiverOptions
import com.welderel.checkout.shipping.model.UserDetail
import core.mobile.common.orFalse
import javax.inject.Inject

class StoreWhoCollectsFragment :
    BaseMvvmFragmentCC<FragmentStoreWhoCollectsCcBinding, StoreMapCCViewModel>(),
    BaseCustomEditText.CustomEditTextListener {

    /**
     * Scoped to the shipping nav graph, so it is the same instance the other shipping screens use;
     * here it only supplies defaultAddress.
     */
    private val deliveryOptionsViewModel by navGraphViewModels<ShippingDeliveryOptionsViewModel>(
        R.id.shipping_nav_graph_cc
    ) { viewModelFactory }

    private val storeMapCCViewModel by viewModels<StoreMapCCViewModel> { viewModelFactory }

    /**
     * Used only as the source of the document type names for the Colombian spinner.
     */
    private val paymentViewModel by viewModels<PaymentViewModel> { viewModelFactory }

    @Inject
    lateinit var cartHelper: CartHelper

    private lateinit var deliveryReceiverOptionAdapter: DeliveryReceiverOptionAdapter
    /**
     * True while the "OTHER" receiver option is chosen; it decides whether the form must validate
     * and whether the button returns a UserDetail or null.
     */
    private var isOtherSelected = false
    /**
     * Set in onViewCreated and cleared by the first spinner selection callback, which then refills
     * the document number that the callback has just cleared.
     */
    private var isScreenVisitFirstTime = false
    /**
     * Starts as RUT, but initViews resets it for the country: RUT for CL, CC for CO, DNI for all
     * others.
     */
    private var selectedDocumentType: DocumentType = DocumentType.RUT
    /**
     * Set after a spinner change clears the document field; the next document-number focus-loss or
     * text-change callback skips validation once and resets it.
     */
    private var isDocumentTypeChanged = false

    override fun getLayoutId(): Int =
        R.layout.fragment_store_who_collects_cc

    override fun getViewModel(): StoreMapCCViewModel =
        storeMapCCViewModel

    override fun getBindingVariable() = BR.storeMapCCViewModel

    override fun buildToolbar(): FragmentToolbar = FragmentToolbar.with()
        .showNavIcon(true)
        .withTitle(R.string.who_collect_title).build()


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        show(buildToolbar())
        // With no default address there is nothing to collect at, so the screen pops back to
        // shippingHomeFragment (kept on the stack) and returns before any views or listeners are
        // set up.
        if (deliveryOptionsViewModel.defaultAddress.isNull()) {
            findNavController()
                .popBackStack(
                    R.id.shippingHomeFragment,
                    false
                )
            return
        }
        // Must be set before initViews, because that call attaches the spinner listener whose
        // first callback reads this flag.
        isScreenVisitFirstTime = true
        initViews()
        initCCRecyclerView()
    }

    private fun initViews() {
        viewDataBinding?.edtName?.apply {
            isMandatory = true
            setMinChars(MIN_NAME_CHARS)
            setMaxChars(MAX_NAME_CHARS)
            setClearableEditText(true)
            setListener(this@StoreWhoCollectsFragment)
        }
        viewDataBinding?.edtSurName?.apply {
            isMandatory = true
            setMinChars(MIN_NAME_CHARS)
            setMaxChars(MAX_NAME_CHARS)
            setClearableEditText(true)
            setListener(this@StoreWhoCollectsFragment)
        }

        // Only CL and CO have their own document setup; every other country code falls through to
        // the DNI and foreign-ID spinner.
        when (coreUserProfileHelper.countryCode()) {
            "CL" -> {
                setUpRutContainer()
            }
            "CO" -> {
                setUpCCAndCEContainer()
            }
            else -> {
                setUpDniCeContainer()
            }
        }
    }

    private fun initCCRecyclerView() {
        // A UserDetail passed in arguments means another person was chosen before, so the form is
        // prefilled and "OTHER" starts selected.
        val userDetail = getDisplayUserDetail()
        userDetail?.let {
            setUserData(it)
        }
        viewDataBinding?.apply {
            val isChile = coreUserProfileHelper.countryCode() == "CL"
            if (isChile) {
                groupWhoPicksPeru.visibility = View.GONE
                // Only one of the two field groups is ever shown; which one depends on whether the
                // country is CL, and it is visible only when prefilled data exists.
                groupWhoPicksChile.isVisible = !userDetail.isNull()
            } else {
                groupWhoPicksChile.visibility = View.GONE
                groupWhoPicksPeru.isVisible = !userDetail.isNull()
            }
        }
        isOtherSelected = !userDetail.isNull()
        // Self pickup needs no input, so the flag is true unless another person is preselected, in
        // which case the prefilled fields decide.
        storeMapCCViewModel.isAllFieldsValid.set(!isOtherSelected || isAllFieldsValid())
        // Has to run after isOtherSelected is set, because getDeliveryReceiverOptions reads it to
        // mark the starting selection.
        setDeliveryReceiverOptionsAdapter()
        setButtonOnClickListener()
    }

    private fun setDeliveryReceiverOptionsAdapter() {
        deliveryReceiverOptionAdapter = DeliveryReceiverOptionAdapter(
            coreUserProfileHelper = coreUserProfileHelper,
            cartHelper = cartHelper,
            faThemeFactory = faThemeFactory
        )
        val list = getDeliveryReceiverOptions().toMutableList()
        deliveryReceiverOptionAdapter.setItems(list)
        viewDataBinding?.deliveryReceiverList?.let {
            it.layoutManager = LinearLayoutManager(activity)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = deliveryReceiverOptionAdapter
            // Subscribed only when the list view exists, and tied to the view lifecycle so it
            // stops when the view is destroyed.
            observeClickCCLiveData()
        }
    }

    private fun observeClickCCLiveData() {
        deliveryReceiverOptionAdapter.clickLiveData.observe(
            viewLifecycleOwner,
            this::onDeliveryOptionSelected
        )
    }

    /**
     * Only the option id in the pair's second element is used; an id other than "SELF" or "OTHER"
     * changes nothing.
     */
    private fun onDeliveryOptionSelected(pair: Pair<Int, DeliveryReceiverOptions>) {
        viewDataBinding?.apply {
            when (pair.second.id) {
                "SELF" -> {
                    groupWhoPicksChile.visibility = View.GONE
                    groupWhoPicksPeru.visibility = View.GONE
                    isOtherSelected = false
                    // Self pickup hides both groups and always counts as valid, whatever is still
                    // typed in the hidden fields.
                    getViewModel().isAllFieldsValid.set(true)
                }
                "OTHER" -> {
                    val isChile = coreUserProfileHelper.countryCode() == "CL"
                    if (isChile) {
                        groupWhoPicksPeru.visibility = View.GONE
                        groupWhoPicksChile.visibility = View.VISIBLE
                    } else {
                        groupWhoPicksChile.visibility = View.GONE
                        groupWhoPicksPeru.visibility = View.VISIBLE
                    }
                    isOtherSelected = true
                    // Switching back to "OTHER" revalidates with the fields' current isFieldValid
                    // flags, so text kept from earlier counts again.
                    getViewModel().isAllFieldsValid.set(isAllFieldsValid())
                }
            }
        }
    }

    /**
     * Exactly one of the two options is marked selected, chosen from isOtherSelected at the time
     * this is called.
     */
    private fun getDeliveryReceiverOptions() = listOf(
        DeliveryReceiverOptions(
            "SELF",
            getString(R.string.recepient_type_withdraw),
            isSelected = !isOtherSelected
        ),
        DeliveryReceiverOptions(
            "OTHER",
            getString(R.string.recipient_type_others),
            isSelected = isOtherSelected
        )
    )

    private fun setButtonOnClickListener() {
        viewDataBinding?.let { binding ->
            binding.btnSelect.clickWithDebounce({ view ->
                val userDetail = if (isOtherSelected) {
                    // Only the RUT field feeds the document number for RUT; every other type reads
                    // the shared document number field.
                    UserDetail(
                        binding.edtName.getText(),
                        binding.edtSurName.getText(),
                        documentType = selectedDocumentType,
                        documentNumber = when (selectedDocumentType) {
                            DocumentType.RUT -> binding.edtRut.getText()
                            else -> binding.editTextDocumentNumber.getText()
                        },
                    )
                } else null
                // The keyboard is hidden before the result is set and the screen is popped.
                view.hideKeyboard()
                setNavigationResult(
                    userDetail,
                    "who_collect_user_detail"
                )
                // This happens only when the is_launch_from_shipping argument is true. The same
                // detail then also goes through parentFragmentManager.setFragmentResult under
                // "cc_other_person_pickup_detail".
                if (isLaunchFromShipping()) {
                    parentFragmentManager.setFragmentResult(
                        "cc_other_person_pickup_detail", bundleOf(
                            "who_collect_user_detail" to userDetail
                        )
                    )
                }
                findNavController().popBackStack()
            })
        }

    }

    /**
     * Missing arguments or a missing key both give false.
     */
    private fun isLaunchFromShipping() = arguments?.getBoolean(
        "is_launch_from_shipping"
    ).orFalse()

    /**
     * Chile uses the separate RUT field with no spinner; it borrows the name length limits of 2 to
     * 20 characters and forces upper-case letters for the check character.
     */
    private fun setUpRutContainer() {
        selectedDocumentType = DocumentType.RUT
        viewDataBinding?.apply {
            editTextDocumentNumber.visibility = View.GONE
            with(edtRut) {
                visibility = View.VISIBLE
                isMandatory = true
                setMinChars(MIN_NAME_CHARS)
                setMaxChars(MAX_NAME_CHARS)
                setClearableEditText(true)
                // Text input with upper-case letters, so a check letter can be typed next to the
                // digits.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                setListener(this@StoreWhoCollectsFragment)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpDniCeContainer() {
        // Default type for countries other than CL and CO; it matches the first spinner entry, so
        // the spinner's first selection callback keeps the same type.
        selectedDocumentType = DocumentType.DNI
        viewDataBinding?.apply {
            edtRut.visibility = View.GONE
            with(editTextDocumentNumber) {
                visibility = View.VISIBLE
                isMandatory = true
                setClearableEditText(true)
                inputType = InputType.TYPE_CLASS_NUMBER
                setListener(this@StoreWhoCollectsFragment)
                setLabel(getString(R.string.enter_document_number))
                setHint(getString(R.string.enter_dni))
            }
            val optionsList =
                arrayOf("DNI", "Carnet de Extranjer\u00eda")
            // The spinner holds two fixed strings: position 0 maps to DNI and position 1 to the
            // foreign-ID type.
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.view_spinner_text_cc,
                optionsList
            )
            spinnerDocumentType.adapter = adapter
            spinnerDocumentType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Matching the second string gives CARNET_DE_EXTRANJERIA; anything else
                        // goes through DocumentType.valueOf, which here can only receive "DNI".
                        selectedDocumentType = if (optionsList[position] ==
                            "Carnet de Extranjer\u00eda"
                        )
                            DocumentType.CARNET_DE_EXTRANJERIA
                        else
                            DocumentType.valueOf(optionsList[position])
                        // DNI takes digits only, while the other document type takes free text
                        // with its own hint.
                        if (optionsList[position] == "DNI") {
                            editTextDocumentNumber.apply {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setHint(getString(R.string.enter_dni))
                            }
                        } else {
                            editTextDocumentNumber.apply {
                                inputType = InputType.TYPE_CLASS_TEXT
                                setHint(getString(R.string.hint_ce))
                            }
                        }
                        isDocumentTypeChanged = true
                        editTextDocumentNumber.apply {
                            // The field is cleared and marked invalid so the new type's number
                            // must be entered again, and when another person collects, the whole
                            // form is invalid until it is.
                            setText("")
                            setErrorVisibility(false)
                            isFieldValid = false
                        }
                        // After the field is cleared the form is invalid when another person
                        // collects, and stays valid for self pickup.
                        getViewModel().isAllFieldsValid.set(!isOtherSelected)
                        // The first callback comes right after setup and would wipe the number
                        // prefilled by setUserData, so that one time the number from the arguments
                        // is put back.
                        if (isScreenVisitFirstTime) {
                            isScreenVisitFirstTime = false
                            // The saved number is written only if it is not empty, and it is not
                            // validated here.
                            getDisplayUserDetail()?.let { userDetail ->
                                if (userDetail.documentNumber.isNotEmpty()) {
                                    editTextDocumentNumber.setText(userDetail.documentNumber)
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // Open the spinner and hide the keyboard on touch
            spinnerDocumentType.setOnTouchListener { view, _ ->
                view.performClick()
                view.hideKeyboard()
                true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setUpCCAndCEContainer() {
        // Colombia's default; the first spinner entry is expected to be the citizen ID string,
        // which maps to CC.
        selectedDocumentType = DocumentType.CC
        viewDataBinding?.apply {
            edtRut.visibility = View.GONE
            with(editTextDocumentNumber) {
                visibility = View.VISIBLE
                isMandatory = true
                setClearableEditText(true)
                inputType = InputType.TYPE_CLASS_NUMBER
                setListener(this@StoreWhoCollectsFragment)
                setLabel(getString(R.string.enter_document_number))
                setHint(getString(R.string.enter_cc))
            }
            // The entries come from PaymentViewModel; only the one that matches the citizen ID
            // string maps to CC, and every other entry maps to CE.
            val optionsList = paymentViewModel.documentTypeArray
            val adapter = ArrayAdapter(
                requireContext(),
                R.layout.view_spinner_text_cc,
                optionsList
            )
            spinnerDocumentType.adapter = adapter
            spinnerDocumentType.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // An exact string match against the array entry, so a different spelling
                        // in documentTypeArray would select CE.
                        if (optionsList[position] == "C\u00e9dula de Ciudadan\u00eda") {
                            selectedDocumentType = DocumentType.CC
                            editTextDocumentNumber.apply {
                                inputType = InputType.TYPE_CLASS_NUMBER
                                setHint(getString(R.string.enter_cc))
                            }
                        } else {
                            selectedDocumentType = DocumentType.CE
                            editTextDocumentNumber.apply {
                                inputType = InputType.TYPE_CLASS_TEXT
                                setHint(getString(R.string.hint_ce))
                            }
                        }
                        // Marks the clear below as a type change, so the text-change callback it
                        // may trigger does not show an empty-field error straight away.
                        isDocumentTypeChanged = true
                        editTextDocumentNumber.apply {
                            setText("")
                            setErrorVisibility(false)
                            isFieldValid = false
                        }
                        // Same rule as the DNI spinner: invalid only while another person is
                        // chosen.
                        getViewModel().isAllFieldsValid.set(!isOtherSelected)
                        // Restores the prefilled number once, after the first selection callback
                        // has cleared the field, as in the DNI setup.
                        if (isScreenVisitFirstTime) {
                            isScreenVisitFirstTime = false
                            getDisplayUserDetail()?.let { userDetail ->
                                if (userDetail.documentNumber.isNotEmpty()) {
                                    editTextDocumentNumber.setText(userDetail.documentNumber)
                                }
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            // Open the spinner and hide the keyboard on touch
            spinnerDocumentType.setOnTouchListener { view, _ ->
                view.performClick()
                view.hideKeyboard()
                true
            }
        }
    }

    /**
     * Null when there are no arguments or no parcelable stored under that key.
     */
    private fun getDisplayUserDetail() =
        arguments?.getParcelable<UserDetail>("who_collect_user_detail")

    /**
     * Empty strings are skipped so the fields keep their own text, and the document branch runs
     * only when a number exists.
     */
    private fun setUserData(userDetail: UserDetail) {
        viewDataBinding?.apply {
            if (userDetail.firstName.isNotEmpty()) {
                edtName.setText(userDetail.firstName)
            }
            if (userDetail.surName.isNotEmpty()) {
                edtSurName.setText(userDetail.surName)
            }
            if (userDetail.documentNumber.isNotEmpty()) {
                when (val documentType = userDetail.documentType) {
                    DocumentType.RUT -> {
                        selectedDocumentType = DocumentType.RUT
                        edtRut.setText(userDetail.documentNumber)
                    }
                    DocumentType.DNI, DocumentType.CARNET_DE_EXTRANJERIA -> {
                        selectedDocumentType = documentType
                        // The spinner position is the enum ordinal minus one, so this relies on
                        // DNI and CARNET_DE_EXTRANJERIA being declared right after a first
                        // constant, matching positions 0 and 1.
                        spinnerDocumentType.setSelection(selectedDocumentType.ordinal - 1)
                    }
                    DocumentType.CC -> {
                        selectedDocumentType = DocumentType.CC
                        // Positions 0 and 1 assume documentTypeArray lists the CC entry first and
                        // the CE entry second.
                        spinnerDocumentType.setSelection(0)
                    }
                    DocumentType.CE -> {
                        selectedDocumentType = DocumentType.CE
                        spinnerDocumentType.setSelection(1)
                    }
                    else -> {

                    }
                }
                // Runs for every document type, RUT included; for spinner types the spinner's
                // first callback may clear it, and isScreenVisitFirstTime puts the number back.
                editTextDocumentNumber.setText(userDetail.documentNumber)
            }
        }
    }

    /**
     * Returns false when the binding is gone. Chile checks the RUT field and other countries check
     * the document field, and both names must be valid too. The result comes from each field's
     * stored isFieldValid, not from fresh validation.
     */
    private fun isAllFieldsValid(): Boolean {
        return viewDataBinding?.run {
            val isChile = "CL" == coreUserProfileHelper.countryCode()
            (if (isChile) {
                edtRut.isFieldValid
            } else {
                editTextDocumentNumber.isFieldValid
            }) && edtName.isFieldValid && edtSurName.isFieldValid
        } ?: false
    }

    /**
     * Fields are told apart by their label text against localized strings, and validation runs
     * only when a field loses focus; the overall flag is recomputed on every call.
     */
    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        viewDataBinding?.run {
            if (!hasFocus) {
                when (label) {
                    getString(R.string.nombre) -> performValidation(
                        edtName,
                        R.string.other_person_pickup_empty_name_error
                    )
                    getString(R.string.surname) -> performValidation(
                        edtSurName,
                        R.string.other_person_pickup_empty_last_name_error
                    )
                    getString(R.string.document_type_rut) ->  performRutValidation(
                        edtRut,
                        R.string.empty_rut_error_store_collects
                    )

                    getString(R.string.enter_document_number) -> {
                        // Right after a type change the cleared field is not validated, so leaving
                        // it does not show an empty error at once; the flag is then reset either
                        // way.
                        if (!isDocumentTypeChanged) {
                            when (selectedDocumentType) {
                                DocumentType.DNI -> {
                                    performDniValidation(
                                        editTextDocumentNumber,
                                        getDocumentNumberEmptyErrorId()
                                    )
                                }
                                DocumentType.CARNET_DE_EXTRANJERIA -> {
                                    performCeValidation(
                                        editTextDocumentNumber,
                                        getDocumentNumberEmptyErrorId()
                                    )
                                }
                                DocumentType.CC, DocumentType.CE -> {
                                    performCCAndCEValidation(
                                        editTextDocumentNumber,
                                        getDocumentNumberEmptyErrorId(),
                                        selectedDocumentType
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                        isDocumentTypeChanged = false

                    }
                }
            }
        }
        // Recomputed even when the binding is gone or focus was gained, so the flag always follows
        // the fields' current isFieldValid states.
        storeMapCCViewModel.isAllFieldsValid.set(isAllFieldsValid())
    }

    /**
     * Formatting callbacks detach the field's listener before setText and reattach it after, so
     * writing the reformatted text does not re-enter this method.
     */
    override fun onTextChanged(label: String) {
        viewDataBinding?.run {
            when (label) {
                getString(R.string.nombre) -> performValidation(
                    edtName,
                    R.string.other_person_pickup_empty_name_error
                )
                getString(R.string.surname) -> performValidation(
                    edtSurName,
                    R.string.other_person_pickup_empty_last_name_error
                )
                getString(R.string.document_type_rut) -> {
                    edtRut.setListener(null)
                    // Dots are removed and a lower-case k becomes upper case, so formatRUTChile
                    // works on one normalized form, whatever separators the user typed.
                    val formattedRut = edtRut.getText()
                        .replace(".", "")
                        .replace("k", "K")
                    val formattedRutChile = checkoutUtility.formatRUTChile(formattedRut)
                    edtRut.setText(formattedRutChile)
                    // Moves the cursor to the reformatted text, since its length may differ from
                    // what was typed.
                    edtRut.setSelection(formattedRutChile)
                    performRutValidation(edtRut, R.string.empty_rut_error_store_collects)
                    edtRut.setListener(this@StoreWhoCollectsFragment)
                }
                getString(R.string.enter_document_number) -> {
                    editTextDocumentNumber.setListener(null)
                    var documentNumber = editTextDocumentNumber.getText()
                    // Each document type has its own formatter; CE and CARNET_DE_EXTRANJERIA share
                    // formatCENumber, and RUT or ARGENTINA_DNI leave the text as it is.
                    when (selectedDocumentType) {
                        DocumentType.DNI -> {
                            documentNumber =
                                checkoutUtility.formatDNINumber(documentNumber)
                        }
                        DocumentType.CARNET_DE_EXTRANJERIA -> {
                            documentNumber =
                                checkoutUtility.formatCENumber(documentNumber)
                        }
                        DocumentType.CC -> {
                            documentNumber =
                                checkoutUtility.formatCCNumber(documentNumber)
                        }
                        DocumentType.CE -> {
                            documentNumber =
                                checkoutUtility.formatCENumber(documentNumber)
                        }
                        else -> {

                        }
                    }
                    editTextDocumentNumber.setText(documentNumber)
                    editTextDocumentNumber.setSelection(documentNumber)
                    // Skipped once after a spinner type change, so clearing the field does not
                    // report it as empty; the flag is reset below either way.
                    if (!isDocumentTypeChanged) {
                        when (selectedDocumentType) {
                            DocumentType.DNI -> {
                                performDniValidation(
                                    editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId()
                                )
                            }
                            DocumentType.CARNET_DE_EXTRANJERIA -> {
                                performCeValidation(
                                    editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId()
                                )
                            }
                            DocumentType.CC, DocumentType.CE -> {
                                performCCAndCEValidation(
                                    editTextDocumentNumber,
                                    getDocumentNumberEmptyErrorId(),
                                    selectedDocumentType
                                )
                            }
                            else -> {

                            }
                        }
                    }
                    isDocumentTypeChanged = false
                    editTextDocumentNumber.setListener(this@StoreWhoCollectsFragment)
                }
            }
        }
        storeMapCCViewModel.isAllFieldsValid.set(isAllFieldsValid())
    }

    /**
     * Maps the selected document type to its empty-field message; CE and CARNET_DE_EXTRANJERIA
     * share one message, and ARGENTINA_DNI uses the DNI one.
     */
    private fun getDocumentNumberEmptyErrorId() = when (selectedDocumentType) {
        DocumentType.RUT -> {
            R.string.empty_rut_error_store_collects
        }
        DocumentType.DNI -> {
            R.string.registration_empty_error_dni
        }
        DocumentType.CARNET_DE_EXTRANJERIA -> {
            R.string.registration_empty_error_ce
        }
        DocumentType.CC -> {
            R.string.registration_empty_error_cc
        }
        DocumentType.CE -> {
            R.string.registration_empty_error_ce
        }
        DocumentType.ARGENTINA_DNI -> {
            R.string.registration_empty_error_dni
        }
    }

    /**
     * Sets valid first, and the first failing check sets it false and stops. A true result from
     * isOnlyAlphabetChars marks the field invalid, and the length check runs only if both earlier
     * checks pass.
     */
    private fun performValidation(customEditText: BaseCustomEditText?, errorStringId: Int) {
        customEditText?.apply {
            isFieldValid = true
            // The empty check applies only to mandatory fields; both name fields are marked
            // mandatory in initViews.
            if (isMandatory && ValidationUtil.isFieldEmpty(customEditText, errorStringId, true)) {
                isFieldValid = false
                return
            }

            if (ValidationUtil.isOnlyAlphabetChars(customEditText, errorStringId, true)) {
                isFieldValid = false
                return
            }
            checkFieldMinCharacters(getErrorMessage(customEditText), customEditText)
        }
    }

    private fun checkFieldMinCharacters(minCharErrorStringId: Int,
                                        customEditText: BaseCustomEditText) {
        // Invalid only when the text is shorter than minCharacters and hasMinCharacters also
        // fails; with the limit of 2 set in initViews, a one-letter name fails.
        if (customEditText.getText().length < customEditText.minCharacters && !ValidationUtil.hasMinCharacters(customEditText, minCharErrorStringId, true)) {
            customEditText.isFieldValid = false
        }
    }

    /**
     * In Chile every field gets the generic minimum-length message. Elsewhere the message is
     * picked by label, and any other label gives -1.
     */
    private fun getErrorMessage(customEditText: BaseCustomEditText) = when {
        "CL" == coreUserProfileHelper.countryCode() -> R.string.min_character_error
        customEditText.label == getString(R.string.nombre) -> R.string.someone_will_withdraw_invalid_name_error
        customEditText.label == getString(R.string.surname) -> R.string.someone_will_withdraw_invalid_lastname_error
        else -> -1
    }

    /**
     * The field is marked invalid if it is empty while mandatory or fails validateRut, which gets
     * checkoutUtility for the RUT check and shows rut_error.
     */
    private fun performRutValidation(customEditText: BaseCustomEditText?, emptyErrorStringId: Int) {
        customEditText?.apply {
            if (isMandatory && ValidationUtil.isFieldEmpty(this, emptyErrorStringId, true)) {
                isFieldValid = false
                return
            }
            if (!ValidationUtil.validateRut(this, R.string.rut_error, true, checkoutUtility)) {
                isFieldValid = false
                return
            }
            isFieldValid = true
        }
    }

    /**
     * Like the RUT check: the empty check comes first, then validateDniNumber with the DNI
     * invalid-format message, and the field is valid only if both pass.
     */
    private fun performDniValidation(customEditText: BaseCustomEditText?, emptyErrorStringId: Int) {
        customEditText?.apply {
            if (isMandatory && ValidationUtil.isFieldEmpty(this, emptyErrorStringId, true)) {
                isFieldValid = false
                return
            }
            if (!ValidationUtil.validateDniNumber(
                    this,
                    R.string.registration_invalid_error_dni,
                    true,
                    checkoutUtility
                )
            ) {
                isFieldValid = false
                return
            }
            isFieldValid = true
        }
    }

    /**
     * Same order as the DNI check, using validateCeNumber and the CE invalid-format message.
     */
    private fun performCeValidation(customEditText: BaseCustomEditText?, emptyErrorStringId: Int) {
        customEditText?.apply {
            if (isMandatory && ValidationUtil.isFieldEmpty(this, emptyErrorStringId, true)) {
                isFieldValid = false
                return
            }
            if (!ValidationUtil.validateCeNumber(
                    this,
                    R.string.registration_invalid_error_ce,
                    true,
                    checkoutUtility
                )
            ) {
                isFieldValid = false
                return
            }
            isFieldValid = true
        }
    }

    /**
     * The empty-field message id is also passed to validateCCAndCENumber as its invalid-format
     * message, and the parameter selectedDocumentType hides the property of the same name.
     */
    private fun performCCAndCEValidation(customEditText: BaseCustomEditText?,
                                         emptyErrorStringId: Int,
                                         selectedDocumentType: DocumentType
    ) {
        customEditText?.apply {
            if (isMandatory && ValidationUtil.isFieldEmpty(this, emptyErrorStringId, true)) {
                isFieldValid = false
                return
            }
            if (!ValidationUtil.validateCCAndCENumber(
                    this,
                    emptyErrorStringId,
                    true,
                    checkoutUtility,
                    selectedDocumentType
                )
            ) {
                isFieldValid = false
                return
            }
            isFieldValid = true
        }
    }

    companion object {
        /**
         * Minimum length for first name, surname and the RUT field.
         */
        private const val MIN_NAME_CHARS = 2
        /**
         * Maximum length for first name, surname and the RUT field; the non-RUT document field
         * gets no limits here.
         */
        private const val MAX_NAME_CHARS = 20
    }
}
