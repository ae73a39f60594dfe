/*
 * Backs the order confirmation screen by calling order, session and consent endpoints and
 * publishing each result as a ResponseState in LiveData. Each URL is catalystBaseUrl, inherited
 * from BaseViewModel, joined with a path from the lazily read catalystConfigData; most calls also
 * attach the OCP experience headers. Some results go to long-lived LiveData fields that the screen
 * observes, and others go to a new LiveData returned by each call. Thrown stream errors become
 * ResponseState.Error(ErrorType.UNKNOWN), and CIAM calls also report Error responses to
 * sessionCiamAnalyticsHelper. Guest registration reads mutableTemplatesList, sponsored events need
 * vassEventApiSender to be assigned first, and onCleared disposes every subscription.
 */
package com.welderel.checkout.ocp.viewmodel

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welderel.base.utils.bindingExtensions.printStackTraceInDebug
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseCatalystErrorUtil
import com.welderel.checkout.base.BaseEmptyResponseViewState
import com.welderel.checkout.base.BaseErrorType
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutBaseUrlUtilHelper
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.ocp.analytics.helper.OrderConfirmationAnalyticsHelper
import com.welderel.checkout.ocp.api.VassEventApiSender
import com.welderel.checkout.ocp.models.OrderConfirmationEventData
import com.welderel.checkout.ocp.models.VassSponseredEventModel
import com.welderel.checkout.payment.analytics.helper.SessionCiamAnalyticsHelper
import com.welderel.checkout.payment.util.PaymentUtil
import core.mobile.common.DateFormatter
import core.mobile.common.ErrorType
import core.mobile.common.ResponseState
import core.mobile.order.api.OrderConfirmationRepository
import core.mobile.order.model.BankAccountDetails
import core.mobile.order.viewstate.AddBankAccountViewState
import core.mobile.order.viewstate.BankInformationSpinnerDataViewState
import core.mobile.order.viewstate.FAOrderConfirmationComponentViewState
import core.mobile.order.viewstate.FAOrderConformationViewSoftLoginRegistrationViewState
import core.mobile.session.api.CatalystAuthRepository
import core.mobile.session.common.CoreUserProfileHelper
import core.mobile.session.model.ApiCatalystEmailExistRequest
import core.mobile.session.model.ApiCatalystRegistrationRequest
import core.mobile.session.model.Consent
import core.mobile.session.model.Context
import core.mobile.session.model.Document
import core.mobile.session.model.Evidence
import core.mobile.session.model.PrimaryPhone
import core.mobile.session.model.UserConsentRequest
import core.mobile.session.model.UserName
import core.mobile.session.viewstate.CatalystConsentTemplateViewState
import core.mobile.session.viewstate.CatalystConsentLegalTextViewState
import core.mobile.session.viewstate.CatalystIsEmailExistsViewState
import core.mobile.session.viewstate.CatalystPostUserStatusViewState
import core.mobile.session.viewstate.CatalystLoginVS
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.UUID

/**
 * checkoutBaseUrlUtilHelper is not kept as a property. It is only handed to BaseViewModel together
 * with the shared preferences helper.
 */
public open class OrderConfirmationViewModel constructor(
    private val orderConfirmationRepository: OrderConfirmationRepository,
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val checkoutUtility: CheckoutUtility,
    private val catalystAuthRepository: CatalystAuthRepository,
    private val headersHelper: HeadersHelper,
    private val checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper,
    private val orderConfirmationAnalyticsHelper: OrderConfirmationAnalyticsHelper,
    private val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper,
    private val dateFormatter: DateFormatter,
    checkoutBaseUrlUtilHelper: CheckoutBaseUrlUtilHelper
) : BaseViewModel<Any>(
    checkoutSharedPrefsHelper = checkoutSharedPrefsHelper,
    checkoutBaseUrlUtilHelper = checkoutBaseUrlUtilHelper
) {
    /**
     * The config is read on first access and then cached for the life of this view model, so later
     * changes to the remote config do not reach it.
     */
    public final val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.catalystCartConfig
    }

    /**
     * Set by associateOrderWithUser. Each call reassigns it, and onCleared disposes only the
     * subscription it holds at that moment.
     */
    private var disposable: Disposable = Disposables.empty()

    /**
     * Holds the subscriptions from every call except associateOrderWithUser. Once onCleared
     * disposes it, anything later added to it is disposed immediately.
     */
    private val disposable1: CompositeDisposable

    public final var orderId: ObservableField<String>

    public final var paymentOptionId: ObservableField<Any>

    public final var paymentIntentId: ObservableField<Any>

    public final var paymentCouponId: String

    /**
     * Receives the result of callEliminateGuestUserRegister. If the stream itself fails, it
     * receives Error(UNKNOWN).
     */
    public final var eliminateGuestUserRegistration: MutableLiveData<ResponseState<CatalystLoginVS>>

    /**
     * Typed Any because the value the repository emits is posted unchanged; a stream failure posts
     * Error(UNKNOWN).
     */
    public final var associateOrderViewState: MutableLiveData<Any>

    /**
     * Receives Loading when verifyEmailRegistered starts, then the response or Error(UNKNOWN).
     */
    public final val isEmailExistsViewStateData: MutableLiveData<ResponseState<CatalystIsEmailExistsViewState>>

    public final var ordersIdForAssociateUserDataSource: String

    public final var partialCartId: String? = null

    public final var adapterDataSource: MutableLiveData<List<FAOrderConfirmationComponentViewState>>

    /**
     * true once the bank account sheet saved an account, false when it closed without saving.
     */
    public final val bankAccountDataSaved: MutableLiveData<Boolean> = MutableLiveData()

    public final val bankInformationSpinnerDataViewStateLiveData: MutableLiveData<ResponseState<BankInformationSpinnerDataViewState>> =
        MutableLiveData()

    public final val addBankAccountViewStateLiveData: MutableLiveData<ResponseState<AddBankAccountViewState>> =
        MutableLiveData()

    public final var shouldShowPreferredPaymentSwitch: Boolean = false

    public final var preferredAddress: String

    public final var headerMapCreateOrder: HashMap<String, String>

    /**
     * Read only inside the country branch of sendMabayaEventData. If that branch runs before this
     * is assigned, Kotlin throws UninitializedPropertyAccessException.
     */
    public final lateinit var vassEventApiSender: VassEventApiSender

    public final var paymentAnalyticsMap: HashMap<String, Any>

    public final var softLoginRegisterEmail: String

    public final var softLoginRegisterStatus: String

    public final var typeOfUser: String

    public final var isFirstCharge: Boolean

    /**
     * Starts empty. callEliminateGuestUserRegister takes its consent template id, status id and
     * related consents from this list, so the templates must be stored here before registering.
     */
    public final var mutableTemplatesList: List<CatalystConsentTemplateViewState>

    /**
     * Every field starts empty, so the screen can observe the LiveData before any request is made.
     */
    init {
        this.disposable1 = CompositeDisposable()
        orderId = ObservableField()
        paymentOptionId = ObservableField()
        paymentIntentId = ObservableField()
        paymentCouponId = ""
        eliminateGuestUserRegistration = MutableLiveData()
        associateOrderViewState = MutableLiveData()
        isEmailExistsViewStateData = MutableLiveData()
        ordersIdForAssociateUserDataSource = ""
        adapterDataSource = MutableLiveData()
        preferredAddress = ""
        headerMapCreateOrder = HashMap()
        paymentAnalyticsMap = HashMap()
        softLoginRegisterEmail = ""
        softLoginRegisterStatus = ""
        typeOfUser = ""
        isFirstCharge = true
        mutableTemplatesList = emptyList()
    }


    /**
     * Links an order to the current user; the result lands in associateOrderViewState.
     */
    public final fun associateOrderWithUser(orderId: String, headerMap: Map<String, String> = emptyMap()) {
        // Map.plus lets the right-hand map win on duplicate keys. So if the caller passes "x" to
        // "a" and the OCP headers hold "x" to "b", the request sends "b".
        val headerObject: Map<String, String> = headerMap.plus(headersHelper.getHeaders(
            Experience.OCP
        ))
        // The "{id}" placeholder in the configured path is replaced with orderId; for example,
        // a/{id}/b with orderId 42 becomes a/42/b.
        val orderUrl: String = catalystBaseUrl +
            catalystConfigData?.associateOrder?.replace("{id}", orderId)

        // Both outcomes use postValue, which can be called from a background thread and delivers
        // the value on the main thread.
        disposable = this.orderConfirmationRepository.associateOrder(orderUrl, headerObject).subscribe(
            { t ->
                this@OrderConfirmationViewModel.associateOrderViewState.postValue(t)
            },
            { _ ->
                this@OrderConfirmationViewModel.associateOrderViewState.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            }
        )
    }

    /**
     * Registers the guest from the soft-login form data plus the chosen password. The request
     * carries a personal-data consent built from mutableTemplatesList, and the outcome is
     * published to eliminateGuestUserRegistration.
     */
    public final fun callEliminateGuestUserRegister(
        registrationViewState: FAOrderConformationViewSoftLoginRegistrationViewState,
        password: String,
        headerMap: Map<String, String> = emptyMap()
    ) {
        val liveData: MutableLiveData<BaseEmptyResponseViewState> =
            MutableLiveData<BaseEmptyResponseViewState>()
        // Dots are removed from the identity number; for example, 12.345.678-9 becomes 12345678-9.
        val identityNumber: String = registrationViewState.id.replace(".", "")
        // Read from the "DOCUMENT_ID" preference. It may be null and is passed as the last
        // Document argument.
        val documentId: String? =
            this.checkoutSharedPrefsHelper.getStringFromPreferencesCC("DOCUMENT_ID")
        // The consent gets this ISO 8601 timestamp, while the Context below uses fetchIsoDate. Two
        // different formats go into one request.
        val registrationDate: String = this.dateFormatter.fetchIso8601Date()
        // Tagged "CHK"; saveConsents builds the same Context with "CNF" instead.
        val registrationContext: Context = Context(
            null,
            null,
            this.dateFormatter.fetchIsoDate(),
            null,
            null,
            "CHK"
        )
        // Each request gets a new random UUID, so two registration attempts never share an
        // evidence id. The evidence version comes from the remote profile config.
        val registrationEvidence: Evidence = Evidence(
            "androidApp",
            null,
            UUID.randomUUID().toString(),
            null,
            null,
            null,
            null,
            "androidApp",
            null,
            this.checkoutFirebaseHelper.profileConfigData().welderelEvidenceVersion
        )
        // A null result from PaymentUtil becomes an empty list, so Consent always receives a list.
        val consentTemplateId = PaymentUtil.getRelatedConsentsStatus(
            this.mutableTemplatesList
        ) ?: emptyList()
        val personalDataAuthorization: String = PaymentUtil.getConsentStatusId(
            this.mutableTemplatesList
        )
        val personalDataTemplateId: String = PaymentUtil.getConsentTemplateId(
            this.mutableTemplatesList
        )
        val personalData: Consent = Consent(
            registrationContext,
            registrationEvidence,
            personalDataTemplateId,
            consentTemplateId,
            personalDataAuthorization,
            registrationDate
        )
        val email: String = registrationViewState.email
        val primaryPhone: PrimaryPhone = PrimaryPhone(
            null,
            this.checkoutUtility.getPhoneNumberCode(),
            null,
            registrationViewState.phone,
            null
        )
        // The first last name is trimmed but the first name is sent as typed.
        val userName: UserName = UserName(
            registrationViewState.firstName,
            registrationViewState.lastName1.trim()
        )
        val countryCode: String? = this.coreUserProfileHelper.countryCode()
        // Uppercased with the default locale, so "cl" becomes "CL". A null country code stays null
        // and reaches Document as null.
        val upperCountryCode: String? =
            countryCode?.let { countryCode ->
                countryCode.uppercase(Locale.getDefault())
            }
        val document: Document = Document(
            upperCountryCode,
            identityNumber, "Individual", null,
            registrationViewState.type, documentId
        )
        val registrationRequest: ApiCatalystRegistrationRequest =
            ApiCatalystRegistrationRequest(personalData,
                null, null, null, document, email, null, password,
                primaryPhone, userName
            )
        val fullUrl: String = this.catalystBaseUrl + catalystConfigData.catalystSessionRegistration
        // Unlike the other calls here, no OCP headers are added. With the default empty map, this
        // method puts no headers on the request.
        val registrationHeaders: Map<String, String> = headerMap
        disposable1.add(this.catalystAuthRepository.doCatalystRegistration(
            fullUrl,
            registrationRequest, registrationHeaders
        ).subscribe(
            { t1 ->
                liveData.setValue(BaseEmptyResponseViewState.Success)
                this.eliminateGuestUserRegistration.setValue(t1 as ResponseState<CatalystLoginVS>)
                // Only Error responses are reported, under "CIAM_POST_REGISTER" with their HTTP
                // code and body. A thrown stream error skips this report.
                if (t1 is ResponseState.Error) {
                    this.sessionCiamAnalyticsHelper.errorCiamSessionAnalytics(
                        "CIAM_POST_REGISTER",
                        t1.httpErrorCode,
                        t1.errorBody
                    )
                }
            },
            { error ->
                val errorType: BaseErrorType = BaseErrorType.SERVER
                // A thrown error is turned into a SERVER error by BaseCatalystErrorUtil, but only
                // in the local LiveData. Observers of eliminateGuestUserRegistration receive
                // Error(UNKNOWN) below.
                liveData.setValue(
                    BaseEmptyResponseViewState.Error(
                        errorType,
                        BaseCatalystErrorUtil.getError(error)
                    )
                )
                error.printStackTraceInDebug()
                this.eliminateGuestUserRegistration.setValue(ResponseState.Error(ErrorType.UNKNOWN))
            }
        ))
    }

    /**
     * Loads the bank names and account types of the refund bank account form into
     * bankInformationSpinnerDataViewStateLiveData (Loading first, then the result).
     */
    public final fun getBankInformationSpinnerData() {
        // The endpoint path comes from config. The spinner data is posted unchanged, and a thrown
        // error becomes Error(UNKNOWN).
        val endPoint: String = this.catalystBaseUrl + catalystConfigData.getBankInformationSpinnerData
        disposable1.add(
            this.orderConfirmationRepository.getBankInformationSpinnerData(
                endPoint,
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe(
                { t ->
                    this@OrderConfirmationViewModel.bankInformationSpinnerDataViewStateLiveData.postValue(t)
                },
                { _ ->
                    this@OrderConfirmationViewModel.bankInformationSpinnerDataViewStateLiveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
                }
            )
        )
    }

    /**
     * Saves the refund bank account that the user entered; the result reaches
     * addBankAccountViewStateLiveData.
     */
    public final fun postBankAccountData(
        bankNameValue: String,
        bankAccountTypeValue: String,
        bankAccountNumber: String
    ) {
        // The three form values are wrapped into BankAccountDetails in the same order as the
        // parameters: bank name, account type, account number.
        val endPoint: String = this.catalystBaseUrl + catalystConfigData.postBankAccountData
        disposable1.add(
            this.orderConfirmationRepository.postBankAccountData(
                endPoint,
                BankAccountDetails(bankNameValue, bankAccountTypeValue, bankAccountNumber),
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe(
                { t ->
                    this@OrderConfirmationViewModel.addBankAccountViewStateLiveData.postValue(t)
                },
                { _ ->
                    this@OrderConfirmationViewModel.addBankAccountViewStateLiveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
                }
            )
        )
    }

    /**
     * Each call returns a new LiveData, so the caller must observe the instance this call returns;
     * the values are never shared with other observers.
     */
    public final fun getConsentLegalText(templateId: String): LiveData<ResponseState<CatalystConsentLegalTextViewState>> {
        // templateId is appended straight after the configured path with no separator; for
        // example, path p/ with id T1 gives p/T1.
        val endPoint: String = this.catalystBaseUrl + catalystConfigData.consentLegalText + templateId
        val liveData: MutableLiveData<ResponseState<CatalystConsentLegalTextViewState>> =
            MutableLiveData<ResponseState<CatalystConsentLegalTextViewState>>()
        disposable1.add(
            this.catalystAuthRepository.catalystConsentLegalText(
                endPoint,
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe({ t ->
                liveData.postValue(t)
            }, { _ ->
                liveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            })
        )
        // Returned before the request finishes; the value arrives later through postValue.
        return liveData
    }

    /**
     * Uses a fixed path asking for templates with purpose Confirm, not a path from
     * catalystConfigData.
     */
    public final fun getConsentTemplates(): LiveData<ResponseState<List<CatalystConsentTemplateViewState>>> {
        val liveData: MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>> =
            MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>>()
        val endPoint: String = this.catalystBaseUrl.plus(
            "s/auth/v1/consent/templates?purpose=Confirm"
        )
        disposable1.add(
            this.catalystAuthRepository.catalystConsentTemplate(
                endPoint,
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe({ t1 ->
                liveData.postValue(t1)
                // Error responses are logged as "CIAM_GET_CONSENT_TEMPLATES". Thrown errors only
                // reach the LiveData as Error(UNKNOWN) and are not reported.
                if (t1 is ResponseState.Error) {
                    val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper = this.sessionCiamAnalyticsHelper
                    sessionCiamAnalyticsHelper.errorCiamSessionAnalytics(
                        "CIAM_GET_CONSENT_TEMPLATES",
                        t1.httpErrorCode,
                        t1.errorBody
                    )
                }
            }, { _ ->
                liveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            })
        )
        return liveData
    }

    /**
     * Same flow as getConsentTemplates, but the path comes from
     * catalystConfigData.consentTemplate. A result here is what callEliminateGuestUserRegister
     * expects to find in mutableTemplatesList.
     */
    public final fun getRegistrationConsentsTemplate(): LiveData<ResponseState<List<CatalystConsentTemplateViewState>>> {
        val liveData: MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>> =
            MutableLiveData<ResponseState<List<CatalystConsentTemplateViewState>>>()
        val endPoint: String = this.catalystBaseUrl + catalystConfigData.consentTemplate
        disposable1.add(
            this.catalystAuthRepository.catalystConsentTemplate(
                endPoint,
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe({ t1 ->
                liveData.postValue(t1)
                if (t1 is ResponseState.Error) {
                    val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper = this.sessionCiamAnalyticsHelper
                    // Uses the same analytics code as getConsentTemplates, so the two failures
                    // cannot be told apart in analytics.
                    sessionCiamAnalyticsHelper.errorCiamSessionAnalytics(
                        "CIAM_GET_CONSENT_TEMPLATES",
                        t1.httpErrorCode,
                        t1.errorBody
                    )
                }
            }, { _ ->
                liveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            })
        )
        return liveData
    }

    /**
     * Disposes the last associateOrderWithUser subscription and the composite that holds every
     * other subscription.
     */
    public override fun onCleared() {
        super.onCleared()
        this.disposable.dispose()
        this.disposable1.dispose()
    }

    /**
     * Builds the same kind of personal-data consent as guest registration, but from the given list
     * instead of mutableTemplatesList. It sends the consent for the current session and returns a
     * new LiveData holding the result.
     */
    public final fun saveConsents(consentsList: List<CatalystConsentTemplateViewState>): LiveData<ResponseState<CatalystPostUserStatusViewState>> {
        val endPoint: String = this.catalystBaseUrl + catalystConfigData.postUserConsent
        val registrationDate: String = this.dateFormatter.fetchIsoDate()
        // Tagged "CNF"; guest registration builds the same Context with "CHK".
        val registrationContext: Context = Context(
            null,
            null,
            registrationDate,
            null,
            null,
            "CNF"
        )
        val registrationEvidence: Evidence =
            Evidence(
                "androidApp",
                null,
                UUID.randomUUID().toString(),
                null,
                null,
                null,
                null,
                "androidApp",
                null,
                this.checkoutFirebaseHelper.profileConfigData().welderelEvidenceVersion
            )
        // Status id, template id and related consents are all derived from consentsList, so an
        // empty list gives whatever PaymentUtil returns for no templates.
        val authorization: String = PaymentUtil.getConsentStatusId(consentsList)
        val registrationDate1: String = this.dateFormatter.fetchIso8601Date()
        val consentTemplateId = PaymentUtil.getRelatedConsentsStatus(consentsList) ?: emptyList()
        val personalDataTemplateId: String = PaymentUtil.getConsentTemplateId(consentsList)
        val personalData: Consent = Consent(
            registrationContext,
            registrationEvidence,
            personalDataTemplateId,
            consentTemplateId,
            authorization,
            registrationDate1
        )
        val registrationRequest: UserConsentRequest = UserConsentRequest(personalData)
        val liveData: MutableLiveData<ResponseState<CatalystPostUserStatusViewState>> =
            MutableLiveData<ResponseState<CatalystPostUserStatusViewState>>()
        // The catalyst session id from the user profile goes with the request, next to the OCP
        // headers.
        disposable1.add(
            this.catalystAuthRepository.postUserConsentWithHeader(
                endPoint,
                registrationRequest,
                this.coreUserProfileHelper.catalystSessionId(),
                this.headersHelper.getHeaders(Experience.OCP)
            ).subscribe({ t ->
                liveData.postValue(t)
            }, { _ ->
                liveData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            })
        )
        return liveData
    }

    /**
     * Sends a sponsored conversion event only when three checks pass: the stored sponsored flag,
     * the remote config switch, and a user country of CL, CO or PE. Any other country, or a null
     * one, matches no branch, so nothing is sent and no result is published.
     */
    public final fun sendMabayaEventData(
        orderData: OrderConfirmationEventData,
        fetchMabayaHashKey: String
    ) {
        if (this.checkoutSharedPrefsHelper.getMabayaIsSponseredStatus("IS_MABAYA_SPONSERED") &&
            this.checkoutFirebaseHelper.mabayaSponseredEventConfig()
        ) {
            // Sponsored conversion events are only sent for these countries
            when (this.coreUserProfileHelper.countryCode()) {
                "CL", "CO", "PE" -> {
                    // Bundles the order data and hash key with the stored user cookie and the
                    // logged-in user id.
                    val signature: VassSponseredEventModel = VassSponseredEventModel(
                        orderData,
                        fetchMabayaHashKey,
                        this.checkoutSharedPrefsHelper.getUserCookie(),
                        this.checkoutSharedPrefsHelper.getUserIdIfLoggedIn()
                    )
                    // The work runs on the io scheduler. Success is ignored, and a failure is only
                    // written to the debug log, so the screen never learns the outcome.
                    this.disposable1.add(
                        this.orderConfirmationAnalyticsHelper.sendVassConversionEventData(
                            this.vassEventApiSender,
                            this.headersHelper, signature
                        )
                            .subscribeOn(Schedulers.io())
                            .doOnError { }
                            .subscribe(
                                { },
                                { _ ->
                                    Log.d("MABAYA---", "sendMabayaEventData: Error ")
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Checks whether an email is already registered; the outcome goes to
     * isEmailExistsViewStateData.
     */
    public final fun verifyEmailRegistered(email: String) {
        val url: String = this.catalystBaseUrl + catalystConfigData.validateEmail

        // Loading is posted before the request so the screen can show progress until the response
        // replaces it.
        this.isEmailExistsViewStateData.postValue(ResponseState.Loading)
        disposable1.add(this.catalystAuthRepository.catalystIsEmailExists(
            url,
            ApiCatalystEmailExistRequest(email), this.headersHelper.getHeaders(
                Experience.OCP
            )
        ).subscribe(
            { t ->
                this@OrderConfirmationViewModel.isEmailExistsViewStateData.postValue(t)
                // Error responses are also reported as "CIAM_POST_REGISTER_VALIDATE" with their
                // HTTP code and body; thrown errors are only posted as Error(UNKNOWN).
                if (t is ResponseState.Error) {
                    val sessionCiamAnalyticsHelper: SessionCiamAnalyticsHelper = this@OrderConfirmationViewModel.sessionCiamAnalyticsHelper
                    sessionCiamAnalyticsHelper.errorCiamSessionAnalytics(
                        "CIAM_POST_REGISTER_VALIDATE",
                        t.httpErrorCode,
                        t.errorBody
                    )
                }
            },
            { _ ->
                this@OrderConfirmationViewModel.isEmailExistsViewStateData.postValue(ResponseState.Error(ErrorType.UNKNOWN))
            }
        ))
    }
}
