package com.welderel.checkout.payment.viewmodel

import L0.c_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.alert.AddressFieldSpec
import com.adobe.marketing.mobile.G_2
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.models.CardView
import com.welderel.checkout.payment.models.GetPaymentOptionsSuccessData
import com.welderel.checkout.payment.models.PaymentOptionView
import com.welderel.checkout.payment.models.PseBanksSuccessData
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.ErrorType
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.apirequest.payment.ValidateGiftCard
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Abu
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CartLinesCreditCardQuotaPromotion
import core.mobile.payment.viewstate.CheckoutSummary
import core.mobile.payment.viewstate.PaymentOptionViewStateV2
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.common.CoreUserProfileHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val coreUserProfileHelper: CoreUserProfileHelper,
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface,
) : BaseViewModel<PaymentNavigator>() {

    private val _isHeavyUser: MutableLiveData<Boolean> = MutableLiveData()

    private var onBoardingsList: List<Abu> = emptyList()
    private var cmrCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    private var externalCreditCardPromotions: List<CartLinesCreditCardQuotaPromotion> = emptyList()
    val mutableStateOfOrderSummaryPrice: MutableState<CheckoutSummary> = mutableStateOf(value = CheckoutSummary())
    val mutableStateOfOrderSummary: MutableState<CheckoutSummary> = mutableStateOf(value = CheckoutSummary())

    var documentNumber: String by mutableStateOf(value = "")
        private set
    var documentCurrentState: AddressFieldSpec by mutableStateOf(value = AddressFieldSpec.Document())
        private set

    var guestUserPhoneNumber: String by mutableStateOf(value = "")
        private set
    var guestPhoneCurrentState: AddressFieldSpec by mutableStateOf(value = AddressFieldSpec.Phone())
        private set

    private var financialInstitutionCode: String = ""
    private var pseDocumentType: String = ""
    private val mutablePseBanksList: MutableStateFlow<List<PseBanksSuccessData>> = MutableStateFlow(value = listOf())

    /**
     * At most one pending reload signal is buffered, and collectors that subscribe later miss
     * earlier signals.
     */
    private val loadPseFormData = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1)

    var paymentIntentId = ""
    private var preferredOptionId = ""

    /**
     * With replay 0, emissions made while nobody collects are lost, and late collectors never see
     * earlier results. The buffer of 10 lets up to 10 results queue for a slow collector before
     * emit suspends.
     */
    private val mutablePaymentOptionsV2Response: MutableSharedFlow<PaymentsResponseState<GetPaymentOptionsSuccessData>> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 10)

    private val mutableSelectPaymentOptionEvent: MutableSharedFlow<SimplePaymentOption> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = 1)

    val selectedPaymentOption: MutableState<SimplePaymentOption?> = mutableStateOf(null)

    val paymentOptionsWithCards: MutableState<List<PaymentOptionView>?> = mutableStateOf(null)

    val otherPaymentOptions: MutableState<List<PaymentOptionView>> = mutableStateOf(emptyList())

    val cardsView: MutableState<List<CardView>> = mutableStateOf(emptyList())

    /**
     * Holds at most one pair per card id. setCmrCoordinates either appends a new id or updates the
     * existing entry.
     */
    private val cardOnboardings = mutableStateOf<List<Pair<Card, c_2>>>(emptyList())

    private fun setCmrCoordinates(card: Card, coordinates: c_2) {
        // Only cards flagged abu that also have an onboarding entry with the same id get
        // coordinates. All other cards are ignored.
        if (card.abu && onBoardingsList.find { it.id == card.id } != null) {
            // On the first call for a card id, the pair is appended and nothing else changes.
            if (cardOnboardings.value.find { it.first.id == card.id } == null) {
                cardOnboardings.value = cardOnboardings.value + Pair(card, coordinates)
                return
            }
            // For a known id the coordinates are always replaced. The stored card is swapped for
            // the new one only when the stored card is flagged abu; otherwise the stored card is
            // kept.
            cardOnboardings.value =
                cardOnboardings.value.map {
                    if (it.first.id == card.id) {
                        if (!it.first.abu) {
                            Pair(it.first, coordinates)
                        } else {
                            Pair(card, coordinates)
                        }
                    } else {
                        it
                    }
                }
        }
    }

    private fun selectPaymentOption(paymentOption: SimplePaymentOption) {
        // The selection event is emitted before any type-specific handling, so collectors learn of
        // the choice even when the branch below does nothing. With a buffer of one, this emit
        // suspends only while an earlier event is still pending for a slow collector.
        viewModelScope.launch {
            mutableSelectPaymentOptionEvent.emit(paymentOption)
            when (paymentOption.type) {
                PaymentOptionType.EXTERNAL_DEBIT_CARD,
                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD,
                PaymentOptionType.EXTERNAL_PREPAID_CARD -> debitCardPaymentOptionClick(
                    paymentOption,
                )

                // Both credit card kinds go straight to a capture intent, while debit and prepaid
                // cards take the separate click handler above.
                PaymentOptionType.CMR_CREDIT_CARD,
                PaymentOptionType.EXTERNAL_CREDIT_CARD,
                -> createCaptureIntent(paymentOption)

                PaymentOptionType.GIFT_CARD -> {
                    // A capture intent for a gift card is created only for country code "PE".
                    // Elsewhere, selecting a gift card only emits the selection event.
                    if (coreUserProfileHelper.countryCode() == "PE") {
                        createCaptureIntent(paymentOption)
                    }
                }

                PaymentOptionType.PSE -> {
                    val pseDocNumber = pseDocumentId.value ?: ""
                    // The option is selected directly only when the bank code, document type and
                    // document number are all non-empty and the bank list is still empty. Any
                    // other combination reloads the PSE form instead.
                    if (financialInstitutionCode.isNotEmpty() && pseDocumentType.isNotEmpty() && pseDocNumber.isNotEmpty() && mutablePseBanksList.value.isEmpty()
                    ) {
                        loadPseFormDataAndSelectIt(paymentOption = paymentOption)
                    } else {
                        loadPseFormData(true)
                    }
                }

                else -> {
                }
            }
        }
    }

    private suspend fun selectCardInPaymentOptionsCall(
        card: Card,
        paymentOption: SimplePaymentOption,
        headerMap: Map<String, String>,
        previousState: PaymentsResponseState.Success<PaymentOptionViewStateV2>,
    ) {
        val setPaymentIntentMethodKey = buildSetPaymentIntentionMethodBodyForCard(
            card = card,
            paymentOptionId = paymentOption.id,
        )
        paymentsRepository.setPaymentIntentionMethod(
            getSetPaymentIntentMethodGroupedUrl(
                catalystBaseUrl = catalystBaseUrl.toString(),
                paymentIntentId = paymentIntentId,
            ),
            headers = headerMap,
            setPaymentIntentMethod = setPaymentIntentMethodKey,
        ).collect {
            // Idle and Loading are ignored here, unlike selectGiftCard, which forwards them to
            // mutablePaymentOptionsV2Response.
            when (it) {
                is PaymentsResponseState.Idle -> Unit

                is PaymentsResponseState.Loading -> Unit

                is PaymentsResponseState.Success -> {
                    checkoutAnalyticsHelper.onCardClicked(
                        cartAlerts = it.response.cartViewState.cartDetail.cartAlerts
                            ?: emptyList(),
                        cartProducts = it.response.cartViewState.cartProducts,
                        cartDetail = it.response.cartViewState.cartDetail,
                        paymentOptionSelected = paymentOption.type,
                        isSavedCardSelected = true,
                        cardSelected = card.source,
                        isPreferregedTabSelected = false,
                        securityValidationFlow = false,
                        bin = card.bin,
                        cartId = cartId,
                    )
                    // This call replaces cardsView from the response, so the card must be marked
                    // selected after it. Doing it the other way round would lose the selection.
                    setCardsAndPaymentOptions(paymentOptionViewStateV2V2 = it.response)

                    cardsView.value = mutateCardListToSelectCard(
                        cardId = card.id,
                        cardsView = this.cardsView.value,
                    )
                    this.otherPaymentOptions.value =
                        unselectPaymentOptions(otherPaymentOptions.value)

                    selectedCard.value = card
                    selectedPaymentOption.value = paymentOption
                    G_2.w(it.response, mutableStateOfOrderSummaryPrice)
                    // This repeats the summary that setCardsAndPaymentOptions has just written
                    // from the same response.
                    mutableStateOfOrderSummary.value = it.response.checkoutSummary

                    // Success carries an empty GetPaymentOptionsSuccessData, so collectors treat
                    // it as a signal, not as data.
                    mutablePaymentOptionsV2Response.emit(
                        PaymentsResponseState.Success(GetPaymentOptionsSuccessData()),
                    )
                }

                is PaymentsResponseState.Error -> {
                    // On failure the lists and summary are rebuilt from previousState, so the
                    // screen shows the last good options. The tapped card is still marked in
                    // cardsView, but selectedCard and selectedPaymentOption keep their earlier
                    // values.
                    setCardsAndPaymentOptions(paymentOptionViewStateV2V2 = previousState.response)
                    cardsView.value = mutateCardListToSelectCard(
                        cardId = card.id,
                        cardsView = this.cardsView.value,
                    )
                    this.otherPaymentOptions.value =
                        unselectPaymentOptions(otherPaymentOptions.value)
                    G_2.w(previousState.response, mutableStateOfOrderSummaryPrice)
                    mutableStateOfOrderSummary.value = previousState.response.checkoutSummary

                    mutablePaymentOptionsV2Response.emit(
                        PaymentsResponseState.Error(
                            errorType = it.errorType,
                            errorBody = it.errorBody,
                        ),
                    )
                }
            }
        }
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
                        // Only a ValidationAlert error is reported as insufficient funds. Other
                        // error types are just forwarded.
                        when (it.errorType) {
                            is ErrorType.ValidationAlert -> {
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
     * Copies the agency, PSE and Yape options with their favourite flags refreshed from the preferred option id.
     */

    private fun selectOtherPaymentOptionsAsFav(
        otherPaymentOptionsList: List<PaymentOptionView>,
    ) = otherPaymentOptionsList.map { paymentOptionView ->
        when (paymentOptionView) {
            is PaymentOptionView.PayAtAgency -> paymentOptionView.copy(
                showMarkerAsFavourite = paymentOptionView.isSelected,
                showMarkAsFavoritePaymentOptionLink = preferredOptionId == paymentOptionView.paymentOption.id,
            )

            is PaymentOptionView.Pse -> paymentOptionView.copy(
                showMarkerAsFavourite = paymentOptionView.isSelected,
                showMarkAsFavoritePaymentOptionLink = preferredOptionId == paymentOptionView.paymentOption.id,
            )

            is PaymentOptionView.ExternalYape -> {
                paymentOptionView.copy(
                    showMarkerAsFavourite = paymentOptionView.isSelected,
                    showMarkAsFavoritePaymentOptionLink = preferredOptionId == paymentOptionView.paymentOption.id,
                )
            }

            else -> paymentOptionView
        }
    }

    /**
     * Rebuilds all three lists from the response using the promotion lists currently held. This
     * replaces any selection previously marked in cardsView or otherPaymentOptions.
     */
    private fun setCardsAndPaymentOptions(paymentOptionViewStateV2V2: PaymentOptionViewStateV2) {
        paymentOptionsWithCards.value =
            paymentOptionViewStateV2V2.paymentOptions.paymentOptionWithCards.map {
                buildPaymentOption(it, cmrCreditCardPromotions, externalCreditCardPromotions)
            }
        otherPaymentOptions.value =
            paymentOptionViewStateV2V2.paymentOptions.otherPaymentOptions.map {
                buildPaymentOption(it, cmrCreditCardPromotions, externalCreditCardPromotions)
            }
        // Each card is paired with the first payment option of its type; cards without one are left out
        cardsView.value =
            paymentOptionViewStateV2V2.paymentOptions.cards.mapNotNull { card ->
                paymentOptionViewStateV2V2.paymentOptions.paymentOptionWithCards.firstOrNull { paymentOption ->
                    (paymentOption.isEnabled && paymentOption.type == card.paymentOptionType) ||
                        (
                            !paymentOption.isEnabled &&
                                paymentOption.type == PaymentOptionType.GIFT_CARD &&
                                card.paymentOptionType == PaymentOptionType.GIFT_CARD &&
                                paymentOption.disableReasons.contains("UNSUPPORTED_GIFT_CARD_PRODUCT")
                            ) ||
                        (!paymentOption.isEnabled && paymentOption.type == card.paymentOptionType)
                }?.let { paymentOption ->
                    buildCardView(card, paymentOption, cmrCreditCardPromotions, externalCreditCardPromotions)
                }
            }
        // The summary comes from the same response, so it always matches the lists just built.
        mutableStateOfOrderSummary.value = paymentOptionViewStateV2V2.checkoutSummary
    }

    private fun setIsHeavyUser(isHeavyUser: Boolean) {
        _isHeavyUser.value = isHeavyUser
    }
}
