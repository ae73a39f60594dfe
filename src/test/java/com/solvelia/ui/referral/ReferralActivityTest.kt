package com.solvelia.ui.referral

import android.view.View
import app.databinding.ReferralBinding
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.Backend
import com.solvelia.testing.fetchRemoteConfig
import myaccount.AccountScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account tab's 'Invita a un amigo' row on the store's server stand-in (Remote Config from the template): the referral
 * screen it opens shows the customer's code and, the referral button enabled, offers to share it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReferralActivityTest {

    @Test
    fun theAccountsReferralRowOpensTheCustomersCode() = Backend().use {
        AppProcess.start()
        AppProcess.online()
        AppProcess.fetchRemoteConfig()
        AppProcess.chooseCountry("cl")
        val (dashboard, account) = AccountScreen.open()
        AccountScreen.signIn(dashboard, account)
        // The signed-in rows, the customer's code loaded with their details.
        assertTrue(AppProcess.idleUntil(30) { AccountScreen.shows(account, "Invita a un amigo") && !account.viewModel?.searchText?.value.isNullOrEmpty() })
        assertTrue(AccountScreen.tap(account, "Invita a un amigo"))
        val started = generateSequence { AppProcess.nextStarted(dashboard) }.first { it.component?.className == ReferralActivity::class.java.name }
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, started).setup().get()
        AppProcess.settle(1)
        Readable.check(referral.window.decorView, "referral")
        val binding = referral.mViewDataBinding as ReferralBinding
        assertEquals("CAMILA4821", binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        // Its tap asks AppsFlyer's link service (a fixed host, not the app's base URL) for the invite link: no answer here, so no share sheet.
    }
}
