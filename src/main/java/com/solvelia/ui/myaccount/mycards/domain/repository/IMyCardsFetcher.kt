/*
 * Declares the card screen's network contract: listing, deleting and saving cards, and fetching
 * the FPay PSP iframe request. Each method wraps the raw Retrofit Response in a Flow, so callers
 * see the HTTP status as well as the body. Callers must check for success themselves before
 * reading the payload.
 */
package com.solvelia.ui.myaccount.mycards.domain.repository

import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import com.solvelia.savedcards.model.SavedCardsApiResponse
import com.solvelia.payment.models.PaymentMethodResponse
import com.solvelia.ui.myaccount.mycards.model.FpayPspIFrameResponseModel

/**
 * Every call returns a cold flow of the backend's response, which the repository's converters
 * turn into view states.
 */
interface IMyCardsFetcher {

    suspend fun fetchSavedCards(userId:String):Flow<Response<SavedCardsApiResponse>>
    suspend fun deleteCard(userId:String,provider:String,cardId:String):Flow<Response<PaymentMethodResponse>>
    suspend fun getFpayIframeRequestModel(params: Map<String, String>, fpayPspIFrameRequestBodyModel: FPayPspIframeRequestBodyModal): Flow<Response<FpayPspIFrameResponseModel>>
    /**
     * A null provider name is accepted, so implementations must choose a fallback provider.
     */
    suspend fun savePaidCartDetails(
        cardToken: String,
        paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
        customerId:String
    ): Flow<Response<SavedCardsApiResponse>>
}
