/*
 * Turns saved-card requests into scheduled Observables for the view model. Both paths build the
 * same query map from a customer id and a provider string and call the fetcher. Each then routes
 * its stream through StringBuilderAppender.applyScheduling with the injected scheduling factory.
 * Only the list path emits a loading value first, maps each response through the converter and
 * applies error recovery.
 */
package savedcards

import helpers.StringBuilderAppender
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import com.solvelia.savedcards.fpaypsp.model.PspSavedCardDetailsRequest
import com.solvelia.ui.myaccount.mycards.utils.PaymentUtils
import io.reactivex.Observable
import app.handlers.ErrorRecoveryTransformer
import app.handlers.ResponseMapper
import app.state2.LoadingValue
import core.mobile.common.rx.SchedulingStrategyFactory
import java.util.HashMap

class SavedCardsRepository(
    private val savedCardsApiFetcher: SavedCardsApiFetcher,
    private val savedCardsViewStateConverter: ResponseMapper,
    private val schedulingStrategyFactory: SchedulingStrategyFactory
) {
    fun getSavedCards(userId: String, providers: String?): Observable<Any> {
        val loadingValue = LoadingValue()
        val params = buildParams(providers, userId)
        // startWith puts the loading value ahead of the mapped response, so a subscriber receives
        // it before any network result.
        val savedCards = savedCardsApiFetcher.getSavedCards(params).toObservable()
            .map(savedCardsViewStateConverter)
            .startWith(loadingValue)
            .compose(ErrorRecoveryTransformer(1))
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, savedCards, "compose(...)")
    }

    /**
     * Saves the card that [cardToken] names for the customer, under [provider] with the card type
     * that provider stands for, on the same schedulers as the card list.
     */
    fun saveCardDetails(userId: String, cardToken: String, provider: PaymentMethodProviderName): Observable<Any> {
        // The same provider name feeds both the providers query parameter and the request body, so
        // the two always match.
        val providerName = PaymentUtils.getProviderName(provider, true)
        val params = buildParams(providerName, userId)
        val request = PspSavedCardDetailsRequest(
            provider = providerName,
            catalystCaptureIntentId = cardToken,
            cardType = PaymentUtils.getCardType(provider),
        )
        val saved = savedCardsApiFetcher.saveCardDetails(params, request).toObservable()
        return StringBuilderAppender.applyScheduling(schedulingStrategyFactory, saved, "saveCardDetails(...)")
    }

    /**
     * Keys are added only for non-null arguments; passing null for providers, as the list fetch
     * from the view model does, leaves that key out.
     */
    private fun buildParams(providers: String?, customerId: String?) = HashMap<String, String>().apply {
        providers?.run { put("providers", providers) }
        customerId?.run { put("userId", customerId) }
    }
}
