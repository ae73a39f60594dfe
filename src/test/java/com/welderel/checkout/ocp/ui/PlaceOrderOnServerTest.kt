package com.welderel.checkout.ocp.ui

import androidx.navigation.fragment.NavHostFragment
import app.home.HomeFragment
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.payment.ui.PaymentActivity
import com.welderel.checkout.payment.ui.PaymentOptionsListFragmentV2
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The order on the store's server stand-in, in Chile: the signed-in customer's cart, opened from the home's cart icon, its shipping and payment place the order, which then stands in their orders list (the help centre's last order). */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderOnServerTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    private fun call(backend: Backend, method: String, path: String, body: String?, session: String? = null): JSONObject {
        val c = URL("${backend.baseUrl}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        session?.let { c.setRequestProperty("Authorization", it) }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    /** The seeded customer signs in (the password sealed with the server's key, as the login screen sends it) and adds [variant] to a cart, as the product page does; gives the session and the cart's id. */
    private fun signedInCart(backend: Backend, variant: String): Pair<String, String> {
        val n = call(backend, "GET", "v1/keys", null).getJSONArray("keys").getJSONObject(0).getString("n")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(n)))
        val sealed = Base64.getEncoder().encodeToString(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal("Clave1234".toByteArray()))
        val session = call(backend, "POST", "v1/login", """{"emailAddress":"cliente@example.com","password":"$sealed"}""").getString("sessionId")
        return session to call(backend, "POST", "s/checkout/v1/carts", """{"data":{"cart":{"cartLines":[{"item":{"variantId":"$variant"},"quantity":{"quantityNumber":2}}]}}}""", session)
            .getJSONObject("data").getJSONObject("cart").getString("cartId")
    }

    @Test
    fun anOrderPlacedAfterTheCartShippingAndPaymentStandsInTheOrdersList() = Backend().use { backend ->
        val (session, cartId) = signedInCart(backend, "40001")
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { isLoggedIng(true); setSessionId(session); setCartId(cartId); setCustomerId("CUS-0001") }
        AppProcess.online()
        // The home's cart icon: in Chile, where the checkout module is on, it opens the module's cart.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        AppProcess.settle(1)
        (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.headerComposeView!!.performClick()
        val opened = generateSequence { AppProcess.nextStarted(dashboard) }.toList()
        val cartIntent = opened.lastOrNull { it.component?.className == CartActivity::class.java.name }
        assertTrue(opened.toString(), cartIntent != null)
        val cart = Robolectric.buildActivity(CartActivity::class.java, cartIntent).setup().get()
        val host = cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment
        val lines = host.childFragmentManager.primaryNavigationFragment as CartFragmentCC
        assertTrue(AppProcess.idleUntil(15) { lines.cartViewModel.cartProducts.isNotEmpty() })
        // The cart's continue, on to shipping.
        AppProcess.composeClick(cart.window.decorView, cart.getString(R.string.continue_shopping))
        assertTrue(AppProcess.idleUntil(10) { host.childFragmentManager.primaryNavigationFragment is ShippingDeliveryOptionsFragment })
        val shipping = host.childFragmentManager.primaryNavigationFragment as ShippingDeliveryOptionsFragment
        assertTrue(AppProcess.idleUntil(15) { shipping.deliveryOptionsViewModel.promiseId != null && "Ir a pagar" in AppProcess.composeTexts(shipping.requireView()) })
        AppProcess.composeClick(shipping.requireView(), "Ir a pagar")
        AppProcess.settle(5)
        // Payment, with the customer's saved card.
        val paying = generateSequence { AppProcess.nextStarted(shipping.requireActivity()) }.first { it.component?.className == PaymentActivity::class.java.name }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java, paying).setup().visible().get()
        val options = payment.supportFragmentManager.findFragmentById(R.id.fragment_container_for_payment_cc)!!.childFragmentManager.primaryNavigationFragment as PaymentOptionsListFragmentV2
        assertTrue(AppProcess.idleUntil(20) { options.paymentViewModel.selectedCard.value?.id == "CARD-0001" })
        val steps = options.parentFragmentManager
        options.onPagarButtonClick()
        assertTrue(AppProcess.idleUntil(20) { steps.primaryNavigationFragment is OrderConfirmationFragment })
        val number = backend.log.firstNotNullOf { Regex("order (\\d+) placed").find(it)?.groupValues?.get(1) }
        assertTrue(AppProcess.idleUntil(5) { OrderScreen.texts(steps.primaryNavigationFragment!!.requireView()).any { number in it } })
        assertEquals(0, call(backend, "GET", "s/checkout/v1/carts?cartId=$cartId", null).getJSONObject("data").getJSONObject("cart").getInt("totalProductsCount"))
        // The customer's orders as the server lists them, newest first: the help centre shows the order just placed as their last one.
        val help = HelpScreen.onServer().childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        assertTrue(AppProcess.idleUntil(10) { (help.viewModel.children.value as List<*>).any { (it as? OrderItem)?.orderNumber == number } })
    }
}
