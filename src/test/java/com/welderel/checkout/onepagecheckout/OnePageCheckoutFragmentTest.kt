/*
 * Opens the cart for country "cl" with ONE_PAGE_CONFIG enabled and a local server that answers
 * validate with hasErrors false and prepare with an empty data object. It then calls the cart
 * fragment's continue. The test asserts that the nav host's primary fragment becomes
 * OnePageCheckoutFragment. It also asserts that the page's compose texts include pay now, the best
 * delivery option and your payment method. Remote config must be published and the preferences set
 * before the activity is built.
 */
package com.welderel.checkout.onepagecheckout

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.publishRemoteConfig
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** One-page checkout, as the cart's continue opens it when the country's ONE_PAGE_CONFIG enables it and the server validates the cart. */
@RunWith(RobolectricTestRunner::class)
class OnePageCheckoutFragmentTest {

    @Test
    fun theCartsContinueOpensOnePageCheckoutWhenTheCartValidates() =
        LocalServer(mapOf("/oneclick-checkout-bff/v1/checkout/validate/" to """{"hasErrors":false}""", "/checkout/prepare/" to """{"data":{}}""")).use { srv ->
            val app = AppProcess.start()
            // All the published configs are keyed by "cl", which is why this country is set.
            SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); isLoggedIng(true) }
            val defaults = AppProcess.publishRemoteConfig(mapOf(
                "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}"}}""",
                "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}""", "ONE_PAGE_CONFIG" to """{"cl":{"shouldShowOnePage":true}}""",
                "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{},"reservationAlert":{},"shippingAddress":{}}}""", "CYBER_SOURCE_CONFIG" to """{"cl":{}}""", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}""",
                srv.remoteConfig("cl")))
            // This wait's result is not asserted, so a config that never arrives only causes the
            // asserts further down to fail.
            AppProcess.idleUntil(5) { defaults.isComplete }
            val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java).putExtra("key", Bundle())).setup().get()
            val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
            // Settling lets the nav host make the cart fragment primary, which the cast on the
            // next line depends on.
            AppProcess.settle(5)
            (host.childFragmentManager.primaryNavigationFragment as CartFragmentCC).navigateToShippingOrOnePage()
            // On failure, the message lists the paths the server saw, which shows whether validate
            // and prepare were requested.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is OnePageCheckoutFragment })
            // The page the server's prepared checkout fills: delivery, payment method and the pay button.
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            // Pay now is awaited separately, and only once it appears are the other two texts
            // checked without waiting.
            assertTrue(AppProcess.idleUntil(10) { app.getString(R.string.pay_now) in AppProcess.composeTexts(page) })
            // all() requires both texts to be present, and the assert fails if either one is
            // missing.
            assertTrue(listOf(R.string.best_delivery_option, R.string.your_payment_method).all { app.getString(it) in AppProcess.composeTexts(page) })
        }
}
