package com.welderel.checkout.shipping.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cart's continue, signed in: CartActivity's nav host goes to the shipping graph, whose start is the delivery options. */
@RunWith(RobolectricTestRunner::class)
class ShippingDeliveryOptionsFragmentTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    @Test
    fun theCartsContinueOpensTheDeliveryOptions() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); isLoggedIng(true) }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}"}}""",
            "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}""", "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{}}}"""))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java).putExtra("key", Bundle())).setup().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        AppProcess.idleUntil(5) { false }
        (host.childFragmentManager.primaryNavigationFragment as CartFragmentCC).checkIfLoggedInUserAndNavigateToShipping()
        AppProcess.idleUntil(10) { false }
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        // Offline: the delivery options stay unloaded behind the network error with its retry.
        assertTrue(shipping.deliveryOptionsViewModel.isNetworkError.get())
        assertEquals(View.VISIBLE, shipping.viewDataBinding!!.networkErrorLayout.root.visibility)
    }
}
