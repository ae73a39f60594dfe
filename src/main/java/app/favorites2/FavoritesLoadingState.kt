/*
 * Emitted first by each FavoritesRepository stream while the answer is pending. Dispatching it
 * does nothing, and it reports an empty response.
 */
package app.favorites2

import app.favorites2.FavoritesResult
import com.solvelia.favorites.model.FavoritesResponse

data class FavoritesLoadingState(val message: String = "Loading") : FavoritesResult() {
    override fun getFavorites(): FavoritesResponse {
        return FavoritesResponse()
    }

    override fun dispatch(visitor: TaggedHolder) {

    }

    override fun toString(): String = "Loading(message=$message)"
}
