package com.solvelia.checkoutv2.presentation.paymentmethodfail

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.marker2.ConsentsViewState
import app.ui.base.CartMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.checkoutv2.presentation.CheckoutActivityV2
import com.solvelia.checkoutv2.presentation.CheckoutFragmentV2
import com.solvelia.checkoutv2.presentation.listener.CheckoutConsentsEvents
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.welderel.base.utils.Event
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Paying at checkout (CheckoutActivityV2) with the cart's last used saved card, once the mandatory consent is ticked: a refused order opens this sheet. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodFailureFragmentTest {

    @Test
    fun anOrderTheServerRefusesOpensThePaymentFailure() {
        fun res(name: String) = javaClass.getResource(name)!!.readText()
        LocalServer(mapOf("/carts/v3/cart-1/checkout" to res("checkout_cart.json"), "POST /customers/v1/consents" to "{}",
            "GET /payment-hub/v2/payment-methods" to res("saved_cards.json"), "GET /customers/v1/f-consents" to
            """{"consents":{"consentTemplateId":"t-1","relatedConsentStatus":[{"isMandatory":true,"label":[{"text":"Acepto los términos","isLink":false}]}]}}""")).use { srv ->
            val app = AppProcess.start()
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) }
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online) // the checkout loads only on a validated network
            SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("cart-1"); setCustomerId("c-1"); isLoggedIng(true) }
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "payment_cl" to """{"Fpay PSP":true}"""))
            // As the seller cart opens the checkout (CartSellerObserver).
            val intent = Intent(app, CartMode.CHECKOUT.activityClass).putExtra("key", Bundle().apply { putSerializable("sellerid", arrayListOf<Any>()) })
            val checkout = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().visible().get()
            AppProcess.settle(8)
            val page = checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckoutFragmentV2>().first()
            // The pay button beside its price line, enabled with the card attached; the server refuses the order.
            val bar = find(page.requireView()) { it is TextView && it.text.startsWith("Pagar") }!!.parent as ViewGroup
            val pay = (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.hasOnClickListeners() }
            // Pay waits for the server's mandatory consent, which the list's consents row carries; its switch accepts it.
            assertFalse(pay.isEnabled)
            val consent = (page.checkoutViewModel.checkoutItems.last() as ConsentsViewState).consentsInfo.consentsList.single()
            page.checkoutAdapter.consentsComponentListener.value = Event(Triple(CheckoutConsentsEvents.ACCEPT_CONSENT, null, consent))
            assertTrue(pay.isEnabled)
            pay.performClick()
            assertTrue(AppProcess.idleUntil(10) { page.childFragmentManager.fragments.any { it is PaymentMethodFailureFragment && it.isResumed } })
            val sheet = page.childFragmentManager.fragments.first { it is PaymentMethodFailureFragment }.requireView()
            assertTrue(find(sheet) { it is TextView && it.text.toString() == app.getString(R.string.general_issue_message) } != null)
        }
    }

    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}
