/*
 * Drives the dashboard's account tab under Robolectric on a fixed 360×640dp screen. Two tests seed
 * the stored preferences and check which buttons the tab shows. The third signs in against a test
 * backend and checks the rows and the fully visible header. It then taps 'Mis compras' and checks
 * that the orders page loads the country's orders URL with the backend's session in the cookie
 * store.
 */
package myaccount

import android.graphics.Rect
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import app.databinding.AbstractListScreenBinding
import app.databinding.DalneRoNavBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import order.webview.OrderWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The dashboard's account tab ('Mi cuenta'), chosen in the navigation bar. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyAccountFragmentTest {

    /**
     * Opens the tab through AccountScreen.open and casts the fragment's binding to the list-screen
     * layout, so tests can read its buttons and message view directly; the cast throws if the tab
     * is bound to another layout.
     */
    private fun accountTab(): Pair<DashBoardActivity, AbstractListScreenBinding> =
        AccountScreen.open().let { (dashboard, account) -> dashboard to account.mViewDataBinding as AbstractListScreenBinding }

    @Test
    fun signedOutTheAccountTabOffersLoginAndRegistration() {
        AppProcess.start()
        // Only the country is stored, with no session, so the tab is built for a guest.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val (_, binding) = accountTab()
        assertEquals(View.VISIBLE, binding.secondaryButton.visibility)
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        assertEquals(View.VISIBLE, binding.messageView.visibility)
    }

    @Test
    fun signedInTheAccountTabHidesTheLoginButtons() {
        AppProcess.start()
        // As the login sheet stores a session (LoginBottomSheetViewModel, then onLoginSuccess).
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply {
            // Every session value is stored before accountTab runs, so the tab is built already
            // signed in.
            setCountryName("cl"); setSessionId("s-1"); setCustomerId("c-1"); setEmailID("ana@example.com"); isLoggedIng(true)
        }
        val (_, binding) = accountTab()
        assertEquals(View.GONE, binding.secondaryButton.visibility)
        assertEquals(View.GONE, binding.primaryButton.visibility)
    }

    @Test
    fun aGuestWhoSignsInFromTheTabGetsTheSignedInRowsAndMisComprasTurnsToTheOrders() = Backend().use {
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val (dashboard, account) = AccountScreen.open()
        // The result of idleUntil is asserted, so a wait that runs out fails here instead of
        // letting the later checks run on a half-built list.
        assertTrue(AppProcess.idleUntil(5) { AccountScreen.shows(account, "Servicio al cliente") })
        assertFalse(AccountScreen.shows(account, "Cerrar sesión"))
        AccountScreen.signIn(dashboard, account)
        // A longer bound than the other waits, as sign-in goes through the backend before the rows
        // change.
        assertTrue(AppProcess.idleUntil(30) { listOf("Datos personales", "Fazil Plus", "Cerrar sesión").all { AccountScreen.shows(account, it) } })
        assertEquals(View.GONE, (account.mViewDataBinding as AbstractListScreenBinding).secondaryButton.visibility)
        // Back at the top, the tab's first view shows the customer's name and e-mail and the first row, each seen whole
        // (the profile row's image, drawn as big as the screen, pushed them below it).
        val list = (account.mViewDataBinding as AbstractListScreenBinding).recyclerView
        list.scrollToPosition(0)
        // Settling after the scroll lets the list lay out its top rows before their visibility is
        // measured.
        AppProcess.settle(1)
        // Keeps a TextView only if it is shown and its global visible rectangle matches its own
        // width and height. A view cut by the list or screen edge fails that match and is left
        // out.
        val seen = { OrderScreen.views(list).filter { it is TextView && it.isShown && Rect().let { r -> it.getGlobalVisibleRect(r) && r.width() == it.width && r.height() == it.height } }
            .map { (it as TextView).text.toString() } }
        // The message is the list's texts, so a failure prints what was on screen.
        assertTrue(OrderScreen.texts(list).toString(), AppProcess.idleUntil(5) { seen().let { s -> s.any { it.startsWith("Camila") } && "cliente@example.com" in s && "Datos personales" in s } })
        Readable.check(dashboard)
        // 'Mis compras' turns to the orders tab (its one page), handed the site's orders page and the session's cookies.
        assertTrue(AccountScreen.tap(account, "Mis compras"))
        // Page 3 of the adapter is the orders tab; the cast throws if another fragment sits there.
        val orders = dashboard.pagerAdapter!!.fragments[3] as OrderWebViewFragment
        assertEquals(3, (dashboard.mViewDataBinding as DalneRoNavBinding).viewPager.currentItem)
        // Exactly one OrderWebViewFragment may be attached, so a second instance made by the tap
        // would fail this.
        assertEquals(listOf(orders), dashboard.supportFragmentManager.fragments.filterIsInstance<OrderWebViewFragment>())
        assertEquals(it.baseUrl + "/store-cl/orders", shadowOf(orders.binding!!.webView).lastLoadedUrl)
        // The session id is the text after "session " in the last backend log line for this login;
        // a line ending "session abc" gives "abc".
        val session = it.log.last { line -> "login of cliente@example.com" in line }.substringAfter("session ").trim()
        // A null cookie string becomes "", which splits into [""] and so fails the check below.
        val cookies = CookieManager.getInstance().getCookie(it.baseUrl).orEmpty().split("; ")
        // No cookie may end in "=" or "=null", so none was written from a missing value.
        assertTrue(cookies.toString(), "sid=$session" in cookies && "USER_ID=CUS-0001" in cookies && cookies.none { c -> c.endsWith("=") || c.endsWith("=null") })
    }
}
