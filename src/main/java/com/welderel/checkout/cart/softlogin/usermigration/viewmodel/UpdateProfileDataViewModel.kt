/*
 * Backs a screen where a signed-in user edits their profile and migrates their account. It loads
 * and edits the profile through ProfileRepository, fetches consent templates and legal text
 * through CatalystAuthRepository, and sends a migrate request built from email, password and the
 * chosen consents. Consent state lives in ConsentDataSource: getConsentTemplates seeds it,
 * consentOptionClick changes it, observeConsentData relays its stream into consentLiveData, and
 * callMigrateUserApi reads the opted consents back. Results reach the UI through LiveData and
 * ObservableFields, while failures go to the navigator or to error LiveData. Subscriptions are
 * held in disposable and compositeDisposable, and both are released in onCleared.
 */
package com.welderel.checkout.cart.softlogin.usermigration.viewmodel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.datamodels.address.Error
import com.welderel.base.views.base.BaseCustomEditText
import com.welderel.checkout.R
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.softlogin.ConsentDataSource
import com.welderel.checkout.cart.softlogin.usermigration.CatalystErrorUtil
import com.welderel.checkout.cart.softlogin.usermigration.ProfileUtil
import com.welderel.checkout.cart.softlogin.usermigration.SessionRegistrationConstants.Companion.DocumentType
import com.welderel.checkout.cart.softlogin.usermigration.UpdateDataProfileNavigator
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.migrate.api.MigrateUserRepository
import core.mobile.migrate.model.MigrateUserRequest
import core.mobile.profile.api.ProfileRepository
import core.mobile.profile.model.UserProfile
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.api.CoreCiamRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.Consent
import core.mobile.session.model.Context
import core.mobile.session.model.Evidence
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState
import java.util.Locale
import java.util.UUID
import retrofit2.HttpException

/**
 * checkoutFirebaseHelper and checkoutBaseUrlUtilHelper are plain constructor parameters, not
 * properties. The first is read only by the lazy config and init, and the second only by the base
 * class.
 */
class UpdateProfileDataViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val migrateUserRepository: MigrateUserRepository,
    val coreCiamRepository: CoreCiamRepository,
    private val sessionRepository: CatalystAuthRepository,
    private val checkoutUtility: CheckoutUtility,
    private val consentDataSource: ConsentDataSource,
    private val profileRepository: ProfileRepository,
    private val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper,
    private val checkoutLoggerHelper: CheckoutLoggerHelper,
    private val dateFormatter: DateFormatter,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) :
    BaseViewModel<UpdateDataProfileNavigator>(checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper) {
    /**
     * The config is read on first access, which is the first getConsentLegalText call in this
     * class.
     */
    val catalystConfigData: CatalystConfigData by lazy { checkoutFirebaseHelper.catalystCartConfig }
    var consentLiveData =
        MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>>()
    /**
     * This is a var because clearFields swaps in a new instance. Observers attached to the old
     * instance get no further values.
     */
    var consentLegalTextLiveData = MutableLiveData<ResponseState<*>>()
    /**
     * It starts as an empty Disposable so onCleared can call dispose even if no request was ever
     * made.
     */
    private var disposable: Disposable = Disposables.empty()
    private val compositeDisposable = CompositeDisposable()
    var isAllConsentFieldsValid = MutableLiveData<Boolean>(false)

    var consentTemplateId = ObservableField<String>()
    var passwordError = ObservableField<String>()
    var isPasswordEmpty = MutableLiveData<Boolean>()
    var profileLiveData: MutableLiveData<UserProfile> = MutableLiveData()
    var editProfileLiveData = MutableLiveData<String>()
    var errorUserProfileLiveData = MutableLiveData<Error?>()
    /**
     * documentTypeError returns this value when the selected type matches none of its branches.
     */
    private val defaultDocumentErrorType = -1
    var legalTextTitle = ""
    /**
     * The type defaults to RUT. It decides which validation performValidation runs and which
     * message documentTypeError picks.
     */
    var selectedDocumentType = ObservableField(DocumentType.RUT)
    var isAllFieldsValid = ObservableBoolean()
    /**
     * It is set only by formatDocumentNumber and must not be read before that runs.
     */
    private lateinit var documentNo: String
    var profileBaseUrl: String
    var getProfileURl: String
     var migrateUserUrl: String

    /**
     * The base URL comes from the base class, and the endpoints come from remote profile config. A
     * missing config or path leaves the URL empty instead of null.
     */
    init {
        val data = checkoutFirebaseHelper.profileConfigData()
        this.profileBaseUrl = baseUrl ?: ""
        this.getProfileURl = data?.apiEndPoints?.personalInfo?.getURLv2 ?: ""
        this.migrateUserUrl = data?.apiEndPoints?.personalInfo?.migrateUserURL ?: ""

    }

    /**
     * Only onCleared calls this. The valid flag and the legal text holder are replaced rather than
     * reset, while the consent flag is reset in place.
     */
    private fun clearFields() {
        isAllFieldsValid = ObservableBoolean(false)
        consentLegalTextLiveData = MutableLiveData()
        isAllConsentFieldsValid.value = false
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread, so the LiveData and
     * observable writes are on the UI thread. doOnSubscribe stores the handle before any result
     * arrives.
     */
    fun profileList() {
        disposable = profileRepository.getUserProfile(profileBaseUrl, emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d: Disposable ->
                disposable = d
            }
            .subscribe(
                { result ->
                    profileLiveData.value = result
                    // A success clears any API error state shown earlier.
                    isApiError.set(false)
                    checkoutLoggerHelper.d("getRealTimeData", "get result $result")
                }
            ) { throwable: Throwable ->
                checkoutLoggerHelper.e("", "profile_api_error : ${throwable.message}")
                // A failure only dismisses the progress dialog and re-enables retry.
                // profileLiveData keeps its previous value.
                navigator?.dismissProgressDialog()
                throwable.printStackTrace()
                navigator?.retryEnableUI()

            }
    }
    fun clearDataSource() {
        consentDataSource.clearData()
    }

    /**
     * The profile update completes first, and only then does the name save run. Null name parts
     * are saved as empty strings, so a failed update skips the local save.
     */
    fun editUserProfile(profile: UserProfile) {
        disposable = profileRepository.editUserProfile(this.profileBaseUrl, profile, emptyMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // Store the edited names locally once the profile update has completed
            .andThen(
                checkoutSharedPrefsHelper.saveEditedUserNames(
                    profile.userName?.firstName ?: "",
                    profile.userName?.lastName1 ?: "",
                    profile.userName?.lastName2 ?: ""
                )
            )
            .subscribe(
                {
                    // The empty string is just a success signal for observers. Its content carries
                    // no meaning.
                    editProfileLiveData.value = ""
                },
                { error ->
                    error.printStackTrace()
                    // The error is parsed here for the log line and parsed again for the LiveData
                    // and analytics.
                    val apiErrors = CatalystErrorUtil.getError(error)
                    checkoutLoggerHelper.e("", "edit_profile_api_error : ${apiErrors?.message}")
                    navigator?.retryEnableUI()
                    errorUserProfileLiveData.value = CatalystErrorUtil.getError(error)
                    // Only HTTP errors reach analytics, because only they carry a status code.
                    if (error is HttpException) {
                        sessionCiamAnalyticsHelper.errorMyAccountAnalytics(
                            "MYACCOUNT_PUT_UPDATE_PROFILE",
                            error.code(),
                            CatalystErrorUtil.getError(error)
                        )
                    }
                }
            )
    }

    fun observeConsentData() {
        // postValue is used because this chain sets no scheduler, so items may arrive off the main
        // thread.
        disposable = consentDataSource.listingObservable().subscribe {
            consentLiveData.postValue(it)
        }
    }

    fun getConsentTemplates(consentTemplateUrl: String) {
        // A ResponseState.Error delivered as a normal value still seeds the data source and is
        // also reported to analytics. A thrown error seeds a generic UNKNOWN error instead and is
        // not reported.
        compositeDisposable.add(sessionRepository.catalystConsentTemplate(consentTemplateUrl).subscribe(
            {
                consentDataSource.setInitialValue(it)
                if (it is ResponseState.Error) {
                    sessionCiamAnalyticsHelper.errorCiamSessionAnalytics("CIAM_GET_CONSENT_TEMPLATES",
                        it.httpErrorCode, it.errorBody)
                }
            }, {
                consentDataSource.setInitialValue(ResponseState.Error(ErrorType.UNKNOWN))
            }))
    }

    fun getConsentLegalText(templateId: String) {
        // The URL is plain concatenation of base URL, configured legal-text path and template id,
        // so the config path must fit between them with no added separator.
        val legalTextUrl = catalystBaseUrl + catalystConfigData.consentLegalText + templateId
        compositeDisposable.add(sessionRepository.catalystConsentLegalText(legalTextUrl).subscribe(
            {
                // LiveData.value may only be set on the main thread, so this relies on the
                // repository emitting there.
                consentLegalTextLiveData.value = it
            },
            {
                consentLegalTextLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
            }
        ))
    }

    fun consentOptionClick(consentViewState: CatalystConsentTemplateViewState, checked: Boolean) {
        consentDataSource.onSwitchCheckChange(consentViewState, checked)
    }

    /**
     * The screen feeds in the result it observes from consentValidationListener. That keeps the
     * data source's rule separate from this flag.
     */
    fun setConsentValidationObserver(isAllMandatoryConsentsEnabled: Boolean) {
        isAllConsentFieldsValid.value = isAllMandatoryConsentsEnabled
    }

    fun consentValidationListener(): LiveData<Boolean> {
        return consentDataSource.consentValidationListener()
    }

    fun checkPasswordFields(
        validationStatePassword: CiamPasswordValidationState,
        text: String
    ): Boolean {
        // The check is true only when all four rule flags are set and the raw text has no space. A
        // password with a space fails even when every flag is true.
        return validationStatePassword.containsNumber && validationStatePassword.containsUppercase
                && validationStatePassword.containsLowercase && validationStatePassword.containsMinimumDigits && text.contains(
            " "
        ).not()
    }

    fun callMigrateUserApi(
        emailId: String,
        password: String
    ): LiveData<ResponseState<CatalystLoginVS>> {
        // Each call returns its own LiveData, so the caller must observe the returned value and
        // not a shared field.
        val signUpResultLiveData = MutableLiveData<ResponseState<CatalystLoginVS>>()
        val serverTimeDate = dateFormatter.fetchIso8601Date()

        val acceptTime: String = dateFormatter.fetchIsoDate()
        // The accept time uses the plain ISO date, while the consent carries the ISO 8601 server
        // time.
        val context = Context(null, null, acceptTime, null, null)

        // A new random UUID is generated per call, so every migrate attempt sends distinct
        // evidence.
        val evidence = Evidence(
            "androidApp", null, UUID.randomUUID().toString(),
            null, null, null, null, "androidApp", null
        )
        // consentTemplateId may be null if it was never set. The opted consents and status id are
        // read from the data source at call time.
        val consent = Consent(
            context,
            evidence,
            consentTemplateId.get(),
            consentDataSource.getUserOptedConsentData(),
            checkoutUtility.getConsentStatusId(consentDataSource),
            serverTimeDate
        )
        val registrationRequest =
            MigrateUserRequest(emailId, password, consent)
        compositeDisposable.add(migrateUserRepository.migrateUser(migrateUserUrl, registrationRequest)
            .subscribe(
                {
                    signUpResultLiveData.value = it
                },
                {
                    // Any thrown failure becomes a generic UNKNOWN error, so callers get one state
                    // type whatever happened.
                    signUpResultLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
                }
            ))
        return signUpResultLiveData
    }
    internal fun performValidation(
        customEditText: BaseCustomEditText,
        emptyErrorMessage: Int
    ): Int {
        // Validation uses whatever document type is selected at the moment of the call.
        return ProfileUtil.performValidationUtil(
            customEditText, emptyErrorMessage,
            selectedDocumentType.get()
        )
    }
    internal fun documentTypeError(): Int {
        return when (selectedDocumentType.get()) {
            DocumentType.RUT -> R.string.registration_empty_error_rut
            DocumentType.DNI -> R.string.registration_empty_error_dni
            // CARNET_DE_EXTRANJERIA and CE share the same empty-field message.
            DocumentType.CARNET_DE_EXTRANJERIA -> R.string.registration_empty_error_ce
            DocumentType.CC -> R.string.registration_empty_error_cc
            DocumentType.CE -> R.string.registration_empty_error_ce
            else -> defaultDocumentErrorType
        }
    }
    val editProfileData: MutableLiveData<String> get() = editProfileLiveData
    val errorProfileData: MutableLiveData<Error?> get() = errorUserProfileLiveData
    fun getConsentLegalTextLiveData(): LiveData<ResponseState<*>> = consentLegalTextLiveData
    fun getConsentLiveData(): LiveData<ResponseState<List<CatalystConsentTemplateViewState>>> = consentLiveData


    internal fun formatDocumentNumber(documentNumber: String, spinnerDocumentItem: String): String {
        // Dots are stripped and a lowercase k becomes K, so "12.345.678-k" becomes "12345678-K".
        documentNo = documentNumber.replace(".", "").replace("k", "K")
        documentNo =
            if (this.coreUserProfileHelper.countryCode() == "CL") {
                checkoutUtility.formatRUTChile(documentNumber)
            } else {
                when (spinnerDocumentItem) {
                    "DNI" -> checkoutUtility.formatDNINumber(documentNo)
                    "Carnet de Extranjería" -> checkoutUtility.formatCENumber(documentNo)
                    "Cédula de Ciudadanía" -> checkoutUtility.formatCCNumber(documentNo)
                    "Cédula de Extranjería" -> checkoutUtility.formatCENumber(documentNumber)
                    else -> documentNo

                }
            }
        // For every country except CO the result is uppercased with Locale.ROOT, so the casing is
        // the same on any device locale.
        if (coreUserProfileHelper.countryCode() != "CO") {
            documentNo = documentNo.uppercase(Locale.ROOT)
        }
        return documentNo
    }

    fun showOrHideErrorLayout(isVisible: Boolean) {
        isApiError.set(isVisible)
    }
    /**
     * The profile is written twice: first as given, then read back and rewritten with
     * isUserProfileSaved set to true.
     */
    internal fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)
        val mUser = checkoutSharedPrefsHelper.getUser()
        checkoutSharedPrefsHelper.saveUserProfile(mUser.copy(isUserProfileSaved = true))

    }

    /**
     * The tracked subscriptions are disposed before the fields are reset and the base class is
     * cleared.
     */
    public override fun onCleared() {
        disposable.dispose()
        // clear disposes the tracked subscriptions but leaves the composite usable, unlike
        // dispose.
        compositeDisposable.clear()
        clearFields()
        super.onCleared()

    }

}
