package com.welderel.checkout.payment.viewmodel

import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.helper.zone.CheckoutZoneManagerHelper
import com.welderel.checkout.payment.analytics.helper.PaymentAnalyticsHelper
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.Installment
import core.mobile.cart.model.apirequest.MetaData
import core.mobile.cart.model.apirequest.postdata.SaveCardRequest
import core.mobile.cart.model.apirequest.postdata.UnsavedPaymentMethod
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.common.ResponseState
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.DeferredMonthsViewState
import core.mobile.payment.viewstate.SimplePaymentOption
import core.mobile.session.viewstate.CatalystLoginVS
import core.mobile.shipping.api.ShippingRepository
import core.mobile.shipping.model.ApiReserveDeliveryRequest
import app.dialpad.G_2
import kotlinx.coroutines.launch
import s0.e0_2

class PaymentViewModel(
    private val paymentsRepository: PaymentsRepositoryInterface,
    private val headersHelper: HeadersHelper,
    private val checkoutAnalyticsHelper: PaymentAnalyticsHelper,
    private val shippingRepository: ShippingRepository,
    private val zoneManagerHelper: CheckoutZoneManagerHelper
) : BaseViewModel<PaymentNavigator>() {

    private val optionsMetaData: ZoneIdMetaData

    val selectedInstallment: e0_2

    private fun reservationStep() {
        viewModelScope.launch {
            val reserveDeliveryRequest = ApiReserveDeliveryRequest(
                data = ApiReserveDeliveryRequest.Data(fetchCartId()),
                meta = MetaData(
                    zoneId = zoneManagerHelper.getZoneIdForMarketPlaceFlow(zoneId),
                    priceGroup = zoneManagerHelper.getPriceGroupForMarketPlaceFlow(priceGroup),
                    politicalAreaId = zoneManagerHelper.getPoliticalAreaIdForMarketPlaceFlow(politicalAreaId)
                )
            )

            // Every "{promiseId}" placeholder in the template is replaced; for example,
            // "a/{promiseId}/b" with promiseId "p1" becomes "a/p1/b". A template without the
            // placeholder is used unchanged.
            val reservation = catalystConfigData.reservation.replace(
                "{promiseId}", promiseId
            )

            // Base URL and path are joined with nothing in between, so the base must supply any
            // separator the path needs.
            val reservationStepUrl = "$catalystBaseUrl$reservation"

            val reserveDeliveryGroupResponse = G_2.a(
                shippingRepository.reserveDeliveryGroup(
                    reserveDeliveryRequest, reservationStepUrl, headers = headersHelper.getHeaders(Experience.PAYMENT)
                )
            )

            // Only errors reach the user. Success and loading states are ignored.
            reserveDeliveryGroupResponse.collect { reservationResponse ->
                when (reservationResponse) {
                    is ResponseState.Error -> {
                        navigator?.showToast("reservationStep ${reservationResponse.errorMessage}")
                    }

                    else -> {}
                }
            }
        }
    }

    private fun resetYapePhoneNoAndCode() {
        setYapePhoneNumber("")
        setYapeCode("")
    }

    // Only reads the e-mail id of the logged-in user; nothing else is done with it.
    private fun saveAirshipNamedUser(response: CatalystLoginVS) {
        response.emailId
    }

    /**
     * The parameter order differs from saveCardForLoggedInUsers, with the option id before the
     * option type, so positional callers must not swap the two.
     */
    private fun saveCardForGuestUsers(
        captureIntentId: String,
        paymentOptionId: String,
        paymentOptionType: PaymentOptionType
    ) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            // The path has no leading slash, so catalystBaseUrl must end with one.
            val url =
                "${catalystBaseUrl}s/checkout/v1/payments/options/fetch?lastItemAsSaved=true&groupedPaymentOptions=true"

            // The guest flow sends the card as a one-element savedCreditCards list to the options
            // fetch URL, with lastItemAsSaved=true.
            val unsavedPaymentMethod = UnsavedPaymentMethod(
                paymentOptionId,
                captureIntentId
            )
            val saveCard = paymentsRepository.saveCard(
                url,
                headers,
                SaveCardRequest(
                    SaveCardRequest.RequestData(fetchCartId(),
                        savedCreditCards = listOf(unsavedPaymentMethod)
                    ),
                    optionsMetaData
                )
            )
            // On success, the stored phone number and code are cleared before the tokenize-success
            // event is logged. On error, the event carries both the error code and the message.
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
    }

    private fun saveCardForLoggedInUsers(
        captureIntentId: String,
        paymentOptionType: PaymentOptionType,
        paymentOptionId: String,
        redirectToPuntosSplitAfterSavingCmrCard: Boolean
    ) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)

            // Unknown option types fall back to an empty path.
            val path = when (paymentOptionType) {
                PaymentOptionType.CMR_CREDIT_CARD -> "s/checkout/v1/payments/cmr-credit-cards"

                PaymentOptionType.BANCO_WELDEREL_DEBIT_CARD -> "s/checkout/v1/payments/banco-welderel-debit-cards"

                PaymentOptionType.GIFT_CARD -> "s/checkout/v1/payments/gift-cards"

                PaymentOptionType.EXTERNAL_CREDIT_CARD -> "s/checkout/v1/payments/external-credit-cards"

                PaymentOptionType.EXTERNAL_DEBIT_CARD -> "s/checkout/v1/payments/external-debit-cards"

                PaymentOptionType.EXTERNAL_PREPAID_CARD -> "s/checkout/v1/payments/external-prepaid-cards"

                else -> ""
            }
            val url = "$catalystBaseUrl$path?groupedPaymentOptions=true"

            val saveCard = paymentsRepository.saveCard(
                url,
                headers,
                SaveCardRequest(
                    SaveCardRequest.RequestData(fetchCartId(), captureIntentId),
                    optionsMetaData
                )
            )
            // Result handling matches the guest flow: a successful save clears the phone number
            // and code, and both outcomes are logged.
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
    }

    private fun selectCard(card: Card, paymentOption: SimplePaymentOption) {
        viewModelScope.launch {
            val headers = headersHelper.getHeaders(Experience.PAYMENT)
            val selectPaymentInput =
                buildSetPaymentIntentionMethodBodyForCard(card, paymentOption.id)
            // Earlier installment choices are cleared before the request, so options from a
            // previously selected card never carry over, even when the request fails.
            installments.value = emptyList()
            // The default selection is an Installment with 1 as its first value and no deferred
            // months. The next line resets the deferred month to 0 to match.
            selectedInstallment.value = Installment(
                1,
                null,
                null,
                emptyList<DeferredMonthsViewState>()
            )
            selectedDeferredMonth.value = 0
            // All the resets above run before this call, so the screen shows the cleared state
            // while the request is still loading.
            val paymentIntent = paymentsRepository.setPaymentIntentionMethod(
                getSetPaymentIntentMethodGroupedUrl(catalystBaseUrl.toString(), paymentIntentId),
                headers,
                selectPaymentInput
            )
            paymentIntent.collect { state ->
                when (state) {
                    is ResponseState.Success -> {
                        // The navigator is nullable, so when none is attached a success result is
                        // dropped without effect.
                        navigator?.onCardSelectSuccessFul(state.data, paymentOption, card)
                    }

                    is ResponseState.Error -> {
                        navigator?.showToast(state.errorMessage)
                    }
                    ResponseState.Loading -> {}
                }
            }
        }
    }
}
