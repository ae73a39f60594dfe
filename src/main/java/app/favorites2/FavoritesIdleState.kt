package app.favorites2

import app.defaults.Executable
import app.defaults.ActionType as FavoritesCallType
import app.favorites2.FavoritesResult
import app.favorites2.FavoritesViewModel
import com.solvelia.favorites.model.FavoritesResponse
import com.solvelia.favorites.model.FavoritesStatus

data class FavoritesIdleState(val favoritesResponse: FavoritesResponse) : FavoritesResult() {
    override fun getFavorites(): FavoritesResponse = favoritesResponse

    override fun dispatch(visitor: TaggedHolder) {
        val callBack = visitor.second as Executable
        favoritesResponse?.let {
            val viewModel = visitor.third as FavoritesViewModel
            viewModel.preference.setShoppingListId(it.id)
            // The shopping list id is stored either way. A fetch reaches the callback only when
            // the list has line items; other call types always reach it, even when empty.
            when (visitor.first as FavoritesCallType) {
                FavoritesCallType.FETCH_FAVORITES ->
                    if (it.lineItems.isNotEmpty()) {
                        callBack.execute(FavoritesStatus(true, it))
                    }
                else -> callBack.execute(FavoritesStatus(true, it))
            }

        }
    }

    override fun toString(): String = "Idle(favoritesResponse=$favoritesResponse)"
}
