/*
 * Logs a customer in through preferences, enables a payment method in the remote config defaults
 * next to the local server's config, and opens UserAccountActivity on its payment methods section.
 * The test then taps the add-credit-card row. It checks that the QuickPayWebViewFragment placed in
 * the container loads the link from the server's capture-intention response. The stub answers the
 * payment methods GET with an empty object and the capture-intention POST with an id and a link.
 * The private find helper serves both label lookup and WebView lookup.
 */
package com.solvelia.checkoutv2.presentation.quickpay.webviewfragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Adding a card from the account's payment methods (MyCardsFragmentV2): the server's capture intention opens its card form here. */
@RunWith(RobolectricTestRunner::class)
class QuickPayWebViewFragmentTest {

    @Test
    fun addingACreditCardOpensTheCaptureFormTheServerGives() = LocalServer(mapOf("GET /payment-hub/v2/payment-methods" to "{}",
        "POST /payment-hub/v2/obtain-capture-intention" to """{"id":"ci-1","link":"https://fpay.example/capture/ci-1"}""")).use { srv ->
        val app = AppProcess.start()
        // The process is marked online before preferences and config are set and the activity is
        // built.
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setCustomerId("c-1"); isLoggedIng(true) }
        // Unlike the delivery window tests, this config Task is not polled before the activity is
        // built.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "payment_cl" to """{"Fpay PSP":true}""", "saved_cards_view_count_cl" to "3"))
        // As the account's row opens the saved cards (SessionNavigator, "selectedTitle").
        val intent = Intent(app, UserAccountActivity::class.java).putExtra("key", bundleOf("selectedTitle" to "Mis medios de pago", "layer" to "mi cuenta"))
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().visible().get()
        AppProcess.settle(5)
        // Starts at the TextView carrying the label and walks up through its parents until one has
        // a click listener. first throws if no ancestor has one.
        val row = generateSequence(find(account.findViewById(R.id.container), "Tarjeta de crédito con Fpay")) { it.parent as? View }.first { it.hasOnClickListeners() }
        row.performClick()
        // The poll's result is not asserted. If the container holds something else, the cast below
        // throws.
        AppProcess.idleUntil(5) { account.supportFragmentManager.findFragmentById(R.id.container) is QuickPayWebViewFragment }
        val form = account.supportFragmentManager.findFragmentById(R.id.container) as QuickPayWebViewFragment
        // A null text makes find return the first WebView in depth-first order. lastLoadedUrl is
        // the last URL passed to loadUrl.
        assertEquals("https://fpay.example/capture/ci-1", shadowOf(find(form.requireView(), null) as WebView).lastLoadedUrl)
    }

    /**
     * && binds tighter than ||. With a null text the helper matches a WebView; with a text it
     * matches a TextView whose text equals it. Otherwise it searches the children depth-first and
     * returns the first match, or null.
     */
    private fun find(v: View, text: String?): View? = if (text == null && v is WebView || v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }
}
