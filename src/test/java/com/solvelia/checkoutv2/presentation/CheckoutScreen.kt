package com.solvelia.checkoutv2.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.CartMode
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import org.robolectric.Robolectric

/** The one-page checkout (CheckoutActivityV2) as the seller cart opens it for a signed-in user, online, with the store's answers. */
object CheckoutScreen {

    private fun res(name: String) = javaClass.getResource(name)!!.readText()

    /** The store's answers: the cart ([cart]), the saved cards and the mandatory consent the customer service asks for. */
    fun server(cart: String, vararg more: Pair<String, String>) = LocalServer(mapOf("/carts/v3/cart-1/checkout" to res(cart), "POST /customers/v1/consents" to "{}",
        "GET /payment-hub/v2/payment-methods" to res("saved_cards.json"), "GET /customers/v1/f-consents" to
        """{"consents":{"consentTemplateId":"t-1","relatedConsentStatus":[{"isMandatory":true,"label":[{"text":"Acepto los términos","isLink":false}]}]}}""") + more)

    /** Opens the checkout with the Remote Config [payment] methods of Chile; returns its page once the answers are drawn. */
    fun open(srv: LocalServer, payment: String): CheckoutFragmentV2 {
        val app = AppProcess.start()
        AppProcess.online() // the checkout loads only on a validated network
        SolveliaApplication.appComponent.preferenceHelperProvider.get().run { setCountryName("cl"); setCartId("cart-1"); setCustomerId("c-1"); isLoggedIng(true) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "payment_cl" to payment))
        // As the seller cart opens the checkout (CartSellerObserver): its sellers under "sellerid".
        val intent = Intent(app, CartMode.CHECKOUT.activityClass).putExtra("key", Bundle().apply { putSerializable("sellerid", arrayListOf<Any>()) })
        val checkout = Robolectric.buildActivity(CheckoutActivityV2::class.java, intent).setup().visible().get()
        AppProcess.settle(8)
        return checkout.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<CheckoutFragmentV2>().first()
    }

    /** The pay button beside its price line. */
    fun pay(page: CheckoutFragmentV2): View {
        val bar = find(page.requireView()) { it is TextView && it.text.startsWith("Pagar") }!!.parent as ViewGroup
        return (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.hasOnClickListeners() }
    }

    /** The checkout's list of rows. */
    fun rows(page: CheckoutFragmentV2) = find(page.requireView()) { it is RecyclerView } as RecyclerView

    /** Scrolls to the server's mandatory consent, the list's last row, and ticks its switch. */
    fun acceptConsent(page: CheckoutFragmentV2) {
        val list = rows(page).apply { scrollToPosition(adapter!!.itemCount - 1) }
        AppProcess.settle(1)
        find(find(list) { it is TextView && it.text.toString() == "Acepto los términos" }!!.parent as View) { it is SwitchCompat }!!.performClick()
    }

    fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }
}
