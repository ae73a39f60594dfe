package com.solvelia.ui.referral

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.databinding.ReferralBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account's referral entry (CartMode.REFERRAL with the customer's code): the screen shows that code and, the referral button enabled by remote config, offers to share it. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {

    @Test
    fun theReferralScreenShowsTheCustomersCode() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val defaults = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("enable_referralButton_cl" to "true"))
        AppProcess.idleUntil(5) { defaults.isComplete }
        val key = Bundle().apply { putString("referralCode", "ANA-4821") }
        val referral = Robolectric.buildActivity(ReferralActivity::class.java,
            Intent(app, ReferralActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.idleUntil(3) { false }
        val binding = referral.mViewDataBinding as ReferralBinding
        assertEquals("ANA-4821", binding.subtitleText.text.toString())
        assertEquals(View.VISIBLE, binding.primaryButton.visibility)
        // Its tap asks AppsFlyer's link service (a fixed host, not the app's base URL) for the invite link: no answer here, so no share sheet.
    }
}
