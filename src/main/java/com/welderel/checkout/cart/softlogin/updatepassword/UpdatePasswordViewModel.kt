/*
 * Backs a screen that migrates a user's account with a new password and consent choices. Consent
 * templates are fetched through the session repository and handed to ConsentDataSource.
 * observeConsentData relays the data source's listing stream into consentLiveData, and the user's
 * toggles go back to the data source through consentOptionClick. callMigrateUserApi builds a
 * Consent from the opted-in statuses and the id held in consentTemplateId, then sends it with the
 * email and password. Most subscriptions are collected in one CompositeDisposable,
 * observeConsentData and profileList store theirs in a single disposable field, and onCleared
 * releases both.
 */
package com.welderel.checkout.cart.softlogin.updatepassword

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutLoggerHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.cart.softlogin.ConsentDataSource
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
import core.mobile.session.model.Consent
import core.mobile.session.model.ConsentStatus
import core.mobile.session.model.Context
import core.mobile.session.model.Evidence
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.session.viewstate.CiamPasswordValidationState
import java.util.UUID

class UpdatePasswordViewModel(
  private val sessionRepository: CatalystAuthRepository,
  private val migrateUserRepository: MigrateUserRepository,
  checkoutFirebasehelper: CheckoutFirebaseRCManager,
  private val profileRepository: ProfileRepository,
  checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper,
  checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
  private val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper,
  private val checkoutLoggerHelper: CheckoutLoggerHelper,
  private val checkoutUtility: CheckoutUtility,
  private val dateFormatter: DateFormatter

) : BaseViewModel<UpdateDataProfileNavigator>(
  checkoutSharedPrefsHelper, checkoutBaseUrlUtilHelper
) {

  /**
   * Lazy, so the remote config is read on first access rather than at construction.
   */
  val catalystConfigData: CatalystConfigData by lazy {
    checkoutFirebasehelper.catalystCartConfig
  }
  var consentLiveData: MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>> =
    MutableLiveData()
  var consentLegalTextLiveData: MutableLiveData<ResponseState<CatalystConsentLegalTextViewState>> =
    MutableLiveData(ResponseState.Idle)
  var consentDataSource = ConsentDataSource()
  private var disposable: io.reactivex.disposables.Disposable = io.reactivex.disposables.Disposables.empty()
  private val compositeDisposable = io.reactivex.disposables.CompositeDisposable()
  var isAllConsentFieldsValid: ObservableBoolean = ObservableBoolean()
  var consentTemplateId: ObservableField<String> = ObservableField()
  var passwordError: ObservableField<String> = ObservableField()
  var isPasswordEmpty: MutableLiveData<Boolean> = MutableLiveData()
  var profileLiveData: MutableLiveData<UserProfile> = MutableLiveData()
  var legalTextTitle: String = ""
  var profileBaseUrl = baseUrl ?: ""
  var getProfileURl: String
  var migrateUserUrl: String


  init {
    with(checkoutFirebasehelper.profileConfigData()) {
      // Calling toString on a nullable chain yields the text "null" when the config or any link is
      // missing, so these URLs are never Kotlin null.
      getProfileURl = this?.apiEndPoints?.personalInfo?.getURLv2.toString()
      migrateUserUrl = this?.apiEndPoints?.personalInfo?.migrateUserURL.toString()
    }
  }


  /**
   * Each call returns a new LiveData, so the caller must observe the returned object. States
   * emitted by the repository pass through unchanged, including its own errors, while a stream
   * failure becomes Error(UNKNOWN).
   */
  fun callMigrateUserApi(emailId: String, password: String): LiveData<ResponseState<CatalystLoginVS>> {
    val migrateUserResponse = MutableLiveData<ResponseState<CatalystLoginVS>>()
    val timeStampWithTimeZone = dateFormatter.fetchIso8601Date()
    // The zoned timestamp goes in the Consent's last field, and this plain one goes in Context.
    val timeStamp = dateFormatter.fetchIsoDate()
    val context = Context(null, null, timeStamp, null, null)
    // A fresh random UUID is generated on every call, so each submission carries a distinct id.
    val evidence = Evidence("androidApp", null, UUID.randomUUID().toString(), null, null, null, null, "androidApp", null)
    val consentStatusList: List<ConsentStatus> = consentDataSource.getUserOptedConsentData()
    val consentStatusId: String = checkoutUtility.getConsentStatusId(consentDataSource)
    // May be null if the template id was never set, and it is passed to Consent as is.
    val templateId = consentTemplateId.get()
    val consentData = Consent(context, evidence, templateId, consentStatusList, consentStatusId, timeStampWithTimeZone)
    compositeDisposable.add(migrateUserRepository.migrateUser(migrateUserUrl,
        MigrateUserRequest(emailAddress = emailId,password = password, consent = consentData)
      )
      .subscribe({
        migrateUserResponse.value = it
      }, {
        migrateUserResponse.value = ResponseState.Error(ErrorType.UNKNOWN)
      }))
    return migrateUserResponse

  }

  fun checkPasswordFields(
    validationStatePassword: CiamPasswordValidationState,
    text: String
  ): Boolean {
    // All four validation flags must be true and the text must contain no space. For example,
    // "Abc12345" with every flag set returns true, while "Abc 12345" returns false whatever the
    // flags say.
    return (validationStatePassword.containsNumber
            && validationStatePassword.containsUppercase
            && validationStatePassword.containsLowercase
            && validationStatePassword.containsMinimumDigits
            && !text.contains(
      " "
    ))
  }

  fun clearConsentLegalTextLiveData() {
    consentLegalTextLiveData.value = ResponseState.Idle
  }

  fun clearDataSource() {
    consentDataSource.clearData()
  }

  fun consentOptionClick(
    consentViewState: CatalystConsentTemplateViewState,
    checked: Boolean
  ) {
    // The data source records the toggle, and the result of mandatory-consent checking is exposed
    // through consentValidationListener.
    consentDataSource.onSwitchCheckChange(
      consentViewState,
      checked
    )
  }

  fun consentValidationListener(): LiveData<*> = consentDataSource.consentValidationListener()

  fun getConsentLegalText(
    templateId: String,
    consentLegalTextUrl: String
  ) {
    // The request URL joins the base and template id with no separator, so consentLegalTextUrl
    // must already end with whatever the endpoint expects before the id.
    compositeDisposable.add(sessionRepository
      .catalystConsentLegalText(consentLegalTextUrl + templateId)
      .subscribe(
        {
          consentLegalTextLiveData.value = it
        }, {
          consentLegalTextLiveData.value = ResponseState.Error(ErrorType.UNKNOWN)
        }
      ))
  }

  fun getConsentLegalTextLiveData():
      LiveData<ResponseState<CatalystConsentLegalTextViewState>> {
    return consentLegalTextLiveData
  }

  fun getConsentLiveData():
      LiveData<ResponseState<List<CatalystConsentTemplateViewState>>> {
    return consentLiveData
  }

  fun getConsentTemplates(consentTemplateUrl: String) {
    compositeDisposable.add(sessionRepository.catalystConsentTemplate(consentTemplateUrl)
      .subscribe(
        {
          // Every emitted state, Error included, is handed to the data source so the listing can
          // reflect it.
          consentDataSource.setInitialValue(it)
          if (it is ResponseState.Error) {
            // Analytics are sent only for Error states emitted by the repository. A stream failure
            // in the second handler becomes Error(UNKNOWN) without an analytics event.
            sessionCiamAnalyticsHelper.errorCiamSessionAnalytics("CIAM_GET_CONSENT_TEMPLATES",it.httpErrorCode, it.errorBody)
          }
        }, {
          consentDataSource.setInitialValue(ResponseState.Error(ErrorType.UNKNOWN))
        }
      ))
  }

  fun observeConsentData() {
    // Nothing reaches consentLiveData until this is called. postValue lets the data source emit
    // from any thread.
    disposable = consentDataSource
      .listingObservable()
      .subscribe() {
        consentLiveData.postValue(it)
      }
  }

  public override fun onCleared() {
    // Stops the stored subscriptions before the base class clears up.
    disposable.dispose()
    // clear disposes every added subscription but leaves the composite usable.
    compositeDisposable.clear()
    super.onCleared()
  }


  fun profileList() {
    // The profile request runs on the io scheduler, and its result is delivered on the main
    // thread, so LiveData.value can be set directly.
    disposable = profileRepository.getUserProfile(profileBaseUrl, emptyMap())
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe({ result ->
        profileLiveData.value = result
        // A success hides the error layout. A failure leaves isApiError unchanged and relies on
        // the navigator to dismiss the progress dialog and re-enable retry, doing nothing if no
        // navigator is attached.
        isApiError.set(false)
        checkoutLoggerHelper.d("getRealTimeData", "get result $result")
      }, {
        checkoutLoggerHelper.e("", "profile_api_error : ${it.message}")
        navigator?.dismissProgressDialog()
        it.printStackTrace()
        navigator?.retryEnableUI()
      })
  }

  fun showOrHideErrorLayout(isVisible: Boolean) {
    isApiError.set(isVisible)
  }

  // Updates whether all mandatory consents are enabled
  fun setConsentValidationObserver(
    isAllMandatoryConsentsEnabled: Boolean
  ) {
    // Setting the ObservableBoolean notifies any data-bound views of the new mandatory-consent
    // result.
    this.isAllConsentFieldsValid.set(isAllMandatoryConsentsEnabled)
  }
}
