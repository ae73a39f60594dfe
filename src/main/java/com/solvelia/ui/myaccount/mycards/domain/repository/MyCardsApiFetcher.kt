/*
 * Implements the fetcher by wrapping each MyCardsApiService call in a flow that emits a single
 * Response when collected. Private helpers build the query maps and the save-card request body,
 * adding a key only when its value is non-null. The delete query names its provider key
 * "provider", while the list and save queries use "providers".
 */
package com.solvelia.ui.myaccount.mycards.domain.repository

import com.solvelia.savedcards.constants.SavedCardsConstants
import com.solvelia.savedcards.fpaypsp.model.PspSavedCardDetailsRequest
import com.solvelia.ui.myaccount.mycards.data.api.MyCardsApiService
import com.solvelia.ui.myaccount.mycards.model.FPayPspIframeRequestBodyModal
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import kotlinx.coroutines.flow.flow

class MyCardsApiFetcher(private val myCardsApiService: MyCardsApiService): IMyCardsFetcher {

    /**
     * The request runs only on collection, and every collection repeats it; deleteCard("u1",
     * "psp", "c9") calls the service with "c9" and {provider=psp, userId=u1}.
     */
    override suspend fun deleteCard(userId: String, provider: String, cardId: String) = flow {
        emit(myCardsApiService.deleteCard(cardId, getDeleteCardQueryParams(provider, userId)))
    }

    /**
     * Passing null as the provider leaves only userId in the query.
     */
    override suspend fun fetchSavedCards(userId:String) = flow {
        emit(myCardsApiService.fetchSavedCards(getSaveCardQueryParams(null,userId)))
    }

    override suspend fun getFpayIframeRequestModel(params: Map<String, String>, fpayPspIFrameRequestBodyModel: FPayPspIframeRequestBodyModal) =
        flow {
        emit(myCardsApiService.getFpayPspIFrameRequest(params, fpayPspIFrameRequestBodyModel ))
    }

    /**
     * Unlike the other methods, the query and body are built eagerly when the method is called;
     * only the network call waits for collection.
     */
    override suspend fun savePaidCartDetails(
       cardToken: String,
       paymentMethodProviderName: SavedCardsConstants.PaymentMethodProviderName?,
       customerId: String
    ) = run {
        // When the provider is null, the query simply omits "providers", even though the request
        // body still names a provider.
        val queryParams : Map<String, String> = getSaveCardQueryParams(paymentMethodProviderName?.let {
            PaymentUtils.getProviderName(it) }  ,customerId)
       // Without a provider the card is saved with FPay PSP
       val request = createSaveCardDetailsApiRequest(cardToken,paymentMethodProviderName?.let {
               PaymentUtils.getProviderName(it) }?:
                SavedCardsConstants.GetCardInformationProvider.FPAY_PSP.provider,
                PaymentUtils.getCardType(paymentMethodProviderName)
        )
        flow {
            emit(myCardsApiService.savePaidCardDetails(
                params= queryParams,
                pspSavedCardDetailsRequest = request
            ))
        }
    }

    /**
     * Null values are skipped, not sent as empty strings; for example, provider "psp" with a null
     * userId gives {provider=psp}.
     */
    private fun getDeleteCardQueryParams(
        provider: String?,
        userId: String?
    ):Map<String,String>{
        return hashMapOf<String,String>().apply {
            provider?.let { this["provider"] =provider }
            userId?.let { this["userId"] =  userId}
        }
    }

    /**
     * A null provider or card type becomes an empty string, and restrictMultipleSave is always
     * sent as true.
     */
    private fun createSaveCardDetailsApiRequest(
        cardToken:String,
        providerName:String?,
        cardType:String?
    ): PspSavedCardDetailsRequest{
        return PspSavedCardDetailsRequest(
            provider = providerName.orEmpty(), catalystCaptureIntentId = cardToken, restrictMultipleSave = true,
            cardType = cardType.orEmpty()
        )
    }

    /**
     * Uses the plural key "providers", unlike the delete query's "provider".
     */
    private fun getSaveCardQueryParams(
        provider: String?,
        userId: String?
    ):Map<String,String>{
        return hashMapOf<String,String>().apply {
            provider?.let { this["providers"] = provider }
            userId?.let { this["userId"] =  userId}
        }
    }
}
