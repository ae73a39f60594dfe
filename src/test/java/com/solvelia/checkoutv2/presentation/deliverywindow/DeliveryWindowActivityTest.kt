/*
 * Tests DeliveryWindowActivity opened through newIntent with index 0 and null, as the checkout
 * does before any window is chosen. The first test uses no server and no online call, and expects
 * the no-connection ScreenDialogFragment. The other tests follow a fixed order: start a
 * LocalServer for "/get-delivery-windows", set country, cart id and the "web" config, mark the
 * process online, load the server's remote config defaults and wait on that Task, then build the
 * screen. Only after that do they read texts, loading state or the activity result. Building the
 * screen before the config Task completes would let it read config that is not yet loaded.
 */
package com.solvelia.checkoutv2.presentation.deliverywindow

import android.app.Activity
import android.widget.TextView
import app.cart.ui.ScreenDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.customviews.SolveliaConfirmButton
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.tap
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.welderel.checkout.shipping.ui.CartToShipping
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The checkout's delivery slot: CheckoutFragmentV2 opens the delivery windows with index 0 (no window chosen yet). */
@RunWith(RobolectricTestRunner::class)
class DeliveryWindowActivityTest {

    @Test
    fun offlineTheDeliveryWindowsShowTheNoConnectionSheet() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // Unlike the tests below, AppProcess.online() is never called and no server exists, yet
        // the test expects the no-connection sheet.
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().get()
        var sheet: ScreenDialogFragment? = null
        // The poll's result is not asserted. A missing sheet surfaces as null values in the two
        // assertions below.
        AppProcess.idleUntil(10) { sheet = screen.supportFragmentManager.fragments.filterIsInstance<ScreenDialogFragment>().firstOrNull(); sheet?.view != null }
        // The sheet's "screen" argument names the screen the error belongs to.
        assertEquals("delivery", sheet?.arguments?.getString("screen"))
        assertEquals("Sin conexión", sheet?.view?.findViewById<TextView>(R.id.titleText)?.text.toString())
    }

    /**
     * use closes the local server when the block ends, even if an assertion throws. The stub maps
     * a path to the body it returns.
     */
    @Test
    fun scheduledDeliveryShowsTheStoresWindowDaysWithTheirPrices() = LocalServer(mapOf("/get-delivery-windows" to """[{"storeId":"st1",
        "deliveryWindows":[{"id":"w1","startDateTime":"2026-12-18T10:00:00.000Z","endDateTime":"2026-12-18T12:00:00.000Z","price":1990,"originalPrice":1990},
        {"id":"w2","startDateTime":"2026-12-19T15:00:00.000Z","endDateTime":"2026-12-19T17:00:00.000Z","price":990,"originalPrice":990}]}]""")).use { srv ->
        val app = AppProcess.start()
        // Scheduled delivery chosen ("web", as the listing's switch stores it), a cart held.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("c1"); changeSelectedConfigTo("web") }
        AppProcess.online()
        // Puts the server's remote config entry for "cl" into the defaults. setDefaultsAsync
        // returns a Task, which is polled below before the screen is built.
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().get()
        // Waits until the second window's price is drawn. The check is exact element equality over
        // the text list, so "$1.990" does not satisfy it.
        AppProcess.idleUntil(10) { "$990" in CartToShipping.texts(screen.window.decorView) }
        // Prices are formatted with a dot for thousands and no decimals, so 1990 becomes "$1.990"
        // and 990 stays "$990". Each window also shows its Spanish day name and its day/month.
        assertTrue(CartToShipping.texts(screen.window.decorView).containsAll(listOf("viernes", "18/12", "$1.990", "sábado", "19/12", "$990")))
    }

    @Test
    fun windowsFromTheYearsLastDayIntoTheNextShowTheirDaysInOrder() = LocalServer(mapOf("/get-delivery-windows" to """[{"storeId":"st1",
        "deliveryWindows":[{"id":"w1","startDateTime":"2026-12-31T15:00:00.000Z","endDateTime":"2026-12-31T17:00:00.000Z","price":1990,"originalPrice":1990},
        {"id":"w2","startDateTime":"2027-01-02T15:00:00.000Z","endDateTime":"2027-01-02T17:00:00.000Z","price":990,"originalPrice":990}]}]""")).use { srv ->
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("c1"); changeSelectedConfigTo("web") }
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().get()
        AppProcess.idleUntil(10) { "$990" in CartToShipping.texts(screen.window.decorView) }
        // New Year's Eve comes first, then the 2nd of January.
        val texts = CartToShipping.texts(screen.window.decorView)
        // indexOf returns -1 for a missing text. For example, if "31/12" is at index 3 and "02/01"
        // at index 7, the range 0 until 7 contains 3 and the test passes. If "02/01" is missing, 0
        // until -1 is empty and it fails. If "31/12" is missing, -1 is never in range.
        assertTrue(texts.toString(), texts.indexOf("31/12") in 0 until texts.indexOf("02/01"))
    }

    /**
     * The stub returns a non-JSON gateway page in place of the window list.
     */
    @Test
    fun aGatewayErrorPageInPlaceOfTheWindowsEndsTheLoading() = LocalServer(mapOf("/get-delivery-windows" to
        "502 <html><body><h1>502 Bad Gateway</h1></body></html>")).use { srv ->
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("c1"); changeSelectedConfigTo("web") }
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().get()
        // The failure reaches the screen: its loader goes.
        assertTrue(AppProcess.idleUntil(10) { srv.paths().any { "get-delivery-windows" in it } && !screen.deliveryWindowViewModel.isLoading.get() })
    }

    @Test
    fun confirmingADayWithNoWindowChosenBeforeHandsTheWindowBackToTheCheckout() = LocalServer(mapOf("/get-delivery-windows" to """[{"storeId":"st1",
        "deliveryWindows":[{"id":"w1","startDateTime":"2026-12-18T10:00:00.000Z","endDateTime":"2026-12-18T12:00:00.000Z","price":1990,"originalPrice":1990}]}]""")).use { srv ->
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("c1"); changeSelectedConfigTo("web") }
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { config.isComplete }
        // Opened as the checkout opens it the first time: no window chosen yet, so nothing is pre-selected.
        val screen = Robolectric.buildActivity(DeliveryWindowActivity::class.java, DeliveryWindowActivity.newIntent(app, 0, null)).setup().visible().get()
        AppProcess.idleUntil(10) { "18/12" in CartToShipping.texts(screen.window.decorView) }
        // The tap is asserted, so a missing day fails here rather than at the result checks.
        assertTrue(OrderScreen.tap(screen.window.decorView, "18/12"))
        // first throws NoSuchElementException if no SolveliaConfirmButton is on screen.
        OrderScreen.views(screen.window.decorView).first { it is SolveliaConfirmButton }.tap()
        AppProcess.settle(1)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The only window offered comes back under SELECTED_WINDOW_ID, even though nothing was
        // pre-selected when the screen opened.
        assertEquals("w1", shadowOf(screen).resultIntent.getStringExtra(DeliveryWindowActivity.SELECTED_WINDOW_ID))
    }
}
