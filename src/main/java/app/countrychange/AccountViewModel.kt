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

    /**
     * The country list as the screen's adapter shows it: the entries of observableState.
     */
    @Suppress("UNCHECKED_CAST")
    val countries: ArrayList<Country>
        get() = observableState as ArrayList<Country>

    /**
     * Drops what belongs to the current country before the switch, as leaving the country on the
     * welcome screen does: the cart count, the favourites held in the session and the stored login.
     */
    fun clearCountryData() {
        cartWorker.updateCartCountOnLogout()
        appSession.clear()
        iPrefrenceHelper.executeLogout()
    }

    /**
     * Stores the chosen country and marks its row as the only selected one.
     */
    fun onCountryChanged(countryCode: String) {
        iPrefrenceHelper.setCountryName(countryCode)
        val updated = countries.map { it.copy(selected = it.countryCode == countryCode) }
        observableState.clear()
        observableState.addAll(updated)
    }
}
