/*
 * Runs the same flow as the CMR retry test, but the prepare response selects the
 * EXTERNAL_CREDIT_CARD option and the server fails the "/installments" path with "500 {}". The
 * cart is opened after the country, login and remote config are set up, and its continue must land
 * on OnePageCheckoutFragment. After that, tapping the installments button must produce one
 * external installments request and a CartPopupDialog. Clicking the dialog's retry text must then
 * produce a second request. The published config leaves out CATALYST_CHECKOUT_FEATURE_FLAGS.
 */
package com.welderel.checkout.onepagecheckout

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.publishRemoteConfig
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.cart.customcomponent.CartPopupDialog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** One-page checkout paying with an external credit card: installments that fail to load are offered again. */
@RunWith(RobolectricTestRunner::class)
class ExternalCcInstallmentsRetryTest {

    @Test
    fun failedInstallmentsShowARetryThatAsksForThemAgain() =
        LocalServer(mapOf("/oneclick-checkout-bff/v1/checkout/validate/" to """{"hasErrors":false}""",
            "/checkout/prepare/" to """{"payment":{"paymentIntentId":"pi-1","paymentOption":{"id":"ecc","name":"EXTERNAL_CREDIT_CARD"}}}""",
            "/installments" to "500 {}")).use { srv ->
            val app = AppProcess.start()
            // The "cl" country must match the key that each published config below is nested
            // under.
            SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); isLoggedIng(true) }
            val defaults = AppProcess.publishRemoteConfig(mapOf(
                "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}"}}""",
                "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}""", "ONE_PAGE_CONFIG" to """{"cl":{"shouldShowOnePage":true}}""",
                "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{},"reservationAlert":{},"shippingAddress":{}}}""", "CYBER_SOURCE_CONFIG" to """{"cl":{}}""", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}""",
                srv.remoteConfig("cl")))
            // The outcome of this wait is not checked, so a configuration that fails to arrive is
            // caught only by the asserts that follow.
            AppProcess.idleUntil(5) { defaults.isComplete }
            val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java).putExtra("key", Bundle())).setup().get()
            val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
            // The next line casts the primary navigation fragment to CartFragmentCC, and that cast
            // only succeeds once settling has let the nav host show it.
            AppProcess.settle(5)
            (host.childFragmentManager.primaryNavigationFragment as CartFragmentCC).navigateToShippingOrOnePage()
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is OnePageCheckoutFragment })
            val page = host.childFragmentManager.primaryNavigationFragment!!.requireView()
            val installmentsButton = app.getString(R.string.no_installments_button)
            // The installments button has to be rendered before it can be tapped, and it only
            // appears after the prepared payment option has been applied.
            assertTrue(AppProcess.idleUntil(10) { installmentsButton in AppProcess.composeTexts(page) })
            // The server answers any path under "/installments", but this count only includes
            // requests to the external-credit-cards installments path.
            fun asked() = srv.paths().count { "external-credit-cards/installments" in it }

            AppProcess.composeClick(page, installmentsButton)

            // The dialog check sits in the same wait as the request count, so it is evaluated only
            // after the failing request has been made.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { asked() == 1 && ShadowDialog.getLatestDialog() is CartPopupDialog })
            // first() throws if the dialog's views hold no TextView whose text is exactly the
            // retry string.
            val retry = views(ShadowDialog.getLatestDialog().window!!.decorView).first { it is TextView && it.text.toString() == app.getString(R.string.retry) }
            retry.performClick()
            // Reaching 2 shows that retry sent a fresh request and did not reuse the failed
            // result.
            assertTrue(srv.paths().toString(), AppProcess.idleUntil(10) { asked() == 2 })
        }

    /**
     * Walks the tree depth-first, putting each view before its children; for example, a group with
     * two leaf children yields [group, child 0, child 1].
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
