/*
 * Builds WelcomeViewModel from the four dependencies it was given, for ViewModelProvider to call.
 * create ignores modelClass and always returns a WelcomeViewModel, so the unchecked cast to T only
 * holds when the requested class is WelcomeViewModel or one of its supertypes.
 */
package app.onboarding.welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.data.repository.DataManager
import app.injection3.CountryUrlProvider
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper

class WelcomeViewModelFactory(
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val dataManager: DataManager,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val baseUrlProvider: CountryUrlProvider
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return WelcomeViewModel(
            iPrefrenceHelper = iPrefrenceHelper,
            dataManager = dataManager,
            solveliaRemoteConfig = solveliaRemoteConfig,
            baseUrlProvider = baseUrlProvider
        ) as T
    }
}
