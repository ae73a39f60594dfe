// Members of PaymentViewModel from another version of the payment API (the Catalyst
// ResponseState/PaymentMethodState flow with fetchPaymentIntentData). PaymentViewModel.kt builds
// the current version of each; these bodies are kept here, out of the build (out-of-build.txt).
package com.welderel.checkout.payment.viewmodel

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
}
