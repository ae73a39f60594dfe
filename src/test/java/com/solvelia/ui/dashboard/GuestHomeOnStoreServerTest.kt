package com.solvelia.ui.dashboard

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.databinding.DalneRoNavBinding
import app.home.HomeFragment
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import order.webview.OrderWebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A guest on the store's server stand-in ('Explorar como invitado', no address): the home lists its content and its address
 * link asks for the address; the link opens the login sheet (a guest chooses an address by signing in), and once the customer's
 * address is chosen the home's search lists what it finds. With the template's Remote Config its tab bar has no Categorías tab
 * (NAVBAR_CATEGORIES_TAB unset), and each tab it shows opens a page that shows something; the orders tab's login panel opens
 * the registration and login sheets. Signed in, the orders tab's web view fills the page under its toolbar.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuestHomeOnStoreServerTest {

    @Test
    fun theGuestsAddressLinkLeadsToTheLoginAndThenTheSearchListsItsResults() = Backend().use {
        val app = AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.guest()
        val homeTab = home.pagerAdapter!!.fragments[0] as HomeFragment
        assertTrue(AppProcess.idleUntil(20) { "Ofertas de la semana" in OrderScreen.texts(homeTab.dataBinding!!.homeRecyclerView) })
        AppProcess.settle(1)
        Readable.check(home)
        val link = homeTab.dataBinding!!.header!!.addressLink!!
        assertEquals(View.VISIBLE, link.visibility)
        assertEquals(app.getString(R.string.title_shipping_address), link.text.toString())
        link.performClick()
        Onboarding.logIn(home)
        // The login chooses the customer's saved address, which the link then shows.
        assertTrue(AppProcess.idleUntil(20) { link.text.toString() == "Avenida Providencia 1234, Providencia" })
        val results = SearchScreen.results(home, "leche")
        assertEquals(setOf("70007", "70008", "70009"), results.productListAdapter.items.map { it.key }.toSet())
        AppProcess.settle(1)
        Readable.check(results.requireActivity())
    }

    @Test
    fun withTheTemplateTheTabBarHasNoCategoriasTabAndEachTabItShowsOpensAPageThatShowsSomething() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.guest()
        val homeTab = home.pagerAdapter!!.fragments[0] as HomeFragment
        assertTrue(AppProcess.idleUntil(20) { "Ofertas de la semana" in OrderScreen.texts(homeTab.dataBinding!!.homeRecyclerView) })
        AppProcess.settle(1)
        val binding = home.mViewDataBinding as DalneRoNavBinding
        val shown = (0 until binding.navBar.menu.size()).map { binding.navBar.menu.getItem(it) }.filter { home.findViewById<View>(it.itemId).isShown }
        // Each shown tab tapped: the texts that its page shows.
        val pages = shown.associate { item ->
            home.findViewById<View>(item.itemId).tap()
            AppProcess.settle(2)
            val page = home.pagerAdapter!!.fragments[binding.viewPager.currentItem]?.view
            val texts = { page?.let { OrderScreen.views(it) }.orEmpty().filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() } }
            AppProcess.idleUntil(10) { texts().isNotEmpty() }
            item.title.toString() to texts()
        }
        assertTrue(pages.toString(), pages.values.none { it.isEmpty() })
        assertEquals(listOf("Inicio", "Favoritos", "Mis pedidos", "Mi cuenta"), pages.keys.toList())
        // The orders tab: its login panel under its toolbar, readable; Regístrate and Iniciar sesión open their sheets.
        home.findViewById<View>(R.id.navigation_orders).tap()
        AppProcess.settle(2)
        val orders = (home.pagerAdapter!!.fragments[3] as OrderWebViewFragment).binding!!
        val (bar, panel) = listOf(orders.appBar, orders.loginPanel.container).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
        assertTrue("toolbar $bar, panel $panel", bar.height() > 0 && panel.top == bar.bottom)
        Readable.check(home)
        val sheet = { tag: String -> home.supportFragmentManager.findFragmentByTag(tag) as DialogFragment? }
        orders.loginPanel.registerButton.tap()
        assertTrue(AppProcess.idleUntil(10) { sheet("RegistrationBottomSheetFragment")?.view != null })
        // Closed as a user does, by a tap beside it.
        sheet("RegistrationBottomSheetFragment")!!.dialog!!.findViewById<View>(com.google.android.material.R.id.touch_outside).tap()
        assertTrue(AppProcess.idleUntil(5) { sheet("RegistrationBottomSheetFragment") == null })
        orders.loginPanel.loginButton.tap()
        assertTrue(AppProcess.idleUntil(10) { sheet("LoginBottomSheetFragment")?.view != null })
    }

    @Test
    fun signedInTheOrdersTabsWebViewFillsThePageUnderItsToolbarWithItsProgressBarOverIt() = Backend().use {
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        val home = Onboarding.signedIn()
        home.findViewById<View>(R.id.navigation_orders).tap()
        AppProcess.settle(2)
        val orders = (home.pagerAdapter!!.fragments[3] as OrderWebViewFragment).binding!!
        val seen = { v: View -> Rect().also { v.getGlobalVisibleRect(it) } }
        // From the toolbar's bottom to the page's (the tab bar's top, or the cart bar's above it), 720 px wide. Robolectric's web
        // view keeps no frame (its absent engine sets it), so its measured size is what its layout gives it.
        val page = Rect(0, seen(orders.appBar).bottom, 720, seen((home.mViewDataBinding as DalneRoNavBinding).viewPager).bottom)
        assertEquals(listOf(page.width(), page.height()), listOf(orders.webView.measuredWidth, orders.webView.measuredHeight))
        val progress = seen(orders.progressBar)
        assertTrue("progress bar $progress, page $page", orders.progressBar.isShown && page.contains(progress) && progress.contains(page.centerX(), page.centerY()))
        Readable.check(home)
    }
}
