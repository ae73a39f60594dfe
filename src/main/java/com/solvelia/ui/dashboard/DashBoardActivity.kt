package com.solvelia.ui.dashboard

import analytics2.AnalyticsLogger
import analytics2.AnalyticsTracker
import analytics2.Marker
import analytics4.OrderStatusAnalytics
import app.bindings.CallbackHolder2
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.analytics4.BiaAnalyticsLogger
import app.config.ConfigRepository
import app.dashboard.DashBoardPagerAdapter
import app.dashboard.DashBoardResultCallback
import app.dashboard.DashBoardRunnable
import app.dashboard.DialogClickListener
import app.dashboard.GenericDashBoardActionHandler
import app.dashboard.LayoutListener
import app.dashboard.MainViewModel
import app.dashboard.PageChangeListener
import app.dashboard.ScreenViewModel
import app.databinding.DalneRoNavBinding
import app.deeplink.DeepLinkRouter
import app.handlers.CustomerViewModel
import app.home.HomeFragment
import app.injection3.CountryUrlProvider
import app.shipping.CartSource
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.model.DashBoardModel
import com.solvelia.addressv2.addressList.presentation.AddressListViewModelV2
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.core.CartWorker
import com.solvelia.cart.tottusbff.presentation.CartViewModelV2
import com.solvelia.core.base.BaseLocationActivity
import com.solvelia.database.prefrences.IPrefrenceHelper
import app.belronex.BelroNexFragment
import com.solvelia.ui.categories.CategoriesModel
import com.solvelia.ui.categories.CategoriesViewModel
import com.solvelia.ui.categories.Children
import com.solvelia.ui.home.calneFen.presentation.CalneFenRefreshNavigator
import com.solvelia.ui.categories.subcategorydetail.SubCategoryDetailFragment
import com.solvelia.ui.login.bottomsheet.ILoginCallback
import com.solvelia.ui.login.bottomsheet.LoginBottomSheetFragment
import com.solvelia.ui.registration.bottomsheet.RegistrationBottomSheetFragment
import com.solvelia.ui.registration.tncbottomsheet.di.TncAnalyticsManager
import com.solvelia.ui.webview.WebViewActivity
import com.welderel.base.BR
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dashboard.DashBoardInteractor
import dashboard.DashBoardNavigator
import app.ui.base.CartMode
import app.ui5.SessionNavigator
import com.solvelia.ui.catplp.search.BelroNexSearchActivity
import forceupdate.ForceUpdateHelper
import home.navigation.LoadMoreNavigator
import java.lang.ref.WeakReference
import javax.inject.Inject
import remoteconfig.RemoteConfigManager
import updates.ForceUpdateListener

/**
 * The app's main screen: a pager of five tabs (home, favourites, categories, orders, account)
 * switched by the bottom navigation bar, with a frame above it where category, sub-category and
 * product-list screens are stacked, and the shipping promotion bar. Intents reach it with their
 * arguments in the "key" bundle; the bundle's own "key" string names the screen to open inside it.
 */
class DashBoardActivity : BaseLocationActivity(), HasAndroidInjector,
    DashBoardInteractor, DashBoardNavigator, ILoginCallback, ForceUpdateListener, app.dashboard.Marker,
    LoadMoreNavigator, CalneFenRefreshNavigator, app.callbacks2.SearchHost {

    companion object {
        /**
         * The pager page shown when no argument names another one.
         */
        const val INITIAL_TAB_INDEX = 0

        private const val TAB_FAVOURITES = 1
        private const val TAB_CATEGORIES = 2
        private const val TAB_ORDERS = 3
        private const val TAB_ACCOUNT = 4

        /**
         * Called when the home tab is left: its banner impressions are counted again on the next
         * visit.
         */
        @JvmStatic
        fun onHomeFragmentLeft(homeFragment: HomeFragment) {
            homeFragment.clearImpressions()
        }

        /**
         * Empties the rows of the home list, so that the next refresh builds them anew.
         */
        @JvmStatic
        fun clearCarouselLists(home: HomeFragment) {
            home.items.clear()
        }
    }

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var categoryViewModel: CategoriesViewModel

    @Inject
    lateinit var forceUpdateHelper: ForceUpdateHelper

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appAnalyticsManager: AnalyticsLogger

    @Inject
    lateinit var eventTracker: Marker

    @Inject
    lateinit var tagsAnalyticsManager: AnalyticsTracker

    @Inject
    lateinit var newOrderDetailsAnalyticsHelper: OrderStatusAnalytics

    @Inject
    lateinit var solveliaRemoteConfig: RemoteConfigManager

    @Inject
    lateinit var iPrefrenceHelper: IPrefrenceHelper

    @Inject
    lateinit var solveliaConfiguration: ConfigRepository

    @Inject
    lateinit var calneFenAnalyticsManager: BiaAnalyticsLogger

    @Inject
    lateinit var addressListViewModel: AddressListViewModelV2

    @Inject
    lateinit var deepLinkHandler: DeepLinkRouter

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var baseUrlProvider: CountryUrlProvider

    @Inject
    lateinit var onBoardingAnalyticsManager: CallbackHolder2

    @Inject
    lateinit var tncAnalyticsManager: TncAnalyticsManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dashBoardViewModel: MainViewModel

    val cartWorker: CartWorker = CartHelper.cartWorker

    val promoViewModel: Lazy<PromoHeightViewModel> = viewModels()

    val screenViewModelHolder: Lazy<ScreenViewModel> = viewModels()

    val cartViewModelV2: CartViewModelV2 by viewModels { viewModelFactory }

    /**
     * The shipping promotion bar of the layout; null before the layout is set.
     */
    val dalneRoComponent get() = (mViewDataBinding as DalneRoNavBinding?)?.promotionalComponent

    var pagerAdapter: DashBoardPagerAdapter? = null

    /**
     * True while the orders page is shown, where the offline banner stays hidden.
     */
    var offlineBannerHidden = false

    /**
     * The message bar of showMessage, hidden again by DashBoardRunnable(this, 4).
     */
    var successSnackbar: View? = null

    /**
     * Runs once, after the next successful delivery-services update of the selected address.
     */
    var pendingAddressCallback: (() -> Unit)? = null

    /** The shown home order-in-progress page: its status message, requester and status. */
    var pendingSearchTerm: String = ""
    var pendingDeeplink: String? = null
    var pendingCategoryTitle: String = ""

    var dialogRef: WeakReference<Dialog>? = null

    override fun androidInjector(): AndroidInjector<Any> = fragmentDispatchingAndroidInjector

    override fun getBindingVariable(): Int = BR.dashBoardViewModel

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun getViewModel(): MainViewModel = dashBoardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dashBoardViewModel.setNavigator(this)
        setupPager()
        setupNavBar()
        setupObservers()
        registerPushToken()
        if (savedInstanceState == null) handleArguments(intent?.getBundleExtra("key"))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleArguments(intent.getBundleExtra("key"))
    }

    override fun onResume() {
        super.onResume()
        forceUpdateHelper.checkForceUpdate(this)
    }

    /**
     * The account's País (CountryChangeActivity, request 110) is left with back, its result RESULT_OK: the app goes on
     * in the country stored there on a new home, as a start in that country opens it (the splash with a country stored).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 110 && resultCode == RESULT_OK) {
            SessionNavigator.launchActivity(this, CartMode.HOME, finishCurrent = true, clearTask = true)
        }
    }

    private fun setupPager() {
        val adapter = DashBoardPagerAdapter(supportFragmentManager, baseUrlProvider)
        pagerAdapter = adapter
        (mViewDataBinding as DalneRoNavBinding?)?.viewPager?.let { pager ->
            pager.swipeEnabled = false
            pager.offscreenPageLimit = adapter.count
            pager.adapter = adapter
            pager.addOnPageChangeListener(PageChangeListener(this))
            pager.currentItem = INITIAL_TAB_INDEX
            // The screens stacked over the tabs cover them and each other: only the top one shows. With none left, the
            // navigation bar that a stacked screen hid (the home's 'Ver todo' sets loading false) shows again.
            supportFragmentManager.addOnBackStackChangedListener {
                val stacked = supportFragmentManager.fragments.filter { it.id == R.id.fragment }
                pager.visibility = if (stacked.isEmpty()) View.VISIBLE else View.INVISIBLE
                if (stacked.isEmpty()) dashBoardViewModel.setLoading(true)
                stacked.forEach { it.view?.visibility = if (it === stacked.last()) View.VISIBLE else View.INVISIBLE }
            }
        }
    }

    private fun setupNavBar() {
        // Without NAVBAR_CATEGORIES_TAB's arguments the Categorías tab is disabled.
        (mViewDataBinding as DalneRoNavBinding?)?.navBar?.menu?.findItem(R.id.navigation_categories)?.isVisible =
            solveliaRemoteConfig.navBarCategories.categoriasTabEnabled
        (mViewDataBinding as DalneRoNavBinding?)?.navBar?.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> {
                    dashBoardViewModel.currentTab = "inicio"
                    showTab(INITIAL_TAB_INDEX)
                    runOnUiThread(DashBoardRunnable(this, 0))
                }
                R.id.navigation_favourites -> {
                    onLeaveHome()
                    dashBoardViewModel.currentTab = "favourites"
                    showTab(TAB_FAVOURITES)
                    runOnUiThread(DashBoardRunnable(this, 1))
                }
                R.id.navigation_categories -> {
                    onLeaveHome()
                    dashBoardViewModel.currentTab = "categorias"
                    solveliaRemoteConfig.navBarCategories.tabConfig?.deeplinkNavigationUrl?.let { openCategoriesTabLink(it) }
                    showTab(TAB_CATEGORIES)
                }
                R.id.navigation_orders -> {
                    onLeaveHome()
                    dashBoardViewModel.currentTab = "mis pedidos"
                    showTab(TAB_ORDERS)
                    runOnUiThread(DashBoardRunnable(this, 2))
                }
                R.id.navigation_account -> {
                    onLeaveHome()
                    dashBoardViewModel.currentTab = "mi cuenta"
                    showTab(TAB_ACCOUNT)
                    runOnUiThread(DashBoardRunnable(this, 3))
                }
            }
            true
        }
    }

    /**
     * The Categorías tab's link: one whose path starts with vendor or seller opens inside the app (with no country stored
     * and no invitedby, the splash), any other in the web view.
     */
    private fun openCategoriesTabLink(url: String) {
        val uri = Uri.parse(url)
        val firstSegment = uri.pathSegments.firstOrNull()
        if (firstSegment == "vendor" || firstSegment == "seller") {
            try {
                if (iPrefrenceHelper.getCountryName().isEmpty() && uri.getQueryParameter("invitedby").isNullOrEmpty()) {
                    SessionNavigator.launchActivity(this, CartMode.SPLASH, finishCurrent = true)
                } else if (uri.host != "store-app.example" && uri.host != "store-staging.example") {
                    deepLinkHandler.resolveDestination(uri, true)
                }
            } catch (e: IllegalArgumentException) {
                finish()
            }
        } else {
            WebViewActivity.open(this, url, "")
        }
    }

    private fun setupObservers() {
        val onLoginChanged = GenericDashBoardActionHandler(this, 0)
        dashBoardViewModel.loginState.observe(this) { onLoginChanged(it) }
        val onConsent = GenericDashBoardActionHandler(this, 1)
        customerViewModel.consentResult.observe(this) { onConsent(it) }
        val onScreenChanged = GenericDashBoardActionHandler(this, 4)
        screenViewModelHolder.value.screenData.observe(this) { onScreenChanged(it) }
        screenViewModelHolder.value.deepLinkLogin.observe(this) { link ->
            if (link != null) { screenViewModelHolder.value.deepLinkLogin.value = null; onLoginClick() }
        }
        screenViewModelHolder.value.deepLinkSignUp.observe(this) { link ->
            if (link != null) { screenViewModelHolder.value.deepLinkSignUp.value = null; onSignUpClick() }
        }
        val onCartChanged = GenericDashBoardActionHandler(this, 5)
        cartWorker.cartResponseLiveData.observe(this) { onCartChanged(it) }
        dalneRoComponent?.let { bar ->
            bar.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(0, this, bar))
        }
    }

    /**
     * The push token is stored and sent with the customer; the installation id starts the
     * session's analytics.
     */
    private fun registerPushToken() {
        val handler = GenericDashBoardActionHandler(this, 8)
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> handler(token) }
        FirebaseInstallations.getInstance().id.addOnCompleteListener(DashBoardResultCallback(this))
    }

    /**
     * Opens what the "key" bundle names: the login or registration sheet of the welcome screen's
     * buttons, a category listing, a seller's home, or one of the tabs.
     */
    private fun handleArguments(bundle: Bundle?) {
        if (bundle == null) return
        when (bundle.getString("onboardingFlow")) {
            "LOGIN" -> showBottomSheetFragment(LoginBottomSheetFragment.newInstance().apply {
                arguments = bundle
                iLoginCallback = this@DashBoardActivity
            })
            "REGISTRATION" -> showBottomSheetFragment(RegistrationBottomSheetFragment.newInstance().apply {
                arguments = bundle
                iLoginCallback = this@DashBoardActivity
            })
            // Phone validation's end (ValidatePhoneActivity): the account exists.
            "REGISTRATION_SUCCESS" -> app.ui.helpers.BottomSheetHelper.showRegistrationSuccessSheet(this, bundle, this)
        }
        when (bundle.getString("key")) {
            "categories" -> openProductList(bundle)
            "seller" -> openOverTabs(app.home.SellerHomeFragment(), bundle)
            "mi-cuenta" -> selectTab(TAB_ACCOUNT)
            "mis-pedidos" -> selectTab(TAB_ORDERS)
            "favoritos" -> selectTab(TAB_FAVOURITES)
        }
    }

    private fun selectTab(position: Int) {
        val itemId = when (position) {
            TAB_FAVOURITES -> R.id.navigation_favourites
            TAB_CATEGORIES -> R.id.navigation_categories
            TAB_ORDERS -> R.id.navigation_orders
            TAB_ACCOUNT -> R.id.navigation_account
            else -> R.id.navigation_home
        }
        (mViewDataBinding as DalneRoNavBinding?)?.navBar?.selectedItemId = itemId
    }

    /**
     * A tab chosen from another screen: through the navigation bar (its listener shows the tab)
     * when [fromNavBar], else the pager alone.
     */
    fun selectBottomTab(position: Int, fromNavBar: Boolean) {
        if (fromNavBar) selectTab(position) else showTab(position)
    }

    private fun showTab(position: Int) {
        popToHome()
        (mViewDataBinding as DalneRoNavBinding?)?.viewPager?.setCurrentItem(position, false)
    }

    private fun homeFragment(): HomeFragment? =
        pagerAdapter?.fragments?.get(INITIAL_TAB_INDEX) as? HomeFragment

    private fun onLeaveHome() {
        homeFragment()?.takeIf { it.isAdded }?.let { onHomeFragmentLeft(it) }
    }

    fun isHomeTabActive(): Boolean =
        (mViewDataBinding as DalneRoNavBinding?)?.viewPager?.currentItem == INITIAL_TAB_INDEX && supportFragmentManager.backStackEntryCount == 0

    fun isSellerTabActive(): Boolean = topFragment() is BelroNexFragment && !isHomeTabActive()

    fun isVendorDetailVisible(): Boolean {
        val top = topFragment() ?: return false
        return top.isAdded && top.isVisible && supportFragmentManager.backStackEntryCount > 0
    }

    private fun topFragment(): Fragment? = supportFragmentManager.findFragmentById(R.id.fragment)

    /**
     * Closes every screen stacked over the tabs.
     */
    fun popToHome() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(null, androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        runOnUiThread(DashBoardRunnable(this, 1))
    }

    /**
     * Back to the home tab with fresh content.
     */
    fun refreshHomeScreen() {
        popToHome()
        selectTab(INITIAL_TAB_INDEX)
        homeFragment()?.let { home ->
            clearCarouselLists(home)
            home.refreshData()
        }
    }

    private fun openOverTabs(fragment: Fragment, bundle: Bundle?) {
        addFragment(R.id.fragment, fragment, fragment.javaClass.simpleName, true, bundle)
        runOnUiThread(DashBoardRunnable(this, 0))
    }

    /**
     * The category's product list.
     */
    fun onCategorySelected(categoryId: String, name: String?, defaultSortBy: String?) {
        val bundle = Bundle().apply {
            putString("categoryId", categoryId)
            putString("headerName", name)
            putString("defaultSortBy", defaultSortBy)
            putBoolean("isfromcategory", true)
        }
        openProductList(bundle)
    }

    /**
     * The next level of a category tree.
     */
    fun openSubCategories(name: String?, children: List<Children>, defaultSortBy: String?) {
        val bundle = Bundle().apply {
            putString("name", name)
            putParcelableArrayList("children", ArrayList(children))
            putString("parentdefaultSortBy", defaultSortBy)
        }
        openOverTabs(SubCategoryDetailFragment.newInstance(bundle), bundle)
    }

    fun openProductList(bundle: Bundle) {
        openOverTabs(BelroNexFragment().apply { arguments = bundle }, bundle)
    }

    fun openPlpFragment(bundle: Bundle) = openProductList(bundle)

    fun openProductListFragment(bundle: Bundle) = openProductList(bundle)

    /**
     * A category of the home list: its sub-categories when it has any, else its products.
     */
    fun onCategoryItemClicked(
        categoriesModel: CategoriesModel,
        list: List<CategoriesModel>?,
        title: String?,
        subtitle: String?,
        storeId: String?
    ) {
        appAnalyticsManager.logNamedEvent("explore_category", "click", Bundle().apply {
            putString("category", categoriesModel.name)
            putString("title", title)
            putString("subtitle", subtitle)
            putString("store_id", storeId)
        })
        val children = categoriesModel.children
        if (!children.isNullOrEmpty()) {
            openSubCategories(categoriesModel.name, children, categoriesModel.defaultSortBy)
        } else {
            val id = if (!categoriesModel.commercetoolsId.isNullOrEmpty()) categoriesModel.commercetoolsId else categoriesModel.id
            onCategorySelected(id ?: "", categoriesModel.name, categoriesModel.defaultSortBy)
        }
    }

    /**
     * A seller or vendor row of the home list was tapped.
     */
    fun trackItemClick(name: String?, id: String?, sellerName: String?, imageName: String?, section: String?) {
        appAnalyticsManager.logNamedEvent("explore_seller", "click", Bundle().apply {
            putString("name", name)
            putString("id", id)
            putString("seller_name", sellerName)
            putString("image_name", imageName)
            putString("section", section)
        })
    }

    /**
     * A bar at the bottom with the message; errors stay until dismissed, others go away after a
     * short time.
     */
    /** The search's results screen: it opens the search itself and lists what the query (result 100 of request 101) finds. */
    override fun openSearch() {
        startActivity(Intent(this, BelroNexSearchActivity::class.java))
    }

    override fun openCart() {
        SessionNavigator.launchActivity(this, CartMode.MULTI_SELLER_CART)
    }

    /** The login button of the home list: the login sheet, reporting back here. */
    override fun onLoginClick() {
        showBottomSheetFragment(LoginBottomSheetFragment.newInstance().apply { iLoginCallback = this@DashBoardActivity })
    }

    /** The sign-up link of the home list: the registration sheet, reporting back here. */
    override fun onSignUpClick() {
        showBottomSheetFragment(RegistrationBottomSheetFragment.newInstance().apply { iLoginCallback = this@DashBoardActivity })
    }

    /**
     * A category pod of a home section: logged with its section, then its link is opened, titled
     * by the link's "name" parameter.
     */
    override fun onCategoryClick(item: DashBoardModel, pageTitle: String?, sectionId: String?, subtitle: String?, footerText: String?) {
        val name = item.url?.let { Uri.parse(it).getQueryParameter("name") }
        appAnalyticsManager.logNamedEvent("explore_category", "click", Bundle().apply {
            putString("category", name)
            putString("title", pageTitle)
            putString("section", sectionId)
            putString("subtitle", subtitle)
            putString("footer", footerText)
        })
        handleDeeplink("category", item.url, null, null, null, null, item.promoName, name)
    }

    /** The buy-it-again screen changed a quantity: the cart is fetched again. */
    override fun reloadCart() {
        cartViewModelV2.getCart(CartSource.OTHERS)
    }

    override fun openScanner() {
        SessionNavigator.launchActivity(this, CartMode.BARCODESCANNER)
    }

    override fun openHome() {
        popToHome()
        selectTab(INITIAL_TAB_INDEX)
    }

    fun showMessage(message: String?, isError: Boolean) {
        val root = (mViewDataBinding as DalneRoNavBinding?)?.root ?: return
        val snackbar = Snackbar.make(root, message ?: "", if (isError) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        if (isError) snackbar.setAction(android.R.string.ok) { snackbar.dismiss() }
        successSnackbar = snackbar.view
        snackbar.show()
        if (!isError) root.postDelayed(DashBoardRunnable(this, 4), 3000)
    }

    fun showToastView(message: Any?) {
        Toast.makeText(this, message?.toString() ?: "", Toast.LENGTH_SHORT).show()
    }

    /**
     * A link of the app's own pages: the router opens what the path names.
     */
    fun routeDeepLink(type: String, uri: Uri?, bundle: Bundle) {
        val link = uri ?: bundle.getString("deeplinkUrl")?.let { Uri.parse(it) }
        if (link != null) {
            deepLinkHandler.navigateToPathSegments(link)
        } else if (type == "seller") {
            openProductList(bundle)
        }
    }

    /**
     * A banner's link: web links of the store go through the router, any other URL opens in the
     * browser.
     */
    fun handleDeeplink(
        linkType: String?,
        url: String?,
        fGroupId: String?,
        idBanner: String?,
        fGroupType: String?,
        promotionCategory: String?,
        promotionName: String?,
        title: String?
    ) {
        if (url.isNullOrEmpty()) return
        val uri = Uri.parse(url)
        val bundle = Bundle().apply {
            putString("linkType", linkType)
            putString("fGroupId", fGroupId)
            putString("idBanner", idBanner)
            putString("fGroupType", fGroupType)
            putString("promotion_category", promotionCategory)
            putString("promotion_name", promotionName)
            putString("headerName", title)
        }
        if (uri.scheme == "http" || uri.scheme == "https") {
            routeDeepLink(linkType ?: "", uri, bundle)
        } else {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: android.content.ActivityNotFoundException) {
            }
        }
    }

    /**
     * The orders page hides the offline banner; elsewhere it follows the connection.
     */
    fun updateNetworkBanner() {
        dashBoardViewModel.showContent.set(offlineBannerHidden || isNetworkConnected())
    }

    override fun isLoggedIn() {
        dashBoardViewModel.loginState.value = true
        refreshHomeScreen()
    }

    override fun loginFailed() {
        dashBoardViewModel.loginState.value = false
    }

    /**
     * The update prompt: the store listing, and, for an update that may be skipped, a button that
     * remembers the choice for this version.
     */
    override fun onResult(version: String, isShouldLock: Boolean) {
        dialogRef?.get()?.let { if (it.isShowing) return }
        val dialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.app_update_title, version))
            .setMessage(R.string.app_update_message)
            .setPositiveButton(R.string.app_update_positive) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            }
            .apply {
                if (isShouldLock) setNegativeButton(R.string.app_update_not_now, DialogClickListener(this@DashBoardActivity, 0))
            }
            .setCancelable(isShouldLock)
            .create()
        dialog.show()
        dialogRef = WeakReference(dialog)
    }

    override fun onDialogDismissed() {
        dialogRef = null
    }
}
