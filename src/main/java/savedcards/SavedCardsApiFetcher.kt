package savedcards

import com.solvelia.savedcards.fpaypsp.PspSavedCardsService

class SavedCardsApiFetcher(
    private val savedCardsService: PspSavedCardsService
) {
    /**
     * Passes the query parameters straight to the service unchanged.
     */
    fun getSavedCards(params: HashMap<String, String>) = savedCardsService.getSavedCards(params)
}
