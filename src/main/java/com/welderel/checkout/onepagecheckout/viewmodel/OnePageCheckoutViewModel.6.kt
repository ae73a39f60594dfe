package com.welderel.checkout.onepagecheckout.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welderel.base.utils.headers.Experience
import com.welderel.base.utils.headers.HeadersHelper
import com.welderel.checkout.base.BaseViewModel
import com.welderel.checkout.onepagecheckout.api.OnePageRepository
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsDeferred
import com.welderel.checkout.onepagecheckout.api.model.CreatePaymentIntentMethodInstallmentsRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequest
import com.welderel.checkout.onepagecheckout.api.model.PaymentIntentMethodRequestData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePagePaymentData
import com.welderel.checkout.onepagecheckout.api.model.ui.OnePageUIData
import com.welderel.checkout.payment.repositories.CardinalRepositoryInterface
import com.welderel.checkout.payment.viewstate.Installment
import com.welderel.checkout.payment.viewstate.PaymentsResponseState
import core.mobile.common.orEmpty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OnePageCheckoutViewModel
@Inject
internal constructor(
    private val onePageRepository: OnePageRepository,
    private val cardinalRepository: CardinalRepositoryInterface,
    private val headersHelper: HeadersHelper,
) : BaseViewModel<Any>() {
    // This flow has no replay. Emissions made while nothing is collecting are dropped, so late
    // collectors never see a past Loading or Success.
    val mutableUpdateInstallmentResponseState: MutableSharedFlow<PaymentsResponseState<*>> =
        MutableSharedFlow()

    var onePageUIData = mutableStateOf<OnePageUIData?>(value = null)
    private val selectedInstallment = mutableStateOf<Installment?>(value = null)
    // This is an index into the selected installment's deferred list, not a month count.
    private val selectedDeferredMonth = mutableStateOf(0)
    val shouldShowPuntosIncompatibleBottomSheet = mutableStateOf(false)

    /**
     * Resolves the target installment and deferred-month index within [list].
     * [current] is matched by its installment count; without a match the first
     * installment and index 0 are used.
     */
    internal fun computeTargetSelection(
        list: List<Installment>,
        current: Installment?,
        currentDeferredIdx: Int,
    ): Pair<Installment, Int> = when {
        // An empty list yields a placeholder selection of one installment with no deferred
        // options, at deferred index 0.
        list.isEmpty() -> Installment(1, null, null, emptyList()) to 0

        else -> {
            val match = current
                ?.let { cur -> list.firstOrNull { it.installment == cur.installment } }
            val target = match ?: list.first()
            target to when {
                // The deferred index is kept only if the matched installment has an entry at that
                // index. Otherwise it resets to 0. When there is no match and the first
                // installment is used, the index is always 0. For example, index 2 against a match
                // with two deferred entries gives 0.
                match?.deferred?.getOrNull(currentDeferredIdx) != null -> currentDeferredIdx
                else -> 0
            }
        }
    }

    // Applies an installment selection locally (no network request).
    internal fun applyInstallmentLocally(installment: Installment, deferredIdx: Int) {
        // The launch is tied to viewModelScope, so a pending apply is cancelled when the ViewModel
        // is cleared.
        viewModelScope.launch {
            applyInstallmentLocallyImpl(installment, deferredIdx)
        }
    }

    internal suspend fun applyInstallmentLocallyImpl(installment: Installment, deferredIdx: Int) {
        // Loading is emitted before the selection changes. Success follows even when paymentData
        // is null and nothing is mapped.
        mutableUpdateInstallmentResponseState.emit(value = PaymentsResponseState.Loading)

        // 1. Update ViewModel selection state
        selectedInstallment.value = installment
        selectedDeferredMonth.value = deferredIdx

        // 2. Resolve paymentOptionType for the installment+deferred mapping
        val currentOnePageUIData: OnePageUIData? = onePageUIData.value
        val existingPaymentData = currentOnePageUIData?.paymentData
        // The option type is read from the same snapshot as existingPaymentData, so both describe
        // the same UI data.
        val currentPaymentOptionType = currentOnePageUIData?.paymentData?.paymentOptionType

        if (existingPaymentData != null) {
            val deferredMonthsValue = computeDeferredMonthsValue(
                installment = installment,
                deferredIdx = deferredIdx,
            )

            // 3. Map installment + deferred-month selection into OnePageUIData
            onePageUIData.value = onePageUIData.value?.copy(
                paymentData = mapPaymentDataForInstallment(
                    pd = existingPaymentData,
                    optionType = currentPaymentOptionType,
                    installment = installment,
                    deferredMonthsValue = deferredMonthsValue,
                ),
            )
        }
        // 4. Emit success
        mutableUpdateInstallmentResponseState.emit(
            value = PaymentsResponseState.Success<Unit>(data = Unit),
        )
    }

    internal fun computeDeferredMonthsValue(installment: Installment, deferredIdx: Int): Int {
        // An out-of-range deferredIdx, including any index into an empty deferred list, yields a
        // null month before orEmpty is applied.
        val selectedDeferred = installment.deferred.getOrNull(index = deferredIdx)
        return (selectedDeferred?.month).orEmpty()
    }

    fun cleanCardinalSdk() {
        cardinalRepository.cleanUp()
    }

    fun createOrder(consumerSessionId: String) {
        val paymentIntentId: String? = onePageUIData.value?.paymentData?.paymentIntentId
        // The dollar sign is escaped so format receives the positional specifier %1$s.
        val path = "s/oneclick-checkout-bff/v2/checkout/orders/%1\$s".format(paymentIntentId)
        viewModelScope.launch {
            val requestPath = baseUrl + path
            onePageRepository.order(
                requestPath,
                getZoneQueryParams(),
                getApiCreateOrderRequest(consumerSessionId),
            ).collect(createOrderCollector())
        }
    }

    fun createOrderResume() {
        val paymentIntentId: String? = onePageUIData.value?.paymentData?.paymentIntentId
        val path = "s/oneclick-checkout-bff/v2/checkout/orders-resume/%1\$s".format(paymentIntentId)
        viewModelScope.launch {
            val requestPath = baseUrl + path
            onePageRepository.orderResume(
                requestPath,
                getZoneQueryParams(),
                getApiCreateOrderResumeRequest(),
            ).collect(createOrderResumeCollector())
        }
    }

    fun createPuntosPaymentIntentMethod(
        data: OnePagePaymentData,
        cartId: String,
        coupon: String,
        puntosIncompatibleCartLineIds: List<String>,
    ) {
        // If any cart line is incompatible with Puntos, the bottom sheet is shown and no payment
        // intent method request is sent.
        if (puntosIncompatibleCartLineIds.isNotEmpty()) {
            shouldShowPuntosIncompatibleBottomSheet.value = true
        } else {
            viewModelScope.launch(
                block = createPuntosPaymentIntentMethodBlock(
                    coupon = coupon,
                    data = data,
                    cartId = cartId,
                ),
            )
        }
    }

    fun deletePuntosPaymentIntentMethod(data: OnePagePaymentData) {
        viewModelScope.launch {
            // The {paymentIntentId} placeholder is replaced with the payment intent ID of the
            // given data, not with onePageUIData.
            val oneClickPrecardConfigurationPath =
                "s/oneclick-checkout-bff/v1/checkout/payment-intents/{paymentIntentId}/payment-intent-methods/cmr-point".replace(
                    oldValue = "{paymentIntentId}",
                    newValue = data.paymentIntentId,
                )
            val url = baseUrl + oneClickPrecardConfigurationPath

            val headers = headersHelper.getHeaders(experience = Experience.PAYMENT)
            // The delete request always sends fixed installment values: 1 installment, false, and
            // deferred 0. It does not use the current selection.
            val paymentMethodRequest = PaymentIntentMethodRequest(
                data.paymentOptionIdForPaymentIntentMethodCreation,
                data.paymentMethodId,
                CreatePaymentIntentMethodInstallmentsRequest(
                    1,
                    false,
                    CreatePaymentIntentMethodInstallmentsDeferred(0),
                ),
                null,
                null,
            )
            val body = PaymentIntentMethodRequestData(paymentMethodRequest)
            onePageRepository.deletePaymentIntentMethod(
                fullPath = url,
                addHeaders = headers,
                paymentIntentMethodRequestData = body,
            ).collect(deletePuntosPaymentIntentMethodCollector())
        }
    }

}
