/*
 * Opens MyCartActivity against a LocalServer that answers the cart, sellers, recalculate and
 * deliverability calls, then checks the first SellerCartFragment. Each test starts the app
 * process, chooses Chile, goes online, and stores a logged-in customer in that order. It also
 * waits for Remote Config defaults taken from the server before building the activity. It then
 * polls with idleUntil until the page's adapter or view model has loaded, and checks the bound
 * line, the footer, the recalculate call or the start of the checkout.
 */
package com.solvelia.cartv2.presentation

import android.content.Intent
import android.os.Bundle
import app.cart.stock.SellerCartFragment
import com.solvelia.cartv2.presentation.model.CartItemModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The seller cart (CartMode.SOLVELIA_SELLER_CART, as SessionNavigator opens the cart when the checkout module is off): one page per seller. */
@RunWith(RobolectricTestRunner::class)
class MyCartActivityTest {

    /**
     * Reads a resource that sits next to this class; the !! fails the test at once if the file is
     * missing.
     */
    private fun json(name: String) = javaClass.getResource(name)!!.readText()

    /**
     * The customer's carts are served as a one-element JSON array around cart.json; use closes the
     * server even when an assertion fails.
     */
    @Test
    fun theSellersPageShowsItsLinesAndTotal() = LocalServer(mapOf(
        "GET /carts/v3/findbycustomer" to "[${json("cart.json")}]", "GET /sellers/v1/search" to json("sellers.json"),
        "PATCH /recalculate" to json("cart.json"),
        "POST /is-deliverable" to """{"deliverable":true,"deliveryServices":[],"products":[],"storeId":"s1"}""")).use { srv ->
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        // The login flag and the customer id are stored together, so the cart is asked for as this
        // signed-in customer.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setCustomerId("cust-1") }
        // setDefaultsAsync returns a Task, and the next line waits on its isComplete, so the
        // defaults are in place before the activity is built.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        // The intent carries an empty Bundle under "key"; setup() drives the activity to resumed,
        // and visible() attaches its window so views are shown and measured.
        val screen = Robolectric.buildActivity(MyCartActivity::class.java, Intent(app, MyCartActivity::class.java).putExtra("key", Bundle())).setup().visible().get()
        var page: SellerCartFragment? = null
        // The lambda reassigns page on every pass, so the fragment checked below is the one seen
        // when the condition turned true. An itemCount of 1 means the single line of cart.json is
        // bound.
        assertTrue(AppProcess.idleUntil(20) { page = screen.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull(); page?.adapter?.itemCount == 1 })
        assertEquals("Leche entera 1 L", (page!!.adapter.currentList.single() as CartItemModel).itemName)
        // The footer names the seller and uses the singular "producto" for one line.
        assertEquals("Total en Solvelia (1 producto)", page!!.binding.footerText.text.toString())
        // The server's recorded paths show that the cart was recalculated for seller SOLVELIA; the
        // path list is the failure message.
        assertTrue(srv.paths().toString(), srv.paths().any { it.startsWith("PATCH /carts/v3/") && "/recalculate?sellerId=SOLVELIA" in it })
    }

    @Test
    fun aLineWithItsStorePriceAndNoCartDiscountShowsOnTheSellersPage() {
        // The line as the cart API sends it when no cart discount applies: a price on the store's channel, no discountedPrice.
        val cart = json("cart.json").replace("\"prices\":[]", """"prices":[{"id":"pr-1","channel":{"id":"ch-1","typeId":"channel","obj":{"key":"solveliaYaChannel"}},
            "value":{"centAmount":1290,"currencyCode":"CLP","fractionDigits":0,"preciseAmount":1290,"type":"centPrecision"}}]""")
        // The edited cart is served both as the customer's cart and as the recalculate answer, so
        // the store-priced line is still there after recalculation.
        LocalServer(mapOf(
            "GET /carts/v3/findbycustomer" to "[$cart]", "GET /sellers/v1/search" to json("sellers.json"),
            "PATCH /recalculate" to cart,
            "POST /is-deliverable" to """{"deliverable":true,"deliveryServices":[],"products":[],"storeId":"s1"}""")).use { srv ->
            val app = AppProcess.start()
            AppProcess.chooseCountry("cl")
            AppProcess.online()
            SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setCustomerId("cust-1") }
            val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
            AppProcess.idleUntil(5) { defaults.isComplete }
            val screen = Robolectric.buildActivity(MyCartActivity::class.java, Intent(app, MyCartActivity::class.java).putExtra("key", Bundle())).setup().visible().get()
            var page: SellerCartFragment? = null
            assertTrue(AppProcess.idleUntil(20) { page = screen.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull(); page?.adapter?.itemCount == 1 })
            // Only the name is checked here: a line with a store-channel price and no
            // discountedPrice must still bind.
            assertEquals("Leche entera 1 L", (page!!.adapter.currentList.single() as CartItemModel).itemName)
        }
    }

    @Test
    fun theCheckoutButtonStartsTheSecondCheckout() = LocalServer(mapOf(
        "GET /carts/v3/findbycustomer" to "[${json("cart.json")}]", "GET /sellers/v1/search" to json("sellers.json"),
        "PATCH /recalculate" to json("cart.json"),
        "POST /is-deliverable" to """{"deliverable":true,"deliveryServices":[],"products":[],"storeId":"s1"}""")).use { srv ->
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setCustomerId("cust-1") }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val screen = Robolectric.buildActivity(MyCartActivity::class.java, Intent(app, MyCartActivity::class.java).putExtra("key", Bundle())).setup().visible().get()
        var page: SellerCartFragment? = null
        // Waits for the view model's seller cart to report itemsInStock instead of a row count, so
        // the checkout is tapped on a loaded, in-stock cart.
        assertTrue(AppProcess.idleUntil(20) { page = screen.supportFragmentManager.fragments.filterIsInstance<SellerCartFragment>().firstOrNull(); page?.cartViewModel?.sellerCart?.value?.itemsInStock == true })
        page!!.binding.loadingView.checkoutText.tap()
        // generateSequence drains every started intent until nextStartedActivity returns null, so
        // the check holds wherever CheckoutActivityV2 falls among them.
        val started = generateSequence { shadowOf(screen).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), CheckoutActivityV2::class.java.name in started)
    }
}
