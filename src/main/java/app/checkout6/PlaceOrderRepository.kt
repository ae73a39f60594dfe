/*
 * Sends order resume, card order placement and PSP order placement calls and returns each as a
 * flow converted by one response mapper and one error mapper. resumeOrder forwards a request the
 * caller has already built. placeOrder and placePspOrder build their request models here from ids
 * and a payment provider choice, using PaymentUtils to turn that choice into the fields the
 * request carries.
 */
package app.checkout6

import app.checkout.PlaceOrderApiHolder as PlaceOrderApi
import app.checkout.placeorder.PlaceOrderResponseMapper
import app.address.util.DefaultInstance.INSTANCE as FlowValueWrapper
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import checkout2.ThrowableErrorMapper
import com.solvelia.checkoutv2.data.model.apirequest.OrderResumeRequest
import com.solvelia.order.fpaypsp.model.PspPlaceOrderRequestModel
import com.solvelia.order.model.PlaceOrderRequestModel
import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Uses the same pipeline as CheckoutRepository: convert with placeOrderConverter, emit FlowValueWrapper first, run
 * upstream on Dispatchers.IO, then onError in the collector's context.
 */
class PlaceOrderRepository(
    private val iPlaceOrderApiFetcher: PlaceOrderApi,
    private val placeOrderConverter: PlaceOrderResponseMapper,
    private val flowErrorConvertor: ThrowableErrorMapper,
) {
    suspend fun resumeOrder(
        placeOrderRequest: OrderResumeRequest?,
        sessionId: String?
    ) =
        iPlaceOrderApiFetcher.resumeOrder(
            placeOrderRequest,
            sessionId
        ).convert(placeOrderConverter)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

    /**
     * Builds PlaceOrderRequestModel positionally: customerId first, two null fields, the provider
     * name from PaymentUtils, a false flag, then cardId; the order id goes to the fetcher beside
     * the body, not inside it.
     */
    suspend fun placeOrder(
        paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
        orderId: String?,
        cardId: String?,
        customerId: String?
    ) =
        iPlaceOrderApiFetcher.placeOrder(
            PlaceOrderRequestModel(
                customerId,
                null,
                null,
                PaymentUtils.getProviderName(paymentMethodProviderName),
                false,
                cardId
            ),
            orderId
        ).convert(placeOrderConverter)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

    /**
     * providerName and cardType are both derived from the same paymentMethodProviderName. psp and
     * extraParams go to the fetcher alongside the request model rather than inside it, and
     * extraParams may be null or hold null values.
     */
    suspend fun placePspOrder(
        orderId: String?,
        paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
        cardToken: String?,
        saveCard: Boolean,
        psp: String?,
        extraParams: Map<String, String?>?
    ) =
        iPlaceOrderApiFetcher.placePspOrder(
            PspPlaceOrderRequestModel(
                token = cardToken,
                orderId = orderId,
                providerName = PaymentUtils.getProviderName(paymentMethodProviderName),
                isSaveCard = saveCard,
                cardType = PaymentUtils.getCardType(paymentMethodProviderName)
            ),
            psp,
            extraParams
        ).convert(placeOrderConverter)
            .startFlow(FlowValueWrapper)
            .flowOn(Dispatchers.IO)
            .onError(flowErrorConvertor)

}
