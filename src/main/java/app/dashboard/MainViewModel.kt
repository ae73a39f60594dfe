package app.dashboard

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.adapter.DispatchAdapter
import app.callbacks.TaggedDelegate
import app.database.HomeDataStore
import app.defaults.DefaultsProvider
import remoteconfig.RemoteConfigManager
import com.solvelia.cart.core.CartHelper
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.geocoder.model.GeocoderAddress
import com.solvelia.ui.login.AuthRepository

class MainViewModel(iPrefrenceHelper: IPrefrenceHelper, dbHelper: HomeDataStore, appAnalyticsManager: AnalyticsLogger, solveliaRemoteConfig: RemoteConfigManager, val authRepository: AuthRepository) : BaseViewModel3() {
    val cache = hashMapOf<Any, Any?>()
    var maxCacheSize = 0
    val cartWorker = CartHelper.getCartWorker()
    val prefHelper: IPrefrenceHelper = iPrefrenceHelper
    val analyticsManager: AnalyticsLogger = appAnalyticsManager
    val dbHelper: HomeDataStore = dbHelper
    val remoteConfig: RemoteConfigManager = solveliaRemoteConfig
    /**
     * The screen starts with progress showing and content hidden.
     */
    val showProgress: ObservableBoolean = ObservableBoolean(true)
    val showContent: ObservableBoolean = ObservableBoolean(false)
    val loginState: MutableLiveData<Boolean> = MutableLiveData(false)
    var currentTab = "home"
    var selectedPosition = 0

    var isGuest = false
    /** Set while the address flow that the home screen started (through login) is open. */
    var isAddressFlowLaunched = false
    /** The delivery mode the dashboard shows: pickup when true, home delivery when false. */
    var isPickup = false
    var isCartUpdated = false
    /** Seconds the session may stay away; a banner to the insurance partner's pages sets 600 (0: none set). */
    var timeout = 0
    /** Whether the terms must be accepted again; passed to the terms sheet, which is then marked shown. */
    val recaptureConsent: MutableLiveData<Boolean> = MutableLiveData()
    var consentShown = false
    /** Set when the account page sends the user on to the orders or the favourites tab. */
    var redirectToPurchases = false
    var redirectToFavorites = false

    /**
     * HashMap key order follows hashing, not insertion, so the dropped keys need not be the
     * oldest. With 7 entries and maxCacheSize 5, two keys are removed.
     */
    fun trimCache() {
        // Drop the last keys until the cache is back at its limit
        if (cache.size > maxCacheSize) {
            while (cache.size != maxCacheSize) {
                if (cache.keys.isNotEmpty()) {
                    cache.remove(cache.keys.last())
                }
            }
        }
    }

    val timer = DefaultsProvider.getHolder()

    fun setLoading(show: Boolean) {
        showProgress.set(show)
    }

    var isRefreshing = false

    var cachedCategories: AnalyticsTracker? = null

    var geocoderAddress: GeocoderAddress? = null
    var selectedCountry = ""
    val pendingAction = MutableLiveData<Any?>()
    /**
     * Observers get read-only views. Writes go through pendingAction and trigger.
     */
    val pendingActionData: LiveData<Any?> = pendingAction
    val trigger = MutableLiveData<Triple<String, String, String>>()
    val triggerData: LiveData<Triple<String, String, String>> = trigger
    val addressListener = TaggedDelegate(this, 2)
    var isFetching = false

    val cartListener = DispatchAdapter(this, 1)
}
