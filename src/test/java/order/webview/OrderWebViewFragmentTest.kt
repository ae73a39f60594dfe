/*
 * Checks the dashboard's orders page under Robolectric, building it the way the pager does instead
 * of laying out the whole dashboard. Each test stores preferences first, then builds the page.
 * Signed out, it must show the login panel and load nothing. Signed in, it must load the orders
 * URL with the session cookie. It must also wait for the cookie store to report its clear-out
 * before loading.
 */
package order.webview

import android.view.View
import android.webkit.CookieManager
import android.webkit.RoboCookieManager
import android.webkit.ValueCallback
import app.databinding.DalneRoNavBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.ui.dashboard.DashBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowCookieManager
import org.robolectric.util.ReflectionHelpers

/** The dashboard's orders page (the customer's orders list is the store's orders page): signed out the login panel, signed in the orders page. */
@RunWith(RobolectricTestRunner::class)
class OrderWebViewFragmentTest {

    /**
     * Resumes the dashboard, then asks the adapter for item 3 just as the ViewPager does on a tab
     * change. It then idles until the page reports itself resumed.
     */
    private fun ordersPage(): OrderWebViewFragment {
        // Not laid out (the account page needs remote-config values offline): the pager builds its orders page as on a tab change.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).create().start().resume().get()
        val pager = (dashboard.mViewDataBinding as DalneRoNavBinding).viewPager
        val page = dashboard.pagerAdapter!!.instantiateItem(pager, 3) as OrderWebViewFragment
        // finishUpdate commits the adapter's pending fragment transaction; without it the page is
        // never attached or resumed.
        dashboard.pagerAdapter!!.finishUpdate(pager)
        AppProcess.idleUntil(5) { page.isResumed }
        return page
    }

    @Test
    fun signedOutTheOrdersPageShowsTheLoginPanel() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val page = ordersPage()
        assertEquals(View.VISIBLE, page.binding!!.loginPanel.container.visibility)
        // A null lastLoadedUrl means the web view was never asked to load anything.
        assertNull(shadowOf(page.binding!!.webView).lastLoadedUrl)
    }

    @Test
    fun signedInTheOrdersPageLoadsWithTheSession() {
        AppProcess.start()
        // As the login sheet stores a session.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true) }
        val page = ordersPage()
        assertEquals(View.GONE, page.binding!!.loginPanel.container.visibility)
        // For country "cl" the page loads the site root followed by "/store-cl/orders".
        assertEquals("https://www.store-cl.example/store-cl/orders", shadowOf(page.binding!!.webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie("https://www.store-cl.example").orEmpty().contains("sid=s-1"))
    }

    @Test
    fun signedInTheOrdersPageWaitsForItsCookies() {
        AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); isLoggedIng(true) }
        // A cookie store that answers the clear-out later, as a device's does.
        var cleared: ValueCallback<Boolean>? = null
        // Replaces the cookie manager that Robolectric's shadow hands out with one whose
        // removeAllCookies keeps the callback instead of answering it, so the test decides when
        // the clear-out finishes.
        ReflectionHelpers.setStaticField(ShadowCookieManager::class.java, "cookieManager", object : RoboCookieManager() {
            override fun removeAllCookies(callback: ValueCallback<Boolean>?) { cleared = callback }
        })
        val page = ordersPage()
        val orders = "https://www.store-cl.example/store-cl/orders"
        // While the clear-out is unanswered, the page has not loaded the orders URL.
        assertNotEquals(orders, shadowOf(page.binding!!.webView).lastLoadedUrl)
        // Answering true lets the page go on: it sets the session cookie and loads the orders URL,
        // as the next two checks show.
        cleared!!.onReceiveValue(true)
        assertEquals(orders, shadowOf(page.binding!!.webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie("https://www.store-cl.example").orEmpty().contains("sid=s-1"))
    }
}
