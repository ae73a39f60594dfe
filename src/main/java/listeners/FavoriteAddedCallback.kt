package listeners

import app.defaults.Executable
import app.home.HomeViewModel
import com.solvelia.favorites.model.FavoritesStatus

/**
 * The answer of a favourites change (FavoritesViewModel.addLineItems) for the seller home
 * ([kind] 16): the home's favourites are shown again from the status that comes back.
 */
class FavoriteAddedCallback(private val viewModel: HomeViewModel, private val kind: Int) : Executable {
    override fun execute(holder: Any?) {
        viewModel.onFavoritesStatus(holder as FavoritesStatus)
    }
}
