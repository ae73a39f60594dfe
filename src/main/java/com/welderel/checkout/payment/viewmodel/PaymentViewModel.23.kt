package com.welderel.checkout.payment.viewmodel

import Rl.CompositeDisposable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalChallengeObserver
import com.welderel.base.utils.bindingExtensions.nullIfEmpty
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.base.helper.CheckoutSharedPrefsHelper
import com.welderel.checkout.base.utils.CheckoutUtility
import com.welderel.checkout.cart.analytics.helper.CartAnalyticsHelper
import com.welderel.checkout.payment.models.Bank
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.models.PseData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Document
import core.mobile.cart.model.CheckoutSummary
import core.mobile.cart.model.apirequest.payment.AboutYouGuestUserRequest
import core.mobile.cart.model.apirequest.payment.Email
import core.mobile.cart.model.apirequest.payment.GuestUserData
import core.mobile.cart.model.apirequest.payment.PrimaryPhone
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.cart.model.apirequest.payment.User
import core.mobile.cart.model.apirequest.payment.UserName
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.common.ResponseState
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.viewstate.CatalystLoginVS
import app.repo.launch
import s0.MutableState
import um.MutableStateFlow
import um.StateFlow

/**
 * Drives the payment step: picks payment options, saves gift cards and stores guest data against
 * the catalyst endpoints. Every lateinit field a method reads must be set before that method runs.
 */
class PaymentViewModel : BaseViewModel<PaymentNavigator>() {

    lateinit var repository: PaymentRepository
    lateinit var paymentsRepository: PaymentsRepositoryInterface
    private lateinit var headersHelper: HeadersHelper
    private lateinit var checkoutUtility: CheckoutUtility
    private lateinit var checkoutSharedPrefsHelper: CheckoutSharedPrefsHelper
    private lateinit var checkoutFirebaseHelper: CheckoutFirebaseRCManager
    lateinit var cartAnalyticsHelper: CartAnalyticsHelper
    lateinit var paymentIntentId: String
    lateinit var isPseDataAvailable: MutableStateFlow<Boolean>
    lateinit var optionsMetaData: ZoneIdMetaData

    lateinit var pseDocumentType: String
    lateinit var financialInstitutionCode: String

    private val disposable = CompositeDisposable()
    lateinit var checkoutSummary: CheckoutSummary
    var cmrCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    lateinit var isCmrPuntosSplitMode: MutableState<Boolean>
    lateinit var isCMRPuntosSwitchEnabled: MutableState<Boolean>
    lateinit var isAllFieldsValid: ObservableBoolean

    private lateinit var selectedCard: MutableState<Any?>
    private lateinit var selectedPaymentOption: MutableState<SimplePaymentOption?>
    private lateinit var otherPaymentOptions: MutableState<List<PaymentOptionView>>
    private lateinit var cardsView: MutableState<List<CardView>>
    private lateinit var pseDocuments: StateFlow<List<Document>>
    private lateinit var pseBanksList: StateFlow<List<Bank>>

    var challengeObserver: CardinalChallengeObserver? = null

    private val pseDocumentId = MutableLiveData<String>()

    fun saveGiftCard(cardNumber: String, pin: String) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            val endPoint = "$catalystBaseUrl${catalystConfigData.addGiftCard}?groupedPaymentOptions=true"
            val saveCardRequest = SaveCardRequest(
                data = SaveCardRequest.RequestData(fetchCartId(), cardNumber = cardNumber, pin = pin),
                meta = optionsMetaData
            )
            paymentsRepository.saveCard(
                endPoint = endPoint,
                headerMap = headerMap,
                saveCardRequest = saveCardRequest
            ).collect {
                when (it.responseState) {
                    ResponseState.SUCCESS -> {
                        val response = it.data as CatalystResponse<*>
                        // Settings are stored before the success check, so a "false" reply still
                        // updates checkoutSettings.
                        response.settings?.let { settings ->
                            checkoutSharedPrefsHelper.checkoutSettings = settings
                        }
                        // success is compared as the string "false". Any other value, null
                        // included, takes the success branch.
                        if (response.success == "false") {
                            val errorResponse = response.response as CatalystResponse<*>
                            // The reason is the fallback message. A non-null data block replaces
                            // it with its own message.
                            var errorMessage = errorResponse.reason
                            errorResponse.data?.let {
                                errorMessage = it.message
                            }
                            emit(
                                ResponseState.ERROR,
                                PaymentMethodState.SetPaymentIntentError(error = errorMessage)
                            )
                        } else {
                            // selectedCard must hold a CardView here, because its value is cast to
                            // one for analytics.
                            cartAnalyticsHelper.addPaymentMethod(
                                listOf(selectedCard.value as CardView),
                                loginStatus = isLoggedIn(),
                                mKeyPromotionApplied = isCartKeyPromotionApplied()
                            )
                            // After a gift card is saved, the payment intent is fetched again with
                            // the same headers, so the shown options include the new card.
                            fetchPaymentIntentData(
                                getSetPaymentIntentMethodGroupedUrl(catalystBaseUrl.toString(), paymentIntentId),
                                headerMap
                            )
                        }
                    }
                    // Failures surface with an empty error text. Other response states fall
                    // through the when with no action.
                    ResponseState.ERROR -> {
                        emit(
                            ResponseState.ERROR,
                            PaymentMethodState.SetPaymentIntentError(error = "")
                        )
                    }
                }
            }
        }
    }

    fun saveGuestUserInfo(
        firstName: String, lastName: String, documentId: String,
        documentType: String, email: String, phoneNumber: String, userType: String,
        headerMapSaveGuest: Map<String, String>
    ): LiveData<ResponseState<Any>> {
        // On duplicate keys the PAYMENT headers from headersHelper win, because the right-hand map
        // of a plus overrides the left.
        val headerMap =
            headerMapSaveGuest + headersHelper.getHeaders(Experience.PAYMENT)
        // A fresh LiveData is built on every call, and callers observe only the one returned.
        val userDetailsLiveData: MutableLiveData<ResponseState<Any>> = MutableLiveData()
        val catalystAboutYouGuestEndPoint =
            "$catalystBaseUrl${catalystConfigData.saveGuestUserInfo.replace("{paymentIntentId}", paymentIntentId)}"
        // The document number is looked up without dots
        val displayDocumentNumber = documentId.replace(".", "")
        // documentDetails.first becomes favorite, or null when empty, and documentDetails.second
        // becomes number. For "12.345.678" the lookup receives "12345678".
        val documentDetails = checkoutUtility.getDocumentDetails(displayDocumentNumber, documentType)
        val isArgentinaDNISelected = isArgentinaDNISelected()
        val documentCountryCode = checkoutUtility.getGuestDocumentCountryCode(isArgentinaDNISelected)
        val aboutYouGuestUserRequest =
            AboutYouGuestUserRequest(
                user = GuestUserData(
                    user = User(
                        document = core.mobile.cart.model.apirequest.payment.Document(
                            type = "individual",
                            country = documentCountryCode,
                            number = documentDetails.second,
                            favorite = documentDetails.first?.nullIfEmpty(),
                            value = checkoutUtility.getGuestDocumentType(documentType, isArgentinaDNISelected)
                        ),
                        emails = Email(email),
                        phones = PrimaryPhone(
                            alternative = checkoutUtility.getGuestPhoneNumberCode(isArgentinaDNISelected()).toString(),
                            value = phoneNumber
                        ),
                        name = UserName(first = firstName, last = lastName),
                        declaredSource = userType
                    )
                )
            )
        val saveGuestDetails =
            repository.aboutYouGuestUserDetails(
                url = catalystAboutYouGuestEndPoint,
                aboutYouGuestUserRequest = aboutYouGuestUserRequest,
                headerMap = headerMap
            )
        // Each emission overwrites the LiveData value. The subscription is kept in disposable,
        // owned by this view model.
        disposable.add(saveGuestDetails
            .subscribe { response ->
                userDetailsLiveData.value = response
            })
        return userDetailsLiveData
    }

    /**
     * The second save reads checkoutSharedPrefsHelper.user after the first save and stores a copy
     * with isUserLoggedIn set to true, so the two calls must stay in this order.
     */
    fun saveUserProfile(userProfile: CatalystLoginVS) {
        checkoutSharedPrefsHelper.saveUserProfile(userProfile)
        checkoutSharedPrefsHelper.saveUserProfile(
            checkoutSharedPrefsHelper.user.copy(isUserLoggedIn = true)
        )
    }

    fun selectExternalYapePaymentOption(paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            // Only the option id is sent here. The pay-at-agency path also sends a time zone.
            val setPaymentIntentParam = SetPaymentIntentMethod(
                data = SetPaymentIntentMethod.PaymentIntentData(
                    paymentOptionId = paymentOption.id
                )
            )
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(), paymentIntentId
                ), headerMap, setPaymentIntentParam
            )
                .collect {
                    when (it.responseState) {
                        ResponseState.SUCCESS -> {
                            cartAnalyticsHelper.addPaymentMethod(
                                mListOfPaymentMethods = listOf(paymentOption),
                                loginStatus = isLoggedIn(),
                                mKeyPromotionApplied = isCartKeyPromotionApplied()
                            )
                            // headerMap is not passed to this refetch, unlike the gift-card path.
                            fetchPaymentIntentData(
                                getSetPaymentIntentMethodGroupedUrl(
                                    catalystBaseUrl.toString(), paymentIntentId
                                )
                            )
                        }
                        ResponseState.ERROR -> {
                            emit(
                                ResponseState.ERROR,
                                PaymentMethodState.SetPaymentIntentError(error = "")
                            )
                        }
                    }
                }
        }
    }

    fun selectPayAtAgencyPaymentOption(paymentOption: SimplePaymentOption, servipagResponse: String) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            // The time-zone offset comes from the remote config helper and goes with the
            // pay-at-agency option.
            val setPaymentIntentParam = SetPaymentIntentMethod(
                data = SetPaymentIntentMethod.PaymentIntentData(
                    paymentOptionId = paymentOption.id,
                    timeZone = checkoutFirebaseHelper.paymentTimeZoneConfig().timeZoneOffsetPimCall
                )
            )
            paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(
                    catalystBaseUrl.toString(), paymentIntentId
                ), headerMap, setPaymentIntentParam
            ).collect {
                when (it.responseState) {
                    ResponseState.SUCCESS -> {
                        cartAnalyticsHelper.addPaymentMethod(
                            mListOfPaymentMethods = listOf(paymentOption),
                            loginStatus = isLoggedIn(),
                            mKeyPromotionApplied = isCartKeyPromotionApplied()
                        )
                        // The agency event key and the servipag response are passed on to the
                        // refetch.
                        fetchPaymentIntentData(
                            getSetPaymentIntentMethodGroupedUrl(
                                catalystBaseUrl.toString(), paymentIntentId
                            ), EventKeys.PAYMENT_PAY_AT_AGENCY, servipagResponse
                        )
                    }
                    ResponseState.ERROR -> {
                        emit(
                            ResponseState.ERROR,
                            PaymentMethodState.SetPaymentIntentError(error = "")
                        )
                    }
                }
            }
        }
    }

    /**
     * Nothing changes when otherPaymentOptions holds no Pse option. Bank label and document name
     * fall back to empty strings when the code or type is missing from the loaded lists.
     */
    fun selectPsePaymentOption(pseData: PseData) {
        (otherPaymentOptions.value.find { it is PaymentOptionView.Pse } as? PaymentOptionView.Pse)?.let { paymentOption ->
            isPseDataAvailable.value = true
            // The PSE document type, document id and bank code are kept on the view model next to
            // the updated view list.
            pseDocumentType = pseData.documentType
            pseDocumentId.value = pseData.documentId
            financialInstitutionCode = pseData.financialInstitutionCode
            // Card selections are cleared so that PSE is the only selected method.
            cardsView.value = unselectCardsList(cardsView.value)
            // The PSE option is marked selected and shows the chosen bank and document
            otherPaymentOptions.value = otherPaymentOptions.value.map { currentPaymentOption ->
                when (currentPaymentOption) {
                    is PaymentOptionView.Pse -> currentPaymentOption.copy(
                        isSelected = true,
                        label = pseBanksList.value.find { it.financialInstitutionCode == pseData.financialInstitutionCode }?.financialInstitutionName.orEmpty(),
                        name = pseDocuments.value.find { it.id == pseData.documentType }?.name.orEmpty(),
                        documentId = pseData.documentId
                    )
                    else -> currentPaymentOption
                }
            }
            // The card selection is dropped and the Pse option's paymentOption becomes the
            // selected one, after the view list is updated.
            selectedCard.value = null
            selectedPaymentOption.value = paymentOption.paymentOption
        }
    }
}
