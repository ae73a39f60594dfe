package com.welderel.checkout.shipping.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import org.robolectric.Robolectric

/** The shipping step as a signed-in user reaches it: the cart (CartActivity's graph), then its way on to shipping. */
object CartToShipping {

    fun open(): NavHostFragment {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); isLoggedIng(true) }
        // The cart's and the shipping step's remote config as fetched.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}"}}""",
            "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}""", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}""",
            "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{}}}"""))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java).putExtra("key", Bundle())).setup().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        AppProcess.idleUntil(5) { false }
        // The continue's way on when one-page checkout is off.
        (host.childFragmentManager.primaryNavigationFragment as CartFragmentCC).checkIfLoggedInUserAndNavigateToShipping()
        AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is ShippingDeliveryOptionsFragment }
        return host
    }
}
