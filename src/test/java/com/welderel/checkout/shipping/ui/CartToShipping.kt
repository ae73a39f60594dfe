package com.welderel.checkout.shipping.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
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
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The shipping step as a signed-in user reaches it: the cart (CartActivity's graph), then its way on to shipping.
 * With a [srv] the device is online, holds a cart id and the app's base URL points at the server.
 */
object CartToShipping {

    fun res(name: String) = javaClass.getResource(name)!!.readText()

    /** The store's answers for the shipping step: the address book, the delivery estimates ([estimates]) and the saved delivery info. */
    fun server(estimates: String = "delivery-estimates.json", vararg more: Pair<String, String>) = LocalServer(mapOf(
        "GET /addresses" to res("addresses.json"), "POST /delivery-estimates" to res(estimates), "PUT /delivery-info" to res("delivery-info.json"), "GET /regions" to res("regions.json")) + more)

    /** Taps [text] under [root]: the nearest view around it that takes the tap, as a user's finger on the text. */
    fun tapRow(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && text in v.text) v else
            (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        generateSequence(find(root)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** The texts shown under [v]. */
    fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    /** Shipping home comes back after a step's submit; gives what the step saved for its group (the last PUT delivery-info). */
    fun savedOnReturn(host: NavHostFragment, srv: LocalServer): String {
        AppProcess.idleUntil(10) { host.navController.currentDestination?.id == R.id.shippingHomeFragment }
        assertEquals(R.id.shippingHomeFragment, host.navController.currentDestination?.id)
        return srv.requests.last { it.path!!.endsWith("/delivery-info") }.body.readUtf8()
    }

    /** [remote]: remote config values that replace the ones set here (e.g. the country's SHIPPING_CONFIG). */
    fun open(srv: LocalServer? = null, signedIn: Boolean = true, remote: Map<String, String> = emptyMap()): NavHostFragment {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run {
            setCountryName("cl"); isLoggedIng(signedIn); if (srv != null) setCartId("c1")
        }
        if (srv != null) app.getSystemService(ConnectivityManager::class.java).let { cm ->
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            })
        }
        // The cart's and the shipping step's remote config as fetched.
        val defaults = AppProcess.publishRemoteConfig(mapOf(
            "CATALYST_CART_CONFIG" to """{"cl":{"getCarts":"s/checkout/v1/carts/{cartId}","getAddress":"s/checkout/v1/addresses","getRegions":"s/checkout/v1/regions","validateEmail":"s/checkout/v1/email-validation",
                "deliveryEstimates":"s/checkout/v1/delivery-estimates","saveDeliveryInfo":"s/checkout/v1/carts/{cartId}/delivery-info",
                "deleteMultipleItems":"s/checkout/v1/carts/{cartId}/cart-lines/delete","deleteAddress":"s/checkout/v1/addresses/{addressId}"}}""",
            "CARTLINE_QTY_LIMITS_BY_VENDOR" to """{"cl":{}}""", "CHECKOUT_SUMMARY_CONFIG" to """{"cl":{}}""", "SHIPPING_DE_METADATA" to """{"cl":{}}""", "SHIPPING_CATEGORIES_TO_PRESELECT_CC" to """{"cl":{}}""", "SHIPPING_CC_CUSTOM_TITLES" to """{"cl":{}}""", "CATALYST_SHIPPING_CONFIG" to """{"cl":{}}""", "CATALYST_AUTOCOMPLETE" to """{"cl":{"mapRadiusDefault":"300","mapRadiusComuna":"3000"}}""", "WELDEREL_SELLER_IDs" to """{"cl":{"sellerIds":["WELDEREL"]}}""",
            "SHIPPING_CONFIG" to """{"cl":{"deliveryGroups":{"isReduceCFGEnabled":false},"reservationAlert":{},"shippingAddress":{}}}""") + remote +
            listOfNotNull(srv?.remoteConfig("cl")))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val cart = Robolectric.buildActivity(CartActivity::class.java, Intent(app, CartActivity::class.java).putExtra("key", Bundle())).setup().visible().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        AppProcess.settle(5)
        // The continue's way on when one-page checkout is off.
        (host.childFragmentManager.primaryNavigationFragment as CartFragmentCC).checkIfLoggedInUserAndNavigateToShipping()
        if (signedIn) AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is ShippingDeliveryOptionsFragment }
        return host
    }
}
