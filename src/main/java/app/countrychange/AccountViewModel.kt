package app.countrychange

import analytics2.AnalyticsLogger
import androidx.databinding.ObservableArrayList
import app.data.repository.DataManager
import app.defaults.DefaultsProvider
import app.defaults.FavoritesStore
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseViewModel
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.login.AuthRepository

/**
 * Dependencies are public so LogoutCollector can read the preference helper and auth repository
 * directly.
 */
class AccountViewModel(
    val iPrefrenceHelper: IPrefrenceHelper,
    val dataManager: DataManager,
    val appAnalyticsManager: AnalyticsLogger,
    val authRepository: AuthRepository
) : BaseViewModel() {

    /**
     * Fetched once when the view model is constructed, not on each access.
     */
    val cartWorker: CartWorker = CartHelper.getCartWorker()
    val appSession: FavoritesStore = DefaultsProvider.getHolder()
    val observableState = ObservableArrayList<Any>()
}
