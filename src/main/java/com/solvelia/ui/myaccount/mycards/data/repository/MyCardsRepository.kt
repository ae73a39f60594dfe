/*
 * Turns each card operation of IMyCardsFetcher into a flow: the fetcher's result is mapped by the
 * converter matched to that operation, started as a flow with DefaultInstance.INSTANCE, shifted to
 * the IO dispatcher, and finally passed to onError with flowErrorConvertor. The repository keeps
 * no state of its own beyond the injected fetcher, converters and mapper, which are shared across
 * calls, so one converter instance can serve more than one operation.
 */
package com.solvelia.ui.myaccount.mycards.data.repository

import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.converter.DeleteCardConverter
import com.solvelia.ui.myaccount.mycards.converter.GetFpayPspIframeRequestConverter
import com.solvelia.ui.myaccount.mycards.converter.GetMySavedCardsConverter
import com.solvelia.ui.myaccount.mycards.domain.repository.IMyCardsFetcher
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import checkout2.ThrowableErrorMapper
import com.welderel.base.utils.corounties.mapper as convert
import com.welderel.base.utils.corounties.onError
import com.welderel.base.utils.corounties.startFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import app.address.util.DefaultInstance

/**
 * Every method builds the same chain: fetch, convert, startFlow, then flowOn and onError.
 */
class MyCardsRepository(
    private val iMyCardsFetcher: IMyCardsFetcher,
    private val getMySavedCardsConverter: GetMySavedCardsConverter,
    private val getFpayPspIframeRequestConverter: GetFpayPspIframeRequestConverter,
    private val deleteCardConverter: DeleteCardConverter,
    private val flowErrorConvertor: ThrowableErrorMapper
) {
    /**
     * flowOn(Dispatchers.IO) moves only the steps above it (fetch, convert and startFlow) onto IO.
     * onError comes after it, so it runs in the collector's context. Keep this order when
     * adding steps.
     */
    suspend fun fetchSavedCards(userId: String) = iMyCardsFetcher
        .fetchSavedCards(userId)
        .convert(getMySavedCardsConverter)
        .startFlow(DefaultInstance.INSTANCE)
        .flowOn(Dispatchers.IO)
        .onError(flowErrorConvertor)

    /**
     * The params map and body model are forwarded unchanged to the fetcher, and the result goes
     * through the iframe converter rather than the saved-cards one.
     */
    suspend fun getFpayPspIframeRequest(
        params: Map<String, String>,
        fpayPspIFrameRequestBodyModel: FPayPspIframeRequestBodyModal
    ) = iMyCardsFetcher
        .getFpayIframeRequestModel(params, fpayPspIFrameRequestBodyModel)
        .convert(getFpayPspIframeRequestConverter)
        .startFlow(DefaultInstance.INSTANCE)
        .flowOn(Dispatchers.IO)
        .onError(flowErrorConvertor)

    /**
     * Reuses getMySavedCardsConverter, so a save yields the same converted type as
     * fetchSavedCards; paymentMethodProviderName may be null and is handed on as is.
     */
    suspend fun savePaidCardDetails(
        cardToken: String,
        paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
        customerId: String
    ) = iMyCardsFetcher
        .savePaidCartDetails(cardToken, paymentMethodProviderName, customerId)
        .convert(getMySavedCardsConverter)
        .startFlow(DefaultInstance.INSTANCE)
        .flowOn(Dispatchers.IO)
        .onError(flowErrorConvertor)

    /**
     * The fetcher takes userId, provider and cardId in this order, and all three are Strings, so
     * swapping them still compiles without error.
     */
    suspend fun deleteCard(
        userId: String,
        provider: String,
        cardId: String
    ) = iMyCardsFetcher
        .deleteCard(userId, provider, cardId)
        .convert(deleteCardConverter)
        .startFlow(DefaultInstance.INSTANCE)
        .flowOn(Dispatchers.IO)
        .onError(flowErrorConvertor)
}
