/*
 * Hosts a web page fragment whose setup comes entirely from the Bundle stored under the "key"
 * intent extra. open builds that bundle and starts the activity. onCreate calls
 * setupContentFragment, which picks the order fragment or the general web view fragment, passes
 * the bundle on and sets the toolbar title. onBackPressed reads the same bundle and the general
 * fragment's WebView, then either steps back in web history or closes with a result. onResume
 * shows a sheet whenever the device is offline.
 */
package com.solvelia.ui.webview

import analytics2.AnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.core.os.bundleOf
import app.ui.base.CartMode
import com.welderel.base.BR
import com.solvelia.R
import com.solvelia.core.base.BaseActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import app.ui.helpers.BottomSheetHelper
import app.injection3.CountryUrlProvider
import javax.inject.Inject
import lifecycle.LifecycleHolder
import app.location.LocationViewModel
import app.ui5.SessionNavigator
import order.webview.OrderWebViewFragment
import remoteconfig.RemoteConfigManager
import app.update.InAppUpdateManager
import app.toolbar.ToolbarViewModel
import app.webview.WebViewFragment2 as WebViewFragment

class WebViewActivity : BaseActivity(), HasAndroidInjector {

    companion object {
        lateinit var TAG: String

        /** HTML shown when the page is opened with an empty URL (the checkout consent text). */
        @JvmField
        var htmlContent: String? = null

        /**
         * Opens [url] in this screen under [title]. The extras travel as the "key" bundle that
         * setupContentFragment hands to the page fragment; [bundle] adds to them.
         */
        @JvmStatic
        fun open(
            context: Context,
            url: String,
            title: String? = null,
            bundle: Bundle? = null,
            authToken: String? = null,
            remoteWebUrl: String? = null,
        ) {
            // The title entry is stored even when it is null. authToken and remoteWebUrl are added
            // only when given, and bundle is copied in last, so its keys replace any with the same
            // name, termsUrl and title included.
            val extras = bundleOf("termsUrl" to url, "title" to title)
            authToken?.let { extras.putString("authToken", it) }
            remoteWebUrl?.let { extras.putString("remoteWebUrl", it) }
            bundle?.let { extras.putAll(it) }
            val intent = Intent(context, WebViewActivity::class.java)
            // Everything travels as one nested bundle, and every reader in this activity fetches
            // it with getBundleExtra("key").
            intent.putExtra("key", extras)
            context.startActivity(intent)
        }
    }

    /**
     * Returned by getViewModel and bound through BR.viewModel; setToolbarTitle and
     * setupContentFragment write the title and toolbar visibility into it.
     */
    @Inject
    lateinit var webViewActivityViewModel: ToolbarViewModel

    /**
     * Handed out by androidInjector so fragments hosted here can be injected.
     */
    @Inject
    internal lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var preferenceHelper: IPrefrenceHelper

    @Inject
    internal lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    internal lateinit var solveliaRemoteConfig: RemoteConfigManager

    /**
     * Injected through its setter; setupContentFragment reads the country name from its preference
     * helper to build the order URLs.
     */
    @set:Inject
    internal lateinit var baseUrlProvider: CountryUrlProvider

    /**
     * Activity-scoped view model whose networkObserver drives the offline sheet in onResume.
     */
    private val tagViewModel: LocationViewModel by viewModels()

    override fun getBindingVariable(): Int = BR.viewModel

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun getViewModel(): ToolbarViewModel = webViewActivityViewModel

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onBackPressed() {
        // With extraCurtainEnable set, back does nothing at all, and the activity ends only
        // through the store observer set up in onCreate.
        val bundle = intent.getBundleExtra("key")
        if (bundle != null) {
            if (bundle.getBoolean("extraCurtainEnable")) {
                return
            }
        }

        // The lookup uses the tag that setupContentFragment gives the general fragment, so when
        // the order fragment was attached this is null and back closes the activity.
        val webViewFragment = supportFragmentManager.findFragmentByTag(WebViewFragment::class.simpleName) as? WebViewFragment
        var canGoBack = if (webViewFragment == null) false else {
            // canGoBack is false when the fragment is not added, or when its URL contains
            // /slotBooked while extraTrafficEnabled is on, or contains any of the three listed
            // hosts. Otherwise the WebView decides; for example, a /slotBooked URL with
            // extraTrafficEnabled off still goes back through history.
            if (webViewFragment.webView?.url != null &&
                    ((webViewFragment.isAdded && webViewFragment.webView?.url?.contains(
                "/slotBooked"
            ) == true && webViewFragment.extraTrafficEnabled) ||
                    (webViewFragment.isAdded && webViewFragment.webView?.url?.contains(
                "solicitudes.bank-cl.example"
            ) == true) || (webViewFragment.isAdded && webViewFragment.webView?.url?.contains(
                "survey.zalbetia.com"
            ) == true) || (webViewFragment.isAdded && webViewFragment.webView?.url?.contains(
                "cuentacorriente.bank-cl.example"
            ) == true)) || !webViewFragment.isAdded
            ) false else webViewFragment.webView.canGoBack()

        }
        if (!canGoBack) {
            val extras = intent.getBundleExtra("key")
            val title = extras?.getString("title")

            // When the bundle flags isCategoryTabSelected, the home screen is launched in
            // CartMode.HOME before this activity closes.
            if(extras?.getBoolean("isCategoryTabSelected") == true) {
                SessionNavigator.launchActivity(
                    this,
                    CartMode.HOME,
                    true,
                    Bundle(),
                    true,
                    false
                )
            }

            // Only a page whose title equals the tracked string resource logs the back click.
            if (title == getString(R.string.web_view_tracked_title)) {
               tagsAnalyticsManager.logUserInteraction(
                    action = "click",
                    label = title,
                    layer = "atras"
                )
            }

            // The result follows activityResultCode: 112 sets RESULT_OK, 600 sets 601, and any
            // other value, including the default 0 for a missing key, sets no result.
            if (extras != null && extras.getInt("activityResultCode") == 112) {
                setResult(Activity.RESULT_OK)
            } else if (extras != null && extras.getInt("activityResultCode") == 600) {
                setResult(601)
            }

            super.onBackPressed()
        } else {
            // Steps back one page in the WebView's history, provided the fragment is still added.
            val fragment =
                supportFragmentManager.findFragmentByTag(WebViewFragment::class.simpleName) as? WebViewFragment
            if (fragment != null) {
                if (fragment.isAdded) {
                    fragment.webView?.goBack()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The update manager is built from remote config and stored on the inherited property
        // before the fragment is attached.
        val inAppUpdateManager = InAppUpdateManager(solveliaRemoteConfig, this)
        this.inAppUpdateManager = inAppUpdateManager
        setupContentFragment()
        // The store posts whether the curtain is still on: with the curtain flag set, false ends the activity.
        LifecycleHolder.store.observe(this, Observer<Any?> {
            if (intent.getBundleExtra("key")?.getBoolean("extraCurtainEnable") == true && it == false) finish()
        })
    }

    override fun onResume() {
        super.onResume()
        val eventMap = bundleOf(
            "screen" to "web_view"
        )
        // Checked on every resume, so the sheet can appear even when no network change is ever
        // posted.
        if (!isNetworkConnected()) {
            BottomSheetHelper.showSheetFromActivity(
                this, eventMap
            )
        }

        // Earlier observers for this owner are removed first, so repeated resumes do not stack
        // duplicate callbacks.
        tagViewModel.networkObserver.removeObservers(this)
        tagViewModel.networkObserver.observe(this, Observer {
            // Each network change is checked again; offline shows the no-network sheet.
            if (!isNetworkConnected()) {
                BottomSheetHelper.showSheetFromActivity(this, eventMap)
            }
        })
    }

    /**
     * Both branches hand the bundle to the chosen fragment as its arguments; a null bundle always
     * leads to the general web view fragment.
     */
    fun setupContentFragment() {

        val extras = intent.getBundleExtra("key")

        val webViewFragment = WebViewFragment()
        val webViewTag = WebViewFragment::class.java.simpleName

        if (extras!= null && extras.getString("order_view_type") == "order_view_type_webview") { // order views use OrderWebViewFragment
            // termsUrl here is a Boolean that is true only when account_view_type is
            // ACC_CUSTOMER_SERVICE, and it picks the literal title over the help_center resource.
            val termsUrl = extras.getString("account_view_type") == "ACC_CUSTOMER_SERVICE"

            extras.putString("title", if (termsUrl) "centro de ayuda" else getString(R.string.help_center))


                // termsUrl is replaced only for ORDER_DETAILS and ORDER_SEARCH; any other
                // navigation_screen keeps the URL already in the bundle. Country cl takes the
                // first host and any other country, null included, takes the second. For
                // ORDER_SEARCH in cl with no system property set, the URL is the default host
                // followed by /shop-cl/orders?search=.
                when (extras.getString("navigation_screen")) {
                    "ORDER_DETAILS" ->
                        extras.putString(
                            "termsUrl", when (baseUrlProvider.preferenceHelper.getCountryName()) {
                                "cl" -> System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/shop-cl/orders/detail/"
                                else -> System.getProperty("host.www.store-pe.example", "https://www.store-pe.example") + "/shop-pe/orders/detail/"
                            }
                        )
                    "ORDER_SEARCH" ->
                        extras.putString(
                            "termsUrl", when (baseUrlProvider.preferenceHelper.getCountryName()) {
                                "cl" -> System.getProperty("host.www.store-cl.example", "https://www.store-cl.example") + "/shop-cl/orders?search="
                                else -> System.getProperty("host.www.store-pe.example", "https://www.store-pe.example") + "/shop-pe/orders?search="
                            }
                        )
                }


            // Runs after the title was overwritten above, so the toolbar shows the help-center
            // title.
            setToolbarTitle(extras)

            val orderWebViewFragment = OrderWebViewFragment()
            val orderWebViewTag = OrderWebViewFragment::class.java.simpleName
            attachFragment(R.id.host_container, orderWebViewFragment, orderWebViewTag, bundle = extras )
        } else {
            attachFragment(R.id.host_container, webViewFragment, webViewTag, bundle = extras)
            setToolbarTitle(extras)
            // Visibility defaults to shown when extraShowToolbar is absent, and a null bundle
            // posts null; the order branch never sets it.
            webViewActivityViewModel.showToolbar.value = extras?.getBoolean("extraShowToolbar", true)
        }

    }

    private fun setToolbarTitle(extras: Bundle?) {
        val title: String? = extras?.getString("title")
        // For example, open called with title = null stores a null title, so the toolbar falls
        // back to the edit string.
        if (title != null) {  // use the title from the intent
            webViewActivityViewModel.setTitle(title)
        } else {  // otherwise use the default title
            webViewActivityViewModel.setTitle(getString(R.string.edit))
        }
    }

}
