/*
 * Holds the state the order web view shares with its fragment and handlers. The fragment reads the
 * injected preference, zone and profile services to build cookies, and observes loading and error
 * to update its views or reset the page. orderStatusCheckLambda writes cancelOrCaseState.
 */
package order.webview

import android.net.Uri
import android.webkit.ValueCallback
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.address.zone.RegionCommunaManager
import app.consent.WebViewClientAdapter
import app.deeplink.DeepLinkRouter
import app.injection3.CountryUrlProvider
import app.ui.webview.WebChromeHandler
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.PrefrenceHelper
import core.mobile.session.common.CoreUserProfileHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class WebViewViewModel2 @Inject constructor(
    val selectedZoneUseCase: RegionCommunaManager,
    val iPreferenceHelper: PrefrenceHelper,
    val coreUserProfileHelper: CoreUserProfileHelper,
    val mMapper: DeepLinkRouter,
    val baseUrlProvider: CountryUrlProvider
) : BaseViewModel3() {

    /**
     * Nullable, so null means no file chooser callback is pending.
     */
    var fileUploadCallback: ValueCallback<Array<Uri>>? = null
    var lastUrl: String? = null
    val typeEvent = ObservableField<String>()

    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * The mutable source is writable inside the class, while the fragment observes the read-only
     * view.
     */
    val loading: LiveData<Boolean> = mutableLoading

    val mutableError = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = mutableError

    /**
     * Starts false, and each orderStatusCheckLambda run recomputes it from the current URL.
     */
    val cancelOrCaseState = MutableStateFlow<Boolean>(false)

    val navigationHandler: WebChromeHandler = WebChromeHandler(this, 2)

    val eventHandler: WebViewClientAdapter = WebViewClientAdapter(this, 2)

    /** The store's home URL and country: the web view client keeps the app's own pages out of the web view. */
    val storeConfig = StoreConfig()

    /**
     * Inner so that it reads the enclosing view model's providers; baseUrl() and countryName are
     * fetched afresh on each access, not cached.
     */
    inner class StoreConfig {
        fun baseUrl(): String = baseUrlProvider.getHomeUrl()
        val settings = Settings()
    }

    inner class Settings {
        val countryName: String get() = iPreferenceHelper.getCountryName()
    }
}
