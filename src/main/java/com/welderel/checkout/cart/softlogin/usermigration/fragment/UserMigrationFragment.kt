/*
 * Collects and validates a user's name, last name, phone, document and password together with
 * consent options, saves the edited profile, and then runs an account migration request. onCreate
 * reads the fragment arguments (required fields and flow flag). onViewCreated then sets up the
 * inputs, requests the profile and consent templates, and observes the view model's LiveData.
 * Every edit-text change goes through checkLabelSetMessage and setErrorMessage, which update each
 * field's isFieldValid; isAllFieldsValid then recomputes the flag the view model exposes. Saving
 * runs a fixed chain: editUserProfile, then callMigrateUserApi on editProfileData, then optionally
 * associateAccount, whose result saves the cart id and navigates to shipping.
 */
package com.welderel.checkout.cart.softlogin.usermigration.fragment

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import java.lang.System
import com.welderel.base.datamodels.address.Error
import com.welderel.base.utils.Event
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.BR
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseMvvmFragmentCC
import com.welderel.checkout.base.helper.CheckoutFeatureFlagHelper
import com.welderel.checkout.base.helper.CheckoutLibraryHelper
import com.welderel.checkout.base.helper.CheckoutNavigatorHelper
import com.welderel.checkout.base.utils.clickWithDebounce
import com.welderel.checkout.base.utils.hideKeyboard
import com.welderel.checkout.base.views.toolbar.FragmentToolbar
import com.welderel.checkout.cart.CartViewModel
import com.welderel.checkout.cart.softlogin.CONSENT_TEMP_ID
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants
import com.welderel.checkout.cart.softlogin.usermigration.UpdateDataProfileNavigator
import com.welderel.checkout.cart.softlogin.usermigration.view.ConsentView
import com.welderel.checkout.cart.softlogin.usermigration.viewmodel.UpdateProfileDataViewModel
import com.welderel.checkout.databinding.UserMigrationFragmentCcBinding
import com.welderel.checkout.payment.util.PaymentUtil
import com.welderel.checkout.shipping.ShippingHelper
import com.welderel.uidesignsystem.components.FATextView
import core.mobile.cart.viewstate.FACartViewState
import core.mobile.common.ResponseState
import core.mobile.common.getBoolean
import core.mobile.profile.model.UserProfile
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState

class UserMigrationFragment :
    BaseMvvmFragmentCC<UserMigrationFragmentCcBinding, UpdateProfileDataViewModel>(),
    UpdateDataProfileNavigator, ConsentView.ConsentClickListener,
    BaseCustomEditText.CustomEditTextListener {

    /**
     * getViewModel hands this instance to the base class, which binds it under BR.viewModel; it
     * drives profile loading, consents, validation and migration.
     */
    private val updateProfileDataViewModel: UpdateProfileDataViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Built by the same viewModelFactory and used only to associate the account with the cart
     * after a successful migration.
     */
    private val cartViewModel: CartViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Null until profileLiveData delivers a profile; while null, onSaveProfileClick sends nothing
     * and onViewCreated requests the profile again.
     */
    private var userprofile: UserProfile? = null
    /**
     * Filled once in onCreate from the arguments; the keys "userName", "document" and
     * "primaryPhone" decide which inputs setFieldsEnableOrDisable leaves editable.
     */
    private var requiredFieldsList: MutableList<String> = mutableListOf()
    private val MIN_NAME_CHARS = 2
    /**
     * Read from the "session_id" argument in setArgumentsFromBundle.
     */
    private var idToken: String? = null
    /**
     * Set from "USERNAME_CHECKOUT_FLOW". When true, a successful migration also sends analytics
     * and associates the cart, which leads to shipping. When false, the migrated profile is only
     * saved.
     */
    private var checkFromLoginOrSoft = false
    /**
     * Snapshot of the view model's selected document type, taken in onPause.
     */
    private var tempDocumentType: SessionRegistrationConstants.Companion.DocumentType? = null

    /**
     * Assigned in onCreateView, so it is ready before onViewCreated and every later handler reads
     * it.
     */
    lateinit var binding: UserMigrationFragmentCcBinding

    lateinit var checkoutLibraryHelper: CheckoutLibraryHelper

    lateinit var catalystAuthRepository: CatalystAuthRepository

    lateinit var checkoutFeatureFlagHelper: CheckoutFeatureFlagHelper

    lateinit var checkoutNavigator: CheckoutNavigatorHelper

    /**
     * Created in onViewCreated; handleAddressError disables it before calling onBackPressed so
     * that press can actually leave the screen.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun getLayoutId(): Int {
        return R.layout.user_migration_fragment_cc
    }

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getViewModel(): UpdateProfileDataViewModel {
        return updateProfileDataViewModel
    }

    /**
     * Arguments are read here, before any view exists, so requiredFieldsList and
     * checkFromLoginOrSoft are ready when onViewCreated calls setFieldsEnableOrDisable.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setArgumentsFromBundle()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding =
            UserMigrationFragmentCcBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model's data source is cleared and onCleared is called directly when the
        // fragment itself is destroyed.
        updateProfileDataViewModel.clearDataSource()
        updateProfileDataViewModel.onCleared()
    }

    override fun onPause() {
        super.onPause()
        // Stores the current document type so it is kept aside while the screen is paused.
        tempDocumentType = viewModel.selectedDocumentType.get()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the toolbar and inputs are configured before the profile request and
        // observers can fill them or change their state.
        buildToolbar().show()
        initViews()
        showNoInternetUI()

        // With no profile yet, the spinner is shown and the save button hidden; setupUserProfile
        // shows the button again once a profile arrives.
        if (userprofile == null) {
            showProgressDialog()
            binding.btnUpdateProfileData.isVisible = false
            updateProfileDataViewModel.profileList()
        }

        // All observers use viewLifecycleOwner, so they detach when the view is destroyed while
        // the fragment instance survives.
        updateProfileDataViewModel.profileLiveData.observe(viewLifecycleOwner) {
            onViewCreatedProfile(it)
        }

        // The network-error retry goes through the base class's nullable viewDataBinding, while
        // the API-error retry below uses binding with a debounced click.
        viewDataBinding?.networkErrorLayout?.btnNetworkErrorRetry?.setOnClickListener {
            onNetworkRetryClick(
                it
            )
        }
        binding.apiErrorLayout.btnApiErrorRetry.clickWithDebounce({
            onRetryClick(
                it
            )
        })

        // Consent observation is started before callConsentApi requests the templates, so the view
        // model is listening when the responses come back.
        updateProfileDataViewModel.observeConsentData()

        callConsentApi()
        // Runs after initViews so the enable or disable state overrides the default setup of each
        // input.
        setFieldsEnableOrDisable()
        setDefaultPasswordStates()
        updateProfileDataViewModel.errorProfileData.observe(viewLifecycleOwner) {
            handleAddressError(
                it
            )
        }
        // A successful profile edit is what triggers the migration request in handleProfileEdited.
        updateProfileDataViewModel.editProfileData.observe(viewLifecycleOwner) { handleProfileEdited(it) }
        // Consumes back presses while this screen is shown
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            // Left empty so the registered callback swallows the press.
            override fun handleOnBackPressed() {
            }
        }
        // Debounced so rapid taps do not start several profile edits and migrations.
        binding.btnUpdateProfileData.clickWithDebounce({
            onSaveProfileClick(
                it
            )
        })
        // Registered against viewLifecycleOwner, so the dispatcher drops the callback
        // automatically when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    override fun showProgressDialog() {
        // The progress overlay is a view in this layout, shown or hidden by visibility alone.
        binding.progressDialg.visibility = View.VISIBLE
    }

    override fun dismissProgressDialog() {
        binding.progressDialg.visibility = View.GONE
    }


    override fun retryEnableUI() {
    }

    override fun buildToolbar(): FragmentToolbar {
        return FragmentToolbar.Builder().withType(8)
            .withTitle(R.string.update_data_profile)
            .build()
    }


    /******* UI Initialization ************/
    private fun initViews() {
        // User Name
        binding.customEditTextName.initViewsWithParameters()
        //Last Name
        binding.customEditTextLastname.initViewsWithParameters()

        //Phone Number
        val countryCellCode = ShippingHelper.getCellCodeByCountry(
            coreUserProfileHelper.countryCode()
        )

        // The phone input is mandatory, numeric only and prefixed with the country's cell code.
        // Its length bounds come from ShippingHelper for the user's country code.
        val customEditTextPhoneNumber = binding.customEditTextPhoneNumber
        customEditTextPhoneNumber.isMandatory = true
        customEditTextPhoneNumber.setMinChars(
            ShippingHelper.getMinPhoneDigitsByCountry(
                coreUserProfileHelper.countryCode()
            )
        )
        customEditTextPhoneNumber.setMaxChars(
            ShippingHelper.getMinPhoneDigitsByCountry(
                coreUserProfileHelper.countryCode()
            )
        )
        customEditTextPhoneNumber.inputType = InputType.TYPE_CLASS_NUMBER
        customEditTextPhoneNumber.setPrefix(countryCellCode)
        // Registering this fragment as listener routes text and focus changes to
        // onTextChanged/onFocusChanged and so into checkLabelSetMessage.
        customEditTextPhoneNumber.setListener(this)

        //Document
        val customEditTextDocumentNumber = binding.customEditTextDocumentNumber
        customEditTextDocumentNumber.isMandatory = true
        // The document input can be cleared; its text is reformatted in checkLabelSetMessage
        // whenever it changes.
        customEditTextDocumentNumber.setClearableEditText(true)
        customEditTextDocumentNumber.setListener(this)

        //Password
        val customEditTextPassword = binding.customEditTextPassword
        customEditTextPassword.isMandatory = true
        // Tapping the right icon toggles between masked and visible password input through
        // toggleInputType.
        customEditTextPassword.setOnRightIconClickListener { onPasswordIconClick(it) }
        customEditTextPassword.setListener(this)
    }

    /**
     * Shared setup for the name and last-name inputs: mandatory, at least MIN_NAME_CHARS (2)
     * characters, and clearable.
     */
    private fun BaseCustomEditText.initViewsWithParameters() {
        isMandatory = true
        setMinChars(MIN_NAME_CHARS)
        setClearableEditText(true)
        // The labelled this is needed because inside this extension a bare this is the edit text,
        // not the fragment.
        setListener(this@UserMigrationFragment)
    }

    /******* Success, Error Response and other Handler method ************/
    private fun callConsentApi() {
        // The consent template URL is the Catalyst base URL followed by the configured template
        // path.
        val consentUrl = updateProfileDataViewModel.catalystBaseUrl +
            updateProfileDataViewModel.catalystConfigData.consentTemplate
        updateProfileDataViewModel.getConsentTemplates(consentUrl)
        // Each consent validity change is stored and then the overall validity is recomputed, so
        // checking or unchecking a mandatory consent updates the form state at once.
        updateProfileDataViewModel.consentValidationListener()
            .observe(viewLifecycleOwner) { isValid ->
                //Checking the mandatory consent options
                updateProfileDataViewModel.setConsentValidationObserver(isValid)
                viewModel.isAllFieldsValid.set(isAllFieldsValid())
            }

        updateProfileDataViewModel.consentLiveData.observe(viewLifecycleOwner) {
            handleConsentTemplateState(it)
        }

        updateProfileDataViewModel.consentLegalTextLiveData.observe(viewLifecycleOwner) {
            handleLegalTextState(it)
        }
    }


    private fun handleConsentTemplateState(state: ResponseState<*>) {
        // Any new state first hides the error layout; only the Error branch turns it back on.
        hideErrorLayout()
        when (state) {
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // The listener is attached before the data is set, so the consent rows report
                // their clicks to consentOptionClick.
                binding.consentView.setListener(this)
                binding.consentView.setData(
                    state.response as MutableList<CatalystConsentTemplateViewState>,
                    checkoutUtility
                )
                // The template id is set to CONSENT_TEMP_ID only when more than one template
                // arrives; with zero or one template it keeps its current value.
                if ((state.response as List<CatalystConsentTemplateViewState>).size > 1) {
                    updateProfileDataViewModel.consentTemplateId.set(CONSENT_TEMP_ID)
                }
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                // The message is the first error body entry, or the error type's name when the
                // body list is empty.
                val errorBody = (state.errorBody.firstOrNull() ?: state.errorType.name).toString()
                showErrorLayout()
                errorBody.showToastMsg(requireContext())
            }

            is ResponseState.Loading -> {
                showProgressDialog()
            }
            // Idle changes nothing on screen.
            ResponseState.Idle -> {}
        }
    }

    private fun handleLegalTextState(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // The response carries HTML legal text, which is shown through
                // checkoutNavigator.openLegalTextForTnC.
                openWebViewWithHtmlData((state.response as CatalystConsentLegalTextViewState).legalText)
            }
            is ResponseState.Error -> {
                val errorBody = (state.errorBody.firstOrNull() ?: state.errorType.name).toString()
                // A legal-text failure only hides the overlay and shows a toast; the form stays
                // usable and the error layout is not shown.
                binding.progressDialg.visibility = View.GONE
                errorBody.showToastMsg(requireContext())
            }
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            ResponseState.Idle -> {}
        }
    }

    /**
     * Shows the receiver string in a custom toast view: padded text on a rounded GradientDrawable,
     * displayed for LENGTH_LONG.
     */
    private fun String.showToastMsg(context: Context?) {
        val toast = Toast(context?.applicationContext)
        val toastText = TextView(context)
        toastText.text = this
        // Text and background colours are resolved only when a context is present.
        context?.let { toastText.setTextColor(ContextCompat.getColor(it, 2131100368)) }
        toastText.setPadding(32, 32, 32, 32)
        val background = GradientDrawable()
        context?.let { background.setColor(ContextCompat.getColor(it, 2131100383)) }
        background.cornerRadius = 60f
        toastText.background = background
        toast.duration = Toast.LENGTH_LONG
        toast.view = toastText
        toast.show()
    }

    private fun callMigrateUserApi() {
        // The migration request is sent only through doOnNetworkConnected. The email falls back to
        // an empty string when the profile or its email is missing.
        doOnNetworkConnected {
            updateProfileDataViewModel.callMigrateUserApi(
                userprofile?.email?.emailId ?: "",
                binding.customEditTextPassword.getText()
            ).observe(viewLifecycleOwner) { handleMigrateUserState(it) }
        }
        // The association result is observed right away so it is already being watched when
        // handleMigrateUserState later calls associateAccount.
        cartViewModel.associateAccountData()
            .observe(viewLifecycleOwner) { handleAssociateAccountEvent(it) }
    }

    private fun handleMigrateUserState(state: ResponseState<*>) {
        when (state) {
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                // A successful migration response is expected to be a CatalystLoginVS.
                val catalystLoginVS = state.response as CatalystLoginVS
                // In the login or soft flow, the profile is saved, analytics sent and the cart
                // associated; handleAssociateAccountEvent then navigates. Otherwise the profile is
                // only saved.
                if (checkFromLoginOrSoft) {
                    viewModel.saveUserProfile(catalystLoginVS)
                    getAnalyticsInfoData()
                    cartViewModel.associateAccount()
                } else saveUserProfileNavigate(catalystLoginVS)
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
                // The first error's code is matched against the UserMigrationErrorCode names. For
                // example, "INTERNAL_SERVER_ERROR" shows server_error. A missing or unknown code
                // shows nothing beyond hiding the spinner.
                state.errorBody.firstOrNull()?.code?.let { code ->
                    when (UpdateProfileDataFragment.UserMigrationErrorCode.values().firstOrNull { it.name == code }) {
                        UpdateProfileDataFragment.UserMigrationErrorCode.BAD_GATEWAY_ERROR,
                        UpdateProfileDataFragment.UserMigrationErrorCode.REQUEST_VALIDATION_ERROR,
                        UpdateProfileDataFragment.UserMigrationErrorCode.INTERNAL_SERVER_ERROR ->
                            showToast(getString(R.string.server_error))
                        UpdateProfileDataFragment.UserMigrationErrorCode.CIAM_DATA_VALIDATION_ERROR -> showToast(
                            getString(
                                R.string.session_error_ciam
                            )
                        )
                        else -> {}
                    }
                }
            }
            is ResponseState.Loading -> {
                showProgressDialog()
            }
            ResponseState.Idle -> {}
        }
    }

    private fun saveUserProfileNavigate(userProfile: CatalystLoginVS) {
        // Only saves the migrated login data; no navigation happens in this method.
        viewModel.saveUserProfile(userProfile)
    }


    private fun handleAssociateAccountEvent(event: Event<*>) {
        // getContentIfNotHandled yields the content only once, so a re-delivered event arrives as
        // null and falls into the else branch.
        when (val eventContent = event.getContentIfNotHandled() as ResponseState<*>?) {
            is ResponseState.Success<*> -> {
                dismissProgressDialog()
                val cartViewState = eventContent.response as FACartViewState
                // The cart id from the association response is stored before navigating, so the
                // shipping screens can read it.
                checkoutSharedPrefsHelper.saveCartId(cartViewState.cartDetail.cartId)
                navigateToShipping()
            }
            is ResponseState.Error -> {
                dismissProgressDialog()
            }
            else -> {}
        }
    }

    private fun navigateToShipping() {
        // Pops back to cartFragmentCc (not inclusive, so the cart stays on the stack) and then
        // opens the shipping graph with this fragment's arguments.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.cartFragmentCc, false)
            .build()
        findNavController().navigate(
            R.id.action_userMigrationFragment_to_shipping_nav_graph,
            arguments,
            navOptions
        )
    }

    private fun showErrorLayout() {
        // Both helpers only flip the view model's error-layout flag; the layout reacts to that
        // flag.
        updateProfileDataViewModel.showOrHideErrorLayout(true)
    }

    private fun hideErrorLayout() {
        updateProfileDataViewModel.showOrHideErrorLayout(false)
    }

    private fun getAnalyticsInfoData() {
        // The analytics URL is the base URL plus catalystCartData.analyticsUserInfo, sent together
        // with the auth repository and the logged-in state.
        checkoutLibraryHelper.analyticsInfo(
            updateProfileDataViewModel.catalystBaseUrl + catalystCartData.analyticsUserInfo,
            catalystAuthRepository, coreUserProfileHelper.isLoggedInUser()
        )
    }

    /******* Helper method ************/
    private fun setArgumentsFromBundle() {
        // The key names are used exactly as spelled here; the caller must use the same strings.
        idToken = arguments?.getString("session_id")
        if (arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS") != null) {
            val requiredFields =
                arguments?.getStringArrayList("USER_MIGRATION_REQUIRED_FILEDS") as ArrayList<String>
            // The list is copied only when present and non-empty, so requiredFieldsList stays
            // empty otherwise and every required-field check returns false.
            if (requiredFields.isNotEmpty()) {
                requiredFieldsList.addAll(requiredFields)
            }
        }
        // Defaults to false when no arguments are set.
        checkFromLoginOrSoft =
            arguments?.getBoolean("USERNAME_CHECKOUT_FLOW") ?: false
    }

    private fun showNoInternetUI() {
        // Offline, the save button is hidden. The network-error state is shown only when there is
        // also no loaded profile, so a profile that is already loaded stays visible offline.
        if (checkoutUtilityHelper.hasInternet().not()) binding.btnUpdateProfileData.isVisible =
            false
        updateProfileDataViewModel.isNetworkError.set(this.userprofile == null && checkoutUtilityHelper.hasInternet().not())
    }

    private fun onViewCreatedProfile(userProfile: UserProfile?) {
        // Delivery of any value, even null, ends loading and clears the API error. The
        // network-error flag then reflects connectivity at that moment.
        dismissProgressDialog()
        updateProfileDataViewModel.isApiError.set(false)
        updateProfileDataViewModel.isNetworkError
            .set(checkoutUtilityHelper.hasInternet().not())
        // A null delivery keeps the previously loaded profile and leaves the inputs untouched.
        userProfile?.let {
            this.userprofile = it
            setupUserProfile(it)
        }
    }

    private fun checkLabelSetMessage(label: String) {
        // The document error message is computed up front, but only the document branch uses it.
        val documentErrorMsg = viewModel.documentTypeError()
        // Labels are compared with localized string resources, so each input's label must match
        // one of these strings exactly to get its checks.
        when {
            label == getString(R.string.nombre) -> {
                setErrorMessage(binding.customEditTextName, R.string.enter_name)
            }
            label == getString(R.string.last_name) -> {
                setErrorMessage(binding.customEditTextLastname, R.string.enterlastname)
            }
            label == getString(R.string.celular) -> {
                setErrorMessage(
                    binding.customEditTextPhoneNumber,
                    R.string.registration_empty_error_phone_number
                )
            }
            label == getString(R.string.registration_document_number_title) -> {

                // The listener is detached while the formatted text is written back, so setText
                // does not re-enter onTextChanged and loop. It is reattached afterwards.
                binding.customEditTextDocumentNumber.setListener(null)
                val currentText = binding.customEditTextDocumentNumber.getText()
                // The spinner's displayed label (for example "DNI") is passed so the view model
                // can format the number for that document type.
                val rawDocument = viewDataBinding?.spinnerDocument?.selectedItem.toString()
                val formattedDocument =
                    viewModel.formatDocumentNumber(currentText, rawDocument)
                binding.customEditTextDocumentNumber.setText(formattedDocument)
                binding.customEditTextDocumentNumber.setSelection(formattedDocument)
                setErrorMessage(
                    binding.customEditTextDocumentNumber,
                    documentErrorMsg
                )
                binding.customEditTextDocumentNumber.setListener(this)
            }
            label == getString(R.string.password) -> {
                // Updating isPasswordEmpty lets the observer in setDefaultPasswordStates recolour
                // all password hints.
                viewModel.isPasswordEmpty.value =
                    binding.customEditTextPassword.getText().isEmpty()
                setErrorMessage(binding.customEditTextPassword, R.string.ingresa_una_contrase_a)
                // The scroll to the document field is posted through runOnUiThread.
                activity?.runOnUiThread {
                    scrollToDocumentField()
                }
            }
            else -> {
            }
        }
        // Every label, including unknown ones, ends by recomputing the overall validity from all
        // fields and consents.
        viewModel.isAllFieldsValid.set(isAllFieldsValid())
    }

    private fun scrollToDocumentField() {
        // Scrolls the nested scroll view so the document input's top edge is at the top.
        viewDataBinding?.nvRegister?.smoothScrollTo(0, binding.customEditTextDocumentNumber.top)
    }

    private fun onRetryClick(view: View) {
        // Offline, this retry does nothing; the network retry below handles the offline case.
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            updateProfileDataViewModel.profileList()
        }
    }

    private fun onNetworkRetryClick(view: View) {
        // The network-error flag is refreshed first. Online, the profile is reloaded; offline, the
        // API error is cleared and the spinner hidden, so only the network error remains.
        updateProfileDataViewModel.isNetworkError.set(checkoutUtilityHelper.hasInternet().not())
        if (checkoutUtilityHelper.hasInternet()) {
            showProgressDialog()
            updateProfileDataViewModel.profileList()
        } else {
            updateProfileDataViewModel.isApiError.set(false)
            dismissProgressDialog()
        }
    }

    private fun onSaveProfileClick(view: View) {
        // The loaded profile is changed in place with the current input values before it is sent.
        // Each assignment is skipped when the nested object is null.
        userprofile?.userName?.firstName = binding.customEditTextName.getText()
        userprofile?.userName?.lastName1 = binding.customEditTextLastname.getText()
        userprofile?.primaryPhone?.number = binding.customEditTextPhoneNumber.getText()
        userprofile?.document?.id = binding.customEditTextDocumentNumber.getText()
        userprofile?.document?.type = viewModel.selectedDocumentType.get()?.name.toString()
        binding.progressDialg.visibility = View.VISIBLE
        // Nothing is sent when no profile has been loaded, although the overlay has already been
        // made visible.
        userprofile?.let { updateProfileDataViewModel.editUserProfile(it) }
    }


    private fun handleAddressError(error: Error?) {
        // The error content is not inspected: any failure shows unknown_error and leaves the
        // screen.
        binding.progressDialg.visibility = View.GONE
        Toast.makeText(activity, R.string.unknown_error, Toast.LENGTH_LONG).show()
        // Disabling the callback first lets the following onBackPressed reach the normal back
        // handling instead of being swallowed.
        onBackPressedCallback.isEnabled = false
        activity?.onBackPressed()
    }

    private fun handleProfileEdited(response: String) {
        binding.progressDialg.visibility = View.GONE
        // The save button is greyed out before the migration starts.
        binding.btnUpdateProfileData.setBackgroundResource(R.color.gray)
        callMigrateUserApi()
    }

    /**
     * The consent LiveData value may be null; isAllFieldsValid compares with true, so null counts
     * as invalid.
     */
    private fun isAllMandatoryConsentValid() =
        viewModel.isAllConsentFieldsValid.value

    /**
     * True only when all five inputs report isFieldValid and the mandatory consents are valid.
     */
    private fun isAllFieldsValid() =
        binding.customEditTextName.isFieldValid && binding.customEditTextLastname.isFieldValid && binding.customEditTextPhoneNumber.isFieldValid && binding.customEditTextDocumentNumber.isFieldValid && binding.customEditTextPassword.isFieldValid && isAllMandatoryConsentValid() == true

    private fun setErrorMessage(
        customEditText: BaseCustomEditText,
        emptyErrorMessage: Int
    ) {
        // performValidation returns a string resource id that is used as the message in the checks
        // below.
        val errorMsg = viewModel.performValidation(customEditText, emptyErrorMessage)
        // Extra checks by label. Names must be alphabetic. The document must pass
        // isValidDocumentId for the selected type, or for an empty type name when none is
        // selected. The password gets the checks below. This method only ever sets isFieldValid to
        // false.
        when (customEditText.getLabel()) {
            getString(R.string.nombre) -> {
                if (!PaymentUtil.isAlphabetic(customEditText.getText())) {
                    binding.customEditTextName.setErrorMessage(getString(errorMsg))
                    customEditText.isFieldValid = false
                    return
                }
            }
            getString(R.string.last_name) -> {
                if (!PaymentUtil.isAlphabetic(customEditText.getText())) {
                    binding.customEditTextLastname.setErrorMessage(getString(errorMsg))
                    customEditText.isFieldValid = false
                    return
                }
            }

            getString(R.string.registration_document_number_title) -> {
                if (!checkoutUtility.isValidDocumentId(
                        binding.customEditTextDocumentNumber.getText(),
                        viewModel.selectedDocumentType.get()?.name ?: ""
                    )
                ) {
                    binding.customEditTextDocumentNumber.setErrorMessage(getString(errorMsg))
                    customEditText.isFieldValid = false
                    return
                }
            }
            getString(R.string.password) -> {
                // The password is checked with an empty first argument, and the result also drives
                // the hint colours.
                val validationStatePassword =
                    updateProfileDataViewModel.coreCiamRepository.validatePassword(
                        "",
                        binding.customEditTextPassword.getText()
                    )

                setColorForValidPassword(
                    validationStatePassword,
                    binding.customEditTextPassword.getText()
                )

                // Three outcomes. If the CIAM state fails, the generic message is shown. If the
                // length check and checkPasswordFields both pass, nothing changes. Otherwise the
                // more specific message from passwordValidation is shown, which may be null.
                when {
                    !validationStatePassword.isAllFieldsValid() -> {
                        binding.customEditTextPassword.setErrorMessage(getString(errorMsg))
                        customEditText.isFieldValid = false
                    }
                    checkoutUtility.isPasswordLengthValid(
                        binding.customEditTextPassword.getText()
                    ) && viewModel.checkPasswordFields(
                        validationStatePassword,
                        binding.customEditTextPassword.getText()
                    ) -> {
                    }
                    else -> {
                        binding.customEditTextPassword.setErrorMessage(
                            passwordValidation(binding.customEditTextPassword.getText()))
                        customEditText.isFieldValid = false
                    }
                }
            }
        }
    }

    private fun setColorForValidPassword(
        validationStatePassword: CiamPasswordValidationState,
        password: String
    ) {
        // Each hint gets password_valid when its rule holds, otherwise the red error colour.
        binding.txtOneNumber.let {
            if (validationStatePassword.containsNumber) setTextColorOnTextView(
                it,
                R.color.password_valid
            )
            else setTextColorOnTextView(it, R.color.error_security_passsowrd_red)
        }
        binding.txtOneUppercase.let {
            if (validationStatePassword.containsUppercase) setTextColorOnTextView(
                it,
                R.color.password_valid
            )
            else setTextColorOnTextView(it, R.color.error_security_passsowrd_red)
        }
        binding.txtOneLowercase.let {
            if (validationStatePassword.containsLowercase) setTextColorOnTextView(
                it,
                R.color.password_valid
            )
            else setTextColorOnTextView(it, R.color.error_security_passsowrd_red)
        }
        binding.txtMin8Char.let {
            if (validationStatePassword.containsMinimumDigits) setTextColorOnTextView(
                it,
                R.color.password_valid
            )
            else setTextColorOnTextView(it, R.color.error_security_passsowrd_red)
        }
        binding.txtNoSpace.let {
            // The no-space hint also turns red for symbols the validation state marks as
            // incorrect. For example, "abc def1A" makes only this hint red.
            if (!password.contains(" ") && !validationStatePassword.containsIncorrectSymbols) setTextColorOnTextView(
                it,
                R.color.password_valid
            )
            else setTextColorOnTextView(it, R.color.error_security_passsowrd_red)
        }
    }

    private fun setTextColorOnTextView(it: FATextView, colorRes: Int) {
        // requireContext means this may only run while the fragment is attached.
        it.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
    }

    private fun passwordValidation(password: String): String? {
        // The checks run in order and the first match wins: empty, weak, equal to the first name,
        // equal to first+last, equal to last+first, equal to the document number. For example,
        // name "Ana", last name "Ruiz" and password "AnaRuiz" give password_firstname_error,
        // provided it is not judged weak first.
        return getString(
            when {
                password.isEmpty() -> {
                    R.string.ingresa_una_contrase_a
                }

                checkoutUtility.isWeakPassword(password) -> {
                    R.string.insecure_password
                }

                password == binding.customEditTextName.getText() -> {
                    R.string.password_firstname_error
                }

                password == binding.customEditTextName.getText() + binding.customEditTextLastname.getText() -> {
                    R.string.password_firstname_error
                }

                else -> {
                    if (password == binding.customEditTextLastname.getText() + binding.customEditTextName.getText()) {
                        R.string.password_firstname_error
                    } else if (password == binding.customEditTextDocumentNumber.getText()) {
                        R.string.password_document_error
                    } else
                    //no error
                        return null
                }

            }
        )
    }


    private fun setupUserProfile(it: UserProfile) {
        binding.btnUpdateProfileData.isVisible = true
        // The binding variables are set before the inputs are filled, so data-bound views see the
        // profile and view model.
        binding.setUpdateProfile(it)
        binding.setUpdateProfileViewModel(viewModel)
        binding.customEditTextName.setText(it.userName.firstName ?: "")
        binding.customEditTextLastname.setText(it.userName.lastName1 ?: "")
        binding.customEditTextPhoneNumber.setText(
            it.primaryPhone.number ?: ""
        )

        // The spinner is built first, and setTypeDocument applies its first entry.
        // setupDocumentType then sets the selected type from the stored profile value, or falls
        // back to the country default.
        setupSpinnerTypeDocument(userprofile?.document?.type ?: "")
        setupDocumentType(userprofile?.document?.type ?: "")
        // The document number is written after setTypeDocument has set that input's hint and input
        // type.
        binding.customEditTextDocumentNumber.setText(
            it.document.id ?: ""
        )
    }

    private fun setDefaultPasswordStates() {
        viewModel.isPasswordEmpty.observe(viewLifecycleOwner) {
            // When getBoolean() is true, all hints turn red; otherwise they return to the neutral
            // colour.
            if (it.getBoolean()) colorChangeForPassword(R.color.error_security_passsowrd_red) else colorChangeForPassword(
                R.color.button_address_black
            )
        }
    }

    private fun setFieldsEnableOrDisable() {
        // An input stays editable only when the arguments listed its key as required; otherwise it
        // shows the loaded value read-only.
        if (checkForFirstNameOrLastNameRequired()) {
            binding.customEditTextName.setEnabled(true)
            binding.customEditTextLastname.setEnabled(true)
        } else {
            binding.customEditTextName.disableEditText()
            binding.customEditTextLastname.disableEditText()
        }

        if (checkForDocumentRequired()) {
            binding.customEditTextDocumentNumber.setEnabled(true)
            binding.spinnerDocument.isEnabled = true
        } else {
            binding.spinnerDocument.isEnabled = false
            binding.customEditTextDocumentNumber.disableEditText()
        }

        if (checkForMobileNumberRequired()) {
            binding.customEditTextPhoneNumber.setEnabled(true)
        } else {
            // The phone input is both set disabled and passed through disableEditText.
            binding.customEditTextPhoneNumber.setEnabled(false)
            binding.customEditTextPhoneNumber.disableEditText()
        }
    }

    private fun checkForDocumentRequired(): Boolean {
        // The key must match exactly and is case-sensitive.
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("document")
    }

    private fun checkForFirstNameOrLastNameRequired(): Boolean {
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("userName")
    }

    private fun checkForMobileNumberRequired(): Boolean {
        return requiredFieldsList.isNotEmpty() && requiredFieldsList.contains("primaryPhone")
    }

    private fun colorChangeForPassword(colorValue: Int) {
        // Paints all five password hints the same colour, unlike setColorForValidPassword, which
        // colours each hint by its own rule.
        setTextColorOnTextView(binding.txtOneNumber, colorValue)
        setTextColorOnTextView(binding.txtOneUppercase, colorValue)
        setTextColorOnTextView(binding.txtOneLowercase, colorValue)
        setTextColorOnTextView(binding.txtMin8Char, colorValue)
        setTextColorOnTextView(binding.txtNoSpace, colorValue)
    }

    private fun openWebViewWithHtmlData(webData: String) {
        checkoutNavigator.openLegalTextForTnC(requireContext(), webData)
    }

    private fun getDocumentTypeArray(documentType: String): Array<String> {
        // The profile's current type is listed first. For "PE", any non-empty type other than
        // "DNI" (for example "CARNET_DE_EXTRANJERIA") gives ["Carnet de Extranjería", "DNI"], and
        // "" or "DNI" gives DNI first. For "CO" the same applies with "CC". Other countries get an
        // empty array.
        return when (countryCode) {
            "PE" -> {
                if (documentType != "DNI" && documentType != "")
                    arrayOf("Carnet de Extranjería", "DNI") else arrayOf(
                    "DNI",
                    "Carnet de Extranjería"
                )
            }
            "CO" -> {
                if (documentType != "CC" && documentType != "")
                    arrayOf("Cédula de Extranjería", "Cédula de Ciudadanía") else arrayOf(
                    "Cédula de Ciudadanía",
                    "Cédula de Extranjería"
                )
            }
            else -> {
                arrayOf()
            }
        }
    }

    private fun setupSpinnerTypeDocument(documentType: String) {
        val countries =
            getDocumentTypeArray(documentType)
        val arrayAdapter = ArrayAdapter(
            requireContext(), R.layout.view_spinner_text_cc, countries
        )

        binding.spinnerDocument.adapter = arrayAdapter
        // Selects index 0 without animation. The first entry is then applied directly, so the
        // type, hint and input type are set even if no selection callback fires.
        binding.spinnerDocument.setSelection(0, false)
        if (countries.isNotEmpty()) {
            setTypeDocument(
                countries.first()
            )
        }

        binding.spinnerDocument.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Each pick maps the chosen label back through setTypeDocument.
                    setTypeDocument(countries[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        // Consumes the touch: performClick opens the dropdown and the keyboard is hidden.
        // Returning true stops further handling of the touch.
        binding.spinnerDocument.setOnTouchListener { view, _ ->
            view.performClick()
            hideKeyboard()
            true
        }
    }

    fun setTypeDocument(typeDocument: String) {
        // Maps a spinner label to the document type enum, hint and input type. Both foreign-ID
        // labels take text input; DNI and Cédula de Ciudadanía take numbers. An unknown label
        // changes nothing.
        when (typeDocument) {
            "Cédula de Extranjería" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CE
                )

                binding.customEditTextDocumentNumber.setHint(getString(R.string.hint_ce))
                binding.customEditTextDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT
            }
            "Carnet de Extranjería" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
                )

                binding.customEditTextDocumentNumber.setHint(getString(R.string.hint_ce))
                binding.customEditTextDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT
            }
            "DNI" -> {

                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.DNI
                )

                binding.customEditTextDocumentNumber.setHint(getString(R.string.enter_dni))
                viewDataBinding?.customEditTextDocumentNumber?.inputType = InputType.TYPE_CLASS_NUMBER
            }
            "Cédula de Ciudadanía" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CC
                )

                binding.customEditTextDocumentNumber.setHint(
                    getString(R.string.enter_cc)
                )
                binding.customEditTextDocumentNumber.inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    private fun setupDocumentType(documentType: String) {
        // Maps the stored profile value, which uses enum-style names, to the selected type. An
        // empty or unknown value falls back to the country default.
        when (documentType) {
            "CARNET_DE_EXTRANJERIA" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CARNET_DE_EXTRANJERIA
                )
            }
            "CE" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CE
                )
            }
            "CC" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CC
                )
            }
            "DNI" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.DNI
                )
            }
            else -> {
                setupDefaultDocumentType()
            }
        }
    }

    private fun setupDefaultDocumentType() {
        // Countries other than "PE" and "CO" leave the selected type unchanged.
        when (countryCode) {
            "PE" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.DNI
                )
            }
            "CO" -> {
                viewModel.selectedDocumentType.set(
                    SessionRegistrationConstants.Companion.DocumentType.CC
                )
            }
        }
    }

    private fun onPasswordIconClick(view: View) {
        viewDataBinding?.customEditTextPassword?.let { toggleInputType(it) }
    }


    private fun toggleInputType(
        editText: BaseCustomEditText
    ) {
        // Only the exact TEXT|PASSWORD combination counts as masked, and it switches to visible
        // with the eye icon. Any other input type switches to masked with the eye-off icon.
        when (editText.inputType) {
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD -> {
                editText.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
                editText.setRightIcon(R.drawable.ic_password_eye)
            }
            else -> {
                editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.setRightIcon(R.drawable.ic_password_eye_off)
            }
        }
    }

    /******* interface method ************/
    override fun consentOptionClick(
        consentViewState: CatalystConsentTemplateViewState,
        isChecked: Boolean
    ) {
        // Checkbox changes go to the view model, whose consent validation then feeds the observer
        // in callConsentApi.
        updateProfileDataViewModel.consentOptionClick(consentViewState, isChecked)
    }

    override fun consentOptionLinkClick(consentViewState: CatalystConsentTemplateViewState) {
        // Requests the legal text for this template; the answer arrives through
        // consentLegalTextLiveData and handleLegalTextState.
        updateProfileDataViewModel.getConsentLegalText(consentViewState.templateId)
    }

    override fun onTextChanged(label: String) {
        // Every text change revalidates the input with this label.
        checkLabelSetMessage(label)
    }

    override fun onFocusChanged(label: String, hasFocus: Boolean) {
        // Focus gain and focus loss both revalidate, whatever the value of hasFocus.
        checkLabelSetMessage(label)
    }
}
