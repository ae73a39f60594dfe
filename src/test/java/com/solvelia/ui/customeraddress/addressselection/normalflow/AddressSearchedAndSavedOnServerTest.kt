package com.solvelia.ui.customeraddress.addressselection.normalflow

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.AddressAutocompleteBinding
import com.solvelia.R
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.ui.customeraddress.CustomerAddressActivity
import com.solvelia.ui.customeraddress.addressautocomplete.AutocompleteActivity
import com.solvelia.ui.customeraddress.addresslisting.AddressListFragment
import com.solvelia.ui.customeraddress.onboarding.AddressOnboardingFragment
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import javax.crypto.Cipher
import myaccount.AccountScreen
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The seeded customer, signed in from the account tab, adds an address from Mis direcciones: the add row, 'Usar otra
 * dirección', the search (the Places stand-in's list), the detail and its 'Guardar'. The server checks its coverage and
 * keeps it among the customer's addresses.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddressSearchedAndSavedOnServerTest {

    private fun call(backend: Backend, method: String, path: String, body: String?, session: String? = null): String {
        val c = URL("${backend.baseUrl}/$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        session?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return c.inputStream.bufferedReader().readText()
    }

    /** The seeded customer's session, signed in as the login screen does (the password sealed with the server's key). */
    private fun signIn(backend: Backend): String {
        val n = JSONObject(call(backend, "GET", "v1/keys", null)).getJSONArray("keys").getJSONObject(0).getString("n")
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.getDecoder().decode(n)))
        val sealed = Base64.getEncoder().encodeToString(Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal("Clave1234".toByteArray()))
        return JSONObject(call(backend, "POST", "v1/login", """{"emailAddress":"cliente@example.com","password":"$sealed"}""")).getString("sessionId")
    }

    /** The search opened by [started]: [text] typed, the first place found picked; what the search answers. */
    private fun pick(started: Intent, text: String): Intent {
        val search = Robolectric.buildActivity(AutocompleteActivity::class.java, started).setup().visible().get()
        val views = search.mViewDataBinding as AddressAutocompleteBinding
        views.addressInput.binding.inputField.setText(text)
        assertTrue(AppProcess.idleUntil(10) { (views.suggestionsList.adapter?.itemCount ?: 0) > 0 })
        AppProcess.settle(1)
        Readable.check(search.window.decorView, "address search")
        views.suggestionsList.run { measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 2000) }
        views.suggestionsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return shadowOf(search).resultIntent
    }

    @Test
    fun anAddressFoundThroughTheSearchIsSavedAmongTheCustomersAddresses() = Backend().use { backend ->
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val (dashboard, account) = AccountScreen.open()
        AccountScreen.signIn(dashboard, account)
        assertTrue(AppProcess.idleUntil(30) { AccountScreen.shows(account, "Mis direcciones") })
        assertTrue(AccountScreen.tap(account, "Mis direcciones"))
        val started = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == CustomerAddressActivity::class.java.name }
        val screen = Robolectric.buildActivity(CustomerAddressActivity::class.java, started).setup().visible().get()
        val list = (screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressListFragment).mViewDataBinding!!.addressList
        assertTrue(AppProcess.idleUntil(20) { list.childCount == 2 })
        // The add row, the list's last, opens the onboarding; its 'Usar otra dirección' card searches.
        list.getChildAt(list.childCount - 1).performClick()
        AppProcess.settle(2)
        val onboarding = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressOnboardingFragment
        Readable.check(screen.window.decorView, "add address")
        assertTrue(onboarding.mViewDataBinding!!.otherLocationGroup.isShown)
        onboarding.mViewDataBinding!!.otherLocationGroup.performClick()
        val first = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(first, Activity.RESULT_OK, pick(first, "Apoquindo 3000"))
        AppProcess.settle(2)
        // The place picked opens the address detail.
        val detail = screen.supportFragmentManager.findFragmentById(R.id.mainContainer) as AddressDetailFragment
        // The detail loads that place once its map is ready, which it never is without Play services; its address
        // field searches again, and that place's details fill the form.
        detail.mViewDataBinding!!.addressEditText.binding.editText.performClick()
        val again = AppProcess.nextStarted(screen)!!
        shadowOf(screen).receiveResult(again, Activity.RESULT_OK, pick(again, "Providencia 1208"))
        assertTrue(AppProcess.idleUntil(10) { detail.addressDetailViewModel.shippingAddress.get().orEmpty().contains("Providencia") })
        Readable.check(screen.window.decorView, "address detail")
        detail.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(AppProcess.idleUntil(20) { backend.log.any { "/addresses?addrVer=v1 -> 200" in it && "POST" in it } })
        assertTrue(backend.log.any { "available-delivery-services?coordinates=-33.4289" in it && "-> 200" in it })
        val session = signIn(backend)
        val saved = JSONArray(call(backend, "GET", "customers/v1/CUS-0001/addresses", null, session))
        val lines = (0 until saved.length()).map { saved.getJSONObject(it).run { "${getString("addressLine1")} ${optString("addressLine2")}" } }
        assertTrue(lines.toString(), lines.any { it.startsWith("Avenida Providencia 1208") })
        assertEquals(-33.4289, saved.getJSONObject(saved.length() - 1).getString("latitude").toDouble(), 1e-4)
    }
}
