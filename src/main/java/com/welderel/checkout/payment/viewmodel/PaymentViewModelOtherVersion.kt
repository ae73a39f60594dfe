// Members of PaymentViewModel from another version of the payment API (the Catalyst
// ResponseState/PaymentMethodState flow with fetchPaymentIntentData). PaymentViewModel.kt builds
// the current version of each; these bodies are kept here, out of the build (out-of-build.txt).
package com.welderel.checkout.payment.viewmodel

import com.welderel.checkout.BuildConfig
import util.WebViewUtil

class PaymentViewModelOtherVersion {

    fun saveGiftCard(cardNumber: String, pin: String) {
        viewModelScope.launch {
            val headerMap = headersHelper.getHeaders(Experience.PAYMENT)
            val endPoint = "$catalystBaseUrl${catalystConfigData.addGiftCard}?groupedPaymentOptions=true"
            val saveCardRequest = SaveCardRequest(
                data = SaveCardRequest.RequestData(fetchCartId(), cardNumber = cardNumber, pin = pin),
                metadata = optionsMetaData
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

    /**
     * Same as fetchExternalCcInstallment, except the response signal is emitted inside postEvent
     * instead of being passed as a direct emit reference.
     */
    fun fetchCmrInstallment(isFromForceInstallment: Boolean){
        areInstallmentsCalledFromForcedExperience.value = isFromForceInstallment


        paymentsRepository.createDuplexDataSource(
            language = getLanguageCode(),
            deliveryGroups = CheckoutUtility().mapDeliveryGroupFrom(
                mutableListOfCartProducts.value,
                AppSharedData.addressID
            ),
            viewModelScope = viewModelScope,
            eventHandler = {
                postEvent {

                    // With no replay, this Unit is lost if no collector is active. When collectors
                    // are present, emit suspends until they take it.
                    mutableGetCmrInstallmentsResponseState.emit(Unit)
                }
            },
            handleException = ::handleException
        )?.reload()
    }

    /**
     * The forced-experience flag is set before the request so the response path can read it. Each
     * call builds a fresh data source from the current cart lines and AppSharedData.addressID. If
     * createDuplexDataSource returns null, nothing is reloaded, but the flag stays set.
     */
    fun fetchExternalCcInstallment(isFromForceInstallment: Boolean){
        areInstallmentsCalledFromForcedExperience.value = isFromForceInstallment
        paymentsRepository.createDuplexDataSource(
            language = getLanguageCode(),
            deliveryGroups = CheckoutUtility().mapDeliveryGroupFrom(
                mutableListOfCartProducts.value,
                AppSharedData.addressID
            ),
            viewModelScope = viewModelScope,
            eventHandler = mutableGetExternalCcInstallmentsResponseState::emit,
            handleException = ::handleException
        )?.reload()
    }

    /**
     * With forced installments on, brand 4 only re-resolves the current installment against the
     * loaded list. Every other brand fetches card details and advances the forced step. In both
     * cases the preference request still runs afterwards.
     */
    fun callSetPreferenceCardApi(
        cardId: String,
        brandId: Int,
        shouldPayWholeAmount: Boolean
    ) {
        if (checkoutFeatureFlagHelper.getcatalystCheckoutFeatureFlags().areInstallmentsForced) {
            if (brandId != 4) {
                fetchCardDetails(cardId, brandId)
                updateForcedFlowInstallmentStep(shouldPayWholeAmount)
            } else {
                // This local shadows the selectedInstallment property, which is why the property
                // is reached through this. on the next line and in the assignment below.
                val selectedInstallment = installments.value.firstOrNull {
                    it.id == this.selectedInstallment.value.id
                }
                // This falls back to the single-installment default when the list is empty or no
                // longer holds the selected entry.
                this.selectedInstallment.value =
                    (selectedInstallment ?: Installment(1, null, null, emptyList<DeferredMonthsViewState>()))
            }
        }
        // The result lands in a StateFlow, which keeps the last outcome for new collectors. A
        // value equal to the one already held is dropped, so two identical results in a row notify
        // only once.
        requestFlow(
            coroutineBlock = {
                paymentsRepository.setPreferenceCard(
                    SetPreferenceCardRequest(brandId, cardId)
                )
            }, successBlock = { successResponse ->
                mutablePreferenceCardResponseState.emitAsync(
                    PaymentsResponseState.Success(
                        successResponse
                    )

                )
            }, failureBlock = { errorResponse: ErrorResponse ->
                mutablePreferenceCardResponseState.emitAsync(
                    PaymentsResponseState.Error(
                        errorResponse
                    )
                )
            }, isMVCLite = false
        )
    }

    private fun selectGiftCard(card: Card.GiftCard, paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(experience = Experience.PAYMENT)

            // The "{paymentIntentId}" placeholder is replaced with the current id. For a template
            // "/intents/{paymentIntentId}/validate" and id "abc", the URL becomes catalystBaseUrl
            // + "/intents/abc/validate".
            val validateSelectedGiftCardNew =
                catalystConfigData.validateSelectedGiftCardNew.replace(
                    "{paymentIntentId}",
                    paymentIntentId,
                )
            val validateGiftCardUrl = "${catalystBaseUrl}${validateSelectedGiftCardNew}"

            val validateGiftCard = ValidateGiftCard(
                data = ValidateGiftCard.ValidateData(
                    code = card.cardNumber,
                ),
            )
            paymentsRepository.validateGiftCardNumber(
                strCatalystBaseUrl = validateGiftCardUrl,
                headers = headers,
                validateGiftCard = validateGiftCard,
            ).collect {
                when (it) {
                    is PaymentsResponseState.Error -> {
                        // Only a validation answer (a 400, which comes as SERVER) is reported as
                        // insufficient funds. Other error types are just forwarded.
                        when (it.errorType) {
                            ErrorType.SERVER -> {
                                checkoutAnalyticsHelper.onCardInsuficientFunds(
                                    cartAlerts = cartAlerts,
                                    cartProducts = cartProducts,
                                    cartDetail = cartDetail,
                                    storeValue = delivery_mode,
                                    paymentOption = paymentOption.type,
                                )
                            }

                            else -> {
                            }
                        }
                        mutablePaymentOptionsV2Response.emit(
                            PaymentsResponseState.Error(
                                errorType = it.errorType,
                                errorBody = it.errorBody,
                            ),
                        )
                        // A points failure is also recorded when this flow runs for a PAY_POINTS
                        // option.
                        if (paymentOption.type == PaymentOptionType.PAY_POINTS) {
                            checkoutAnalyticsHelper.onPayByPointsFailure(
                                cartAlerts = cartAlerts,
                                cartProducts = cartProducts,
                                cartDetail = cartDetail,
                                paymentType = paymentOption.label,
                                pointsSelected = true,
                                paymentPoints = paymentOption.balance?.toLongOrNull()
                                    ?: -1,
                            )
                        }
                    }

                    is PaymentsResponseState.Loading -> {
                        mutablePaymentOptionsV2Response.emit(PaymentsResponseState.Loading)
                    }

                    is PaymentsResponseState.Idle -> {
                        mutablePaymentOptionsV2Response.emit(PaymentsResponseState.Idle)
                    }

                    is PaymentsResponseState.Success -> {
                        // A successful validation emits no Success of its own. It reloads the
                        // payment options, and that call reports the result.
                        getPaymentOptionsV2Call(
                            headerMap = headers,
                        )
                    }
                }
            }
        }
    }

    /**
     * The progress bar is hidden on every path before the success or failure callback. A null
     * result or an empty key counts as failure. The key must equal "USER_REGISTERED" exactly to
     * report the user as registered.
     */
    @SuppressLint("CheckResult")
    fun validateUserId(
        fragment: FragmentManager?,
        email: String,
        listener: ValidateUserResultListener
    ) {
        val endpoint = checkoutFirebaseHelper.catalystSplunk().validateUserEmail
        val params = HashMap<String, String>()
        val baseUrl: String = catalystBaseUrl + endpoint
        listener.onShowProgressBar()
        // Headers come from a fresh HeadersHelper with the CHECKOUT experience, not from the
        // injected headersHelper.
        val headersHelper = HeadersHelper()
        disposable.add(
            repository.validateUserId(baseUrl, email, params, headersHelper.getHeaders(
                Experience.CHECKOUT))
                .subscribe({
                    listener.onHideProgressBar()
                    if (it == null) {
                        listener.onValidateFailed()
                        return@subscribe
                    }
                    if (it != null &&
                            !TextUtils.isEmpty(it.key)) {
                        // Data is split on ":" into a list, and a null value gives an empty list.
                        listener.onValidateSuccessful(it.key.equals("USER_REGISTERED")
                                , it.data?.split(":") ?: emptyList())
                    } else {
                        listener.onValidateFailed()
                    }
                }, {
                    listener.onHideProgressBar()
                    listener.onValidateFailed()
                })
        )
    }

    /**
     * api validation method
     */
    @SuppressLint("CheckResult")
    fun accerlionCustomerValidation(
        activity: FragmentActivity?,
        fragment: FragmentManager?,
        token: String?,
        accerlionCustomerBody: AccerlionCustomerBody
    ) {
        // Validation posts to the same updatePassword config endpoint on CHECKOUT_BASE_URL that
        // updatePassword uses.
        val updatePasswordEndpoint = checkoutFirebaseHelper.catalystValidateUser().updatePassword
        val endpoint =
            BuildConfig.CHECKOUT_BASE_URL + updatePasswordEndpoint
        // A null token is sent as the text "Bearer null".
        val value =
            "Bearer $token"
        // The repository call returns a nullable value, so a null result skips subscribe and the
        // !! throws.
        disposable.add(
            repository.accerlionCustomerValidation(endpoint, value, accerlionCustomerBody)
                ?.subscribe({
                    // The password update starts only after validation succeeds, and it reuses the
                    // same body's user and password.
                    updatePassword(token, accerlionCustomerBody)
                }, {
                })!!
        )
    }

    fun loadPseFormData(openBottomSheet: Boolean) {
        viewModelScope.launch {
            val url = WebViewUtil.appendPath(catalystBaseUrl, "s/checkout/v1/payments/pse-banks")
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT)).collect { response ->
                when (response) {
                    is ResponseFlowBuilder.Loading -> {

                    }
                    is ResponseFlowBuilder.Success -> {
                        // Nothing happens on success when the payment options holder has no value
                        // yet. Loading and other states are ignored.
                        mPaymentsOptionsMutableLiveData.value?.let {
                            val updatedPayments: ArrayList<PaymentMethod> =
                                PaymentUtil.setPseBankListAndForceExpand(
                                    it.value as ArrayList,
                                    PseResponseData(response.value),
                                    openBottomSheet
                                )
                            // This flow force-expands the PSE option, while
                            // loadPseFormDataAndSelectIt selects it and reports through
                            // onPseListLoaded.
                            mPaymentNavigator?.onPseClicked(updatedPayments)
                        }
                    }
                    is ResponseFlowBuilder.Failure -> {
                        handleFailureResponse(response.t)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    fun loadPseFormDataAndSelectIt(psePaymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val url = WebViewUtil.appendPath(catalystBaseUrl, "s/checkout/v1/payments/pse-banks")
            pseRepository.getBanksList(url, headersHelper.getHeaders(Experience.PAYMENT)).collect { response ->
                when (response) {
                    is ResponseFlowBuilder.Loading -> {

                    }
                    is ResponseFlowBuilder.Success -> {
                        mPaymentsOptionsMutableLiveData.value?.let {
                            val updatedPayments: ArrayList<PaymentMethod> =
                                PaymentUtil.setPseBankListAndSelectPaymentOptionByForce(
                                    checkoutPaymentOptions = it.value as ArrayList,
                                    pseResponseData = PseResponseData(response.value),
                                    paymentOptionToSelect = psePaymentOption
                                )
                            mPaymentNavigator?.onPseListLoaded(updatedPayments)
                        }
                    }
                    is ResponseFlowBuilder.Failure -> {
                        handleFailureResponse(response.t)
                    }
                    else -> {

                    }
                }
            }
        }
    }

    // The result handling of getCMRCardInstallmentList in the other version:
    fun getCMRCardInstallmentListOtherVersion() {
            ).collect { response ->
                when (response) {
                    is CheckoutSuccess<CheckoutUnifiedResult<*>?> -> {
                        // The list is refreshed for every success payload. The selected amount is
                        // pushed only for the multiple-installment payload, using the currently
                        // selected deferred month as the index.
                        getListFromResponse(response.data as Any)
                        if (response.data is CheckoutMultipleInstallmentAmountData) {
                            (response.data as CheckoutMultipleInstallmentAmountData).deferred?.get(
                                selectedDeferredMonth.value as Int
                            )?.amount?.let {
                                navigator?.updateSelectedInstallmentValueAndCorner(
                                    it
                                )
                            }
                        }
                    }

                    is CheckoutFailure -> {
                        navigator?.showProgressView(false)
                        getInstallmentFailure(response.errorData, response.throwable)
                    }

                    is CheckoutOrdersLoading<CheckoutUnifiedResult<*>?> -> {
                        // Loading only ever shows the spinner. The failure branch and the other
                        // branches are what hide it.
                        if (response.showLoading) navigator?.showProgressView(true)
                    }

                    else -> {
                        navigator?.showProgressView(false)
                    }
                }
            }
    }

    // The result handling of getExternalCreditCardInstallmentList in the other version:
    fun getExternalCreditCardInstallmentListOtherVersion() {
            paymentsRepository.getExternalCCInstallmentOptions(catalystBaseUrl + endPointUrl,
                headersHelper.getHeaders(Experience.PAYMENT)).collect()
            {
                when (it) {
                    is Resource.Success -> {it.data?.let { data-> getExternalCcInstallmentsResponseState.update { data } } }
                    is Resource.Error -> {
                        getExternalCcInstallmentsResponseState.update { null }
                    }

                    else -> {
                        getExternalCcInstallmentsResponseState.update { null }
                    }
                }
            }
    }

    // The result handling of attachUserToPiStep in the other version:
    fun attachUserToPiStepOtherVersion() {
                    .collect {
                        when (it) {
                            is core.mobile.common.ResponseState.Success -> {

                            }
                            is core.mobile.common.ResponseState.Failure -> {

                            }
                            else -> {}
                        }
                    }
    }

    // The result handling of deleteCardForGuestUsers in the other version:
    fun deleteCardForGuestUsersOtherVersion() {
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // Guest deletes pair the response with the remaining unsaved cards, while
                        // logged-in deletes pair it with null.
                        deleteCardLiveData.value = state.response to remainingCards
                    }
                    is ResponseState.Error -> {
                        // Observers of deleteCardLiveData get either a Pair on success or the
                        // Error state itself, so they must check the value's type.
                        deleteCardLiveData.value = state

                        cartAnalyticsHelper.payErrorClickAnalytics(
                            "PAY_DELETE_REUSABLE",
                            errorCode = state.httpErrorCode,
                            errorMessage = state.errorBody,
                            listOf(),
                            CheckoutAnalyticsPageName.BASKET
                        )
                    }
                    else -> {}
                }
            }
    }

    // The result handling of deleteCardForLoggedInUsers in the other version:
    fun deleteCardForLoggedInUsersOtherVersion() {
            ).collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        deleteCardLiveData.value = state.response to null
                    }
                    is ResponseState.Error -> {

                        deleteCardLiveData.value = state

                        cartAnalyticsHelper.payErrorClickAnalytics(
                            "PAY_DELETE_REUSABLE",
                            errorCode = state.httpErrorCode,
                            errorMessage = state.errorBody,
                            listOf(),
                            CheckoutAnalyticsPageName.BASKET
                        )
                    }
                    else -> {}
                }
            }
    }

    // The result handling of startPaymentTransaction in the other version:
    fun startPaymentTransactionOtherVersion() {
                    object : TransactionEventsListener {
                        override fun onTransactionStarted(transactionManager: TransactionManager) {
                            navigator?.apply {
                                onTransactionStarted(transactionManager)
                            }
                        }

                        override fun onFirstTransactionEvent() {
                            // onFirstTransactionEvent, showAddNewCardScreen and setUpPaymentState
                            // hop to Dispatchers.Main. The other callbacks call the navigator on
                            // whatever thread the manager invokes them from.
                            viewModelScope.launch(Dispatchers.Main) {
                                navigator?.onFirstTransactionEvent()
                            }
                        }

                        override fun changeCardSelectCardPayment(makeChangeCardVisible: Boolean) {
                            navigator?.apply {
                                changeCardSelectCardPayment(makeChangeCardVisible)
                            }
                        }

                        override fun setAddCreditCardWidth(weight: Float) {
                            navigator?.apply {
                                setAddCreditCardWidth(weight)
                            }
                        }

                        override fun goToPayWebPageForCFT(payWebUrl: String) {
                            navigator?.apply {
                                goToPayWebPageForCFT(payWebUrl)
                            }
                        }

                        override fun onPaymentSuccessInLastStep(
                            orderId: String?,
                            orderNumber: String,
                            paymentStatusCode: String,
                            showInstallmentNotification: Boolean?,
                            viewStateForInstallmentNotification: PaymentViewState.ViewStateForInstallmentNotification?,
                        ) {
                            navigator?.apply {
                                onPaymentSuccessInLastStep(
                                    orderId,
                                    orderNumber,
                                    paymentStatusCode,
                                    showInstallmentNotification,
                                    viewStateForInstallmentNotification,
                                )
                            }
                        }

                        override fun deactivateBuyButton(isDeactivated: Boolean) {
                            navigator?.apply {
                                deactivateBuyButton(isDeactivated)
                            }
                        }

                        override fun showAddNewCardScreen() {
                            viewModelScope.launch(Dispatchers.Main) {
                                navigator?.apply {
                                    onShowAddNewCardScreen()
                                }
                            }
                        }

                        override fun setUpPaymentState(
                            isPaymentSuccessful: Boolean?,
                            toolTipMessage: String?,
                            isViewModelInitialised: Boolean,
                        ) {
                            viewModelScope.launch(Dispatchers.Main) {
                                navigator?.apply {
                                    onSetUpPaymentFormState(
                                        isPaymentSuccessful,
                                        toolTipMessage,
                                        isViewModelInitialised,
                                    )
                                }
                            }
                        }
                    },
    }

    /**
     * Advanced consents count only when checked, while simple, default and composite ones are
     * always included. Example: one checked advanced, one unchecked advanced and one simple
     * consent give two legal text ids.
     */
    private val consentsList: List<String>
        get() = consentsTemplateList.value.filter { consent ->
            when (consent.type) {
                ConsentType.ADVANCED  -> consent.isChecked
                ConsentType.SIMPLE, ConsentType.DEFAULT, ConsentType.COMPOSITE -> true
            }
        }.map { it.legalTextId }

    /**
     * The lambda parameter shadows the consentsList property; here it is the raw consent list, not
     * the legal text ids. No consents passes and the disabled-display flag fails. Otherwise the
     * item from getLastItemHavingAdvancedType must be a checked Consent.Simple; an empty list, a
     * null or any other type fails.
     */
    val areMandatoryConsentsSatisfied = mutableConsentsTemplateListSnapshotFlow.map { consentsList ->
        when {
            noConsentsPresent                   -> true
            showMandatoryConsentsAsDisabled     -> false
            else                                -> consentsList.takeIf { it.isNotEmpty() }
                ?.getLastItemHavingAdvancedType()
                ?.let { (it as? Consent.Simple)?.isChecked == true } ?: false
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // The result handling of ordersResume in the other version:
    fun ordersResumeOtherVersion() {
            paymentsRepository.ordersResume(url, headers, apiModel).collect {
                PaymentFlowHelper.handleOrderRefreshResult(
                    activity,
                    isLoading,
                    mutablePreProcessOrderResponseState,
                    challengeResponseCode,
                    it
                )
            }
    }

    // The result handling of getCmrInstallmentAmount in the other version:
    fun getCmrInstallmentAmountOtherVersion() {
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Success -> {
                        // Changing a field inside the held value does not notify LiveData
                        // observers. The state is passed back to updateViewState after the fee is
                        // written.
                        shippingSummaryViewState.value?.cmrInstallment?.installmentFee =
                            responseState.response.installmentAmount
                        shippingRepository.updateViewState(
                            shippingSummaryViewState,
                            shippingSummaryViewState.value
                        )

                        val installmentOption = listOf(
                            installment.installment
                        )
                        // Analytics keeps only the digits of the label, so "3 meses" becomes "3".
                        // The toInt/toString round trip drops leading zeros ("03" becomes "3"). A
                        // missing deferred option reports "0".
                        val deferredOption = listOf(
                            installment.deferred
                                .getOrNull(deferredOption)?.displayText?.filter {
                                    it.isDigit()
                                }?.toIntOrNull()
                                ?.run {toString()} ?: "0"
                        )
                        // The card type comes from the label map, keyed by the selected option's
                        // collectionConfigurable. If there is no label, an empty card type is
                        // sent.
                        checkoutAnalyticsHelper.paymentOptionSelected(
                            cardType = paymentRepository.labelResponseViewState.value?.get(
                                paymentRepository.selectedPaymentOptionViewState.value?.collectionConfigurable
                                    ?: ""
                            ).orEmpty(),
                            installmentOption = installmentOption,
                            deferredOption = deferredOption
                        )
                    }
                    is ResponseState.Loading -> {
                        // Loading shows the loader. Every state other than Success and Loading
                        // hides it.
                        shippingRepository.updateLoader(true)
                    }
                    else -> {
                        shippingRepository.updateLoader(false)
                    }
                }
            }
    }

    private lateinit var deliveryModes: MutableList<CartDeliveryModesData>

    var deviceCollectionRequest: DeviceCollectionRequest? = null

    var isMasterCuotaOpenToggleStatus: Boolean = false
    var isInstallmentRuleAppliedToggleOn: Boolean =
        checkoutFirebaseHelper.paymentTimeZoneConfig().isEnableInstallmentRule

    var radioButtonMapLiveData = MutableLiveData<Map<String, Boolean>>()
    var payButtonStateNavigator = MutableLiveData<WalletPayButtonState>()

    // Cart
    val cartTotalSummaryPriceLiveData = MutableLiveData<String?>()
    var newOrderDetails: NewOrderDetails? = null

    private val selectedPaymentOptionIdFlow = MutableStateFlow<String?>(null)
    fun getCurrentPaymentOptionId(): String? = selectedPaymentOptionIdFlow.value
    fun getSelectedPaymentOptionId(): String? = selectedPaymentOptionIdFlow.value


    val expandShippingSectionLiveData =
        MediatorLiveData<Event<Boolean>>()

    /**
     * Seeded with the connectivity status at construction, and observeNetworkChange is started
     * once from inside the initialiser.
     */
    val isOnline: StateFlow<Boolean> =
        MutableStateFlow(NetworkUtils.isOnline).also {
            observeNetworkChange()
        }

    private val servipagUrl = checkoutFirebaseHelper.paymentTimeZoneConfig().servipagUrl
    var invoiceType: String? = LEGAL_INVOICE_VALUE
    var razonSocialName = ""
    var rut = ""
    val noTacProgramCMRPuntosFlowUpdate: SignalEventHandler = SignalEventHandler()

    val cmrInfoFlow = MutableStateFlow<CmrInfo?>(null)

    val currentPaymentOptionIdFlow = MutableStateFlow<String?>(null)
    val puntosCreditDetailViewStateFlow = MutableStateFlow<PuntosCreditDetailViewState?>(null)

    /**
     * Installments start at 1, the single-payment case.
     */
    val numberOfInstallmentsSelected = MutableStateFlow(1)
    val cmrProgramResponseList = mutableListOf<CmrProgramDetailsDto?>()
    val selectedMonthlyPlansCmrPointsDTO = MutableStateFlow<CmrPlanPointsDto?>(null)
    val cmrPuntosCreditDetail = MutableStateFlow<CmrPointsUserCase?>(null)
    val monthlyCmrPointDto = MutableStateFlow<CmrPlanPointsDto?>(null)
    val installmentsInfo = MutableStateFlow<MutableList<CmrPlanPointsDto?>>(mutableListOf())

    val cmrDetailFlow: MutableStateFlow<CmrDetails> = MutableStateFlow(CmrDetails())

    //ComboCmr
    val openMonthlyPlansBottomSheet = MutableStateFlow(false)

    val loading = MutableLiveData<Event<Pair<Boolean, String?>>>()
    var fingerprintCybersourceViewState: FingerprintCybersourceViewState? = null

    @Inject
    internal lateinit var dispatcherProvider: CoroutineDispatcherProvider

    // The result handling of selectPayAtAgencyPaymentOption in the other version:
    fun selectPayAtAgencyPaymentOptionOtherVersion() {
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

    // The result handling of saveCardForLoggedInUsers in the other version:
    fun saveCardForLoggedInUsersOtherVersion() {
            saveCard.collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        resetYapePhoneNoAndCode()
                        logAirshipEventTokenizeSuccessForAutomationEngine(
                            paymentOptionType, paymentOptionId
                        )
                    }

                    is ResponseState.Error -> {
                        logAirshipEventTokenizeErrorForAutomationEngine(
                            paymentOptionType,
                            "Payment Option Request Error  ${state.errorCode} ${state.errorMessage}"
                        )
                    }

                    else -> {}
                }
            }
    }

    // The result handling of saveCardForGuestUsers in the other version:
    fun saveCardForGuestUsersOtherVersion() {
            saveCard.collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        resetYapePhoneNoAndCode()
                        logAirshipEventTokenizeSuccessForAutomationEngine(
                            paymentOptionType,
                            paymentOptionId
                        )
                    }

                    is ResponseState.Error -> {
                        logAirshipEventTokenizeErrorForAutomationEngine(
                            paymentOptionType,
                            "Payment Option Request Error  ${state.errorCode} ${state.errorMessage}"
                        )
                    }

                    else -> {}
                }
            }
    }

    // The result handling of selectExternalYapePaymentOption in the other version:
    fun selectExternalYapePaymentOptionOtherVersion() {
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

    fun getCmrPrice() = viewState.value?.viewState?.cmrPrice.orEmpty()

    /**
     * False when the view state or its option list is null, as well as when the list is empty.
     */
    fun shouldShowPaymentContainer() = viewState.value?.allPaymentOptionViewState?.isEmpty() == false

    /**
     * Defaults to true when the preference key is absent, and is read once, lazily.
     */
    val isGuestUserView: Boolean by getShipSharedPrefs().getBoolean(NE_EMAIL_EXIST, true).lazy()

    //Child VM Specific Methods
    fun newCardOnboard(cardId: String) {
        // The literal must contain userIdentifier verbatim. Otherwise replace leaves the path
        // unchanged and the request goes out with the placeholder in it.
        val onboardUrl = WebViewUtil.appendPath(
            baseUrl,
            "s/payment/v1/users/{userId}/payment-onboard".replace(
                userIdentifier,
                coreUserProfileHelper.catalystUserId()
            )
        )
        val onboardRequest = PaymentOnboardRequest(
            PaymentOnboardRequestData(
                OnboardAction.ABU.toString(),
                cardId
            )
        )
        viewModelScope.launch {
            // collect() with no lambda runs the flow to completion and discards every emission, so
            // the result of the onboard call is not observed here.
            paymentsRepository.paymentOnboard(onboardUrl, mapOf(), onboardRequest).collect()
        }
    }
    

    @SuppressLint("CheckResult")
    private fun updatePassword(token: String?, accerlionCustomerBody: AccerlionCustomerBody) {
        val updatePasswordEndpoint = checkoutFirebaseHelper.catalystValidateUser().updatePassword
        val endpoint = BuildConfig.CHECKOUT_BASE_URL + updatePasswordEndpoint
        // As above, a null from the repository makes the !! throw before anything is added to
        // disposable.
        disposable.add(
            repository.updatePassword(endpoint, accerlionCustomerBody.getUser(), accerlionCustomerBody.getPassword())
                ?.subscribe({ result: String? ->
                }) { onError: Throwable? ->
                }!!
        )
    }
}
