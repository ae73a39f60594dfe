package app.onboarding.welcome

import androidx.lifecycle.ViewModel
import app.data.repository.DataManager
import app.injection3.CountryUrlProvider
import remoteconfig.RemoteConfigManager
import com.solvelia.database.prefrences.IPrefrenceHelper
import E2.c_2

/**
 * Ignores modelClass and always returns a WelcomeViewModel, so it must only be asked for that
 * class. The dependencies are passed through unchanged.
 */
class WelcomeViewModelFactory(
    private val iPrefrenceHelper: IPrefrenceHelper,
    private val dataManager: DataManager,
    private val solveliaRemoteConfig: RemoteConfigManager,
    private val baseUrlProvider: CountryUrlProvider
) : c_2(3) {
    override fun create(modelClass: Class<*>): ViewModel {
        return WelcomeViewModel(
            iPrefrenceHelper = iPrefrenceHelper,
            dataManager = dataManager,
            solveliaRemoteConfig = solveliaRemoteConfig,
            baseUrlProvider = baseUrlProvider
        )
    }
}
