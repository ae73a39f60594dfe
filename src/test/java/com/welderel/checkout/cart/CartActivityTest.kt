package com.welderel.checkout.cart

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.welderel.checkout.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The cart as the dashboard's cart icon opens it (SessionNavigator: the cart activity with a "key" bundle). */
@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @Test
    fun offlineTheCartShowsItsErrorState() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        // The cart's remote config as fetched: the cart endpoints and the line limits of the country.
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}"}}""",
            "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}"""))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val intent = Intent(app, CartActivity::class.java).putExtra("key", Bundle())
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        val fragment = host.childFragmentManager.primaryNavigationFragment as CartFragmentCC
        val vm = fragment.cartViewModel
        // No server here: the cart request fails and the screen shows the network or the service error.
        assertTrue(AppProcess.idleUntil(30) { vm.isNetworkError.get() || vm.isApiError.get() })
        val binding = fragment.viewDataBinding!!
        val (shown, hidden) = binding.networkErrorLayout.root to binding.apiErrorLayout.root
        assertEquals(View.VISIBLE, (if (vm.isNetworkError.get()) shown else hidden).visibility)
        assertEquals(View.GONE, (if (vm.isNetworkError.get()) hidden else shown).visibility)
    }
}
