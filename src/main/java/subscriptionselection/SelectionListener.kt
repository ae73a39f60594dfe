package subscriptionselection

import com.solvelia.savedcards.model.CardsItem
import com.solvelia.savedcards.model.SavedCardsApiResponse

/**
 * The plan selection screen as the receiver of the payment card: a card the user picked, or the
 * saved cards once they are loaded (the default card among them is applied).
 */
interface SelectionListener {

    fun onCardSelected(card: CardsItem)

    fun onSavedCardsLoaded(response: SavedCardsApiResponse)
}
