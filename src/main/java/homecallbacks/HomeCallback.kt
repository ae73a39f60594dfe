package homecallbacks

import androidx.lifecycle.Observer
import app.functions2.HomeViewModel
import com.solvelia.favorites.model.FavoritesStatus

/**
 * The vendor home view model's favourites observer ([kind] 18): every favourites status that the
 * screen observes becomes the vendor's favourites row (HomeViewModel.handleFavoritesStatus), as
 * the favourites presenter's item listener does for its own list.
 */
class HomeCallback(private val viewModel: HomeViewModel, @JvmField val kind: Int) : Observer<FavoritesStatus> {
    override fun onChanged(value: FavoritesStatus) {
        viewModel.handleFavoritesStatus(value)
    }
}
