package app.state2

import app.injection.ComponentDispatcher
import com.solvelia.savedcards.model.SavedCardsApiResponse

/**
 * The saved-cards request answered: carries the response, which the dispatcher hands to the
 * callback's onSuccess.
 */
data class SavedCardsState(
    val data: SavedCardsApiResponse
) : StateObserverBase() {

    override fun dispatch(dispatcher: ComponentDispatcher) {
        dispatcher.onIdle(this)
    }

    override fun toString(): String = "Idle(data=$data)"
}
