/*
 * Loads the signed-in user's profile, lets the user fill in the fields the migration step requires
 * plus a password and consents, then saves the profile and migrates the user. onCreate reads the
 * required-field keys and the flow flag from the arguments. onViewCreated requests the profile and
 * consents and attaches observers. The required keys decide which inputs are editable and get
 * watchers, and each watcher reruns callValidation, which enables the submit button. Submitting
 * writes the inputs into userprofile and calls editUserProfile. The resulting editProfileData
 * event starts the migrate call, whose success either leads to the registration-success screen or
 * associates the cart and opens shipping.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.welderel.base.utils.Event
import com.welderel.base.utils.bindingExtensions.isNull
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.saveLegalText
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.softlogin.CONSENT_TEMP_ID
import com.welderel.checkout.cart.softlogin.usermigration.UpdateDataProfileNavigator
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.welderel.checkout.databinding.SodimacUserMigrationEditProfileFragmentCcBinding
import com.welderel.uidesignsystem.components.FAEditText
import com.google.android.material.textfield.TextInputLayout
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.ResponseState
import core.mobile.common.getBoolean
import core.mobile.config.CoreRepositoryProvider
import core.mobile.profile.model.UserProfile
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState
import javax.inject.Inject

/**
 * Acts as the consent view's click listener, and binds its own layout in onCreateView. State
 * shared across handlers lives in the fields below, chiefly userprofile, isCallUpdateProfile and
 * selectedDocumentId.
 */
class UpdateProfileDataFragment :
    BaseMvvmFragmentCC<SodimacUserMigrationEditProfileFragmentCcBinding, UpdateProfileDataViewModel>(),
    UpdateDataProfileNavigator, ConsentView.ConsentClickListener {

    @Inject
    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    @Inject
    lateinit var checkoutLibraryHelper: CheckoutLibraryHelper

    /**
     * Passed to checkoutLibraryHelper.analyticsInfo in getAnalyticsInfoData, which runs after a
     * successful migrate in the checkout flow.
     */
    @Inject
    lateinit var catalystAuthRepository: CatalystAuthRepository
    /**
     * Assigned in onCreateView; every handler below reads views through it, so none of them may
     * run before the view is created.
     */
    private lateinit var binding: SodimacUserMigrationEditProfileFragmentCcBinding
    /**
     * Null until onProfileLoaded receives a non-null profile. onUpdateButtonClick writes the
     * edited values into this same object before sending it, so it is also the payload for
     * editUserProfile.
     */
    private var userprofile: UserProfile? = null
    /**
     * Chooses the branch after a successful migrate: true saves the user, sends analytics and
     * associates the cart, which leads to shipping; false saves the user and opens the
     * registration-success screen.
     */
    private var checkFromLoginOrSoft = false
    /**
     * Read from the "session_id" argument in onCreate when that argument is present.
     */
    private var idToken: String? = null
    /**
     * Result of the most recent callValidation: true only if no field rule failed.
     * onUpdateButtonClick calls callValidation and reads this flag straight after it.
     */
    private var isCallUpdateProfile = false
    /**
     * Field keys from the arguments; "userName", "document" and "primaryPhone" are matched by
     * setFieldsEnableOrDisable to decide which inputs are editable.
     */
    private var requiredFieldsList = mutableListOf<String>()
    /**
     * Set by setFieldsEnableOrDisable. Only when true does submission copy the document id and
     * type into the profile.
     */
    private var isDocumentValidationRequired: Boolean = false
    /**
     * Used only for validatePassword, always called with an empty first argument and the typed
     * password.
     */
    private val coreCiamRepo: CoreCiamRepository = CoreRepositoryProvider().getCoreCiamRepository()
    /**
     * Holds the last document text that passed the length and validateRut check in the document
     * watcher.
     */
    private var mRutNumber: String? = null
    /**
     * The document watcher accepts text only when it is longer than this, so with 1 a single
     * character such as "1" is rejected and "1-9" goes on to validateRut. isRutInvalid instead
     * treats only an empty field as too short.
     */
    private val rutLength = 1

    /**
     * Registered enabled with an empty handler, so the back button does nothing on this screen
     * until onAddressError disables it.
     */
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Applied as a LengthFilter to both name fields on each text change, capping them at 120
     * characters.
     */
    val maxCharLimit = 120
    /**
     * Document type used for validation and stored as document.type on submit. The document
     * watcher formats and validates only while this equals "RUT".
     */
    private var selectedDocumentId: String = "RUT"
    /**
     * Shown in the phone prefix field when the country code is "CL".
     */
    private var countryCodeMobileNumber: String? = "+569"

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.sodimac_user_migration_edit_profile_fragment_cc
    }

    override fun getViewModel(): UpdateProfileDataViewModel {
        return updateProfileDataViewModel
    }

    /**
     * Copies the navigation arguments into fields before any view exists, so
     * setFieldsEnableOrDisable in onViewCreated can rely on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("session_id") != null)
                idToken = arguments?.getString("session_id")
            // The list is copied only when present and non-empty. The key, spelled as it is, must
            // match the one the caller uses, or no field becomes editable.
            if (arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS") != null) {
                if (arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS")
                        .isNullOrEmpty()
                        .not()
                ) {
                    val list = arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS")
                    requiredFieldsList.addAll(list!!)
                }
            }
            // A missing "USERNAME_CHECKOUT_FLOW" argument means false, i.e. the
            // registration-success branch after migration.
            checkFromLoginOrSoft = arguments?.getBoolean("USERNAME_CHECKOUT_FLOW") ?: false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = SodimacUserMigrationEditProfileFragmentCcBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the view model's data source and calls its onCleared directly when the fragment
     * itself is destroyed, not just its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateProfileDataViewModel.clearDataSource()
        updateProfileDataViewModel.onCleared()
    }

    /**
     * The names must match the error codes returned by the migrate call exactly, because they are
     * looked up by name.
     */
    enum class UserMigrationErrorCode {
        REQUEST_VALIDATION_ERROR, CIAM_DATA_VALIDATION_ERROR, INTERNAL_SERVER_ERROR, BAD_GATEWAY_ERROR
    }

    /**
     * @Description: do necessary work is to be done on the provided viewModel in this method.
     * @param savedInstanceState Bundle?
     * @param view View
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order below matters: observers and the field setup must be in place before the profile
        // and consent responses arrive.
        buildToolbar().show()
        // With no connection the submit button is hidden. onUpdateButtonClick and the retry
        // handlers decide later whether it reappears.
        if (!checkoutUtilityHelper.hasInternet()) binding.btnUpdateData.visibility = View.GONE
        // A profile already held from an earlier view of this fragment is not requested again.
        // Otherwise the spinner shows, and the form and button stay hidden until setDataToFields
        // reveals them.
        if (userprofile == null) {
            showProgressDialog()
            binding.btnUpdateData.visibility = View.GONE
            binding.scrollEditLayout.isVisible = false
            updateProfileDataViewModel.profileList()
        }
        // The network-error layout is flagged only when there is no profile yet and no connection.
        updateProfileDataViewModel.isNetworkError.set(userprofile == null && !checkoutUtilityHelper.hasInternet())
        updateProfileDataViewModel.profileLiveData.observe(viewLifecycleOwner, ::onProfileLoaded)
        binding.networkErrorLayout.btnNetworkErrorRetry.setOnClickListener { onRetryNetworkClick() }
        binding.apiErrorLayout.btnApiErrorRetry.clickWithDebounce { onRetryProfileClick() }
        // Consent templates are requested here, and their validity later feeds callValidation
        // through onConsentValidationChanged.
        updateProfileDataViewModel.observeConsentData()
        callConsentApi()
        cellularCodeBinding()
        // Enables the inputs named by requiredFieldsList and attaches their watchers. Disabled
        // inputs get no watcher and keep whatever setDataToFields puts in them.
        setFieldsEnableOrDisable()
        setFilterForMobileNumber()
        addProfileValidations()
        // Custom end-icon mode is set here so the cross icons set by the focus handlers and
        // watchers, and their click listeners, take effect.
        initializeEndIconModeForLayouts()
        addEndIconClickListeners()
        setDefaultPasswordStates()
        updateProfileDataViewModel.errorProfileData.observe(viewLifecycleOwner, ::onAddressError)
        updateProfileDataViewModel.editProfileData.observe(viewLifecycleOwner, ::onProfileValidated)
        // The empty handler swallows back presses while enabled. onAddressError turns it off
        // before calling onBackPressed so the activity can leave.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        updateProfileDataViewModel.getConsentLegalTextLiveData().observe(viewLifecycleOwner, ::onLegalTextResponse)
    }

    /**
     * Both view models are scoped to this fragment through the base class factory. The lazy
     * delegates are resolved on first use, which happens only after onCreate.
     */
    private val updateProfileDataViewModel: UpdateProfileDataViewModel by viewModels {
        viewModelFactory
    }
    private val cartViewModel: CartViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Revalidates every rule and sets isCallUpdateProfile and the button state. It clears the
     * errors first so only current failures show, and it is called from every watcher, so it must
     * stay free of side effects beyond the UI.
     */
    private fun callValidation() {
        isCallUpdateProfile = true
        binding.nombreLayout.error = ""
        binding.apellidoPaternoLayout.error = ""
        // Hides the phone error label up front; the CL check below shows it again if the number is
        // too short.
        binding.celularLayout.visibility = View.GONE
        binding.rutLayout.error = ""
        // Names need at least 2 characters: "A" fails and "Al" passes. A null text counts as
        // length 0.
        if ((binding.edtNombre.text?.toString()?.length ?: 0) < 2) {
            isCallUpdateProfile = false
            binding.nombreLayout.error = getString(R.string.invalid_name)
        }
        if ((binding.edtApellidoPaterno.text?.toString()?.length ?: 0) < 2) {
            isCallUpdateProfile = false
            binding.apellidoPaternoLayout.error = getString(R.string.invalid_parent_name)
        }
        // The phone length rule applies only for country code "CL". With the 8-character input
        // filter, a passing number has exactly 8 characters.
        if ((coreUserProfileHelper.countryCode() == "CL")) {
            if (binding.edtCelular.text.toString().length < CELLULAR_LENGTH_CHILE) {
                isCallUpdateProfile = false
                binding.celularLayout.text = getString(R.string.invalid_cell_number)
                binding.celularLayout.visibility = View.VISIBLE
            } else {
                binding.celularLayout.visibility = View.GONE
            }
        }
        // Checked against selectedDocumentId on every run, even when the document input is
        // disabled, so the prefilled text must also pass.
        if (checkoutUtility.isValidDocumentId(
                binding.edtRut.text.toString(), selectedDocumentId
            ).not()
        ) {
            isCallUpdateProfile = false
            binding.rutLayout.error = getString(R.string.rut_error)
        }
        // The CIAM result drives the checklist colours, and checkPasswordFields turns it into pass
        // or fail.
        val validationStatePassword =
            coreCiamRepo.validatePassword("", binding.etPasswordCiam.text.toString())
        setColorForValidPassword(validationStatePassword, binding.etPasswordCiam.text.toString())
        // A failing password sets the error, disables the button and returns before the consent
        // check, whatever the other fields say.
        if (!updateProfileDataViewModel.checkPasswordFields(
                validationStatePassword, binding.etPasswordCiam.text.toString()
            )
        ) {
            isCallUpdateProfile = false
            updateProfileDataViewModel.passwordError.set(
                getString(R.string.ingresa_una_contrase_a)
            )
            changeButtonColor(false)
            return
        }

        // When isAllMandatoryConsentValid returns null, neither branch matches and the button
        // keeps its previous enabled state.
        if (isCallUpdateProfile) {
            if (isAllMandatoryConsentValid() == false) {
                changeButtonColor(false)
            } else if (isAllMandatoryConsentValid() == true) {
                changeButtonColor(true)
            }
        } else {
            changeButtonColor(false)
        }
    }

    /**
     * Reads the current LiveData value, so it is null until the view model has posted a value.
     */
    private fun isAllMandatoryConsentValid(): Boolean? = getViewModel().isAllConsentFieldsValid.value


    /**
     * Runs the full form validation, so a consent change also rechecks every field.
     */
    private fun checkForConsentValidation() {
        callValidation()
    }

    /**
     * The requiredFieldsList checks below each look up one field key; a missing or empty list
     * makes all three false.
     */
    private fun checkForDocumentRequired(): Boolean {
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("document")
    }

    private fun checkForFirstNameOrLastNameRequired(): Boolean {
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("userName")
    }

    private fun checkForMobileNumberRequired(): Boolean {
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("primaryPhone")
    }

    /**
     * Required inputs are enabled and given focus and text listeners; the others are disabled and
     * greyed. "userName" controls both name fields together. The password field gets its listeners
     * regardless of the required list.
     */
    private fun setFieldsEnableOrDisable() {
        val isNameRequired = checkForFirstNameOrLastNameRequired()
        if (isNameRequired) {
            binding.edtNombre.isEnabled = true
            binding.edtNombre.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onNombreFocusChanged(v, hasFocus) }
            addTextChangeListenerForFirstName()
            binding.edtApellidoPaterno.isEnabled = true
            binding.edtApellidoPaterno.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onApellidoFocusChanged(v, hasFocus) }
            addTextChangeListenerForLastName()
        } else {
            binding.edtNombre.isEnabled = false
            binding.edtNombre.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
            binding.edtApellidoPaterno.isEnabled = false
            binding.edtApellidoPaterno.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        }
        if (checkForDocumentRequired()) {
            isDocumentValidationRequired = true
            binding.edtRut.isEnabled = true
            binding.edtRut.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onRutFocusChanged(v, hasFocus) }
            addTextChangeListenerForDocument()
        } else {
            isDocumentValidationRequired = false
            binding.edtRut.isEnabled = false
            binding.edtRut.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
        }
        if (checkForMobileNumberRequired()) {
            binding.edtCelular.isEnabled = true
            binding.edtCelular.onFocusChangeListener =
                View.OnFocusChangeListener { v, hasFocus -> onCelularFocusChanged(v, hasFocus) }
            addTextChangeListenerForMobileNumber()
        } else {
            binding.edtCelular.isEnabled = false
            binding.edtCelular.setTextColor(ContextCompat.getColor(requireContext(), R.color.grey))
            // The phone error label is hidden when the number is not editable, so a prefilled
            // short number shows no message here.
            binding.celularLayout.visibility = View.GONE
        }

        binding.etPasswordCiam.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus -> onPasswordFocusChanged(v, hasFocus) }
        binding.etPasswordCiam.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().startsWith("")) {
                    updateProfileDataViewModel.passwordError.set(
                        getString(R.string.ingresa_una_contrase_a)
                    )
                }
            }

            // Every password keystroke recolours the checklist and rechecks the form through
            // setPasswordDrawable.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setPasswordDrawable(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

    }

    /**
     * The focus handlers below pass the rule as a lambda, so it is evaluated against the field's
     * text at the moment focus changes.
     */
    private fun onNombreFocusChanged(
        fEditText: View,
        isFocused: Boolean,
    ) {

        hideOrShowClearIcon(
            condition = { isNombreTooShort() }, binding.nombreLayout, isFocused
        )
    }

    private fun onApellidoFocusChanged(
        fEditText: View,
        isFocused: Boolean,
    ) {

        hideOrShowClearIcon(
            condition = { isApellidoPaternoTooShort() },
            binding.apellidoPaternoLayout,
            isFocused
        )

    }

    private fun onRutFocusChanged(
        fEditText: View,
        isFocused: Boolean,
    ) {

        hideOrShowClearIcon(
            condition = { isRutInvalid() }, binding.rutLayout, isFocused
        )
    }


    private fun onCelularFocusChanged(
        fEditText: View,
        isFocused: Boolean,
    ) {
        // The phone cross is updated on focus only for country code "CL", matching the CL-only
        // length rule.
        if ((coreUserProfileHelper.countryCode() == "CL")) {
            hideOrShowClearIcon(
                condition = { isCelularTooShort() }, binding.cellularCross, isFocused
            )
        }
    }


    /**
     * Shows a red cross when the field is focused and invalid, a plain cross when focused and
     * valid, and clears the icon with 0 when focus leaves.
     */
    private fun hideOrShowClearIcon(
        condition: () -> Boolean, inputLayout: TextInputLayout, hasFocus: Boolean
    ) {
        if (condition.invoke() and hasFocus)
            inputLayout.setEndIconDrawable(R.drawable.ic_cross_red)
        else if (hasFocus)
            inputLayout.setEndIconDrawable(R.drawable.ic_cross)
        else
            inputLayout.setEndIconDrawable(0)
    }

    /**
     * Same rule for the standalone phone cross image, except that losing focus hides the view.
     * Only the phone watcher makes it visible again.
     */
    private fun hideOrShowClearIcon(
        condition: () -> Boolean, inputLayout: ImageView, hasFocus: Boolean
    ) {
        if (condition.invoke() and hasFocus)
            inputLayout.setImageResource(R.drawable.ic_cross_red)
        else if (hasFocus)
            inputLayout.setImageResource(R.drawable.ic_cross)
        else
            inputLayout.visibility = View.GONE
    }


    /**
     * Focus changes rerun the password check so the error and button follow whether the field is
     * focused.
     */
    private fun onPasswordFocusChanged(
        fEditText: View,
        isFocused: Boolean,
    ) {
        setPasswordDrawable(binding.etPasswordCiam.text?.toString() ?: "")
    }

    private fun initializeEndIconModeForLayouts() {
        binding.nombreLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        binding.apellidoPaternoLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        // The phone cross starts hidden and is shown by the phone watcher once the user types.
        binding.cellularCross.visibility = View.GONE
        binding.rutLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
    }


    /**
     * Tapping a cross clears its field through the handlers below; the field's watcher, if
     * attached, then recomputes the error for the empty text.
     */
    private fun addEndIconClickListeners() {
        binding.nombreLayout.setEndIconOnClickListener {
            onNombreClearClick()
        }
        binding.apellidoPaternoLayout.setEndIconOnClickListener {
            onApellidoClearClick()
        }
        binding.rutLayout.setEndIconOnClickListener {
            onRutClearClick()
        }
        binding.cellularCross.setOnClickListener {
            onCelularClearClick()
        }
    }

    /**
     * The clear handlers set an error before emptying the field. With the watcher attached, the
     * watcher replaces it on the text change; on the document field the rut_error message replaces
     * invalid_rut.
     */
    private fun onNombreClearClick() {
        binding.nombreLayout.error = getString(R.string.invalid_name)
        binding.edtNombre.setText("")
    }

    private fun onApellidoClearClick() {
        binding.apellidoPaternoLayout.error = getString(R.string.invalid_parent_name)
        binding.edtApellidoPaterno.setText("")
    }

    private fun onRutClearClick() {
        binding.rutLayout.error = getString(R.string.invalid_rut)
        binding.edtRut.setText("")
    }

    private fun onCelularClearClick() {
        binding.celularLayout.text = getString(R.string.invalid_cell_number)
        binding.celularLayout.visibility = View.VISIBLE
        binding.edtCelular.setText("")
    }

    private fun addProfileValidations() {
        binding.btnUpdateData.setOnClickListener {
            onUpdateButtonClick()
        }
    }

    /**
     * Rechecks connectivity and the form, and submits only when callValidation passed. The outcome
     * arrives through editProfileData, which leads on to the migrate call, or through
     * errorProfileData.
     */
    private fun onUpdateButtonClick() {
        if (!checkoutUtilityHelper.hasInternet()) {
            binding.btnUpdateData.visibility = View.GONE
        } else {
            binding.btnUpdateData.visibility = View.VISIBLE
        }
        updateProfileDataViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        callValidation()
        if (isCallUpdateProfile) {
            // Safe calls skip any profile part that is null, so a profile without userName or
            // primaryPhone is sent without those edits.
            userprofile?.userName?.firstName = binding.edtNombre.text.toString()
            userprofile?.userName?.lastName1 = binding.edtApellidoPaterno.text.toString()
            userprofile?.primaryPhone?.number = binding.edtCelular.text.toString()
            // Dots are removed and a lowercase k is uppercased before storing, for example
            // "12.345.678-k" becomes "12345678-K".
            if (isDocumentValidationRequired) {
                userprofile?.document?.id = (
                    binding.edtRut.text.toString().replace(".", "")
                        .replace("k", "K")
                )
                userprofile?.document?.type = selectedDocumentId
            }
            // The spinner stays up until onProfileValidated or onAddressError hides it.
            binding.userMigrationProfileProgressDialog.visibility = View.VISIBLE
            blockUI()
            userprofile?.let {
                updateProfileDataViewModel.editUserProfile(it)
            }
        } else {
            changeButtonColor(false)
        }
    }

    private fun cellularCodeBinding() {
        if (coreUserProfileHelper.countryCode() == "CL") {
            binding.celularSwitch.setText(countryCodeMobileNumber)
        }
    }

    /**
     * Caps the phone input at CELLULAR_LENGTH_CHILE characters for "CL"; other countries get no
     * length filter here.
     */
    private fun setFilterForMobileNumber() {
        if (coreUserProfileHelper.countryCode() == "CL") {
            binding.edtCelular.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(CELLULAR_LENGTH_CHILE))
        }
    }

    /**
     * On each change, the name watcher drops a leading space by emptying the field, which
     * re-enters this watcher with the empty text. It then shows the error or cross for the current
     * length and reruns the form validation.
     */
    private fun addTextChangeListenerForFirstName() {
        binding.edtNombre.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setEditTextMaxLength(binding.edtNombre, maxCharLimit)
                if (s.toString().startsWith(" ")) {
                    binding.edtNombre.setText("")
                }
                if (s.toString().length < 2) {
                    binding.nombreLayout.error = getString(R.string.invalid_name)
                    binding.nombreLayout.setEndIconDrawable(R.drawable.ic_cross_red)
                } else {
                    binding.nombreLayout.error = ""
                    if (binding.edtNombre.hasFocus()) {
                        binding.nombreLayout.setEndIconDrawable(R.drawable.ic_cross)
                    }
                }
                callValidation()
            }
        })
    }

    /**
     * Replaces the field's entire filter array with a single length filter, so any filter set
     * earlier on that field is dropped.
     */
    fun setEditTextMaxLength(edt_text: FAEditText, length: Int) {
        edt_text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }


    /**
     * Same behaviour as the first-name watcher, applied to the paternal last name.
     */
    private fun addTextChangeListenerForLastName() {
        binding.edtApellidoPaterno.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith(" ")) {
                    binding.edtApellidoPaterno.setText("")
                }
                setEditTextMaxLength(binding.edtApellidoPaterno, maxCharLimit)

                if (s.toString().length < 2) {
                    binding.apellidoPaternoLayout.error = getString(R.string.invalid_parent_name)
                    binding.apellidoPaternoLayout.setEndIconDrawable(R.drawable.ic_cross_red)
                } else {
                    binding.apellidoPaternoLayout.error = ""
                    if (binding.edtApellidoPaterno.hasFocus()) {
                        binding.apellidoPaternoLayout.setEndIconDrawable(R.drawable.ic_cross)
                    }
                }
                callValidation()
            }
        })
    }

    /**
     * A leading space empties the field. For "CL" the length error, cross and form check are
     * updated on each change; for other countries typing does not rerun callValidation.
     */
    private fun addTextChangeListenerForMobileNumber() {
        binding.edtCelular.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().startsWith(" ")) {
                    binding.edtCelular.setText("")
                }
                if (coreUserProfileHelper.countryCode() == "CL") {
                    setEditTextMaxLength(binding.edtCelular, CELLULAR_LENGTH_CHILE)
                    if (s.toString().length < CELLULAR_LENGTH_CHILE) {
                        binding.celularLayout.text = getString(R.string.invalid_cell_number)
                        binding.celularLayout.visibility = View.VISIBLE
                        binding.cellularCross.setImageResource(R.drawable.ic_cross_red)
                    } else {
                        binding.celularLayout.visibility = View.GONE
                        if (binding.edtCelular.hasFocus()) {
                            binding.cellularCross.setImageResource(R.drawable.ic_cross)
                        }
                    }
                    // The cross is made visible on every CL edit, including after the field lost
                    // focus and hid it.
                    binding.cellularCross.visibility = View.VISIBLE
                    callValidation()
                }
            }
        })
    }

    /**
     * Formats and validates the document only while the type is "RUT". Other document types get no
     * formatting or live validation from this watcher.
     */
    private fun addTextChangeListenerForDocument() {
        binding.edtRut.addTextChangedListener(
            (object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (selectedDocumentId == "RUT") {
                        // formatRut rewrites the text with clear and append; detaching the watcher
                        // first keeps those edits from re-entering this callback, and it is
                        // reattached afterwards.
                        binding.edtRut.removeTextChangedListener(this)
                        formatRut(s.toString())
                        callValidation()
                        binding.edtRut.addTextChangedListener(this)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (selectedDocumentId == "RUT") {
                        // The text must be longer than rutLength and pass validateRut to count as
                        // valid; anything else shows rut_error and a red cross.
                        if (s.toString().length > rutLength &&
                            checkoutUtility.validateRut(s.toString())
                        ) {
                            mRutNumber = s.toString()
                            binding.rutLayout.error = ""
                            if (binding.edtRut.hasFocus()) {
                                binding.rutLayout.setEndIconDrawable(R.drawable.ic_cross)
                            }
                        } else {
                            binding.rutLayout.error = getString(R.string.rut_error)
                            binding.rutLayout.setEndIconDrawable(R.drawable.ic_cross_red)
                        }
                        callValidation()
                    }
                }
            })
        )
    }

    /**
     * Only toggles whether the submit button is enabled. Any colour change comes from the button's
     * own enabled styling.
     */
    fun changeButtonColor(isShowGreenButton: Boolean) {
        binding.btnUpdateData.isEnabled = isShowGreenButton
    }


    var filter: InputFilter = InputFilter { source, start, end, _, _, _ ->
        for (i in start until end) {
            isValid(source[i].toString())
        }
        null
    }

    /**
     * True only for a character that is not a digit and not one of the listed ASCII punctuation
     * marks, so "a" passes and "7" or "@" fail. An empty string counts as digits-only and returns
     * false.
     */
    private fun isValid(character: CharSequence): Boolean {
        return !TextUtils.isDigitsOnly(character) && character != "!" &&
            character != "\"" && character != "#" &&
            character != "$" && character != "%" &&
            character != "&" && character != "'" &&
            character != "(" && character != ")" &&
            character != "*" && character != "+" &&
            character != "," && character != "-" &&
            character != "." && character != "/" &&
            character != ":" && character != ";" &&
            character != "<" && character != "=" &&
            character != ">" && character != "?" &&
            character != "@" && character != "[" &&
            character != "\\" && character != "]" &&
            character != "^" && character != "_" &&
            character != "`" && character != "{" &&
            character != "|" && character != "}" &&
            character != "~"
    }

    /**
     * The template URL is the base URL with the template path appended directly, with no separator
     * added here. Both observers are registered right after the request is started.
     */
    private fun callConsentApi() {
        val templateUrl = StringBuilder(updateProfileDataViewModel.catalystBaseUrl).append(
            updateProfileDataViewModel.catalystConfigData.consentTemplate
        ).toString()
        updateProfileDataViewModel.getConsentTemplates(templateUrl)
        updateProfileDataViewModel.consentValidationListener().observe(viewLifecycleOwner, ::onConsentValidationChanged)
        updateProfileDataViewModel.getConsentLiveData().observe(viewLifecycleOwner, ::onConsentResponse)
    }

    /**
     * The value is asserted non-null, so a null emission throws. Otherwise it is stored and the
     * whole form is revalidated.
     */
    private fun onConsentValidationChanged(b: Boolean?) {
        updateProfileDataViewModel.setConsentValidationObserver(b!!)
        checkForConsentValidation()
    }

    /**
     * Hides the error layout on every state before handling it. On success with more than one
     * template, the template id is set to CONSENT_TEMP_ID: two templates set it, one leaves it
     * unchanged. The list is then handed to the consent view, with this fragment as listener.
     */
    private fun onConsentResponse(consentResponseState: ResponseState<*>) {
        hideErrorLayout()
        when (consentResponseState) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                if ((consentResponseState.response as List<*>).size > 1) {
                    updateProfileDataViewModel.consentTemplateId.set(CONSENT_TEMP_ID)
                }
                binding.consentView.setListener(this)
                binding.consentView.setData(
                    consentResponseState.response as MutableList<CatalystConsentTemplateViewState>, checkoutUtility
                )
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                showErrorLayout()
            }
            else -> {}
        }
    }

    /**
     * On success the legal text is saved with a callback that opens it. On error the message is
     * the first error body's message, or the error type's name when the body list is empty, shown
     * in a custom red toast.
     */
    private fun onLegalTextResponse(legalTextResponseState: ResponseState<*>) {
        when (legalTextResponseState) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                saveLegalText(
                    context,
                    "legal_text",
                    (legalTextResponseState.response as CatalystConsentLegalTextViewState).legalText,
                    { openLegalTextForTnC() },
                    { }
                )
            }
            is ResponseState.Error -> {
                val message = if (legalTextResponseState.errorBody.isNotEmpty()) {
                    legalTextResponseState.errorBody.first().message
                } else {
                    legalTextResponseState.errorType.name
                }
                binding.userMigrationProfileProgressDialog.visibility = View.GONE
                val context: Context? = requireContext()
                val toast = Toast(context?.applicationContext)

                val toastLayout = TextView(context).apply {
                    text = message
                    if (context != null) {
                        setTextColor(ContextCompat.getColor(context, R.color.white))
                    }
                    setPadding(32, 32, 32, 32)
                    background = GradientDrawable().apply {
                        if (context != null) {
                            setColor(ContextCompat.getColor(context, R.color.red_button))
                        }
                        cornerRadius = 60f
                    }
                }
                toast.apply {
                    duration = Toast.LENGTH_LONG
                    view = toastLayout
                    show()
                }
            }
            else -> {}
        }
    }

    /**
     * Opens the legal text using the title stored in consentOptionLinkClick.
     */
    private fun openLegalTextForTnC() {
        checkoutNavigatorHelper.openLegalTextForTnC(
            requireContext(),
            updateProfileDataViewModel.legalTextTitle
        )
    }


    /**
     * @Description: Consent option click
     * @param consentViewState CatalystConsentTemplateViewState
     * @param isChecked Boolean
     */

    override fun consentOptionClick(consentViewState: CatalystConsentTemplateViewState, isChecked: Boolean) {

        // Records the choice in the view model; the resulting validity returns through
        // consentValidationListener into onConsentValidationChanged.
        updateProfileDataViewModel.consentOptionClick(consentViewState, isChecked)
    }

    /**
     * @Description: link click
     * @param consentViewState CatalystConsentTemplateViewState
     */

    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
        // The title is stored before requesting the legal text so the opener launched from
        // onLegalTextResponse shows the right heading.
        updateProfileDataViewModel.legalTextTitle = consentViewState.displayText
        updateProfileDataViewModel.getConsentLegalText(consentViewState.templateId)
    }

    /**
     * @Description: Format the given text as a chilean RUT
     * @param str String?
     */

    fun formatRut(str: String?) {
        // Empty text is left alone. Otherwise the field is replaced with the formatted value and
        // the cursor moved to the end; callers must detach the document watcher first.
        if (!str.isNullOrEmpty()) {
            val formattedRut = checkoutUtility.formatRUTChile(str)
            binding.edtRut.text?.clear()
            binding.edtRut.text?.append(formattedRut)
            binding.edtRut.setSelection(formattedRut.length)
        }
    }

    /**
     * @Description: Handle password drawable change method
     * @param password String
     */

    private fun setPasswordDrawable(password: String) {
        // While focused, the checklist is recoloured and the form rechecked on a pass, or the
        // button disabled on a fail. The error is then overwritten by passwordValidation, so that
        // result is the message shown. Unfocused, the form is rechecked and the error cleared.
        if (binding.etPasswordCiam.hasFocus()) {

            val validationStatePassword = coreCiamRepo.validatePassword("", password)
            setColorForValidPassword(validationStatePassword, password)
            if (updateProfileDataViewModel.checkPasswordFields(validationStatePassword, password)) {
                updateProfileDataViewModel.passwordError.set(null)
                checkForConsentValidation()
            } else {
                changeButtonColor(false)
            }
            updateProfileDataViewModel.passwordError.set(passwordValidation(password))
        } else {
            checkForConsentValidation()
            updateProfileDataViewModel.passwordError.set(null)
        }
    }

    private fun passwordValidation(password: String): String? {
        // The first matching rule wins, and the comparisons are exact and case-sensitive: with
        // name "Ana" and last name "Diaz", "AnaDiaz" gets the name error if not already caught as
        // weak, while "anadiaz" does not. The document comparison uses the field text as
        // displayed, formatting included.
        return when {
            password.isEmpty() -> getString(R.string.ingresa_una_contrase_a)
            checkoutUtility.isWeakPassword(password) -> getString(R.string.insecure_password)
            password == binding.edtNombre.text.toString() -> getString(R.string.password_firstname_error)
            password == "${binding.edtNombre.text}${binding.edtApellidoPaterno.text}" -> getString(R.string.password_firstname_error)
            password == "${binding.edtApellidoPaterno.text}${binding.edtNombre.text}" -> getString(R.string.password_firstname_error)
            password == binding.edtRut.text.toString() -> getString(R.string.password_document_error)
            else -> null
        }
    }

    /**
     * @Description: set color for Valid password
     * @param validationStatePassword CiamPasswordValidationState
     * @param password String
     */

    private fun setColorForValidPassword(
        validationStatePassword: CiamPasswordValidationState, password: String
    ) {
        //check include number
        binding.txtOneNumber.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (validationStatePassword.containsNumber) {
                    R.color.password_valid
                } else {
                    R.color.error_security_passsowrd_red
                }
            )
        )
        //check include uppercase
        binding.txtOneUppercase.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (validationStatePassword.containsUppercase) {
                    R.color.password_valid
                } else {
                    R.color.error_security_passsowrd_red
                }
            )
        )
        //check include lowercase
        binding.txtOneLowercase.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (validationStatePassword.containsLowercase) {
                    R.color.password_valid
                } else {
                    R.color.error_security_passsowrd_red
                }
            )
        )
        //check include minDigits
        binding.txtMin8Char.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (validationStatePassword.containsMinimumDigits) {
                    R.color.password_valid
                } else {
                    R.color.error_security_passsowrd_red
                }
            )
        )
        //check include space or/and incorrect symbols
        if (password.contains(" ") || validationStatePassword.containsIncorrectSymbols) {
            binding.txtNoSpace.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red)
            )
        } else {
            binding.txtNoSpace.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.password_valid)
            )
        }
    }

    /**
     * Builds a long toast with a rounded red background and white padded text instead of the
     * default toast layout.
     */
    private fun showErrorToast(message: String) {
        val context: Context? = requireContext()
        val toast = Toast(context?.applicationContext)

        val toastLayout = TextView(context).apply {
            text = message
            if (context != null) {
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            setPadding(32, 32, 32, 32)
            background = GradientDrawable().apply {
                if (context != null) {
                    setColor(ContextCompat.getColor(context, R.color.red_button))
                }
                cornerRadius = 60f
            }
        }
        toast.apply {
            duration = Toast.LENGTH_LONG
            view = toastLayout
            show()
        }
    }

    /**
     * Reveals the form, binds the profile to the layout, and prefills phone and document when
     * present. The document text is the configured prefix, a space, then the formatted id.
     * Watchers attached earlier fire on these setText calls, so the document watcher may reformat
     * this text.
     */
    private fun setDataToFields() {
        binding.scrollEditLayout.isVisible = true
        binding.btnUpdateData.visibility = View.VISIBLE
        binding.updateProfile = userprofile
        if (userprofile?.primaryPhone?.number.isNullOrEmpty().not()) {
            binding.edtCelular.setText(userprofile?.primaryPhone?.number)
        }
        if (userprofile?.document?.id.isNullOrEmpty().not()) {
            val rutText = StringBuilder().apply {
                append(checkoutLibraryHelper.getMyAccountConfigDocumentId()).append(" ")
                    .append(checkoutUtility.formatDocumentID(userprofile?.document?.id ?: ""))
            }.toString()
            binding.edtRut.setText(rutText)
        }
    }

    /**
     * @Description: Handle network error retry click
     */

    private fun onRetryNetworkClick() {
        // Offline, the network error stays flagged and the API error is cleared. Online, the
        // profile is requested again.
        updateProfileDataViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            updateProfileDataViewModel.profileList()
        } else {
            updateProfileDataViewModel.isApiError.set(false)
            dismissProgressDialog()
        }
    }

    /**
     * @Description: Handle loaded user profile
     * @param profileResponse UserProfile?
     */

    private fun onProfileLoaded(profileResponse: UserProfile?) {
        // Clears both error flags apart from connectivity. A null response only hides the spinner
        // and leaves the form hidden.
        dismissProgressDialog()
        updateProfileDataViewModel.isApiError.set(false)
        updateProfileDataViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        profileResponse?.let {
            userprofile = it
            setDataToFields()
        }
    }

    /**
     * @Description: Handle api error retry click
     */

    private fun onRetryProfileClick() {
        // Does nothing offline; online it repeats the profile request.
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            updateProfileDataViewModel.profileList()
        }
    }

    /**
     * @Description: Handle profile error
     * @param errorResponse Error?
     */

    private fun onAddressError(errorResponse: com.welderel.base.datamodels.address.Error?) {
        // Any profile-save error shows a generic toast and leaves the screen. Disabling the back
        // callback first lets onBackPressed reach the default handling.
        binding.userMigrationProfileProgressDialog.visibility = View.GONE
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_LONG).show()
        onBackPressedCallback.isEnabled = false
        activity?.onBackPressed()
    }

    /**
     * @Description: Handle on profile Validated
     * @param profileResponse String?
     */

    private fun onProfileValidated(profileResponse: String?) {
        // A successful profile save greys the button and moves straight on to migrating the user.
        binding.userMigrationProfileProgressDialog.visibility = View.GONE
        binding.btnUpdateData.setBackgroundResource(R.color.gray)
        callMigrateUser()
    }

    private fun callMigrateUser() {
        // The migrate call runs when the base class reports a connection. The cart association
        // observer is attached now so it is in place before onMigrateUserResponse triggers
        // associateAccount.
        doOnNetworkConnected {
            runMigrateUser()
        }
        cartViewModel.associateAccountData().observe(viewLifecycleOwner, ::onCartMigrate)
    }

    private fun runMigrateUser() {
        // Migrates with the profile's email, or an empty string when absent, and the typed
        // password, observing the LiveData the call returns.
        updateProfileDataViewModel.callMigrateUserApi(
            userprofile?.email?.emailId ?: "", binding.etPasswordCiam.text.toString()
        ).observe(
            viewLifecycleOwner, ::onMigrateUserResponse
        )
    }

    private fun onMigrateUserResponse(migrateUserResponseState: ResponseState<*>) {

        when (migrateUserResponseState) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // A null success response does nothing, so the spinner is hidden and the user
                // stays on this screen.
                if (!migrateUserResponseState.response.isNull()) {
                    if (checkFromLoginOrSoft) {
                        saveUserProfile(migrateUserResponseState.response as CatalystLoginVS)
                        getAnalyticsInfoData()
                        cartViewModel.associateAccount()
                    } else
                        saveUserProfileNavigate(migrateUserResponseState.response as CatalystLoginVS)
                }
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                // Maps the first error code to the enum by exact name:
                // "CIAM_DATA_VALIDATION_ERROR" shows the session message, while the other three
                // codes and any unknown code (null) show the server error. An empty error body
                // shows no toast.
                migrateUserResponseState.errorBody.firstOrNull()?.code?.let { code ->
                    when (UserMigrationErrorCode.values().firstOrNull { it.name == code }) {
                        UserMigrationErrorCode.REQUEST_VALIDATION_ERROR,
                        UserMigrationErrorCode.BAD_GATEWAY_ERROR,
                        UserMigrationErrorCode.INTERNAL_SERVER_ERROR, null -> {
                            showErrorToast(getString(R.string.server_error))
                        }

                        UserMigrationErrorCode.CIAM_DATA_VALIDATION_ERROR -> {
                            showErrorToast(getString(R.string.session_error_ciam))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * @Description: Handle Cart migrate
     * @param response Event<*>
     */

    private fun onCartMigrate(response: Event<*>) {
        // Reads the event content through getContentIfNotHandled. A null result or any other state
        // falls into the else branch and does nothing. On success the new cart id is stored before
        // navigating.
        when (val migrateCartResponseState = response.getContentIfNotHandled() as ResponseState<*>?) {
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                checkoutSharedPrefsHelper.saveCartId(
                    (migrateCartResponseState.response as FACartViewState).cartDetail.cartId
                )
                navigateToShipping()
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
            }
            else -> {
                //do nothing
            }
        }
    }

    /**
     * @Description: Save the migrated user profile, marked as registered
     * @param userProfile CatalystLoginVS
     */

    fun saveUserProfile(userProfile: CatalystLoginVS) {
        // Saves the login result, reads the stored user back, and saves a copy flagged
        // isUserProfileSaved, so the flag is set on top of what was just written.
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)
        val registeredUser =
            checkoutSharedPrefsHelper.getUser().copy(isUserProfileSaved = true)
        checkoutSharedPrefsHelper.saveUserProfile(registeredUser)
    }

    /**
     * Same save sequence as saveUserProfile, then opens the registration-success screen.
     */
    fun saveUserProfileNavigate(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)
        val registeredUser =
            checkoutSharedPrefsHelper.getUser().copy(isUserProfileSaved = true)
        checkoutSharedPrefsHelper.saveUserProfile(registeredUser)
        navigateToRegistrationSuccess()
    }


    private fun navigateToRegistrationSuccess() {
        // The success screen receives the congratulation string under the "name" key.
        val bundle = bundleOf(
            "name" to getString(R.string.congratulation)
        )
        findNavController().navigate(R.id.action_updateProfileDataFragment_to_sessionRegistrationSuccessFragment, bundle, null)
    }

    private fun navigateToShipping() {
        // Pops the back stack to cartFragmentCc, keeping it, so back from shipping returns to the
        // cart. This fragment's own arguments are passed on to the shipping graph.
        val navOptions = NavOptions.Builder().setPopUpTo(R.id.cartFragmentCc, false).build()
        findNavController().navigate(
            R.id.action_updateProfileDataFragment_to_shipping_nav_graph,
            arguments,
            navOptions
        )
    }

    private fun getAnalyticsInfoData() {
        // The analytics URL is the base URL with the user-info path appended directly, sent with
        // the login state current at that moment.
        checkoutLibraryHelper.analyticsInfo(
            StringBuilder(updateProfileDataViewModel.catalystBaseUrl).append(
                catalystCartData.analyticsUserInfo
            ).toString(), catalystAuthRepository, coreUserProfileHelper.isLoggedInUser()
        )
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withTitle(R.string.update_data_profile).build()
    }

    override fun showProgressDialog() {
        // Uses the layout's own progress view instead of a dialog; the form stays on screen
        // beneath it.
        binding.userMigrationProfileProgressDialog.isVisible = true
    }

    private fun blockUI() {
    }

    private fun enableUI() {
    }

    override fun dismissProgressDialog() {
        binding.userMigrationProfileProgressDialog.isVisible = false
    }

    override fun retryEnableUI() {
        enableUI()
    }

    private fun showErrorLayout() {
        // The error layout is shown or hidden through the view model, which the layout observes.
        updateProfileDataViewModel.showOrHideErrorLayout(true)
    }

    private fun hideErrorLayout() {
        updateProfileDataViewModel.showOrHideErrorLayout(false)
    }

    private fun onPasswordEmptyChanged(isPasswordEmpty: Boolean?) {
        // The password checklist is all red while the view model reports an empty password, and
        // neutral black otherwise.
        if (isPasswordEmpty.getBoolean()) {
            colorChangeForPassword(R.color.error_security_passsowrd_red)
        } else {
            colorChangeForPassword(R.color.button_address_black)
        }
    }

    /**
     * Colours all five checklist lines alike, unlike setColorForValidPassword, which colours each
     * from its own rule.
     */
    private fun colorChangeForPassword(color: Int) {
        binding.txtOneNumber.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtOneUppercase.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtOneLowercase.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtMin8Char.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtNoSpace.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    private fun setDefaultPasswordStates() {
        // Sets the checklist's starting colours from the view model's empty-password state.
        updateProfileDataViewModel.isPasswordEmpty
            .observe(viewLifecycleOwner, ::onPasswordEmptyChanged)
    }

    /**
     * The predicates below back the focus handlers' red-cross choice, for example isNombreTooShort
     * is true for "" and "A", false for "Al".
     */
    private fun isNombreTooShort(): Boolean {
        return (binding.edtNombre.text?.length ?: 0) < 2
    }

    private fun isApellidoPaternoTooShort(): Boolean {
        return (binding.edtApellidoPaterno.text?.length ?: 0) < 2

    }

    private fun isRutInvalid(): Boolean {
        // Empty text is invalid; anything else is decided by validateRut on the text as displayed.
        if ((binding.edtRut.text?.length ?: 0) < rutLength) return true
        return !checkoutUtility.validateRut(binding.edtRut.text?.toString() ?: "")
    }

    private fun isCelularTooShort(): Boolean {
        return (binding.edtCelular.text?.length ?: 0) < CELLULAR_LENGTH_CHILE
    }

    companion object {
        /**
         * Serves both as the CL input length cap and as the minimum in the checks, so a valid CL
         * number has exactly 8 characters.
         */
        const val CELLULAR_LENGTH_CHILE = 8
    }

}
