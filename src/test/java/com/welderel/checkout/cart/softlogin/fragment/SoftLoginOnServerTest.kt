package com.welderel.checkout.cart.softlogin.fragment

import androidx.navigation.fragment.NavHostFragment
import app.home.HomeFragment
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.dashboard.DashBoardActivity
import com.welderel.checkout.R
import com.welderel.checkout.cart.CartActivity
import com.welderel.checkout.cart.CartFragmentCC
import com.welderel.checkout.shipping.ui.ShippingDeliveryOptionsFragment
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The checkout's sign-in on the store's server stand-in: a guest's cart in Chile, opened from the home's cart icon, goes
 * on with the seeded customer's e-mail to the password step; a wrong password is refused there, Clave1234 signs in.
 */
@RunWith(RobolectricTestRunner::class)
class SoftLoginOnServerTest {
    companion object { @BeforeClass @JvmStatic fun runtime() = AppProcess.keepUncaughtInProcess() }

    /** A guest's cart on the server holding one product, as a guest's add-to-cart leaves it; gives its id. */
    private fun guestCart(backend: Backend): String {
        val c = URL("${backend.baseUrl}/s/checkout/v1/carts").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.setRequestProperty("Content-Type", "application/json")
        c.doOutput = true
        c.outputStream.use { it.write("""{"data":{"cart":{"cartLines":[{"item":{"variantId":"40001"},"quantity":{"quantityNumber":1}}]}}}""".toByteArray()) }
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data").getJSONObject("cart").getString("cartId")
    }

    @Test
    fun theSeededCustomerSignsInFromAGuestsCheckout() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val prefs = SolveliaApplication.appComponent.preferenceHelperProvider.get()
        prefs.setCartId(guestCart(backend))
        // The home's cart icon opens the checkout module's cart.
        val dashboard = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        AppProcess.settle(1)
        (dashboard.pagerAdapter!!.fragments[0] as HomeFragment).dataBinding!!.header!!.headerComposeView.performClick()
        AppProcess.settle(1)
        val opened = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == CartActivity::class.java.name }
        val cart = Robolectric.buildActivity(CartActivity::class.java, opened).setup().get()
        val steps = (cart.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart_cc) as NavHostFragment).childFragmentManager
        val lines = steps.primaryNavigationFragment as CartFragmentCC
        assertTrue(AppProcess.idleUntil(15) { lines.cartViewModel.cartProducts.isNotEmpty() })
        AppProcess.composeClick(lines.requireView(), lines.getString(R.string.continue_shopping))
        // A guest gives the e-mail first; the store knows it, so its customer is asked for the password.
        assertTrue(AppProcess.idleUntil(5) { steps.primaryNavigationFragment is SoftLoginValidateEmailFragment })
        val email = (steps.primaryNavigationFragment as SoftLoginValidateEmailFragment).viewDataBinding!!
        email.etEmailGuestLogin.setText("cliente@example.com")
        AppProcess.idleUntil(3) { email.buttonLogin.isEnabled }
        email.buttonLogin.performClick()
        assertTrue(AppProcess.idleUntil(10) { steps.primaryNavigationFragment is SoftLoginFragment })
        val login = steps.primaryNavigationFragment as SoftLoginFragment
        val password = login.viewDataBinding!!
        password.textInputPassword.setText("Clave0000")
        password.buttonLogin.performClick()
        val refused = login.getString(R.string.soft_login_invalid_password_error_text)
        assertTrue(AppProcess.idleUntil(20) { password.tlOtp.error?.toString() == refused })
        password.textInputPassword.setText("Clave1234")
        password.buttonLogin.performClick()
        // Signed in (no two-factor check is asked), the guest's cart is the customer's and the checkout goes on to shipping.
        assertTrue(AppProcess.idleUntil(20) { steps.primaryNavigationFragment is ShippingDeliveryOptionsFragment })
        assertEquals("CUS-0001", prefs.getCustomerId())
        assertTrue(prefs.getIsLoggedIn())
    }
}
