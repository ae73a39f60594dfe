/*
 * Thin pass-through to the saved-cards service: both methods hand their arguments straight to it
 * and return its result untouched.
 */
package savedcards

import com.solvelia.savedcards.fpaypsp.model.PspSavedCardDetailsRequest
import com.solvelia.savedcards.fpaypsp.PspSavedCardsService

class SavedCardsApiFetcher(
    private val savedCardsService: PspSavedCardsService
) {
    /**
     * The map goes through as is; the repository fills it with the providers and userId keys.
     */
    fun getSavedCards(params: HashMap<String, String>) = savedCardsService.getSavedCards(params)

    /** Posts the card to save, with its query parameters unchanged. */
    fun saveCardDetails(params: HashMap<String, String>, request: PspSavedCardDetailsRequest) =
        savedCardsService.saveCardDetails(params, request)
}
