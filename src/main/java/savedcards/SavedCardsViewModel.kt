/*
 * Reads the customer id from preferences and asks the repository either for the saved cards or to
 * save a card. The list fetch subscribes here with wrapped success and failure handlers and keeps
 * the subscription in a disposable set that onCleared empties. The save call instead returns its
 * Observable unsubscribed, so the caller decides when it runs.
 */
package savedcards

import analytics2.AnalyticsLogger
import analytics2.LambdaDispatcher
import androidx.lifecycle.MutableLiveData
import app.api.callbacks.ApiCallback
import app.checkout2.ApiFailureHandler
import app.eventlog.DelegatingHandler
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.savedcards.constants.SavedCardsConstants.PaymentMethodProviderName
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class SavedCardsViewModel constructor(
    private val preferenceHelper: IPrefrenceHelper,
    private val savedCardsRepository: SavedCardsRepository
) : BaseViewModel3() {

    val resultLiveData = MutableLiveData<Any>()

    private val savedCardsDisposables = CompositeDisposable()

    init {
       MutableLiveData<Any>()
    }

    fun fetchSavedCards(
        savedCardsCallback: ApiCallback,
        screenName: String? = null,
        analyticsLogger: AnalyticsLogger? = null
    ) {
        val userId = preferenceHelper.getCustomerId()
        val savedCards = savedCardsRepository.getSavedCards(userId, null)
        val successHandler = LambdaDispatcher(this, savedCardsCallback, analyticsLogger, screenName)
        val failureHandler = ApiFailureHandler(savedCardsCallback, 1)
        // Every fetch adds a new subscription, and earlier ones stay in the set until onCleared.
        savedCardsDisposables.add(
            savedCards.subscribe(DelegatingHandler(successHandler, 5), DelegatingHandler(failureHandler, 6))
        )
    }

    /** Saves the card that [cardToken] names for the stored customer under [provider]. */
    fun saveCardDetails(cardToken: String, provider: PaymentMethodProviderName): Observable<Any> =
        savedCardsRepository.saveCardDetails(preferenceHelper.getCustomerId(), cardToken, provider)

    override fun onCleared() {
        // Clearing disposes pending list fetches, so callbacks stop once the view model is
        // cleared.
        savedCardsDisposables.clear()
        super.onCleared()
    }

}
