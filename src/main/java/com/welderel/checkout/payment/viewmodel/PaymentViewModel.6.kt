package com.welderel.checkout.payment.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.G_2
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.base.firebase.CheckoutFirebaseRCManager
import com.welderel.checkout.cart.model.CatalystConfigData
import com.welderel.checkout.payment.models.Invoice
import com.welderel.checkout.payment.repositories.PaymentsRepositoryInterface
import com.welderel.checkout.payment.util.PaymentNavigator
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.cart.model.CartDetail
import core.mobile.cart.model.CartProduct
import core.mobile.cart.model.apirequest.payment.SetPaymentIntentMethod
import core.mobile.cart.model.apirequest.postdata.CancelReservationRequestBody
import core.mobile.cart.model.apirequest.postdata.ZoneIdMetaData
import core.mobile.payment.api.PaymentRepository
import core.mobile.payment.converters.PaymentOptionType
import core.mobile.payment.viewstate.CMRPuntosViewState
import core.mobile.payment.viewstate.Card
import core.mobile.payment.viewstate.CmrRangePoint
import core.mobile.payment.viewstate.SimplePaymentOption
import app.dialpad.ResponseFlowBuilder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class PaymentViewModel(
    private val checkoutFirebaseHelper: CheckoutFirebaseRCManager,
    private val repository: PaymentRepository,
    private val headersHelper: HeadersHelper,
    private val paymentsRepository: PaymentsRepositoryInterface
) : BaseViewModel<PaymentNavigator>() {

    companion object {
        /**
         * A literal token swapped in with String.replace, not a regex, and every occurrence is
         * replaced. For example "/intents/{paymentIntentId}/cancel" with id "abc" becomes
         * "/intents/abc/cancel".
         */
        private const val REGEX_PATTERN = "{paymentIntentId}"
    }

    /**
     * Read once on first access, so this ViewModel keeps the first config it reads.
     */
    val catalystConfigData: CatalystConfigData by lazy {
        checkoutFirebaseHelper.getCatalystCartConfig()
    }

    private val optionsMetaData: ZoneIdMetaData = ZoneIdMetaData(listOf())

    var paymentIntentId: String = ""
    val mutableListOfCartProducts: MutableState<List<CartProduct>> = mutableStateOf(listOf())

    private val mutableCmrPuntosViewState = mutableStateOf(CMRPuntosViewState.EMPTY)
    var isCMRPuntosSwitchEnabled = mutableStateOf(false)
    private var isPuntosPointsChanged = mutableStateOf(false)
    private var selectedRangePointsData =
        mutableStateOf(CmrRangePoint(Amount("", 0, 0), "", "", "", ""))
    val mutableStateOfOrderSummaryPrice: MutableState<CartDetail> =
        mutableStateOf(CartDetail.EMPTY)
    private var showRedeemBottomSheet = mutableStateOf(false)
    private val mutableSelectPaymentOptionState = MutableSharedFlow<PaymentsResponseState<*>>()

    private var incompatibleCartList = mutableListOf<CartProduct>()
    private var compatibleCartItems = mutableListOf<CartProduct>()

    /**
     * Builds the CMR points request from either the user-picked range or the view state's default
     * point, then sends it. A split-payment reply with an empty RUT triggers a second request that
     * selects a CMR card.
     */
    private suspend fun callPuntosPimFromPaymentOptionList() {
        val setPaymentIntentionMethodBody: SetPaymentIntentMethod
        val headers = headersHelper.getHeaders(Experience.PAYMENT)
        // Once the user has changed the points range, the selected range supplies the point,
        // amount, card and option ids. Otherwise the defaults in the CMR points view state are
        // used.
        if (isPuntosPointsChanged.value) {

            val puntosData = SetPaymentIntentMethod.CmrPointsData(
                mutableCmrPuntosViewState.value.point.paymentOptionId,
                selectedRangePointsData.value.pointId,
                selectedRangePointsData.value.points,
                SetPaymentIntentMethod.Amount(
                    selectedRangePointsData.value.amount.currency,
                    selectedRangePointsData.value.amount.centAmount,
                    selectedRangePointsData.value.amount.fraction
                ), ""
            )

            val storedPaymentOptionId = selectedRangePointsData.value.paymentOptionId
            val cardId = selectedRangePointsData.value.cardId

            setPaymentIntentionMethodBody = SetPaymentIntentMethod(
                SetPaymentIntentMethod.PaymentIntentData(
                    cmrPoints = puntosData,
                    cardId = cardId,
                    paymentOptionId = storedPaymentOptionId
                )
            )

        } else {

            // Only this branch sends a point group. The changed-range branch sends an empty string
            // in that slot.
            val pointsGroup: String =
                if (mutableCmrPuntosViewState.value.canjeaPoints.pointGroup.isNotEmpty()) mutableCmrPuntosViewState.value.canjeaPoints.pointGroup else ""
            val puntosData = SetPaymentIntentMethod.CmrPointsData(
                mutableCmrPuntosViewState.value.point.paymentOptionId,
                mutableCmrPuntosViewState.value.point.pointId,
                mutableCmrPuntosViewState.value.point.points,
                SetPaymentIntentMethod.Amount(
                    mutableCmrPuntosViewState.value.point.amount.currency,
                    mutableCmrPuntosViewState.value.point.amount.centAmount,
                    mutableCmrPuntosViewState.value.point.amount.fraction
                ),
                pointsGroup
            )

            val storedPaymentOptionId = mutableCmrPuntosViewState.value.paymentOptionId
            val cardId = mutableCmrPuntosViewState.value.cardId
            setPaymentIntentionMethodBody = SetPaymentIntentMethod(
                SetPaymentIntentMethod.PaymentIntentData(
                    cardId = cardId,
                    paymentOptionId = storedPaymentOptionId,
                    cmrPoints = puntosData
                )
            )
        }

        paymentsRepository.setPaymentIntentionMethod(
            getSetPaymentIntentMethodGroupedUrl(
                catalystBaseUrl.toString(),
                paymentIntentId
            ),
            headers,
            setPaymentIntentionMethodBody
        )
            .collect { response ->
                when (response) {
                    is PaymentsResponseState.Idle -> {}
                    is PaymentsResponseState.Loading -> {
                        // Idle is ignored and Loading is passed on, so the UI sees one Loading per
                        // request.
                        mutableSelectPaymentOptionState.emit(PaymentsResponseState.Loading)
                    }

                    is PaymentsResponseState.Success -> {
                        val puntosDataApplied = response.response
                        // The "== true" checks make a null split flag, null invoice or null RUT
                        // count as false, which sends the flow to the else branch below.
                        if (puntosDataApplied.isSplitPayment == true &&
                            (invoiceBindableData.value as Invoice?)?.rutNumber?.isEmpty() == true
                        ) {
                            isCMRPuntosSwitchEnabled.value = true
                            G_2.w(
                                puntosDataApplied,
                                mutableStateOfOrderSummaryPrice
                            )
                            mutableStateOfOrderSummary.value =
                                puntosDataApplied.checkoutSummary
                            mutableListOfCartProducts.value =
                                puntosDataApplied.cartViewState.cartProducts
                            setCardsAndPaymentOptions(puntosDataApplied)

                            //keep the selected card if it is an FPAY CMR card
                            val isCardSelected = selectedCard.value

                            //otherwise use the first CMR card of the response
                            var addedCardDetails: Card? = null
                            val isCardDetailsAvailable = puntosDataApplied.paymentOptions.cards
                            // A CMR credit card already selected through FPAY is kept. Otherwise
                            // the first CMR credit card in the response is used, or null if there
                            // is none.
                            addedCardDetails =
                                if (isCardSelected?.source == "FPAY" && isCardSelected?.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD)
                                    isCardSelected
                                else
                                    isCardDetailsAvailable.firstOrNull {
                                        it.paymentOptionType == PaymentOptionType.CMR_CREDIT_CARD
                                    }

                            val pom =
                                puntosDataApplied.paymentOptions.paymentOptionWithCards.firstOrNull {
                                    it.type == PaymentOptionType.CMR_CREDIT_CARD
                                }

                            // Both a CMR card and a CMR payment option are needed to build the
                            // second request. Without them the selection is cleared and Success is
                            // still emitted, so the UI is not left in Loading.
                            if (addedCardDetails != null && pom != null) {
                                val setPaymentIntentionMethodBody2 =
                                    buildSetPaymentIntentionMethodBodyForCard(
                                        addedCardDetails,
                                        pom.id
                                    )
                                // This call runs inside the first collect, so the first flow waits
                                // until it finishes. Its outcome is emitted by PuntosPimCollector,
                                // not by this branch.
                                paymentsRepository.setPaymentIntentionMethod(
                                    getSetPaymentIntentMethodGroupedUrl(
                                        catalystBaseUrl.toString(),
                                        paymentIntentId
                                    ),
                                    headers,
                                    setPaymentIntentionMethodBody2
                                ).collect(PuntosPimCollector(this@PaymentViewModel, addedCardDetails, pom))
                            } else {
                                selectedCard.value = null
                                selectedPaymentOption.value = SimplePaymentOption.EMPTY
                                mutableSelectPaymentOptionState.emit(
                                    PaymentsResponseState.Success(Unit)
                                )
                            }
                        } else {
                            // No split payment, or a RUT is present: the points switch is disabled
                            // and also turned off.
                            isCMRPuntosSwitchEnabled.value = false
                            puntosSwitchState.value = false
                            mutableSelectPaymentOptionState.emit(PaymentsResponseState.Success(Unit))
                        }
                    }

                    is PaymentsResponseState.Error -> {
                        // Errors are passed on unchanged, including their payload.
                        mutableSelectPaymentOptionState.emit(
                            response
                        )
                    }
                }
            }
    }

    /**
     * Runs in viewModelScope, so the cancel stops if the ViewModel is cleared. Results are handled
     * by CancelPiCollector.
     */
    private fun cancelPiStep() {
        viewModelScope.launch {
            val endPoint: String =
                catalystConfigData.cancelBancoWelderelPayment
                    .replace(REGEX_PATTERN, paymentIntentId)
            val url: String = "$catalystBaseUrl$endPoint"
            val responseFlow = ResponseFlowBuilder.build(
                repository.cancelBancoWelderelPayment(
                    url,
                    headersHelper.getHeaders(Experience.PAYMENT)
                )
            )
            responseFlow
                .collect(
                    CancelPiCollector(
                        this@PaymentViewModel
                    )
                )
        }
    }

    private fun cancelReservationStep() {
        viewModelScope.launch {
            // The meta block is always the empty ZoneIdMetaData built at construction.
            val requestBody = CancelReservationRequestBody(
                data = CancelReservationRequestBody.Data(fetchCartId()),
                meta = optionsMetaData
            )

            // "{promiseId}" in the configured path is replaced with the current promiseId, and the
            // result is appended to the catalyst base URL.
            val url =
                "$catalystBaseUrl${catalystConfigData.cancelReservation.replace("{promiseId}", promiseId)}"
            val responseFlow =
                ResponseFlowBuilder.build(
                    repository.cancelShippingReservation(
                        url, requestBody,
                        headersHelper.getHeaders(Experience.PAYMENT)
                    )
                )
            responseFlow.collect(
                CancelReservationCollector(this@PaymentViewModel)
            )
        }
    }

    /**
     * Splits the cart products into points-incompatible and compatible lists, and may switch on
     * the redeem bottom sheet. The sheet is never switched off here.
     */
    private fun checkIfCartIsIncompatibleForPuntos() {
        // Both lists are cleared first so repeated calls do not add the same products again.
        incompatibleCartList.clear()
        compatibleCartItems.clear()

        // Delivery-group data takes priority. The flat puntosIncompatibleCartLineIds list is used
        // only when it is null or empty.
        if (!mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems.isNullOrEmpty()) {
            val cartLinesArray =
                mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.map { it.cartLineIds.toString() }
            val cartLineIdList =
                mutableStateOfOrderSummaryPrice.value.incompatibleCartLinesWithDeliveryGroup.cmrPointIncompatibleItems?.firstOrNull()?.cartLineIds.orEmpty()
            cartLineIdList.forEach { item ->
                incompatibleCartList.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId == item })
            }
            compatibleCartItems.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId !in cartLineIdList })
            // cartLinesArray has one entry per group, so this compares the number of groups with
            // the number of products. For example, one group holding three ids in a two-product
            // cart gives 1 < 2, and the sheet is shown.
            if ((cartLinesArray?.size ?: 0) < mutableListOfCartProducts.value.size) {
                showRedeemBottomSheet.value = true
            }
        } else {
            val incompatibleCartLine =
                mutableStateOfOrderSummaryPrice.value.puntosIncompatibleCartLineIds
            // A line id that appears twice adds its product to the incompatible list twice.
            incompatibleCartLine.forEach { item ->
                incompatibleCartList.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId == item })
            }
            compatibleCartItems.addAll(mutableListOfCartProducts.value.filter { it.cartItemId.cartLineId !in incompatibleCartLine })
            // The sheet is shown only when there are fewer listed ids than products. Three ids
            // against three products leaves it unchanged.
            if (mutableStateOfOrderSummaryPrice.value.puntosIncompatibleCartLineIds.size < mutableListOfCartProducts.value.size) {
                showRedeemBottomSheet.value = true
            }
        }
    }

}
