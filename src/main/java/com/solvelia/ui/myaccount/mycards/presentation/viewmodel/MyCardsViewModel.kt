/*
 * Backs a saved-cards screen that lists the customer's stored payment cards, adds new ones through
 * a hosted payment page and deletes them, publishing each step through LiveData and data-binding
 * observables. Repository calls return flows of DefaultInstance, SuccessState or ErrorState
 * values, which are copied to the matching LiveData and then reset to null or wrapped in
 * OneShotValue. Adding a card runs onPaymentOptionClicked, then the provider handler that records
 * selectedPaymentProvider, then the iframe request that emits the page id and link. Once the page
 * returns, savePaidCardDetails stores the card using that recorded provider and refetches the
 * list. Fetched cards are filtered by remote config, deduplicated and truncated before they
 * replace myCardDataModelListObservable.
 */
package com.solvelia.ui.myaccount.mycards.presentation.viewmodel

import analytics2.AnalyticsEventType
import analytics2.ExpressActionEvent
import app.address.util.DefaultInstance
import app.address.util.ErrorState
import app.address.util.PlaceOrderState
import app.address.util.SuccessState
import app.checkout.support.OneShotValue
import app.checkout.support.PaymentOptionsHelper
import app.config.ConfigRepository
import app.handlers.CustomerViewModel
import remoteconfig.RemoteConfigManager
import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvelia.R
import com.solvelia.checkoutv2.data.model.quickpay.CardHolderRequestModel
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.customer.model.CustomerDetail
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.model.ErrorModel
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.BANCO_FB_DEBIT
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_CMR
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.FPAY_PSP_DEBIT
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName.PROVIDER_NAME
import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.ui.checkout.checkoutfrag.model.TyPaymentOptionModel
import com.solvelia.ui.checkout.fpaypsp.model.FpayPspIFrameRequestModel
import com.solvelia.ui.myaccount.mycards.analytics.MyCardsAnalyticsManager
import com.solvelia.ui.myaccount.mycards.data.repository.MyCardsRepository
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel
import com.solvelia.ui.myaccount.mycards.model.MyCardDataModel
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import timber.log.Timber
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Coordinates the card repository, preference, payment helper, configuration, analytics, remote
 * config and customer dependencies; it reads the customer id from preferenceHelper and customer
 * details from customerViewModel's repository on demand and keeps neither.
 */
class MyCardsViewModel(
    private val myCardsRepository: MyCardsRepository,
    private val preferenceHelper: IPrefrenceHelper,
    private val paymentUtilsV2: PaymentOptionsHelper,
    private val paymentUtils: PaymentUtils,
    private val solveliaConfiguration: ConfigRepository,
    private val myCardsAnalyticsManager: MyCardsAnalyticsManager,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val customerViewModel: CustomerViewModel
) :
    BaseViewModel3() {

    private val _showMissingPersonalDataBottomSheet = MutableLiveData<Boolean>()
    val showMissingPersonalDataBottomSheet: LiveData<Boolean>
        get() = _showMissingPersonalDataBottomSheet

    /**
     * Error, limit, delete and toast events are wrapped in OneShotValue, while the other streams
     * publish bare values.
     */
    private val _showErrorSnackBar = MutableLiveData<OneShotValue<Boolean>>()
    val showErrorSnackBar: LiveData<OneShotValue<Boolean>>
        get() = _showErrorSnackBar


    private val _showLimitCardsBottomsheet =
        MutableLiveData<OneShotValue<Boolean>>()
    val showLimitCardsBottomSheet: LiveData<OneShotValue<Boolean>>
        get() = _showLimitCardsBottomsheet


    private val _redirectToCheckout = MutableLiveData<Boolean>()
    val redirectToCheckout: LiveData<Boolean>
        get() = _redirectToCheckout

    /**
     * Posted only when a delete succeeds, so the view can remove that row by position.
     */
    private val _deleteCardIndex = MutableLiveData<Int>()
    val deleteCardIndex: LiveData<Int>
        get() = _deleteCardIndex

    /**
     * Receives every delete state, wrapped in OneShotValue; the wrapped value can be null.
     */
    private val _deleteCardViewState = MutableLiveData<OneShotValue<PlaceOrderState?>>()
    val deleteCardViewState: LiveData<OneShotValue<PlaceOrderState?>>
        get() = _deleteCardViewState

    private val _retryClick = MutableLiveData<Boolean>()
    val retryClick: LiveData<Boolean>
        get() = _retryClick

    private val _savedCardsResponse = MutableLiveData<PlaceOrderState>()
    val savedCardsResponse: LiveData<PlaceOrderState>
        get() = _savedCardsResponse

    /**
     * Mirrors each state of the iframe request and is set back to null once the request flow
     * completes.
     */
    private val _getFpayPspIFrameRequestModel =
        MutableLiveData<PlaceOrderState?>()
    val getFpayPspIFrameRequestModel: LiveData<PlaceOrderState?>
        get() = _getFpayPspIFrameRequestModel

    private val _savePaidCardDetailsResponse =
        MutableLiveData<PlaceOrderState?>()
    val savePaidCardDetailsResponse: LiveData<PlaceOrderState?>
        get() = _savePaidCardDetailsResponse

    /**
     * Receives the same instance as myCardDataModelListObservable, so later clear and addAll calls
     * on that list change what observers already hold.
     */
    private val _savedCardsList = MutableLiveData<ObservableArrayList<MyCardDataModel>>()
    val savedCardsList: LiveData<ObservableArrayList<MyCardDataModel>>
        get() = _savedCardsList

    /**
     * Options in this stream and in paymentOptionsOther come from the partition in
     * updateNewCardOptions.
     */
    private val _paymentOptionsWelderel = MutableLiveData<List<TyPaymentOptionModel>>()
    val paymentOptionsWelderel: LiveData<List<TyPaymentOptionModel>>
        get() = _paymentOptionsWelderel

    private val _paymentOptionsOther = MutableLiveData<List<TyPaymentOptionModel>>()
    val paymentOptionsOther: LiveData<List<TyPaymentOptionModel>>
        get() = _paymentOptionsOther


    /**
     * Holds the page id, the page link and the chosen option; it is cleared straight after each
     * emission.
     */
    private val _fpayPspWebViewFragmentData =
        MutableLiveData<Triple<String, String, TyPaymentOptionModel>?>()
    val fpayPspWebViewFragmentData: LiveData<Triple<String, String, TyPaymentOptionModel>?>
        get() = _fpayPspWebViewFragmentData

    private val _proceedToCheckoutWithCardItem = MutableLiveData<CardsItem?>()
    val proceedToCheckoutWithCardItem: LiveData<CardsItem?>
        get() = _proceedToCheckoutWithCardItem

    private val _proceedToCheckoutWithNewCard = MutableLiveData<Boolean?>()
    val proceedToCheckoutWithNewCard: LiveData<Boolean?>
        get() = _proceedToCheckoutWithNewCard

    private val _showSavedCardCustomToast = MutableLiveData<OneShotValue<Boolean>>()
    val showSavedCardCustomToast: LiveData<OneShotValue<Boolean>>
        get() = _showSavedCardCustomToast

    /**
     * Set by each successful fetch; proceedToCheckoutWithNewCard does nothing while it is still
     * null.
     */
    var savedCardsApiResponse: SavedCardsApiResponse? = null

    val isFromCheckout = ObservableBoolean(false)
    /**
     * Token of the card chosen on checkout; it marks that card as selected and, together with each
     * card's default flag, decides which card keeps its default status.
     */
    var checkoutCardSelectedToken = ObservableField<String>("")

    /**
     * When null, cards take their selection setting from isFromCheckout and have
     * enableCardSelection set to false.
     */
    val isCardSelectionEnabled = MutableLiveData<Boolean?>()
    val myCardDataModelListObservable = ObservableArrayList<MyCardDataModel>()
    val isFromCheckoutSaveCardsFlow = ObservableBoolean(false)
    val errorCheckoutSavedCard = ObservableBoolean(false)
    /**
     * Passed inverted as isAlternate when add-card options are built.
     */
    val isCODEligible = ObservableBoolean(false)

    /**
     * Recorded by each provider handler before the iframe request, and read later by the public
     * savePaidCardDetails to decide which provider the new card is saved under.
     */
    var selectedPaymentProvider: PaymentMethodProviderName? = PROVIDER_NAME

    /**
     * Reads the stored user and keeps only first name, last name and email for the card-holder
     * payload.
     */
    private fun getCustomerDetails(): CustomerDetail {
        val customer = customerViewModel.customerRepository.getUserDetail()
        return CustomerDetail(
            firstName = customer.firstName,
            lastName = customer.lastName,
            email = customer.email,
        )
    }

    private fun getFpayPspIframeRequest(
        selectedPaymentProvider: PaymentMethodProviderName,
        tyPaymentOptionModel: TyPaymentOptionModel
    ) {
        val customerDetails = getCustomerDetails()
        // The holder name is first and last name joined by one space, and a null email is sent as
        // an empty string.
        val cardHolderRequestModel = CardHolderRequestModel(
            name = customerDetails.firstName + " " + customerDetails.lastName,
            email = customerDetails.email ?: ""
        )
        val requestBody = FPayPspIframeRequestBodyModal(
            cardHolder = cardHolderRequestModel,
        )
        // No cart id is sent; the card type and provider strings both come from the selected
        // provider.
        val requestModel = FpayPspIFrameRequestModel(
            cartId = null,
            cardType = PaymentUtils.getCardType(selectedPaymentProvider),
            provider = PaymentUtils.getProviderName(selectedPaymentProvider),
        )
        // Every state is mirrored to the LiveData; only a success whose body is an
        // FpayPspIFrameResponseModel with a non-null link opens the payment page, and a null id is
        // passed as an empty string.
        viewModelScope.launch {
            myCardsRepository.getFpayPspIframeRequest(
                params = requestModel.queryParams,
                fpayPspIFrameRequestBodyModel = requestBody
            ).collect {
                when (it) {
                    is DefaultInstance -> {
                        _getFpayPspIFrameRequestModel.value = it
                    }
                    is SuccessState -> {
                        _getFpayPspIFrameRequestModel.value = it
                        val response = it.data as? FpayPspIFrameResponseModel
                        val url = response?.link
                        if (response != null && url != null) {
                            openFpayPspWebViewFragment(response.id.orEmpty(), url, tyPaymentOptionModel)
                        } else {
                            _getFpayPspIFrameRequestModel.value = it
                        }
                    }
                    is ErrorState -> {
                        _getFpayPspIFrameRequestModel.value = it
                        logFpayIFrameErrorEvent(it.errorModel)
                    }
                }
            }
            // Runs after the flow finishes, so observers that attach later do not receive the last
            // request state again.
            _getFpayPspIFrameRequestModel.value = null
        }
    }

    private fun loadFPayPsp(
        tyPaymentOptionModel: TyPaymentOptionModel,
        paymentProviderName: PaymentMethodProviderName
    ) {
        getFpayPspIframeRequest(paymentProviderName, tyPaymentOptionModel)
    }

    /**
     * Logs error event related to retrieving Fpay PSP iframe
     * @param errorViewState The error model containing details about the error
     */
    private fun logFpayIFrameErrorEvent(errorViewState: ErrorModel?) {
        // A null error model logs nothing; otherwise the event uses a fixed message and fills the
        // remaining fields from the model, with a null title sent as an empty string.
        if (errorViewState != null) {
            myCardsAnalyticsManager.logErrorEvents(
                "click",
                "payment",
                "Tuvimos un error al \nagregar tu tarjeta.",
                errorViewState.analyticsErrorCode,
                errorViewState.title ?: "",
                errorViewState.requestUrl,
                errorViewState.httpMethod
            )
        }
    }

    /**
     * Logs error event related to retrieving saved cards
     * @param errorModel The error model containing details about the error
     */
    private fun logGetSavedCardsError(errorModel: ErrorModel?) {
        // The error title is used both as the message and as the title, with an empty string when
        // it is null.
        if (errorModel != null) {
            myCardsAnalyticsManager.logErrorEvents(
                "screenload",
                "savedcards",
                errorModel.title ?: "",
                errorModel.analyticsErrorCode,
                errorModel.title ?: "",
                errorModel.requestUrl,
                errorModel.httpMethod
            )
        }
    }

    /**
     * Each of these provider handlers records its provider as selectedPaymentProvider before the
     * request, so a later savePaidCardDetails call saves the card under that provider.
     */
    private fun onBancoFbDebitSelected(
        tyPaymentOptionModel: TyPaymentOptionModel,
    ) {
        selectedPaymentProvider = BANCO_FB_DEBIT
        loadFPayPsp(
            tyPaymentOptionModel,
            BANCO_FB_DEBIT,
        )
    }

    private fun onFPayPspCmrSelected(
        tyPaymentOptionModel: TyPaymentOptionModel,
    ) {
        selectedPaymentProvider = FPAY_PSP_CMR
        loadFPayPsp(
            tyPaymentOptionModel,
            FPAY_PSP_CMR
        )
    }

    private fun onFPayPspDebitSelected(
        tyPaymentOptionModel: TyPaymentOptionModel,
    ) {
        selectedPaymentProvider = FPAY_PSP_DEBIT
        loadFPayPsp(tyPaymentOptionModel, PaymentMethodProviderName.FPAY_PSP_DEBIT)
    }

    private fun onFPayPspSelected(tyPaymentOptionModel: TyPaymentOptionModel) {
        selectedPaymentProvider = FPAY_PSP
        loadFPayPsp(
            tyPaymentOptionModel,
            FPAY_PSP,
        )
    }

    private fun onPaymentOptionSelected(
        tyPaymentOptionModel: TyPaymentOptionModel
    ) {
        // Cash on delivery only asks for a redirect to checkout; each of the four other recognised
        // names starts the iframe request for its own provider, and an unrecognised name does
        // nothing.
        when (tyPaymentOptionModel.optionName) {
            "cashOnDelivery" -> {
                _redirectToCheckout.value = true
            }
            "fpayCMR" -> onFPayPspCmrSelected(
                tyPaymentOptionModel,
            )
            "fpayExtDebit" -> onFPayPspDebitSelected(
                tyPaymentOptionModel,
            )
            "fpayExtCC" -> {
                onFPayPspSelected(tyPaymentOptionModel)
            }
            "fpayBFDebit" -> {
                onBancoFbDebitSelected(tyPaymentOptionModel)
            }
        }
    }

    /**
     * Opens the Fpay PSP WebView fragment with the given ID, URL, and payment option model.
     * @param id The ID associated with Fpay PSP WebView
     * @param link The URL link for Fpay PSP WebView
     * @param tyPaymentOptionModel The payment option model
     */
    private fun openFpayPspWebViewFragment(
        id: String,
        link: String,
        tyPaymentOptionModel: TyPaymentOptionModel
    ) {
        // Because setValue delivers to active observers synchronously, they receive the Triple
        // before the null that follows, and an observer that attaches later only sees null.
        _fpayPspWebViewFragmentData.value = Triple(id, link, tyPaymentOptionModel)
        _fpayPspWebViewFragmentData.value = null
    }

    /**
     *  Proceeds to checkout with a new card object set to true if the saved cards API response is not null.
     */
    private fun proceedToCheckoutWithNewCard() {
        // Emits true only after at least one fetch has succeeded.
        savedCardsApiResponse?.let {
            this._proceedToCheckoutWithNewCard.value = true
        }
    }

    /**
     * Processes the error that occurs while retrieving saved cards.
     * @param errorCode The error code associated with the error
     */
    private fun processGetSavedCardsError(
        errorCode: String?,
    ) {
        // The snackbar is shown for every fetch error; the list is also emptied, because the
        // refresh runs with no response, but only when the code is "010" and the screen is on the
        // checkout flow.
        _showErrorSnackBar.value = OneShotValue(true)
        if (errorCode == "010" && isFromCheckout.get())
            updateSavedCardsAdapterData()
    }

    /**
     * Calls API to save card details
     * @param cardToken The card token
     * @param paymentMethodProviderName The payment method provider name
     */
    private fun savePaidCardDetails(
        cardToken: String,
        paymentMethodProviderName: PaymentMethodProviderName
    ) {
        // Saves the token under the given provider for the stored customer id; on success the list
        // is fetched again with isFromAddingNewCard set to true, and after the flow ends the state
        // is reset to null.
        viewModelScope.launch {
            myCardsRepository.savePaidCardDetails(
                cardToken = cardToken,
                paymentMethodProviderName = paymentMethodProviderName,
                customerId = preferenceHelper.getCustomerId()
            ).collect {
                when (it) {
                    is DefaultInstance -> {
                        _savePaidCardDetailsResponse.value = it
                    }
                    is SuccessState -> {
                        // Starts the refetch before the success state is posted, so the toast and
                        // checkout redirect in getSavedCards follow the new list.
                        getSavedCards(true)
                        _savePaidCardDetailsResponse.value = it
                    }
                    is ErrorState -> {
                        _savePaidCardDetailsResponse.value = it
                    }
                }
            }
            _savePaidCardDetailsResponse.value = null
        }
    }

    /**
     * Handles the saved card selection on the checkout screen by applying certain rules.
     * @param savedCardsApiResponse The saved cards API response
     */
    private fun updateSavedCardsAdapterData(savedCardsApiResponse: SavedCardsApiResponse? = null) {
        // The same savedCardsViewCount setting also feeds the grid value in updateNewCardOptions;
        // here a value such as "3" becomes 3, and "" or "abc" becomes null.
        val snowplowRemoteConfig = paymentUtilsV2.remoteConfig.savedCardsViewCount.value
        val maxSavedCardCount =
            snowplowRemoteConfig.toIntOrNull()

        val handledCardList = arrayListOf<MyCardDataModel>()

        // With a null response handledCardList stays empty, so the displayed list is cleared
        // below.
        savedCardsApiResponse?.let {
            val processedCardList =
                when (paymentUtilsV2 != null) {
                    true -> {
                        val savedCardsItemList = ArrayList<CardsItem>()
                        paymentUtilsV2.let {
                            val config = solveliaConfiguration.getSelectedConfig()
                            val selectedCardToken = checkoutCardSelectedToken.get()
                            val filteredList = ArrayList<CardsItem>()
                            val remoteConfig =
                                PaymentUtils.getPaymentRemoteConfig(config, it.remoteConfig)
                            // Cards are gathered in a fixed provider order (visanet, fpayExtCC,
                            // fpayCMR, fpayExtDebit, fpayBFDebit), and only providers switched on
                            // in the payment remote config for the selected config are included;
                            // this order decides which cards survive the truncation below.
                            if (remoteConfig.visanet) {
                                filteredList.addAll(
                                    PaymentOptionsHelper.withProviderId(
                                        savedCardsApiResponse.visanet?.cards,
                                        PaymentMethodProviderName.VISANET_PAY
                                    )
                                )
                            }
                            if (remoteConfig.fPayExtCC) {
                                filteredList.addAll(
                                    PaymentOptionsHelper.withProviderId(
                                        savedCardsApiResponse.fpayExtCC?.cards,
                                        PaymentMethodProviderName.FPAY_PSP
                                    )
                                )
                            }
                            if (remoteConfig.fPayCMR) {
                                filteredList.addAll(
                                    PaymentOptionsHelper.withProviderId(
                                        savedCardsApiResponse.fpayCMR?.cards,
                                        PaymentMethodProviderName.FPAY_PSP_CMR
                                    )
                                )
                            }
                            // Both debit providers need the remote config flag and also
                            // isProviderEnabled to return true.
                            if (remoteConfig.fpayExtDebit) {
                                if (paymentUtilsV2.isProviderEnabled(PaymentMethodProviderName.FPAY_PSP_DEBIT)) {
                                    filteredList.addAll(
                                        PaymentOptionsHelper.withProviderId(
                                            savedCardsApiResponse.fpayExtDebit?.cards,
                                            PaymentMethodProviderName.FPAY_PSP_DEBIT
                                        )
                                    )
                                }
                            }
                            if (remoteConfig.fpayBFDebit) {
                                if (paymentUtilsV2.isProviderEnabled(PaymentMethodProviderName.BANCO_FB_DEBIT)) {
                                    filteredList.addAll(
                                        PaymentOptionsHelper.withProviderId(
                                            savedCardsApiResponse.fpayBFDebit?.cards,
                                            PaymentMethodProviderName.BANCO_FB_DEBIT
                                        )
                                    )
                                }
                            }
                            // A token that matches no card in the filtered list leaves
                            // selectedCard null, so only the default flags count.
                            val selectedCard =
                                if (selectedCardToken != null)
                                    filteredList.firstOrNull { it.id == selectedCardToken }
                                else null
                            var previouslySelectedCard = false
                            // Only the first card that is either default or the selected one keeps
                            // its default flag, and every later match has default set to false;
                            // for example, with A default and B the selected token, A is kept and
                            // B.default is set to false.
                            filteredList.forEach {
                                if (it.default || it.id == selectedCard?.id){
                                    if (previouslySelectedCard)
                                        it.default = false
                                    else
                                        previouslySelectedCard = true
                                }
                            }
                            savedCardsItemList.clear()
                            savedCardsItemList.addAll(filteredList)
                        }
                        savedCardsItemList
                    }
                    else -> {
                        it.savedCardsItemList
                    }
                }

            // HashSet.add returns false for an id already seen, so only the first card with each
            // id is kept; ids [x, y, x] give [x, y], and only the first null id survives.
            val uniqueProcessedCardList = HashSet<String?>()
            val cleanedProcessedCardList = processedCardList.filter {
                uniqueProcessedCardList.add(it.id)
            }

            cleanedProcessedCardList.forEach { cardsItem ->
                val cardsItemDataModel = MyCardDataModel(cardsItem, isCardSelectionEnabled.value ?: isFromCheckout.get(), isCardSelectedFromCheckout = cardsItem.id == checkoutCardSelectedToken.get(), enableCardSelection = isCardSelectionEnabled.value ?: false).also {
                    handledCardList.add(it)
                }
            }

            // This truncates to the first maxSavedCardCount cards, in provider order. For example,
            // a limit of 3 with 5 cards keeps cards 1 to 3. An empty or non-numeric config value
            // gives no limit, so the whole list is kept.
            if (maxSavedCardCount != null && maxSavedCardCount < handledCardList.size) {
                // The copy has to be made before the clear, because subList is a view of the list
                // it is taken from and would be emptied along with it.
                val listToProcess = ArrayList(handledCardList)
                handledCardList.clear()
                handledCardList.addAll(
                    listToProcess.subList(
                        0,
                        maxSavedCardCount
                    )
                )
            }
        }

        // The observable list is replaced in place so the bound adapter and the savedCardsList
        // LiveData keep the same instance.
        this.myCardDataModelListObservable.clear()
        this.myCardDataModelListObservable.addAll(handledCardList)
    }

    /**
     * Calls API to delete the given card per provider name
     * @param provider The payment provider name
     * @param cardItem The card item to be deleted
     * @param index The index of the card in the list
     */
    fun deleteSavedCard(
        provider: PaymentMethodProviderName?,
        cardItem: CardsItem,
        index: Int
    ) {
        // The provider name is resolved with the second flag set to true before the request is
        // launched.
        val payment = PaymentUtils.getProviderName(provider,true)
        viewModelScope.launch {
            myCardsRepository.deleteCard(
                userId = preferenceHelper.getCustomerId(),
                provider = payment,
                cardId = if(cardItem.catalystPaymentMethodId.isNotBlank()) cardItem.catalystPaymentMethodId else cardItem.id
            ).collect {
                when (it) {
                    is DefaultInstance -> {
                        _deleteCardViewState.value = OneShotValue(it)
                    }
                    is SuccessState -> {
                        // The index is posted before the success state, so it is already set when
                        // observers handle that success.
                        _deleteCardIndex.value = index
                        _deleteCardViewState.value = OneShotValue(it)
                    }
                    is ErrorState -> {
                        _deleteCardViewState.value = OneShotValue(it)
                    }
                }
            }
        }
        // Runs synchronously as soon as the coroutine is launched, without waiting for the delete
        // flow to emit.
        _deleteCardViewState.value = OneShotValue(null)
    }

    /**
     * Calls API to fetch saved cards and updates adapter data
     * @param isFromAddingNewCard whether the fetch follows adding a new card
     */
    fun getSavedCards(isFromAddingNewCard: Boolean? = false) {
        viewModelScope.launch {
            myCardsRepository.fetchSavedCards(
                userId = preferenceHelper.getCustomerId()
            ).collect {
                when (it) {
                    is DefaultInstance -> {
                        _savedCardsResponse.value = it
                    }
                    is SuccessState -> {
                        _savedCardsResponse.value = it
                        // The body is cached for proceedToCheckoutWithNewCard and passed on to
                        // rebuild the list.
                        val savedCardsApiResponse = it.data as SavedCardsApiResponse
                        this@MyCardsViewModel.savedCardsApiResponse = savedCardsApiResponse
                        updateSavedCardsAdapterData(savedCardsApiResponse)
                        // A null flag counts as false; when it is true, which is how
                        // savePaidCardDetails refetches, the saved-card toast is shown and
                        // checkout is requested with the new card.
                        if (isFromAddingNewCard ?: false){
                            _showSavedCardCustomToast.value = OneShotValue(true)
                            proceedToCheckoutWithNewCard()
                        }
                        _savedCardsList.value = myCardDataModelListObservable
                    }
                    is ErrorState -> {
                        _savedCardsResponse.value = it
                        logGetSavedCardsError(it.errorModel)
                        // Logging runs first, then the snackbar and the conditional clear of the
                        // list, both driven by the error code.
                        processGetSavedCardsError(it.errorModel.code)
                    }
                }
            }
        }
    }
    /**
     * Sends the message and code with a fixed click action and payment_method category.
     */
    fun logErrorEvent(message: String, code: String) {
        myCardsAnalyticsManager.logErrorEvents("click", "payment_method", message, code)
    }

    /**
     * Sends two events: the docMissing field carries isCardUsable's result for the card, and
     * phoneMissing is true when the stored phone is null or blank.
     */
    fun logMissingDocument(cardItem: CardsItem) {
        myCardsAnalyticsManager.logUpdatePersonalData(
            label = "checkout",
            layer = "checkout",
            eventName = "update_personal_data",
        )
        myCardsAnalyticsManager.logPersonalDataModalEvent(
            eventName = AnalyticsEventType.PERSONAL_DATA_MODAL,
            layer = "checkout",
            docMissing = paymentUtilsV2.isCardUsable(cardItem).toString(),
            phoneMissing = customerViewModel.customerRepository.getUserDetail().phone.isNullOrBlank().toString()
        )
    }

    fun onPaymentOptionClicked(
        tyPaymentOptionModel: TyPaymentOptionModel,
        weakReference: WeakReference<Context>,
        layer: String,
    ) {
        try {
            // When the limit flag is on and the list already holds at least cardLimitConfig cards,
            // only the limit sheet is shown; for example, a limit of "3" with 3 cards blocks the
            // add, and a non-numeric limit throws NumberFormatException, which the catch below
            // logs.
            if (solveliaRemoteConfig.cardLimitFlag &&
                myCardDataModelListObservable.size >= solveliaRemoteConfig.cardLimitConfig.toInt()
            ) {
                _showLimitCardsBottomsheet.value = OneShotValue(true)
                return
            }
            // If the context has been collected, the label resolves to null and toString turns it
            // into the text "null".
            val eventLabel = when (tyPaymentOptionModel.isOtherCardsOption) {
                true -> weakReference.get()
                    ?.getString(R.string.savedcard_analytics_add_new_visa_card) ?: null

                else -> weakReference.get()?.getString(R.string.savedcard_analytics_add_new_fpay_card)
                    ?: null
            }.toString()
            trackUIEvents(layer = layer, label = eventLabel)
            // True only when the stored phone is neither null nor blank.
            val isPhoneValid =
                customerViewModel.customerRepository.getUserDetail().phone.isNullOrBlank() == false

            // Proceeds when the option has a valid document id and, in the
            // save-cards-from-checkout flow, the phone is valid; outside that flow the phone is
            // not checked, and every other case logs two events and shows the missing-data sheet.
            if (!paymentUtils.hasNoValidDocumentId(tyPaymentOptionModel) && !(isFromCheckoutSaveCardsFlow.get() && !isPhoneValid)) {
                onPaymentOptionSelected(tyPaymentOptionModel)
                Timber.d("payment option selected")
            } else {
                myCardsAnalyticsManager.logUpdatePersonalData(
                    label = "completar mis datos",
                    layer = "checkout",
                    eventName = "update_personal_data",
                )
                myCardsAnalyticsManager.logPersonalDataModalEvent(
                    eventName = AnalyticsEventType.PERSONAL_DATA_MODAL,
                    layer = "checkout",
                    docMissing = paymentUtils.hasNoValidDocumentId(tyPaymentOptionModel).toString(),
                    phoneMissing = isPhoneValid.not().toString()
                )
                _showMissingPersonalDataBottomSheet.value = true
            }
        } catch (e: Exception) {
            // Any exception from the limit parsing, resource lookup or option handling is logged,
            // and the click then has no further effect.
            Timber.e(e)
        }
    }

    /**
     * Sets the retry click flag to true
     */
    fun onRetryClick() {
        // Only ever set to true here and never reset in this class.
        this._retryClick.value = true
    }

    /**
     * Proceeds to checkout with the card, or shows the missing personal data bottom sheet
     */
    fun proceedToCheckout(cardItem: CardsItem) {
        // Posts the card only when isCardUsable returns false and the stored phone is non-blank;
        // in every other case the missing-data sheet is shown and logMissingDocument logs the two
        // events.
        if (!paymentUtilsV2.isCardUsable(cardItem) && !customerViewModel.customerRepository.getUserDetail().phone.isNullOrBlank()) {
            _proceedToCheckoutWithCardItem.value = cardItem
        } else {
            _showMissingPersonalDataBottomSheet.value = true
            logMissingDocument(cardItem)
        }
    }

    /**
     * Track UI events using analytics manager
     * @param label label of the event
     */

    fun trackUIEvents(layer: String, label: String) {
        // Every event is sent as a click in the fixed payment method sublayer, using the caller's
        // layer and label.
        val event = ExpressActionEvent(
            action = "click",
            label = label,
            layer = layer,
            sublayer = "payment method"
        )
        myCardsAnalyticsManager.trackUserInteractionEvent(event)
    }

    /**
     * Builds the add-card options for the current flow and splits them into Welderel and other
     * groups for the two option lists.
     */
    fun updateNewCardOptions(weakReference: WeakReference<Context>) {
        val remoteGridConfig = paymentUtilsV2.remoteConfig.savedCardsViewCount.value
        // A blank or non-numeric config value falls back to 1 here, while the card-count limit
        // applies no limit for the same value.
        val gridConfig = if (remoteGridConfig.isNotEmpty()) remoteGridConfig.toIntOrNull() ?: 1 else 1
        // Passes 101 as the payment code in the save-cards-from-checkout flow and 102 otherwise.
        val section = if (isFromCheckoutSaveCardsFlow.get()) 101 else 102
        // isAlternate is true whenever the customer is not eligible for cash on delivery.
        var paymentOptionList: List<TyPaymentOptionModel> = PaymentOptionsHelper.buildPaymentOptions(
            helper = paymentUtilsV2,
            paymentCode = section,
            context = weakReference.get(),
            configType = solveliaConfiguration.getSelectedConfig(),
            isAlternate = !isCODEligible.get()
        )
        // Options for debit providers that cannot save cards are removed before the split, so
        // neither group offers them.
        if(!paymentUtils.canSaveCard(FPAY_PSP_DEBIT)) {
            paymentOptionList = paymentOptionList.filter { it.optionName != "fpayExtDebit" }
        }
        if(!paymentUtils.canSaveCard(BANCO_FB_DEBIT)) {
            paymentOptionList = paymentOptionList.filter { it.optionName != "fpayBFDebit" }
        }
        // Options named fpayBFDebit, fpayCMR or fpay go to the Welderel group. Every other
        // option, including fpayExtCC and fpayExtDebit, goes to the other group.
        val (welderelPaymentOptions, otherPaymentOptions) =
            paymentOptionList.partition {
                // partition keeps the original order inside each group.
                it.optionName in listOf(
                    "fpayBFDebit",
                    "fpayCMR",
                    "fpay"
                )
            }
        val welderelOptions =
            welderelPaymentOptions.toCollection(ArrayList())
        val otherOptions = otherPaymentOptions.toCollection(ArrayList())
        // Both groups are published one after the other, and the Welderel group comes first.
        this._paymentOptionsWelderel.value = welderelOptions
        this._paymentOptionsOther.value = otherOptions
    }

    /**
     * Public entry for storing the card after the payment page; it overloads the private
     * savePaidCardDetails and hands it the provider recorded by the last provider handler.
     */
    fun savePaidCardDetails(token: String, captureIntentionId: String?) {
        val providerName: PaymentMethodProviderName? = this@MyCardsViewModel.selectedPaymentProvider
        // Nothing is saved when no provider is recorded or when canSaveCard returns false for it.
        providerName?.let { paymentMethodProviderName ->
            if (paymentUtils.canSaveCard(paymentMethodProviderName)) {
                // The capture intention id is used whenever it is present; the token is used only
                // when it is null.
                val cardToken: String? = captureIntentionId ?: token
                cardToken?.let { token ->
                    this.savePaidCardDetails(
                        cardToken = token,
                        paymentMethodProviderName = paymentMethodProviderName
                    )
                }
            }
        }
    }
}
