/*
 * Holds DalbeLix screen state and logs click analytics. DalbeLixFetchFlow reads dalbeLixUseCase
 * and headers from here and writes its results into uiState. uiState stays null until the first
 * emission. Events are exposed read-only over a private channel.
 */
package app.lanraren

import android.os.Bundle
import app.address.zone.RegionCommunaManager
import app.dalbelix.DalbeLixAnalyticsHelper
import app.injection3.CountryUrlProvider
import com.solvelia.database.prefrences.IPrefrenceHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import dalbelix.DalbeLixDependencies
import ui.base.BaseViewModel2

class DalbeLixViewModel(
    val dalbeLixUseCase: DalbeLixDependencies,
    private val selectedZoneUseCase: RegionCommunaManager,
    private val iPreferenceHelper: IPrefrenceHelper,
    private val dalbeLixAnalyticsHelper: DalbeLixAnalyticsHelper,
    baseUrlProvider: CountryUrlProvider
) : BaseViewModel2(iPreferenceHelper, baseUrlProvider) {

    /**
     * Default settings give no replay, so events emitted while nothing collects are lost.
     */
    private val channel = MutableSharedFlow<Any>()

    val events = channel.asSharedFlow()

    /**
     * Internal so that code in this module, such as DalbeLixFetchFlow, can write states.
     */
    internal val uiState = MutableStateFlow<Any?>(null)

    /**
     * Sent with every pre-cart request that DalbeLixFetchFlow builds.
     */
    val headers = mapOf(
        "x-origin-name" to "CARTEX",
        "x-origin-view" to "basket"
    )
    /**
     * Sets shippingType on the shared payload first, then logs a user_interaction event whose
     * bundle carries the label and a fixed click action.
     */
    fun trackClick(label: String, shippingType: String) {
        val bundle = Bundle().apply {
            putString("label", label)
            putString("action", "click")
        }
        dalbeLixAnalyticsHelper.getSharedPayload().shippingType = shippingType
        dalbeLixAnalyticsHelper.repositoryHelperHolder.repositoryHelper.run {
            logEventInFirebase("user_interaction", bundle)
        }
    }
}
