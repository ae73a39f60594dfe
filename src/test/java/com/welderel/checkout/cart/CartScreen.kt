package com.welderel.checkout.cart

import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.testing.publishRemoteConfig
import com.welderel.checkout.R
import org.robolectric.Robolectric

/** Opens the cart as the dashboard's cart icon does (SessionNavigator: the cart activity with a "key" bundle), for a guest in Chile. */
object CartScreen {

    /** [remote]: remote config values that replace the ones set here (e.g. the country's CATALYST_CART_CONFIG). */
    fun open(srv: LocalServer? = null, cartId: String = "", remote: Map<String, String> = emptyMap()): CartFragmentCC {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId(cartId) }
        // The cart's remote config as fetched: the cart endpoints, the line limits, the account and the lists settings of the country.
        val defaults = AppProcess.publishRemoteConfig(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}","addToCart":"s/checkout/v1/carts/{cartId}/cart-lines","updateQuantity":"s/checkout/v1/carts","promotions":"s/checkout/v1/promotions/{promotionId}","deleteMultipleItems":"s/checkout/v1/carts/{cartId}/cart-lines/delete"}}""",
            "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{"overrides":[],"default":10}}""", "MY_ACCOUNT_CONFIG" to """{"cl":{}}""", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}""",
            "MY_LIST_CONFIG" to """{"cl":{}}""",
            "ONE_PAGE_CONFIG" to """{"cl":{"shouldShowOnePage":false}}""", "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{}}}""") + remote + listOfNotNull(srv?.remoteConfig("cl")))
        if (srv != null) AppProcess.online()
        AppProcess.idleUntil(5) { defaults.isComplete }
        val intent = Intent(app, CartActivity::class.java).putExtra("key", Bundle())
        val cart = Robolectric.buildActivity(CartActivity::class.java, intent).setup().visible().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment as CartFragmentCC
    }
}
