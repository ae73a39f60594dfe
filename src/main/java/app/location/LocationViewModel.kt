package app.location

import android.location.Address
import androidx.lifecycle.MutableLiveData
import app.address.util.OnceValue
import com.solvelia.core.base.BaseViewModel3

/**
 * The activity-wide view model that screens share for location and connectivity changes: one
 * screen posts to a holder and the others, scoped to the same activity, observe it. It carries
 * the chosen address and location, the change signals that make lists reload (location, country,
 * removal of the address), the screen and retry requests (a retry names the screen that should
 * reload), the network state and whether the network error sheet or the delivery apps are to show.
 */
class LocationViewModel : BaseViewModel3() {
    val currentAddress = MutableLiveData<Address?>()
    val address = MutableLiveData<Any?>()
    val locationChanged = MutableLiveData<Boolean>()
    val locationLiveData = MutableLiveData<Any?>()
    val liveData = MutableLiveData<Any?>()
    val isCountryUpdate = MutableLiveData<Boolean>()
    val sessionState = MutableLiveData<Any?>()
    val screenLiveData = MutableLiveData<OnceValue<String>>()
    val retry = MutableLiveData<OnceValue<String>>()

    /**
     * The retry requests under the name the list screens read: each compares the named screen with
     * its own. The no-connection sheet posts them on [screenLiveData] once the connection is back.
     */
    val retryEvent: MutableLiveData<OnceValue<String>>
        get() = screenLiveData
    val networkObserver = MutableLiveData<Any?>()
    val networkErrorBottomSheetVisible = MutableLiveData<Boolean>()
    val showBottomNavigationApps = MutableLiveData<Boolean?>()

    /** The cart went to the requested apps: the request is cleared so a later resume does not repeat it. */
    fun resetDeliveryAppForCart() {
        showBottomNavigationApps.value = null
    }
}
