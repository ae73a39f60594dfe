package state

import com.solvelia.savedcards.model.SavedCardsApiResponse

/**
 * The saved-cards request answered: what an ApiCallback's onApiSuccess receives (the saved-cards
 * observer in ComponentDispatcher wraps the response the idle state carries). Kotlin callers name it
 * responses.ApiSuccess.
 */
class SuccessResponse(val result: SavedCardsApiResponse)
