package app.functions2

import app.defaults.Executable
import com.solvelia.favorites.model.FavoritesStatus

/**
 * The answer to a favourites change that the vendor home view model sent ([kind] 20: items
 * added): a successful status becomes the stored favourites and the vendor's favourites row.
 * The loading and error states that the favourites calls also deliver change nothing here.
 */
class VendorFavoritesCallback(private val viewModel: HomeViewModel, @JvmField val kind: Int) : Executable {
    override fun execute(holder: Any?) {
        val status = holder as? FavoritesStatus ?: return
        if (status.status) {
            viewModel.favoritesViewModel.setLineItems(status.favoritesList?.lineItems ?: emptyList())
            viewModel.handleFavoritesStatus(status)
        }
    }
}
