package app.favorites

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus

/**
 * The answer to a favourite removed on the favourites screen ([kind] 3): a successful status
 * becomes the stored favourites and the screen's list. Loading and error states change nothing.
 */
class FavoritesListCallback(private val presenter: FavoritesPresenter, @JvmField val kind: Int) : Executable {
    override fun execute(holder: Any?) {
        val status = holder as? FavoritesStatus ?: return
        if (status.status) {
            presenter.favoritesViewModel.setLineItems(status.favoritesList?.lineItems ?: emptyList())
            presenter.itemUpdateListener.onChanged(status)
        }
    }
}
