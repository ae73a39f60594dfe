/*
 * Backs a registration bottom sheet through data binding. The form writes into observable fields,
 * and text watchers reset the per-field state. Losing focus runs the validity checks and the
 * server lookups for duplicate email and phone; inner visitor classes turn each lookup result into
 * flags and messages. The register click builds a RegistrationRequestModel with RSA-encrypted
 * email and password. It then either hands that request to the OTP screen or posts it and stores
 * the session, customer id and profile on success. Link spans and click methods forward to the
 * navigator, and the country from preferences sets the Peru and Chile defaults in init.
 */
package com.solvelia.ui.registration.bottomsheet

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import timber.log.Timber
import android.provider.Settings
import app.address.util.encryptWithRsa
import app.snowplow.SnowplowGlobals
import com.solvelia.core.utils.LogUtils
import app.address.util.EmptyMarker
import app.address.util.ErrorResult
import app.address.util.Success

import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.registration.RegistrationRequestModel
import com.solvelia.ui.registration.RegistrationResponseModel
import com.solvelia.ui.registration.RegistrationRespository
import com.solvelia.ui.registration.RegistrationResultViewState
import com.solvelia.ui.registration.RegistrationValidationHelper
import com.solvelia.ui.registration.bottomsheet.model.CiamRegistrationViewState
import com.solvelia.ui.registration.tncbottomsheet.di.Consent

import core.mobile.session.viewstate.CatalystLoginVS

import validation.PasswordRules

import watcher.StringTextWatcher

import app.handlers.ResponseCallback as ResultCallback


import remoteconfig.RemoteConfigManager

import app.config.ConfigRepository as TottusConfiguration

import mapping.RegistrationStateMapper as CatalystRegistrationVSConvertor

class RegistrationBottomSheetViewModel constructor(
    private val registrationRepository: RegistrationRespository,
    val preference: IPrefrenceHelper,
    val application: Application,
    private val solveliaConfiguration: TottusConfiguration,
    val solveliaRemoteConfig: RemoteConfigManager,
    val catalystRegistrationVSConvertor: CatalystRegistrationVSConvertor
) :
    BaseViewModel3() {

    /**
     * Two-way binding writes user input into these fields. Every check and the register click read
     * them through get(), which returns null until the view has written a value.
     */
    var firstNameObservable = ObservableField<String>()
    var lastNameObservable = ObservableField<String>()
    var rutObservable = ObservableField<String>()
    var phoneNumberObservable = ObservableField<String>()
    var emailObservable = ObservableField<String>()
    var passwordObservable = ObservableField<String>()
    /**
     * Only showHidePassword changes this flag.
     */
    var isPasswordVisisble = ObservableBoolean()
    /**
     * pwdWatcher recomputes this on each password edit.
     */
    var isPasswordFieldNotEmpty = ObservableBoolean()
    /**
     * Starts false. Only when it is true does showEmailAlreadyExistAlert store a message.
     */
    var crossLoginEnabled = MutableLiveData<Boolean>().apply { value = false }


    /**
     * Only consentApiCall's success callback writes this. The public alias exposes the same
     * mutable instance, so observers of that alias can also write it.
     */
    private val _onTncConsentSuccess = MutableLiveData<RegistrationResponseModel>()
    val onTncConsentSuccess: MutableLiveData<RegistrationResponseModel> = _onTncConsentSuccess

    /**
     * Only consentApiCall's failure callback writes this, with the repository's error text.
     */
    private val _onTncConsentFailure = MutableLiveData<String>()
    val onTncConsentFailure: LiveData<String> = _onTncConsentFailure

    /**
     * Validity flags are tri-state: true, false, or null when the last input was null or a watcher
     * has cleared them. After every check each ...Error flag copies its ...Valid partner, while
     * watchers set Error to true and Valid to null.
     */
    var firstNameValid = ObservableField<Boolean>()
    var lastNameValid = ObservableField<Boolean>()
    var phoneNumberValid = ObservableField<Boolean>()
    var phoneNumberError = ObservableField<Boolean>()
    var emailValid = ObservableField<Boolean>()

    var emailError = ObservableField<Boolean>()
    var passwordValid = ObservableField<Boolean>()
    var rutValid = ObservableField<Boolean>()
    var rutError = ObservableField<Boolean>()
    var acceptTermsObservable = ObservableBoolean(false)
    var additionalTermsObservable = ObservableBoolean(false)
    var cmrPuntosTermsObservable = ObservableBoolean(false)
    /**
     * These flags gate the duplicate lookups, which fire only while the flag is exactly false, and
     * only the text watchers set false. They start null, so no lookup happens until the user edits
     * the field.
     */
    var duplicateEmail = ObservableField<Boolean>()
    var duplicatePhoneNumber = ObservableField<Boolean>()
    var duplicateEmailMessage = ObservableField<String>()
    var duplicatePhoneNumberMessage = ObservableField<String>()
    var isCBChecked = MutableLiveData<Boolean>()
    var consent = ObservableField<Consent>()
    var checkedBox = ObservableBoolean(false)
    private var anonymousCartId: String? = null
    lateinit var documentTypes: List<String>

    val passwordError = ObservableField<Boolean>()

    /**
     * checkPasswordValidity sets this through postValue, so observers receive the value on the
     * main thread even when the check runs on another thread.
     */
    private val _passwordSpecial = MutableLiveData<Boolean>()
    val passwordSpecial: LiveData<Boolean> = _passwordSpecial

    /**
     * onRegisterButtonClicked builds this, and it is kept between clicks. A later click with a
     * null document, email or password leaves the previous value in place.
     */
    var registrationRequestModel: RegistrationRequestModel? = null
    /**
     * Constructed true and then overwritten at once, so it ends up true only when the stored
     * country is "cl".
     */
    val acceptSubscribeCMR: ObservableBoolean = ObservableBoolean(true)
        .apply { set(preference.getCountryName() == "cl") }

    val apiFailureReason = ObservableField<String>("")
    val emailIdAlreadyExistReason = ObservableField<String>("")
    val phoneAlreadyExistReason = ObservableField<String>("")
    val isReturnVisible = ObservableBoolean()
    val isCountryPeru = ObservableBoolean()
    val subscribeCMRAvailable = ObservableBoolean(false)
    var isSpinnerVisible = ObservableBoolean()
    /**
     * onRegisterButtonClicked copies the email here and passes it to the OTP navigation together
     * with the request.
     */
    var emailForOTP: String = ""
    var isEmailLoading = ObservableBoolean(false)
    var isPhoneLoading = ObservableBoolean(false)
    /**
     * Read once from remote config at construction, so later config changes do not reach this
     * flag.
     */
    var tNcEnabled = ObservableBoolean(false).apply { set(solveliaRemoteConfig.recaptureConsent.value.enable) }

    /**
     * Captured once from preferences. init and the phone check read it, so it must be declared
     * above the init block, because Kotlin initialises properties top-down.
     */
    var countryCode: LiveData<String> = MutableLiveData<String>().apply { value = preference.getCountryName() }

    /**
     * Each link span is wrapped in LiveData for binding. onClick forwards to the navigator, and
     * with a null navigator the click does nothing.
     */
    var termsAndConditionsListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onTermsAndConditionsClicked()
                Timber.tag("REGISTER").d("link opened terms and conditions")
            }

            // Keeps the styling from super but removes the underline and draws fake bold text. The
            // other spans below repeat this styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

    }

    var privacyPolicyListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onPrivacyPolicyClicked()
                Timber.tag("REGISTER").d("link opened privacy policy")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }

    }

    var loginClickListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onLoginNowClicked()
                Timber.tag("REGISTER").d("login click")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }
    }

    /**
     * Works like the other spans, but its clicks are not logged.
     */
    var centrodaAyudaClickListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }

            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onServiceSectionClick()
            }
        }
    }

    var additionalTermsListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onAdditionalTermsClicked()
                Timber.tag("REGISTER").d("link opened additional terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }
    }

    var cmrPuntosTermsListener: LiveData<ClickableSpan> = MutableLiveData<ClickableSpan>().apply {
        value = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.oncmrPuntosTermsClicked()
                Timber.tag("REGISTER").d("link opened additional terms")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.isFakeBoldText = true
            }
        }
    }

    var acceptAdditionalTerms: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    /**
     * Set from remote config in init. It decides whether onRegisterButtonClicked goes to the OTP
     * screen or calls registration directly.
     */
    var phoneValidationEnabled = false

    /**
     * The name watchers validate on every change. The phone, email and rut watchers only reset
     * state and leave validation to focus loss.
     */
    val firstNameWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            checkFirstNameValidity(text)
        }
    }

    val lastNameWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            checkLastNameValidity(text)
        }
    }

    /**
     * Clears the duplicate message and flags and sets duplicatePhoneNumber to false. That arms the
     * lookup, so the next focus loss asks the server about the new number.
     */
    val phoneNumberWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            showPhoneAlreadyExistAlert("")
            duplicatePhoneNumber.set(false)
            phoneNumberValid.set(null)
            phoneNumberError.set(true)
        }
    }
    /**
     * Mirrors the phone watcher, but the message reset only takes effect while crossLoginEnabled
     * is true.
     */
    val emailWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            showEmailAlreadyExistAlert("")
            duplicateEmail.set(false)
            emailError.set(true)
            emailValid.set(null)
        }
    }

    val pwdWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            // This reads the bound field, not the text argument.
            isPasswordFieldNotEmpty.set(!passwordObservable.get().isNullOrEmpty())
            // If binding has not yet written the typed text into passwordObservable, the flags are
            // cleared. Once both match, the password is validated immediately.
            if (passwordObservable.get() != text) {
                passwordValid.set(null)
                passwordError.set(true)
            } else {
                checkPasswordValidity(passwordObservable.get())
            }

        }
    }

    /**
     * Only resets the flags. Validation waits for focus loss or the register click.
     */
    val rutWatcher = object : StringTextWatcher {
        override fun afterTextChange(text: String) {
            rutValid.set(null)
            rutError.set(true)
        }
    }

    var selectedDocumentType = ObservableInt(-1)

    /**
     * Passed to isValidDocumentNumber and lowercased into the request, so both checks and the
     * request depend on this being set before they run.
     */
    var selectedDocumentTypeName: String = ""

    /**
     * Non-empty text is checked against the selected document type. For empty text,
     * text?.isEmpty() gives true, and for null it gives null, so a cleared field is never reported
     * as invalid.
     */
    private fun checkDocumentNumberValidity(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            val isValid =
                RegistrationValidationHelper.isValidDocumentNumber(
                    selectedDocumentTypeName,
                    text.toString()
                )
            rutValid.set(isValid)
            rutError.set(rutValid.get())
        } else {
            rutValid.set(text?.isEmpty())
            rutError.set(rutValid.get())
        }
    }

    /**
     * emailRule validates an Editable, which is why the text is wrapped in a
     * SpannableStringBuilder. For example, "" sets emailValid and emailError to true, and null
     * sets both to null.
     */
    private fun checkEmailValidity(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            val isValid = PasswordRules.emailRule().validate(SpannableStringBuilder(text))
            emailValid.set(isValid)
            emailError.set(emailValid.get())
        } else {
            emailValid.set(text?.isEmpty())
            emailError.set(emailValid.get())
        }
    }

    /**
     * "  " is non-empty but blank, so it gives false. "" reaches the else branch, where
     * "".isBlank() is true, so an empty name counts as valid. null gives null.
     */
    private fun checkFirstNameValidity(text: String?) {
        if (!text.isNullOrEmpty()) {
            val isValid = !text.isBlank()
            firstNameValid.set(isValid)
        } else {
            firstNameValid.set(text?.isBlank())
        }
    }

    private fun checkLastNameValidity(text: String?) {
        if (!text.isNullOrEmpty()) {
            val isValid = !text.isBlank()
            lastNameValid.set(isValid)
        } else {
            lastNameValid.set(text?.isBlank())
        }
    }

    /**
     * A password is valid only when both the minimum-length and special-character rules pass, and
     * the special-character result is also published separately. For "" both flags become true and
     * passwordSpecial true. For null both flags become null and passwordSpecial false, because
     * null == true is false.
     */
    private fun checkPasswordValidity(text: CharSequence?) {
        if (!text.isNullOrEmpty()) {
            val password = SpannableStringBuilder(text)
            val isSpecial = PasswordRules.specialCharacterRule().validate(password)
            val isValid = PasswordRules.minLengthRule().validate(password) &&
                    isSpecial
            passwordValid.set(isValid)
            passwordError.set(passwordValid.get())
            _passwordSpecial.postValue(isSpecial)
        } else {
            passwordValid.set(text?.isEmpty())
            passwordError.set(passwordValid.get())
            _passwordSpecial.postValue(text?.isEmpty() == true)
        }
    }

    /**
     * The result depends on countryCode, so the same digits can pass for one country and fail for
     * another. Empty text gives true and null gives null.
     */
    private fun checkPhoneNumberValidity(text: String?) {
        if (!text.isNullOrEmpty()) {
            val isValid = RegistrationValidationHelper.isPhoneNumberValid(
                text,
                countryCode.value
            )
            phoneNumberValid.set(isValid)
            phoneNumberError.set(phoneNumberValid.get())
        } else {
            phoneNumberValid.set(text?.isEmpty())
            phoneNumberError.set(phoneNumberValid.get())
        }
    }

    init {
        isCountryPeru.set(countryCode.value == "pe")
        subscribeCMRAvailable.set(countryCode.value == "cl")
        if (countryCode.value=="pe") {
            // For Peru, acceptTermsObservable starts checked, and the request's two opt-in flags
            // both read it.
            acceptTermsObservable.set(true)
        }
        phoneValidationEnabled = solveliaRemoteConfig.isPhoneValidationEnabled()
    }




    /**
     * Re-checks the document number and stops on failure. It builds the request only when
     * document, email and password are all non-null, then routes it to OTP or to direct
     * registration.
     */
    fun onRegisterButtonClicked() {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.logRegisterUserInteractionEvent()


        // When the document field is null, rutValid keeps the value last set by a watcher or focus
        // check. The guard below therefore only stops on an explicit false.
        rutObservable.get()?.also {
            rutValid.set(
                RegistrationValidationHelper.isValidDocumentNumber(
                    selectedDocumentTypeName,
                    it
                )
            )
        }

        if (rutValid.get() == false) return

        rutObservable.get()?.also {
            emailObservable.get()?.also { email ->

                emailForOTP = email

                passwordObservable.get()?.also { password ->
                    val firstName = firstNameObservable.get()
                    val lastName = lastNameObservable.get()
                    val mobile = phoneNumberObservable.get()
                    // Email and password are RSA-encrypted with the country name passed to
                    // encryptWithRsa. The names and mobile number go in plain.
                    val encryptedEmail = encryptWithRsa(
                        email,
                        preference.getCountryName()
                    )
                    val encryptedPassword = encryptWithRsa(
                        password,
                        preference.getCountryName()
                    )
                    // Strips dots and dashes, so "12.345.678-9" becomes "123456789".
                    val docContentWithoutDots = it.replace(".", "").replace("-", "")
                    val documentTypeInLowercase = selectedDocumentTypeName.lowercase()
                    val userType = "solvelia-ya"
                    val isOptInEcommerceEnabled = acceptTermsObservable.get()
                    val isOptInUnmEnabled = acceptTermsObservable.get()

                    // This consent is null unless something has set it.
                    val cianConsentObject = consent.get()

                    registrationRequestModel = RegistrationRequestModel(
                        firstName,
                        lastName,
                        mobile,
                        encryptedEmail,
                        encryptedPassword,
                        docContentWithoutDots,
                        documentTypeInLowercase,
                        userType,
                        isOptInEcommerceEnabled,
                        isOptInUnmEnabled,
                        null,
                        null,
                        cianConsentObject
                    )
                }
            }
        }


        // Only Peru requests carry the additional legal agreement. The null check right above is
        // what the !! on the assignment relies on.
        if (registrationRequestModel != null && preference.getCountryName() == "pe")
            registrationRequestModel!!.legalAdditionalAgreement =
                additionalTermsObservable.get()

        // On either path the request can be null when a required field was null and no earlier
        // click had built one.
        if (phoneValidationEnabled)
            (getNavigator() as RegistrationBottomSheetNavigator?)?.navigationToOtpScreen(registrationRequestModel, emailForOTP)
        else
            postRegistrationService(registrationRequestModel)
    }


    /**
     * Tells the navigator first, then does nothing more for a null request. Emissions are handled
     * by type: EmptyMarker shows loading, Success stores the session and profile, and ErrorResult
     * goes to the navigator.
     */
    private fun postRegistrationService(registrationRequestModel: RegistrationRequestModel?) {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.onRegistrationClicked()

        registrationRequestModel?.let { registrationRequest ->
            registrationRepository.ciamRegistrationApi(registrationRequest)
                .subscribe({ resource ->
                    when (resource) {
                        // Loading State
                        EmptyMarker -> setIsLoading(true)
                        // Success State
                        is Success -> {
                            setIsLoading(false)

                            (resource.data as CiamRegistrationViewState).sessionId?.let { sessionId ->
                                preference.setSessionId(sessionId)
                                // userId is read only inside the sessionId block, so without a
                                // session id neither the customer id nor SnowplowGlobals changes.
                                resource.data.userId.let { userId ->
                                    if (userId != null) {
                                        preference.setCustomerId(userId)
                                        // A non-null but blank id stores the device id instead, so
                                        // SnowplowGlobals holds exactly one of the two.
                                        if (userId.isNullOrBlank()) {
                                            SnowplowGlobals.customerId = null
                                            SnowplowGlobals.deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
                                        } else {
                                            SnowplowGlobals.customerId = userId
                                            SnowplowGlobals.deviceId = null
                                        }
                                    }
                                }

                                // Only a non-empty email is stored; a null or empty field leaves
                                // the saved email as it was.
                                emailObservable.get()?.let { email ->
                                    if (email.isNotEmpty())
                                        preference.setEmailID(email)
                                }
                            }
                            // Runs whether or not a session id came back.
                            saveUserProfileCheckout(resource.data)

                            setIsLoading(false)
                            // The logged-in flag is set only after the profile has been saved.
                            preference.isLoggedIng(true)

                            val subscriptionStatus = resource.data.cmrSubscriptionStatus
                            (getNavigator() as RegistrationBottomSheetNavigator?)?.onRegistrationSuccess(subscriptionStatus)
                        }
                        // Error
                        is ErrorResult -> {
                            setIsLoading(false)
                            (getNavigator() as RegistrationBottomSheetNavigator?)?.onApiFailureError(resource)
                        }
                    }
                }, {
                    // Stream failures are only logged and the spinner hidden; the navigator is not
                    // told.
                    LogUtils.d(
                        this@RegistrationBottomSheetViewModel.javaClass.simpleName,
                        "$it"
                    )
                    setIsLoading(false)

                })
        }
    }


    /**
     * Maps the registration state to CatalystLoginVS through the injected mapper and stores it.
     * The local name shadows the parameter.
     */
    private fun saveUserProfileCheckout(data: CiamRegistrationViewState) {
        val data: CatalystLoginVS = catalystRegistrationVSConvertor.apply(data)
        preference.saveUserProfile(data)
    }

    /**
     * Returns the field itself, so later visitor writes reach whatever is bound to it.
     */
    fun setDuplicateEmmailMessage(): ObservableField<String> {
        return duplicateEmailMessage
    }

    fun setDuplicatePhoneMessage(): ObservableField<String> {
        return duplicatePhoneNumberMessage
    }


    /**
     * The focus handlers validate only when focus is lost (false). A null focus value does
     * nothing.
     */
    fun firstNameFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            if (it.not()) checkFirstNameValidity(
                firstNameObservable.get()
            )
        }
    }

    fun lastNameFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            if (it.not()) checkLastNameValidity(
                lastNameObservable.get()
            )
        }
    }

    fun docNumberFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            if (it.not()) checkDocumentNumberValidity(
                rutObservable.get()
            )
        }
    }

    /**
     * Validity runs before the duplicate lookup because checkDuplicateEmail needs emailValid to be
     * exactly true.
     */
    fun emailFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            if (it.not()) {
                checkEmailValidity(
                    emailObservable.get()
                )
                checkDuplicateEmail()
            }
        }
    }

    fun passwordFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            if (it.not())
                checkPasswordValidity(passwordObservable.get())
        }
    }

    fun phoneNumberFocusChange(isFocusOnEditText: Boolean?) {
        isFocusOnEditText?.let {
            // Same ordering as for email: the validity check sets phoneNumberValid, which the
            // duplicate lookup requires to be true.
            if (it.not()) {
                checkPhoneNumberValidity(phoneNumberObservable.get())
                checkDuplicatePhoneNumber()
            }
        }
    }

    fun onTermsClicked() {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.onTermsAndConditionsClicked()
    }

    fun onLoginNowClicked() {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.onLoginNowClicked()
    }

    fun onReturnClicked() {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.onReturnClicked()
    }

    fun onServiceSectionClick() {
        (getNavigator() as RegistrationBottomSheetNavigator?)?.onServiceSectionClick()
    }

    fun showHidePassword() {
        isPasswordVisisble.set(!isPasswordVisisble.get())
    }

    /**
     * Calls the server only when the email is valid, the watcher has armed duplicateEmail to
     * false, and the field is non-empty. Results go through DuplicateEmailVisitor. A stream
     * failure stops the spinner and stores the throwable's message in apiFailureReason, or the
     * text "null" when it has no message.
     */
    fun checkDuplicateEmail() {
        if (emailValid.get() == true && duplicateEmail.get() == false) {
            if (!emailObservable.get().isNullOrEmpty()) {
                registrationRepository.checkDuplicateEmailApi(emailObservable.get())
                    .subscribe({
                        it.accept(DuplicateEmailVisitor())
                    }, {
                        LogUtils.d(
                            this@RegistrationBottomSheetViewModel.javaClass.simpleName,
                            "$it"
                        )
                        isEmailLoading.set(false)
                        setApiFailureError(it.message.toString())
                    })
            }
        }
    }

    /**
     * Same gating and failure handling as checkDuplicateEmail, using the phone flags and
     * DuplicatePhoneNumberVisitor.
     */
    fun checkDuplicatePhoneNumber() {

        if (phoneNumberValid.get() == true && duplicatePhoneNumber.get() == false) {
            if (!phoneNumberObservable.get().isNullOrEmpty()) {
                registrationRepository.checkDuplicatePhoneNumberApi(phoneNumberObservable.get())
                    .subscribe({
                        it.accept(DuplicatePhoneNumberVisitor())
                    }, {
                        LogUtils.d(
                            this@RegistrationBottomSheetViewModel.javaClass.simpleName,
                            "$it"
                        )
                        isPhoneLoading.set(false)
                        setApiFailureError(it.message.toString())
                    })
            }
        }
    }

    fun setApiFailureError(errorString: String) {
        apiFailureReason.set(errorString)
    }

    fun showPhoneAlreadyExistAlert(errorString: String) {
        phoneAlreadyExistReason.set(errorString)
    }

    /**
     * Without cross login the message is dropped, including the "" clears sent by the email
     * watcher.
     */
    fun showEmailAlreadyExistAlert(errorString: String) {
        if (crossLoginEnabled.value == true) {
            emailIdAlreadyExistReason.set(errorString)
        }
    }

    fun getCountry(): String {
        return preference.getCountryName()
    }

    /**
     * RegistrationTnCVisitor handles the results: Idle goes to onSuccess and Error to onFailure
     * with its errorCause. Stream failures go to onFailure with the throwable's message.
     */
    fun getCiamTermsCondition(purpose: String, customerCallback: ResultCallback<RegistrationResponseModel>){
        registrationRepository.getCiamTermsCondition(purpose)
            .subscribe({
                it.accept(RegistrationTnCVisitor(customerCallback))
            }, {
                customerCallback.onFailure(it.message.toString())
            })
    }


    /**
     * Assigns LiveData values directly, and setValue throws when called off the main thread.
     */
    fun consentApiCall(purpose: String) {
        getCiamTermsCondition(purpose,object: ResultCallback<RegistrationResponseModel> {
            override fun onSuccess(response: RegistrationResponseModel?) {
                _onTncConsentSuccess.value = response
            }

                override fun onFailure(errorMsg: String) {
                    _onTncConsentFailure.value = errorMsg
                }
            })
    }

    /**
     * Same routing as getCiamTermsCondition, but the lookup is keyed by a consent template id.
     */
    fun openCianTermsAndCondition(consentTemplateId: String, customerCallback: ResultCallback<RegistrationResponseModel>){
        registrationRepository.openCianTermsAndCondition(consentTemplateId)
            .subscribe({
                it.accept(RegistrationTnCVisitor(customerCallback))
            }, {
                customerCallback.onFailure(it.message.toString())
            })
    }
    /**
     * Sends the outcome to the navigator instead of to LiveData.
     */
    fun openTermsCondition(id: String) {
        openCianTermsAndCondition(id,object: ResultCallback<RegistrationResponseModel> {
            override fun onSuccess(response: RegistrationResponseModel?) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onOpenTncConsentSuccess(response)
            }

            override fun onFailure(errorMsg: String) {
                (getNavigator() as RegistrationBottomSheetNavigator?)?.onOpenTncConsentFailure(errorMsg)
            }
        })
    }

    /**
     * An Error sets duplicateEmail, stores the server's subMessage (null if any link in that chain
     * is missing) and tells the navigator. Idle resets duplicateEmail to null, which blocks
     * further lookups until the next edit.
     */
    inner class DuplicateEmailVisitor() :
        RegistrationResultViewState.Visitor {
        override fun visit(loading: RegistrationResultViewState.Loading) {
            isEmailLoading.set(true)
        }

        override fun visit(error: RegistrationResultViewState.Error) {
            (getNavigator() as RegistrationBottomSheetNavigator?)?.onApiFailureError(error)
            duplicateEmail.set(true)
            isEmailLoading.set(false)
            duplicateEmailMessage.set(error.errorModel?.operationalInformation?.message?.subMessage)
        }

        override fun visit(idle: RegistrationResultViewState.Idle) {
            duplicateEmail.set(null)
            isEmailLoading.set(false)
        }
    }

    /**
     * Handles phone results the same way as DuplicateEmailVisitor handles email, using the phone
     * flags and spinner.
     */
    inner class DuplicatePhoneNumberVisitor() :
        RegistrationResultViewState.Visitor {
        override fun visit(loading: RegistrationResultViewState.Loading) {
            isPhoneLoading.set(true)
        }

        override fun visit(error: RegistrationResultViewState.Error) {
            (getNavigator() as RegistrationBottomSheetNavigator?)?.onApiFailureError(error)
            duplicatePhoneNumber.set(true)
            isPhoneLoading.set(false)
            duplicatePhoneNumberMessage.set(error.errorModel?.operationalInformation?.message?.subMessage)
        }

        override fun visit(idle: RegistrationResultViewState.Idle) {
            duplicatePhoneNumber.set(null)
            isPhoneLoading.set(false)
        }
    }

    /**
     * Drives the shared loading indicator through setIsLoading and forwards either the response
     * model or the error cause to the given callback.
     */
    inner class RegistrationTnCVisitor(
        private val customerCallback: ResultCallback<RegistrationResponseModel>,
    ) :
        RegistrationResultViewState.Visitor {
        override fun visit(loading: RegistrationResultViewState.Loading) {
            setIsLoading(true)
        }

        override fun visit(error: RegistrationResultViewState.Error) {
            setIsLoading(false)
            customerCallback.onFailure(error.errorCause)
        }

        override fun visit(idle: RegistrationResultViewState.Idle) {
            setIsLoading(false)
            customerCallback.onSuccess(idle.registrationResponseModel)
        }
    }
}
