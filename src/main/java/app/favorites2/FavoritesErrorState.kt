/*
 * Final state of a failed favourites request, built by FavoritesRepository from the thrown error.
 * When dispatched, it reports the failure to the callback held in the TaggedHolder, and asking it
 * for favourites yields a fresh empty response.
 */
package app.favorites2

import app.defaults.Executable
import app.favorites2.FavoritesViewModel
import app.favorites2.FavoritesErrorType
import app.favorites2.FavoritesResult
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.favorites.model.FavoritesStatus

data class FavoritesErrorState(val errorCause: String, val type: FavoritesErrorType,
                               val errorDetail: Nothing? = null) : FavoritesResult() {
    override fun getFavorites(): FavoritesResponse {
        return FavoritesResponse()
    }

    /**
     * A missing-connection error also marks the view model offline. Both error types then give the
     * callback a failed status that carries errorCause.
     */
    override fun dispatch(visitor: TaggedHolder) {
        if (type == FavoritesErrorType.NO_INTERNET_CONNECTION)
            (visitor.third as FavoritesViewModel).setIsNetworkConnected(false)
        (visitor.second as Executable).execute(FavoritesStatus(false, errorText = errorCause))

    }

    override fun toString(): String = "Error(errorCause=$errorCause, type=$type, errorDetail=null)"
}
