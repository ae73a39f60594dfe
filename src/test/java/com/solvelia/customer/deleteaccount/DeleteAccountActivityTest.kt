/*
 * Covers account deletion from the password form through its confirmation sheet to the server's
 * answer. One test runs against the seeded backend and the other against a local server with no
 * answers. Both reach the form through the nav host's child manager, and the confirmation helper
 * types a password, submits it and returns the single sheet. The sheet's action button then sends
 * the deletion. The first test walks in from sign-in and expects the DELETE, a signed-out session
 * and the after-deletion screen; the second expects the error dialog and a kept session.
 */
package com.solvelia.customer.deleteaccount

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.databinding.AbstractInputFormBinding
import app.databinding.ActionCardBinding
import app.databinding.RecyclerSectionBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Backend
import com.solvelia.testing.LocalServer
import com.solvelia.testing.Onboarding
import com.solvelia.testing.Readable
import com.solvelia.testing.fetchRemoteConfig
import com.solvelia.testing.tap
import com.solvelia.ui.myaccount.myaccountactivity.UserAccountActivity
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import myaccount.AccountScreen
import myaccount.MyAccountFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import personaldata.PersonalDataFragment

/** 'Eliminar cuenta' of the personal data screen: the password form, its confirmation sheet, and the server's answer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DeleteAccountActivityTest {

    /**
     * single() fails the test if the activity holds no NavHostFragment or more than one.
     */
    private fun host(activity: DeleteAccountActivity): FragmentManager =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager

    /** The password typed and Continuar tapped: the confirmation sheet that opens. */
    private fun confirmation(host: FragmentManager, password: String): DeleteAccountConfirmFragment {
        // The form is whatever the host shows as primary; the casts fail unless it is a
        // DeleteAccountFragment with an input-form binding.
        val form = (host.primaryNavigationFragment as DeleteAccountFragment).mViewDataBinding as AbstractInputFormBinding
        form.inputField.setText(password)
        // Settling between the text change and the tap lets work posted by the change run before
        // the tap is handled.
        AppProcess.settle(1)
        form.submitButton.tap()
        AppProcess.settle(1)
        // single() needs exactly one sheet, so a missing or duplicated sheet fails here.
        return host.fragments.filterIsInstance<DeleteAccountConfirmFragment>().single()
    }

    @Test
    fun thePasswordConfirmedTheStandInDeletesTheAccount() = Backend().use { server ->
        AppProcess.start()
        AppProcess.fetchRemoteConfig()
        // Signed in from the welcome screen; Datos personales from the account tab, its 'Eliminar cuenta'.
        val dashboard = Onboarding.signedIn()
        dashboard.findViewById<View>(R.id.navigation_account).tap()
        AppProcess.settle(2)
        assertTrue(AccountScreen.tap(dashboard.pagerAdapter!!.fragments[4] as MyAccountFragment, "Datos personales"))
        // Started intents are drained until the personal data activity appears. The sequence stops
        // at the first null, so first throws if it never started.
        val data = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == UserAccountActivity::class.java.name }
        val personal = Robolectric.buildActivity(UserAccountActivity::class.java, data).setup().visible().get()
        // Kept as a lambda because the fragment and its binding may not exist yet; each safe call
        // yields null until the footer exists.
        val delete = { ((personal.supportFragmentManager.findFragmentById(R.id.container) as PersonalDataFragment?)?.mViewDataBinding as RecyclerSectionBinding?)?.footer }
        // The wait's result is asserted, so a footer not shown within the limit fails the test.
        assertTrue(AppProcess.idleUntil(20) { delete()?.isShown == true })
        delete()!!.tap()
        val started = generateSequence { AppProcess.nextStarted(personal) }.first { it.component?.className == DeleteAccountActivity::class.java.name }
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, started).setup().visible().get()
        AppProcess.settle(1)
        Readable.check(activity)
        val sheet = confirmation(host(activity), "Clave1234")
        Readable.check(sheet.dialog!!.window!!.decorView, "the deletion's confirmation")
        (sheet.mViewDataBinding as ActionCardBinding).actionButton.tap()
        // The account is gone: the stand-in deleted it, the session ends and the status screen after the deletion shows.
        assertTrue(AppProcess.idleUntil(60) { host(activity).primaryNavigationFragment is UserAccountAfterDeletionFragment })
        AppProcess.settle(1)
        // The log must hold a DELETE for CUS-0001 answered with 200; each \S* allows a prefix
        // before the path and a query after it.
        assertTrue(server.log.any { Regex("""DELETE \S*/customers/v1/CUS-0001\S* -> 200""").containsMatchIn(it) })
        // The same preference helper that held the session must now report it signed out.
        assertFalse(SolveliaApplication.appComponent.preferenceHelperProvider.get().getIsLoggedIn())
        assertTrue("Tu cuenta fue eliminada." in OrderScreen.texts(activity.window.decorView))
        Readable.check(activity)
    }

    @Test
    fun aRefusedDeletionShowsTheErrorSheetAndKeepsTheSession() = LocalServer(mapOf()).use { srv ->
        val app = AppProcess.start()
        // The session is seeded directly instead of through sign-in: country cl, customer c-1,
        // logged in.
        SolveliaApplication.appComponent.preferenceHelperProvider.get().apply { setCountryName("cl"); setCustomerId("c-1"); isLoggedIng(true) }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(srv.remoteConfig("cl")))
        AppProcess.settle(1)
        // As the personal data screen's delete link starts it (UserAccountBinding).
        val activity = Robolectric.buildActivity(DeleteAccountActivity::class.java, Intent(app, DeleteAccountActivity::class.java))
            .setup().visible().get()
        AppProcess.settle(1)
        val sheet = confirmation(host(activity), "Clave-1234")
        // The sheet gets the password only through its arguments. The value must be non-empty and
        // differ from the typed text, so the form changes it before passing it on.
        assertTrue(sheet.arguments?.getString("ENCRYPTED_PASSWORD").orEmpty().isNotEmpty())
        assertNotEquals("Clave-1234", sheet.arguments?.getString("ENCRYPTED_PASSWORD"))
        (sheet.mViewDataBinding as ActionCardBinding).actionButton.tap()
        // Refused (no such account): the error sheet; still signed in.
        assertTrue(AppProcess.idleUntil(60) { host(activity).fragments.any { it is UserDeleteAccountErrorDialog && it.isVisible } })
        // The refusal leaves the stored session untouched.
        assertTrue(SolveliaApplication.appComponent.preferenceHelperProvider.get().getIsLoggedIn())
    }
}
