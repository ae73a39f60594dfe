/*
 * Checks that, with the checkout flags on for cl and a cart whose mode list has two entries, the
 * dashboard's cart button starts the pre-cart activity. It also checks that choosing a mode there
 * starts the cart. The local server answers only the preCarts request. Remote Config defaults come
 * from the server plus three checkout keys, and an address is stored for the dashboard. Started
 * intents are read from the application's shadow, so each screen is built by hand from the intent
 * the previous screen started.
 */
package com.solvelia.dalbelix

import app.shipping.CartSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.solvelia.SolveliaApplication
import com.solvelia.addressv2.addressmap.domain.model.AddressViewState
import com.solvelia.cart.core.CartHelper
import com.solvelia.cart.model.CartsListResponse
import com.solvelia.dalbelix.precartactivity.presentation.DalbeLixActivity
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.dashboard.DashBoardActivity
import com.welderel.checkout.cart.CartActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pre-cart: with the new checkout on and a cart of several delivery modes, the cart button opens it; it shows the modes and a chosen one opens the cart. */
@RunWith(RobolectricTestRunner::class)
class DalbeLixActivityTest {

    @Test
    fun theCartButtonOpensThePreCartWhoseChoiceOpensTheCart() = LocalServer(mapOf(
        "GET /s/checkout/v1/carts/preCarts" to """{"showDalbeLix":true,"totalProductsCount":2,"defaultCart":"EXPRESS"}""")).use { srv ->
        val app = AppProcess.start()
        AppProcess.chooseCountry("cl")
        AppProcess.online()
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "checkout_module_enabled_cl" to "true",
            "checkout_version_cl" to "true", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}"""))
        // setDefaultsAsync finishes on a task, so waiting for it keeps the dashboard from reading
        // the flags before they are set.
        AppProcess.idleUntil(5) { config.isComplete }
        SolveliaApplication.appComponent.preferenceHelperProvider.get().saveAddressObject(
            Gson().fromJson("""{"id":"a1","addressComponent":"Av. Apoquindo 3000"}""", AddressViewState::class.java))
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        AppProcess.settle(1)
        // A cart whose lines go by two delivery modes, as the cart's fetch stores it.
        CartHelper.getCartWorker().updateCart(CartsListResponse(dalbeLixList = listOf("EXPRESS", "STANDARD")), CartSource.HOME)
        dashboard.openCart()
        // firstOrNull skips other started intents until the pre-cart appears; !! fails the test if
        // it never started.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == DalbeLixActivity::class.java.name }!!
        val screen = Robolectric.buildActivity(DalbeLixActivity::class.java, opened).setup().visible().get()
        // The label is looked up by its raw resource id, and the screen counts as ready once that
        // text shows among its Compose texts.
        val express = app.getString(2132083761)
        assertTrue(AppProcess.idleUntil(20) { express in AppProcess.composeTexts(screen.window.decorView) })
        // The list of requested paths is the assertion message, so a failure shows which calls
        // were made.
        assertTrue(srv.paths().toString(), srv.paths().any { it.startsWith("GET /s/checkout/v1/carts/preCarts") })
        AppProcess.composeClick(screen.window.decorView, express)
        // Every remaining started intent is collected: the cart must be among them and the
        // pre-cart must not be started again.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(next.toString(), CartActivity::class.java.name in next && DalbeLixActivity::class.java.name !in next)
    }
}
