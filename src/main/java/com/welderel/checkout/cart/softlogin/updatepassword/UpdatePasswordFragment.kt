/*
 * Runs a screen where a user whose profile needs migration sets a new password and accepts consent
 * templates before the account is migrated. On view creation it loads the profile, fetches the
 * consent templates and wires LiveData observers whose ResponseState values switch the progress
 * overlay, error layouts and toasts. Each password edit or focus change runs the core repository's
 * validator, paints five rule labels and records one 0/1 flag per rule in isPasswordValid.
 * checkForConsentValidation combines those flags with the view model's consent validity to enable
 * the update button. Tapping the button re-checks length and consents, then calls the migrate-user
 * API; success saves the login response and opens the registration success screen.
 */
package com.welderel.checkout.cart.softlogin.updatepassword

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.saveLegalText
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.softlogin.CONSENT_TEMP_ID
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.databinding.FragmentUpdatePasswordCcBinding

import core.mobile.common.ResponseState
import core.mobile.common.getBoolean
import core.mobile.common.isNull
import core.mobile.config.CoreRepositoryProvider
import core.mobile.profile.model.UserProfile
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState

/**
 * Also acts as the navigator (proceedToLogin, retryEnableUI) and as the consent view's click
 * listener, which is registered once the consent templates load.
 */
class UpdatePasswordFragment : BaseMvvmFragmentCC<FragmentUpdatePasswordCcBinding, UpdatePasswordViewModel>(),
    UpdatePasswordNavigator, ConsentView.ConsentClickListener {
    companion object {
        fun newInstance(): UpdatePasswordFragment = UpdatePasswordFragment()
    }

    /**
     * Set in onCreateView and used for every view access except the progress overlay helpers,
     * which go through the base class's viewDataBinding.
     */
    private lateinit var binding: FragmentUpdatePasswordCcBinding
    /**
     * Taken from the session_id argument in onCreate; stays null when that argument is absent.
     */
    private var idToken: String? = null
    /**
     * Copied from the arguments and passed on unchanged, under the same key, to the registration
     * success screen.
     */
    private var isAllFieldsValid = false
    /**
     * Null until handleProfileLoaded receives a non-null profile; its email is what the migrate
     * call sends, or an empty string while it is still null.
     */
    private var userprofile: UserProfile? = null
    private var requiredFieldsList: MutableList<String> = ArrayList()
    private val coreCiamRepo = CoreRepositoryProvider().getCoreCiamRepository()
    /**
     * Reset to true at the start of every callValidation and cleared by any failing check;
     * onUpdateDataClick reads it right after to decide whether to migrate.
     */
    private var isCallUpdateProfile = true
    /**
     * One entry per password rule, 1 for passed and 0 for failed. For example, if only the
     * uppercase rule fails, the list is [1,0,1,1,1] and contains(0) keeps the button disabled.
     */
    private val isPasswordValid = ArrayList<Int>()
    /**
     * Built with the factory from provideViewModelFactory, which hands back the base class's
     * viewModelFactory.
     */
    private val mUpdatePasswordViewModel: UpdatePasswordViewModel by viewModels { provideViewModelFactory() }
    var legalTextTitle = ""

    /**
     * onViewCreated builds and shows this toolbar on every view creation.
     */
    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder()
            .withType(4)
            .build()
    }

    override fun getBindingVariable(): Int =
        BR.viewModel
    override fun getViewModel(): UpdatePasswordViewModel =
        mUpdatePasswordViewModel

    override fun getLayoutId(): Int =
        R.layout.fragment_update_password_cc

    /**
     * Reads the launch arguments; every key is checked before use, so a missing key leaves the
     * field at its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            if (arguments?.getString("session_id") != null) {
                idToken = arguments?.getString("session_id")
            }
            // Only a non-empty list is appended; a missing or empty list leaves requiredFieldsList
            // empty.
            if (arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS") != null) {
                if (arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS")?.isNotEmpty() == true) {
                    requiredFieldsList.addAll(arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS")!!)
                }
            }
            // The flag is assigned only when the argument is true; otherwise it stays false.
            if (arguments?.getBoolean("IS_USER_MIGRATION_ALL_FIELDS_VALID") == true) {
                isAllFieldsValid = arguments?.getBoolean("IS_USER_MIGRATION_ALL_FIELDS_VALID") == true
            }
        }

        // Registered with this fragment as lifecycle owner, so the empty handler consumes back
        // presses only while this fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back navigation is disabled on this screen.
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned root is the hierarchy whose views binding reaches, so later visibility
        // changes act on what is on screen.
        binding = FragmentUpdatePasswordCcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildToolbar().show()
        // When offline, the update button is hidden before anything loads.
        if (!checkoutUtilityHelper.hasInternet()) {
            binding.btnUpdateData.visibility = View.GONE
        }
        // userprofile is always null on a fresh view, so the profile request starts here. The form
        // stays hidden until setDataToFields shows it.
        if (userprofile == null) {
            showProgressDialog()
            binding.btnUpdateData.visibility = View.GONE
            binding.scrollEditLayout.isVisible = false
            mUpdatePasswordViewModel.profileList()
        }
        // The network error state is shown only when there is no profile yet and the device is
        // offline.
        mUpdatePasswordViewModel.isNetworkError
            .set(userprofile == null && !checkoutUtilityHelper.hasInternet())

        // Every profile emission dismisses the overlay, even a null one, which leaves the form
        // hidden.
        mUpdatePasswordViewModel.profileLiveData.observe(viewLifecycleOwner, Observer {
            handleProfileLoaded(it)
        })

        binding.networkErrorLayout.btnNetworkErrorRetry.setOnClickListener {
            onNetworkRetryClick(it)
        }

        // Debounced, so repeated taps on the API error retry do not stack profile requests.
        binding.apiErrorLayout.btnApiErrorRetry.clickWithDebounce({
            onRetryProfileClick(it)
        })
        // Seeds one failed flag. checkForConsentValidation below then finds a 0 whichever consent
        // state it sees, so the button starts disabled until a first password validation.
        isPasswordValid.add(0)
        // Consent observers are registered before the button state is evaluated, so consent
        // results arriving later go through the same validation path.
        callConsentApi()
        viewModel.observeConsentData()
        setFieldsEnableOrDisable()
        checkForConsentValidation()
        addPasswordValidations()
        setDefaultPasswordStates()

        // Loading shows the overlay. Success and Error clear the LiveData before acting on the
        // result.
        mUpdatePasswordViewModel.consentLegalTextLiveData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is ResponseState.Loading -> {
                    showProgressDialog()
                }
                is ResponseState.Success -> {
                    dismissProgressDialog()
                    viewModel.clearConsentLegalTextLiveData()
                    // The legal text is saved under the legal_text key. On success it is opened
                    // with the title that consentOptionLinkClick stored in the view model; the
                    // second callback does nothing.
                    saveLegalText(context, "legal_text", response.response.legalText, {
                        openLegalTextForTnC()
                    }, {})
                }
                is ResponseState.Error -> {
                    viewModel.clearConsentLegalTextLiveData()
                    // Uses the first errorBody message, or the errorType's enum name when
                    // errorBody is empty.
                    val errorMessage = if (response.errorBody.isNotEmpty()) {
                        response.errorBody.first().message
                    } else {
                        response.errorType.name
                    }
                    // Hides the overlay directly through binding, then shows a toast styled the
                    // same way as in showErrorToast.
                    binding.updatePasswordProgressDialogCc.visibility = View.GONE
                    Toast(requireContext().applicationContext).apply {
                        val toastView = TextView(requireContext()).apply {
                            text = errorMessage
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), 2131100368
                                )
                            )
                            setPadding(32, 32, 32, 32)
                        }
                        val drawable = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(requireContext(), 2131100383))
                            cornerRadius = 60f
                        }
                        toastView.background = drawable
                        duration = Toast.LENGTH_LONG
                        this.view = toastView
                    }.show()
                }
                ResponseState.Idle -> {}
            }
        })
    }

    private fun openLegalTextForTnC() {
        checkoutNavigatorHelper.openLegalTextForTnC(requireContext(), mUpdatePasswordViewModel.legalTextTitle)
    }

    /**
     * The network error flag always tracks current connectivity. Online reloads the profile;
     * offline also clears the API error state and hides the overlay.
     */
    private fun onNetworkRetryClick(view: View) {
        mUpdatePasswordViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            mUpdatePasswordViewModel.profileList()
        } else {
            mUpdatePasswordViewModel.isApiError.set(false)
            dismissProgressDialog()
        }
    }

    /**
     * Offline taps do nothing; the error layout stays as it is.
     */
    private fun onRetryProfileClick(view: View) {
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            mUpdatePasswordViewModel.profileList()
        }
    }

    /**
     * Always hides the overlay and clears the API error. Only a non-null profile is stored and
     * reveals the form.
     */
    private fun handleProfileLoaded(data: UserProfile?) {
        dismissProgressDialog()
        mUpdatePasswordViewModel.isApiError.set(false)
        mUpdatePasswordViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        data?.let {
            userprofile = it
            setDataToFields()
        }
    }

    /**
     * Clears the view model's data source and then calls its onCleared directly when the fragment
     * itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mUpdatePasswordViewModel.clearDataSource()
        mUpdatePasswordViewModel.onCleared()
    }

    /**
     * Wires only the update button; the per-rule checks run from the password listeners set in
     * setFieldsEnableOrDisable.
     */
    private fun addPasswordValidations() {
        binding.btnUpdateData.setOnClickListener {
            onUpdateDataClick(it)
        }
    }

    /**
     * Button visibility follows connectivity at the moment of the tap. callValidation must run
     * first because it sets isCallUpdateProfile.
     */
    private fun onUpdateDataClick(view: View) {
        if (checkoutUtilityHelper.hasInternet()) {
            binding.btnUpdateData.visibility = View.VISIBLE
        } else {
            binding.btnUpdateData.visibility = View.GONE
        }
        mUpdatePasswordViewModel.isNetworkError.set(!checkoutUtilityHelper.hasInternet())
        callValidation()
        if (isCallUpdateProfile) {
            binding.updatePasswordProgressDialogCc.visibility = View.VISIBLE
            blockUI()
            callMigrateUser()
        } else {
            // A failed check disables the button; it is enabled again only through
            // checkForConsentValidation or a consent click.
            changeButtonColor(false)
        }
    }

    /**
     * The request URL is the view model's base URL followed by its consent template path.
     */
    private fun callConsentApi() {
        val url = mUpdatePasswordViewModel.catalystBaseUrl +
            mUpdatePasswordViewModel.catalystConfigData.consentTemplate
        mUpdatePasswordViewModel.getConsentTemplates(url)
        mUpdatePasswordViewModel.consentValidationListener()
            .observe(viewLifecycleOwner, Observer { setConsentValid(it as Boolean?) })
        mUpdatePasswordViewModel.consentLiveData.observe(viewLifecycleOwner, Observer {
            handleConsentState(response = it)
        })
    }

    private fun setConsentValid(consentValid: Boolean?) {
        mUpdatePasswordViewModel.setConsentValidationObserver(consentValid!!)
    }

    /**
     * The error layout is hidden on every state and shown again only for Error.
     */
    private fun handleConsentState(response: ResponseState<List<CatalystConsentTemplateViewState>>) {
        hideErrorLayout()

        when (response) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success -> {
                dismissProgressDialog()
                binding.consentView.setListener(this)
                // With more than one template, consentTemplateId is set to CONSENT_TEMP_ID; with
                // one or none, the id is left as it was.
                if (response.response.size > 1) {
                    mUpdatePasswordViewModel.consentTemplateId.set(CONSENT_TEMP_ID)
                }
                binding.consentView.setData(response.response.toMutableList(), checkoutUtility)
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                showErrorLayout()
            }
            ResponseState.Idle -> {}
        }
    }

    /**
     * The migrate request is started only through doOnNetworkConnected.
     */
    private fun callMigrateUser() {
        doOnNetworkConnected {
            startMigrateUser()
        }
    }

    /**
     * Sends the profile email, or an empty string when no profile was loaded, along with the raw
     * password text.
     */
    private fun startMigrateUser() {
        mUpdatePasswordViewModel.callMigrateUserApi(
            userprofile?.email?.emailId ?: "",
            binding.etPasswordCiam.text.toString()
        ).observe(viewLifecycleOwner, Observer {
            handleMigrateUserState(it)
        })
    }

    /**
     * Success stores the profile and navigates only when the response body is not null; otherwise
     * it just hides the overlay.
     */
    private fun handleMigrateUserState(response: ResponseState<CatalystLoginVS>?) {
        when (response) {
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            is ResponseState.Success -> {
                dismissProgressDialog()
                if (!isNull(response.response)) {
                    saveUserProfile(response.response)
                    navigateToRegistrationSuccess()
                }
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                // An Error whose errorBody is empty, or whose first entry has a null code, shows
                // no toast and only hides the overlay.
                val errorText = response.errorBody.firstOrNull()?.code
                errorText?.let {
                    // Codes are matched to constant names exactly; any code outside the four below
                    // shows the server error.
                    when (UserMigrationErrorCode.values().firstOrNull { code -> code.name == it }) {
                        UserMigrationErrorCode.INTERNAL_SERVER_ERROR,
                        UserMigrationErrorCode.BAD_GATEWAY_ERROR,
                        UserMigrationErrorCode.REQUEST_VALIDATION_ERROR, null -> {
                            showErrorToast(getString(R.string.server_error))
                        }

                        UserMigrationErrorCode.CIAM_DATA_VALIDATION_ERROR -> {
                            showErrorToast(getString(R.string.session_error_ciam))
                        }
                    }
                }
            }
            else -> {

            }

        }
    }

    /**
     * Constant names must equal the error codes received, because they are matched by name.
     */
    enum class UserMigrationErrorCode {
        REQUEST_VALIDATION_ERROR,
        /**
         * Only this code gets the session message; the other three share the server-error toast
         * with unknown codes.
         */
        CIAM_DATA_VALIDATION_ERROR,
        INTERNAL_SERVER_ERROR,
        BAD_GATEWAY_ERROR
    }

    /**
     * Only emptiness and length are rechecked here, through checkoutUtility. An empty password
     * gets the enter-password message, while unaccepted consents block the call without any
     * message.
     */
    private fun callValidation() {
        isCallUpdateProfile = true
        if (binding.etPasswordCiam.text.isNullOrEmpty() || !checkoutUtility.isPasswordLengthValid(
                binding.etPasswordCiam.text.toString()
            )
        ) {
            isCallUpdateProfile = false
            mUpdatePasswordViewModel.passwordError
                .set(getString(R.string.ingresa_una_contrase_a))
        }

        if (!mUpdatePasswordViewModel.isAllConsentFieldsValid.get()) {
            isCallUpdateProfile = false
        }
    }

    /**
     * When consents are valid and the list is not empty, all 1s enable the button and any 0
     * disables it. An empty list leaves the button as it was.
     */
    private fun checkForConsentValidation() {
        if (!mUpdatePasswordViewModel.isAllConsentFieldsValid.get()) {
            changeButtonColor(false)
        }
        else{
            if (!isPasswordValid.isNullOrEmpty()) {
                if (!isPasswordValid.contains(0)) {
                    changeButtonColor(true)
                } else {
                    changeButtonColor(false)
                }
            }
        }
    }

    /**
     * The button is first set from consent validity alone, then checkForConsentValidation
     * overrides it with the password flags. For example, all consents checked while one rule fails
     * ends disabled.
     */
    override fun consentOptionClick(consentViewState: CatalystConsentTemplateViewState, isChecked: Boolean) {
        mUpdatePasswordViewModel.consentOptionClick(consentViewState, isChecked)
        if (mUpdatePasswordViewModel.isAllConsentFieldsValid.get()) {
            changeButtonColor(true)
        } else {
            changeButtonColor(false)
        }
        checkForConsentValidation()
    }

    /**
     * Only toggles isEnabled; how the button looks in each state comes from its layout.
     */
    fun changeButtonColor(isShowGreenButton: Boolean) {
        binding.btnUpdateData.isEnabled = isShowGreenButton
    }

    /**
     * Paints all five rule labels with the same color resource.
     */
    private fun colorChangeForPassword(color: Int) {
        binding.txtOneNumber.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtOneUppercase.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtOneLowercase.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtMin8Char.setTextColor(ContextCompat.getColor(requireContext(), color))
        binding.txtNoSpace.setTextColor(ContextCompat.getColor(requireContext(), color))
    }

    // Each character is checked, but the input is always accepted unchanged.
    var filter: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            isValid(source[i].toString())
        }
        return@InputFilter null
    }

    /**
     * Returns false for a digits-only string and for each listed punctuation mark, and true for
     * letters and spaces. For example, "a" gives true, while "7" and "@" give false.
     */
    private fun isValid(c: CharSequence): Boolean {
        return (!TextUtils.isDigitsOnly(c)
                && c != "!"
                && c != "\""
                && c != "#"
                && c != "$"
                && c != "%"
                && c != "&"
                && c != "'"
                && c != "("
                && c != ")"
                && c != "*"
                && c != "+"
                && c != ","
                && c != "-"
                && c != "."
                && c != "/"
                && c != ":"
                && c != ";"
                && c != "<"
                && c != "="
                && c != ">"
                && c != "?"
                && c != "@"
                && c != "["
                && c != "\\"
                && c != "]"
                && c != "^"
                && c != "_"
                && c != "`"
                && c != "{"
                && c != "|"
                && c != "}"
                && c != "~")
    }

    private fun provideViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    /**
     * Rebuilds the flag list from scratch in a fixed order: number, uppercase, lowercase, minimum
     * length, then no space or bad symbols. Afterwards it holds exactly five entries.
     */
    private fun setColorForValidPassword(
        validationStatePassword: CiamPasswordValidationState,
        password: String
    ) {
        isPasswordValid.clear()
        if (validationStatePassword.containsNumber) {
            binding.txtOneNumber.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.password_valid)
            )
            isPasswordValid.add(1)
        } else {
            binding.txtOneNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red))
            isPasswordValid.add(0)
        }
        if (validationStatePassword.containsUppercase) {
            binding.txtOneUppercase.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.password_valid
                )
            )
            isPasswordValid.add(1)
        } else {
            binding.txtOneUppercase.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red))
            isPasswordValid.add(0)
        }
        if (validationStatePassword.containsLowercase) {
            binding.txtOneLowercase.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.password_valid
                )
            )
            isPasswordValid.add(1)
        } else {
            binding.txtOneLowercase.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red))
            isPasswordValid.add(0)
        }
        if (validationStatePassword.containsMinimumDigits) {
            binding.txtMin8Char.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.password_valid)
            )
            isPasswordValid.add(1)
        } else {
            binding.txtMin8Char.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red))
            isPasswordValid.add(0)
        }
        // This rule fails on a space found locally or on the validator's incorrect-symbols flag.
        if (!password.contains(" ") && !validationStatePassword.containsIncorrectSymbols) {
            binding.txtNoSpace.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.password_valid)
            )
            isPasswordValid.add(1)
        } else {
            binding.txtNoSpace.setTextColor(ContextCompat.getColor(requireContext(), R.color.error_security_passsowrd_red))
            isPasswordValid.add(0)
        }
        // Re-evaluates the button with the fresh flags on every validation.
        checkForConsentValidation()
    }

    /**
     * Runs only after a non-null profile arrives; it reverses the hiding done in onViewCreated.
     */
    private fun setDataToFields() {
        binding.scrollEditLayout.isVisible = true
        binding.btnUpdateData.visibility = View.VISIBLE
    }

    private fun setDefaultPasswordStates() {
        mUpdatePasswordViewModel.isPasswordEmpty.observe(viewLifecycleOwner, Observer {
            onPasswordEmptyChanged(it)
        })
    }

    /**
     * A true value paints every rule label red; otherwise they return to the neutral black color.
     */
    private fun onPasswordEmptyChanged(it: Boolean?) {
        if (getBoolean(it)) {
            colorChangeForPassword(R.color.error_security_passsowrd_red)
        } else {
            colorChangeForPassword(R.color.button_address_black)
        }
    }

    /**
     * Focus changes and text changes both go through setPasswordDrawable, so the rules are
     * re-evaluated on each keystroke and on entering or leaving the field.
     */
    private fun setFieldsEnableOrDisable() {
        binding.etPasswordCiam.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> onPasswordFocusChanged(view, hasFocus) }
        binding.etPasswordCiam.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setPasswordDrawable(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    private fun onPasswordFocusChanged(v: View?, hasFocus: Boolean) {
        val password =
            binding.etPasswordCiam.text?.toString() ?: ""
        setPasswordDrawable(password)
    }

    /**
     * Validation runs only while the field has focus. Losing focus clears the message but keeps
     * the last label colors and flags.
     */
    private fun setPasswordDrawable(password: String) {
        if (binding.etPasswordCiam.hasFocus()) {
            val state = coreCiamRepo.validatePassword("", password)
            setColorForValidPassword(state, password)
            // Any clearing here is followed by the next assignment, so the message shown is always
            // what passwordValidation returns.
            if (mUpdatePasswordViewModel.checkPasswordFields(state, password)) {
                mUpdatePasswordViewModel.passwordError.set(null)
            }
            mUpdatePasswordViewModel.passwordError.set(passwordValidation(password))
        } else {
            mUpdatePasswordViewModel.passwordError.set(null)
        }

    }

    /**
     * Emptiness is checked before weakness, so an empty password always gets the enter-password
     * message.
     */
    private fun passwordValidation(password: String): String? {
        return when {
            password.isEmpty() -> getString(R.string.ingresa_una_contrase_a)
            checkoutUtility.isWeakPassword(password) -> getString(R.string.insecure_password)
            else -> null
        }
    }

    /**
     * The title is stored before the request so the legal-text success handler opens the document
     * under the tapped option's text.
     */
    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
        mUpdatePasswordViewModel.legalTextTitle = consentViewState.displayText
        // The URL is the base URL plus the legal-text path; the template id picks the document.
        var url = mUpdatePasswordViewModel.catalystBaseUrl +
            mUpdatePasswordViewModel.catalystConfigData.consentLegalText
        mUpdatePasswordViewModel.getConsentLegalText(
            consentViewState.templateId,
            url
        )
    }

    /**
     * Navigator callback that hands off to the login screen through checkoutNavigatorHelper.
     */
    override fun proceedToLogin() {
        checkoutNavigatorHelper.navigateToLogin(requireContext())
    }

    override fun retryEnableUI() {
        enableUI()
    }

    /**
     * Builds a long toast whose custom view is a padded TextView on a rounded background, created
     * with the application context.
     */
    private fun showErrorToast(message: String) {
        Toast(requireContext().applicationContext).apply {
            val toastView = TextView(requireContext()).apply {
                text = message
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(), 2131100368
                    )
                )
                setPadding(32, 32, 32, 32)
            }
            val drawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(requireContext(), 2131100383))
                cornerRadius = 60f
            }
            toastView.background = drawable
            duration = Toast.LENGTH_LONG
            view = toastView
        }.show()
    }

    /*
    * Utility methods
    * ******************************
    */
    override fun dismissProgressDialog() {
        // Both overlay helpers go through viewDataBinding with safe calls, so they do nothing
        // while it is null.
        viewDataBinding?.updatePasswordProgressDialogCc?.let { it.visibility = View.GONE }
    }

    override fun showProgressDialog() {
        viewDataBinding?.updatePasswordProgressDialogCc?.let { it.visibility = View.VISIBLE }
    }

    private fun blockUI() {
    }

    private fun enableUI() {
    }

    /**
     * Passes the congratulation text and the all-fields flag to the success destination.
     */
    private fun navigateToRegistrationSuccess() {
        findNavController().navigate(
            R.id.action_updatePasswordFragment_to_sessionRegistrationSuccessFragment, bundleOf(
                "name" to getString(R.string.congratulation),
                "IS_USER_MIGRATION_ALL_FIELDS_VALID" to isAllFieldsValid
            )
        )
    }

    /**
     * Both error-layout helpers only forward a flag to the view model, which decides what is
     * shown.
     */
    private fun hideErrorLayout() {
        mUpdatePasswordViewModel.showOrHideErrorLayout(false)
    }

    private fun showErrorLayout() {
        mUpdatePasswordViewModel.showOrHideErrorLayout(true)
    }

    /**
     * The login response is stored first. The stored user is then read back and saved again with
     * isPasswordLoaded set, so these two saves must stay in this order.
     */
    fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.save(userProfile)
        checkoutSharedPrefsHelper.getUser().copy(isPasswordLoaded = true).also {
            checkoutSharedPrefsHelper.save(it)
        }
    }
}
