/*
 * Shows an order page in a WebView to logged-in users, and a login and register panel to everyone
 * else. onViewCreated runs setupWebView, which takes one of two paths. It either wires the panel
 * buttons to deep-link requests on the activity-scoped ScreenViewModel and stops, or it enables
 * JavaScript, clears all cookies, sets session and zone cookies for the site URL, and then loads
 * the address from buildUrl. resetWebView blanks the page and repeats setup when consent changes
 * or the view model reports an error. When no binding exists, it sets pendingReload instead, and
 * the next onViewCreated consumes it.
 */
package order.webview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.solvelia.BR
import com.solvelia.R
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.core.base.BaseFragment3
import com.solvelia.core.base.BaseViewModel3
import com.solvelia.database.prefrences.IPrefrenceHelper
import com.solvelia.ui.webview.WebViewActivity
import app.dashboard.ScreenViewModel
import app.shipping.CartSource
import com.solvelia.designsystem.components.SolveliaBrandLogo.Companion.applyIcon
import app.databinding.WebPageLayoutBinding
import app.injection3.CountryUrlProvider
import app.handlers.CustomerViewModel
import core.mobile.common.isNull
import javax.inject.Inject

class OrderWebViewFragment : BaseFragment3<WebPageLayoutBinding, WebViewViewModel2>() {

    @Inject
    lateinit var iPreferenceHelper: IPrefrenceHelper

    @Inject
    lateinit var baseUrlProvider: CountryUrlProvider

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    val cartWorker: CartWorker = CartHelper.getCartWorker()
    /**
     * This view model is fragment-scoped and built with the base class's viewModelFactory.
     * ScreenViewModel below is activity-scoped, so it is shared with the host activity.
     */
    private val viewModelDelegate: WebViewViewModel2 by viewModels { viewModelFactory }
    private val termsViewModelDelegate: ScreenViewModel by activityViewModels()
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches STARTED.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FileChooserResultCallback((this)))

    /**
     * Non-null only between onCreateView and onDestroyView, so the view methods below check it
     * before touching views.
     */
    var binding: WebPageLayoutBinding? = null

    /**
     * Set when resetWebView runs without a view; onViewCreated clears it and performs the reset
     * after its own setup.
     */
    var pendingReload: Boolean = false

    override fun getBindingVariable(): Int {
        return BR.viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_myorder_web_view
    }

    override fun getViewModel(): BaseViewModel3 {
        return getWebViewModel()
    }

    fun getWebViewModel(): WebViewViewModel2 = viewModelDelegate

    /**
     * Appends order arguments to termsUrl according to navigation_screen. With termsUrl T,
     * order_number 123 and delivery_number 9, ORDER_DETAILS gives T123?packageNumber=9,
     * ORDER_SEARCH gives T123, and any other value gives T. A missing order or delivery argument
     * becomes empty text.
     */
    fun buildUrl(): String {
        // When the termsUrl argument is absent, this falls back to WebViewActivity.TAG and then to
        // empty text.
        val termsUrl = getArguments()?.getString("termsUrl") ?: WebViewActivity.TAG ?: ""
        val navigationScreen = getArguments()?.getString("navigation_screen")
        val b = binding
        if (b != null) {
            // As a side effect of building the URL, the app bar is hidden whenever a non-empty
            // order_view_type argument is passed.
            b.appBar?.let {
                val hasOrderViewType = !getArguments()?.getString("order_view_type").isNullOrEmpty()
                val showAppBar = (!hasOrderViewType)
                if (showAppBar) {
                    it.visibility = View.VISIBLE
                } else {
                    it.visibility = View.GONE
                }
            }
        }
        return if (navigationScreen == "ORDER_DETAILS") {
            termsUrl +
                    (getArguments()?.getString("order_number") ?: "") +
                    "?packageNumber=" +
                    (getArguments()?.getString("delivery_number") ?: "")
        } else if (navigationScreen == "ORDER_SEARCH") {
            termsUrl +
                    (getArguments()?.getString("order_number") ?: "")
        } else {
            termsUrl
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView() {
        // Runs before any check, so the current screen is marked OTHERS even when the binding is
        // missing.
        termsViewModelDelegate.setCurrentScreen(CartSource.OTHERS)
        val b = binding ?: return
        val pLogin = b.loginPanel
        // On the logged-out path, the login panel is shown and its buttons request deep-link login
        // or sign-up with the same termsUrl fallback as buildUrl. The method then returns without
        // setting cookies or loading a page.
        if (!iPreferenceHelper.getIsLoggedIn()) {
            val loginLay = pLogin.loginButton as AppCompatButton
            loginLay.setOnClickListener {
                termsViewModelDelegate.setDeepLinkLogin(
                    getArguments()?.getString("termsUrl")
                        ?: WebViewActivity.TAG
                        ?: ""
                )
            }
            val registerLay = pLogin.registerButton as AppCompatButton
            registerLay.setOnClickListener {
                val termsDesc = getArguments()?.getString("termsUrl")
                termsViewModelDelegate.setDeepLinkSignUp(termsDesc ?: WebViewActivity.TAG ?: "")
            }
            val localLay = pLogin.container as ConstraintLayout
            localLay.visibility = View.VISIBLE
            val appLog = b.appBar
            // Applies the same app bar rule as buildUrl, because buildUrl is never reached on this
            // path.
            val hasOrderViewType = !getArguments()?.getString("order_view_type").isNullOrEmpty()
            val showAppBar = (!hasOrderViewType)
            if (showAppBar) {
                appLog.visibility = View.VISIBLE
            } else {
                appLog.visibility = View.GONE
            }
            return
        }
        // Logged in: the panel is hidden before the page is prepared.
        val localLay = pLogin.container as ConstraintLayout?
        localLay?.visibility = View.GONE

        val myWeb = binding ?: return
        val webView = myWeb.webView
        webView.settings.javaScriptEnabled = true
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)

        // Session and zone data handed to the web page as cookies
        val viewModel = getWebViewModel()
        val cookies = ArrayList<String>()
        val preferences = viewModel.iPreferenceHelper
        // Each entry is a name=value string, later set against the site URL. Values are
        // concatenated as they are, so a null value would appear as the text null.
        cookies.add("cartId=" + preferences.getCartId())
        val selectedZone = viewModel.selectedZoneUseCase
        cookies.add("politicalId=" + selectedZone.getCurrentZone().comunaId)
        cookies.add("priceGroupId=" + selectedZone.getCurrentZone().priceGroup)
        cookies.add("sid=" + preferences.getSessionId())
        cookies.add("USER_ID=" + preferences.getCustomerId())
        cookies.add("externalSiteName=MobileApp")
        val addressIfSaved = preferences.getAddressIfSaved()
        // With latitude 1.5 and longitude 2.5, the cookie value is ***1.5*2.5; without a saved
        // address, no addressLines cookie is added.
        val coordinates = if (addressIfSaved != null) {
            "***${addressIfSaved.latitude}*${addressIfSaved.longitude}"
        } else {
            null
        }
        if (coordinates != null) {
            cookies.add("addressLines=$coordinates")
        }
        val androidVersion = viewModel.coreUserProfileHelper.getAndroidVersion()
        // x-cmver is added only when isNull() returns false for the version.
        if (!androidVersion.isNull()) {
            cookies.add("x-cmver=$androidVersion")
        }
        // Cookies are scoped to getSiteUrl(), not to the address that buildUrl returns.
        val baseUrl = baseUrlProvider.getSiteUrl()
        // Cookies are set inside the removal callback so the clear-out cannot wipe them, and the
        // page is requested there, once they are set.
        cookieManager.removeAllCookies {
            cookies.forEach { cookieManager.setCookie(baseUrl, it) }
            // buildUrl runs only when the callback fires, so the app bar adjustment and the
            // argument reads happen at that point.
            webView.loadUrl(buildUrl())
        }
        // Loading is flagged as the request is set going; the loading observer later overwrites it.
        getWebViewModel().isLoading().set(true)
        // An optional type argument is copied into typeEvent on every logged-in setup.
        this.arguments?.getString("type")?.let {
            getWebViewModel().typeEvent.set(it)
        }
    }

    /**
     * Blanks the page and clears back history and the cache, disk files included, before
     * setupWebView rebuilds the cookies and reloads.
     */
    fun resetWebView() {
        val bind = binding
        if (bind != null) {
            val webView = bind.webView
            webView.loadUrl("about:blank")
            webView.clearHistory()
            webView.clearCache(true)
            setupWebView()
        } else {
            // Without a view, the reset is deferred rather than dropped.
            pendingReload = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        this.binding = WebPageLayoutBinding.inflate(inflater, container, false)
        binding?.setViewModel(getWebViewModel())
        return binding?.root!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding makes later resets defer through pendingReload instead of touching
        // a destroyed view.
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getWebViewModel().setNavigator(this)
        // distinctUntilChanged limits resets to real changes in consent. LiveData also delivers
        // any value it already holds once the view starts, so that value resets the page right
        // after setup.
        customerViewModel.consentResult.distinctUntilChanged().observe(viewLifecycleOwner) {
            resetWebView()
        }

        setupWebView()

        // Mirrors the loading LiveData into the observable field, replacing the true that
        // setupWebView set.
        getWebViewModel().loading.observe(viewLifecycleOwner) {
            getWebViewModel().isLoading().set(it)
        }
        // Only true reloads from scratch; false or null is ignored.
        getWebViewModel().error.observe(viewLifecycleOwner) {
            if (it == true) {
                resetWebView()
            }
        }
        binding?.let {
            it.brandLogo.applyIcon(com.solvelia.core.R.drawable.logo_solvelia_black_new)
            it.brandLogo.setOnClickListener {
            }
            it.composeView.setContent {
            }
        }
        // Consumes a reset that was requested while no view existed, after the normal setup above.
        if (pendingReload) {
            pendingReload = false
            resetWebView()
        }
    }

}
