/*
 * Receives bottom-navigation item selections and routes each one to the DashBoardActivity reached
 * through the controller's selected listener. onTabSelected first hands the pending orders and
 * secondary flags to their tab handlers and clears them. It then, when Home is visible, leaves
 * Home and may close a nested screen. Finally it branches on the menu item id. Each known item
 * records tracking, stores selectedTab, moves the ViewPager and usually posts a DashBoardRunnable.
 * The categories item may also follow a remote-config deep link through the activity's mapper,
 * splash navigation or a web view.
 */
package app.dashboard.nav

import android.net.Uri
import android.util.Log
import android.view.MenuItem
import app.ixvafen.CalneFenFragment
import app.belronex.BelroNexFragment
import app.dashboard.DashBoardResultCallback
import app.dashboard.DashBoardRunnable
import app.databinding.DashBoardBinding
import app.home.HomeFragment
import app.home.SellerHomeFragment
import app.launch.LaunchTarget
import app.tracking.TrackedScreen
import app.ui5.SessionNavigator
import app.webview.WebViewLauncher
import com.solvelia.ui.dashboard.DashBoardActivity
import timber.log.Timber

/**
 * Handles bottom navigation bar item selections.
 */
class BottomNavSelectionListener(
    @JvmField val controller: com.google.android.material.bottomnavigation.BottomNavigationView
) : q.j_2.a_2 {

    override fun a(item: q.j_2, menuItem: MenuItem): Boolean {
        T8.l.`access$000`(controller)
        // With no listener the selection returns false. A listener that is not a
        // DashBoardResultCallback makes the cast throw.
        if (controller.selectedListener != null) {
            return onTabSelected((controller.selectedListener as DashBoardResultCallback).activity, menuItem)
        }
        return false
    }

    override fun b(item: q.j_2) {
        // No action needed
    }

    /**
     * Switches the dashboard to the selected tab. Returns false once the item has been handled.
     */
    private fun onTabSelected(activity: DashBoardActivity, item: MenuItem): Boolean {
        // The pending flags are passed on before they are reset below. Resetting first would
        // always hand false to the tab handlers.
        activity.ordersTabHandler?.onTabChanged(activity.dashBoardViewModel.ordersTabPending)
        activity.secondaryTabHandler?.onTabChanged(activity.dashBoardViewModel.secondaryTabPending)
        val viewModel = activity.dashBoardViewModel
        viewModel.ordersTabPending = false
        viewModel.secondaryTabPending = false

        val homeFragment = activity.supportFragmentManager.fragments.firstOrNull { it is HomeFragment }
        if (homeFragment is HomeFragment) {
            if (homeFragment.isAdded && homeFragment.isVisible) {
                DashBoardActivity.onHomeFragmentLeft(homeFragment)
                // fragments cannot be empty here because it contains homeFragment, so last() does
                // not throw. The nested Home screen is closed only when the topmost fragment is
                // one of these three types.
                if (activity.supportFragmentManager.fragments.last() is BelroNexFragment
                    || activity.supportFragmentManager.fragments.last() is SellerHomeFragment
                    || activity.supportFragmentManager.fragments.last() is CalneFenFragment
                ) {
                    homeFragment.closeNestedScreen()
                }
            }
        }

        // ViewPager pages and DashBoardRunnable indexes differ per item: home uses 0/0, favourites
        // 1/1, orders 3/2 and account 4/3. Categories moves to page 2 and posts no runnable.
        when (item.itemId) {
            2131429353 -> {
                activity.trackNavItem("inicio")
                activity.dashBoardViewModel.selectedTab = "inicio"
                (activity.mViewDataBinding as DashBoardBinding?)?.viewPager?.setCurrentItem(0)
                activity.onHomeSelected()
                activity.runOnUiThread(DashBoardRunnable(activity, 0))
                // Home clears fromSellerLink, which only the categories deep-link path sets to
                // true.
                activity.fromSellerLink = false
                activity.navigationTracker.setScreen(TrackedScreen.HOME)
                return false
            }
            2131429352 -> {
                activity.onLeaveHome()
                activity.dashBoardViewModel.selectedTab = "Categor\u00edas"
                activity.trackNavItem("Categor\u00edas")
                // A missing tab config or URL skips all link handling and only switches the page.
                val tabConfig = activity.solveliaRemoteConfig.navBarCategories.tabConfig
                val deeplinkNavigationUrl = tabConfig?.deeplinkNavigationUrl
                if (deeplinkNavigationUrl != null) {
                    val uri = Uri.parse(deeplinkNavigationUrl)
                    val firstSegment = uri.pathSegments.firstOrNull()
                    // For example, a URL with path /seller/42 has "seller" as its first segment
                    // and takes the deep-link route. Any other path opens in the web view with an
                    // empty second argument.
                    if (firstSegment != null && (firstSegment == "vendor" || firstSegment == "seller")) {
                        activity.fromSellerLink = true
                        val message = "getDynamicLink:$uri"
                        Timber.d("DL-> $message")
                        try {
                            // With no stored country name and no invitedby query parameter, the
                            // user goes to the splash target. Otherwise the mapper runs only for
                            // hosts other than the two listed; links to those hosts do nothing
                            // beyond the page switch.
                            if (activity.iPrefrenceHelper.countryName.isEmpty()
                                && uri.getQueryParameter("invitedby").isNullOrEmpty()
                            ) {
                                SessionNavigator.navigate(activity, LaunchTarget.SPLASH, true)
                            } else if (uri.host != "store-app.example" && uri.host != "store-staging.example") {
                                activity.mMapper.map(uri, activity.fromSellerLink)
                            }
                        } catch (e: IllegalArgumentException) {
                            // Only an IllegalArgumentException finishes the activity; any other
                            // exception propagates out of the listener.
                            activity.finish()
                        }
                    } else {
                        WebViewLauncher.open(activity, deeplinkNavigationUrl, "")
                    }
                }
                (activity.mViewDataBinding as DashBoardBinding?)?.viewPager?.setCurrentItem(2)
                return false
            }
            2131428498 -> {
                activity.onLeaveHome()
                activity.trackNavItem("favourites")
                activity.dashBoardViewModel.selectedTab = "favourites"
                (activity.mViewDataBinding as DashBoardBinding?)?.viewPager?.setCurrentItem(1)
                activity.runOnUiThread(DashBoardRunnable(activity, 1))
                return false
            }
            2131429356 -> {
                activity.onLeaveHome()
                activity.trackNavItem("mis pedidos")
                // Without an order id, the event gets the literal text "null" for status, id and
                // type rather than null values.
                if (activity.orderId.length > 0) {
                    activity.newOrderDetailsAnalyticsHelper.logEvent(
                        "click_my_orders_navbar",
                        activity.orderStatus,
                        activity.orderId,
                        "click",
                        "Navbar",
                        activity.orderType
                    )
                } else {
                    activity.newOrderDetailsAnalyticsHelper.logEvent(
                        "click_my_orders_navbar",
                        "null",
                        "null",
                        "click",
                        "Navbar",
                        "null"
                    )
                }
                activity.dashBoardViewModel.selectedTab = "mis pedidos"
                Log.d("viewmodelnew", activity.dashBoardViewModel.toString())
                activity.dashBoardViewModel.ordersTabOpened.value = true
                (activity.mViewDataBinding as DashBoardBinding?)?.viewPager?.setCurrentItem(3)
                // The orders handler is refreshed after the pager has moved to the orders page.
                activity.ordersTabHandler?.refresh()
                activity.runOnUiThread(DashBoardRunnable(activity, 2))
                return false
            }
            2131429355 -> {
                activity.onLeaveHome()
                activity.trackNavItem("mi cuenta")
                activity.dashBoardViewModel.selectedTab = "mi cuenta"
                (activity.mViewDataBinding as DashBoardBinding?)?.viewPager?.setCurrentItem(4)
                activity.runOnUiThread(DashBoardRunnable(activity, 3))
                return false
            }
        }
        // Item ids not listed above return true.
        return true
    }
}
