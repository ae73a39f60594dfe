package com.solvelia.ui.myaccount.mycards.domain.repository

import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow<Any>, so callers must check or cast the emitted response type
 * themselves.
 */
interface IMyCardsFetcher {

    suspend fun fetchSavedCards(userId:String):Flow<Any>
    suspend fun deleteCard(userId:String,provider:String,cardId:String):Flow<Any>
    suspend fun getFpayIframeRequestModel(params: Map<String, String>, fpayPspIFrameRequestBodyModel: FPayPspIframeRequestBodyModal): Flow<Any>
    suspend fun savePaidCartDetails(
        cardToken: String,
        paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
        customerId:String
    ): Flow<Any>
}
