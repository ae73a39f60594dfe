/*
 * Drives the saved-cards screen inside UserAccountActivity against a LocalServer whose card list
 * holds one or two cards. The open helper seeds a logged-in customer in "cl" and sets Remote
 * Config defaults plus each test's own entries. It returns only after the card ending 4242 is
 * shown and the screen passes Readable.check. The find helper locates a TextView whose text equals
 * the given string. The cases cover a confirmed delete, a refused delete, an empty view count, the
 * card limit and the missing-data sheet.
 */
package com.solvelia.ui.myaccount.mycards.presentation.view

import addcard.AddCardErrorFragment
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.ButtonRowBinding
import app.databinding.MyCardItemBinding
import app.personaldata.ui.EditPersonalDataFragment
import app.databinding.MyCardsBottomSheetBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.LocalServer
import com.solvelia.testing.tap
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The account's payment row, saved cards served: deleting one through its sheet leaves the other in its row, or the error screen when the store refuses; the card limit's sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MyCardsFragmentV2Test {

    /**
     * Each card's id is the path segment the DELETE routes use, and the last four digits of its
     * masked number are what the list shows.
     */
    private val card = "GET /payment-hub/v2/payment-methods" to
        """{"fpayExtCC":{"cards":[{"id":"k-1","type":"CREDIT","number":"************4242","brand":"VISA","default":true}]}}"""

    private val twoCards = "GET /payment-hub/v2/payment-methods" to
        """{"fpayExtCC":{"cards":[{"id":"k-1","type":"CREDIT","number":"************4242","brand":"VISA","default":true},""" +
        """{"id":"k-2","type":"CREDIT","number":"************1111","brand":"VISA","default":false}]}}"""

    private fun open(srv: LocalServer, vararg config: Pair<String, String>): UserAccountActivity {
        val app = AppProcess.start()
        AppProcess.online()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setCustomerId("c-1"); isLoggedIng(true) }
        // The spread config comes last in mapOf, so a repeated key such as
        // saved_cards_view_count_cl takes the test's value over the default "3".
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl"), "payment_cl" to """{"Fpay PSP":true}""", "saved_cards_view_count_cl" to "3", *config))
        AppProcess.settle(1)
        val intent = Intent(app, UserAccountActivity::class.java).putExtra("key", bundleOf("selectedTitle" to "Mis medios de pago", "layer" to "mi cuenta"))
        return Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().visible().get()
            .also { a ->
                assertTrue(AppProcess.idleUntil(60) { find(a.findViewById(R.id.container), "**** 4242") != null })
                Readable.check(a)
            }
    }

    /**
     * Returns the first exact match in depth-first child order, or null when nothing matches;
     * views that are neither TextView nor ViewGroup give null.
     */
    private fun find(v: View, text: String): TextView? = (v as? TextView)?.takeIf { it.text.toString() == text }
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun aConfirmedDeleteRemovesTheCard() = LocalServer(mapOf(twoCards, "DELETE /payment-hub/v2/payment-methods/k-1" to "{}")).use { srv ->
        val account = open(srv)
        // findBinding searches up from the number's TextView to the bound row root, whose delete
        // view opens the confirmation sheet.
        DataBindingUtil.findBinding<MyCardItemBinding>(find(account.findViewById(R.id.container), "**** 4242")!!)!!.deleteView.tap()
        AppProcess.settle(1)
        val cards = account.supportFragmentManager.findFragmentById(R.id.container) as MyCardsFragmentV2
        // The confirmation is a child fragment of MyCardsFragmentV2, so it is looked up in that
        // fragment's child manager rather than the activity's.
        val sheet = cards.childFragmentManager.fragments.filterIsInstance<MyCardsCustomBottomSheet>().single()
        assertTrue(sheet.isVisible)
        Readable.check(sheet.mViewDataBinding!!.root.rootView, "card delete confirmation")
        (sheet.mViewDataBinding as MyCardsBottomSheetBinding).actionButton.tap()
        assertTrue(AppProcess.idleUntil(30) { find(account.findViewById(R.id.container), "**** 4242") == null })
        // The first row is bound again, with the card that was second.
        assertNotNull(find(account.findViewById(R.id.container), "**** 1111"))
        // The toast carries its own view, so its text is found by searching that view.
        assertNotNull(find(ShadowToast.getLatestToast().view!!, "Tarjeta eliminada"))
    }

    @Test
    fun aRefusedDeleteOpensTheCardErrorScreen() = LocalServer(mapOf(card, "DELETE /payment-hub/v2/payment-methods/k-1" to "500 {}")).use { srv ->
        val account = open(srv)
        DataBindingUtil.findBinding<MyCardItemBinding>(find(account.findViewById(R.id.container), "**** 4242")!!)!!.deleteView.tap()
        AppProcess.settle(1)
        val cards = account.supportFragmentManager.findFragmentById(R.id.container) as MyCardsFragmentV2
        (cards.childFragmentManager.fragments.filterIsInstance<MyCardsCustomBottomSheet>().single().mViewDataBinding as MyCardsBottomSheetBinding).actionButton.tap()
        assertTrue(AppProcess.idleUntil(30) { (account.supportFragmentManager.findFragmentById(R.id.container) as? AddCardErrorFragment)?.isResumed == true })
        val error = account.supportFragmentManager.findFragmentById(R.id.container) as AddCardErrorFragment
        // A refused delete lands on the add-card error screen, so the expected title still speaks
        // of adding a card.
        assertEquals("No pudimos agregar tu tarjeta", error.addCardErrorViewModel.title.get())
    }

    @Test
    fun anUnsetSavedCardsViewCountStillShowsTheCards() = LocalServer(mapOf(card)).use { srv ->
        val account = open(srv, "saved_cards_view_count_cl" to "")
        assertTrue(find(account.findViewById(R.id.container), "**** 4242") != null)
    }

    @Test
    fun atTheCardLimitAddingACardShowsTheLimitSheet() = LocalServer(mapOf(card)).use { srv ->
        val account = open(srv, "enable_card_limit_cl" to "true", "card_limit_cl" to "1")
        var row: View = find(account.findViewById(R.id.container), "Tarjeta de crédito con Fpay")!!
        // The matched TextView may not be clickable itself, so the loop climbs to the first
        // clickable ancestor. It throws if it runs past the view tree without finding one.
        while (!row.isClickable) row = row.parent as View
        row.tap()
        AppProcess.settle(1)
        assertTrue(account.supportFragmentManager.fragments.any { it is LimitCardsBottomSheet && it.isVisible })
    }

    @Test
    fun theMissingDataSheetOpensTheProfileForm() = LocalServer(mapOf(card, "GET /customers/v1/c-1" to """{"firstName":"Ana"}""")).use { srv ->
        val account = open(srv, "other_payment_availability_message_cl" to """{"isDocumentCheckEnabled":true}""")
        var row: View = find(account.findViewById(R.id.container), "Tarjeta de crédito con Fpay")!!
        while (!row.isClickable) row = row.parent as View
        row.tap()
        AppProcess.settle(1)
        // This is app.personaldata's PersonalDataFragment, a different class from the profile list
        // in the personaldata package.
        val sheet = account.supportFragmentManager.fragments.filterIsInstance<app.personaldata.PersonalDataFragment>().single()
        (sheet.mViewDataBinding as ButtonRowBinding).labelView.tap()
        // Robolectric does not launch started activities, so the form's intent is taken from
        // nextStarted and built into a second UserAccountActivity here.
        val form = Robolectric.buildActivity(UserAccountActivity::class.java, AppProcess.nextStarted(account)).setup().visible().get()
        assertTrue(AppProcess.idleUntil(60) { form.supportFragmentManager.findFragmentById(R.id.container) is EditPersonalDataFragment })
        assertEquals("Ana", (form.supportFragmentManager.findFragmentById(R.id.container) as EditPersonalDataFragment).editPersonalDataFragViewModel.firstName.get())
    }
}
