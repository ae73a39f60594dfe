package com.solvelia.checkoutv2.presentation

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.ui.base.CartMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.presentation.CheckoutScreen.find
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The one-page checkout (CheckoutActivityV2) on the store's server stand-in: paying with the customer's saved card turns the cart into an order and empties it. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderV2OnServerTest {

    private fun call(backend: Backend, method: String, path: String, body: String?, session: String? = null): JSONObject {
        val c = URL("${backend.baseUrl}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        session?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    @Test
    fun payingWithTheSavedCardPlacesTheOrderAndEmptiesTheCart() = Backend().use { backend ->
        // The seeded customer signs in (the password sealed with the server's key) and fills a cart.
        val n = call(backend, "GET", "v1/keys", null).getJSONArray("keys").getJSONObject(0).getString("n")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(n)))
        val sealed = Base64.getEncoder().encodeToString(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal("Clave1234".toByteArray()))
        val session = call(backend, "POST", "v1/login", """{"emailAddress":"cliente@example.com","password":"$sealed"}""").getString("sessionId")
        val cartId = call(backend, "POST", "carts/v3", """{"lineItems":[{"variantId":"40001","quantity":2}]}""", session).getString("id")
        val app = AppProcess.start()
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId(cartId); setCustomerId("CUS-0001"); setSessionId(session); isLoggedIng(true) }
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("drb_Migration_Config_cl" to """{"base_url":"${backend.baseUrl}"}""", "payment_cl" to """{"Fpay PSP":true}"""))
        AppProcess.idleUntil(5) { defaults.isComplete }
        // As the seller cart opens the checkout (CartSellerObserver): its sellers under "sellerid".
        val intent = Intent(app, CartMode.CHECKOUT.activityClass).putExtra("key", Bundle().apply { putSerializable("sellerid", arrayListOf<Any>()) })
        val checkout = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().visible().get()
        AppProcess.settle(8)
        val page = checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckoutFragmentV2>().first()
        val rows = CheckoutScreen.rows(page)
        // The payment row shows the customer's saved card, the one the server says they paid with last.
        assertTrue(AppProcess.idleUntil(10) { find(rows) { it is TextView && it.text.endsWith("1111") } != null })
        // The server's mandatory consents, the list's last row: each switch ticked.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        AppProcess.settle(1)
        generateSequence { find(rows) { it is SwitchCompat && !it.isChecked } }.take(5).forEach { it.performClick(); AppProcess.settle(1) }
        val pay = CheckoutScreen.pay(page)
        assertTrue(pay.isEnabled)
        pay.performClick()
        val placed = AppProcess.idleUntil(20) { backend.log.any { Regex("order \\d+ placed from cart $cartId").containsMatchIn(it) } }
        assertTrue(backend.log.takeLast(12).joinToString("\n") + "\ntoast: " + ShadowToast.getTextOfLatestToast(), placed)
        assertEquals(0, call(backend, "GET", "carts/v3/$cartId", null, session).getJSONArray("lineItems").length())
    }
}
