package com.solvelia.ui.referral

import android.content.Intent
import android.os.Bundle
import app.databinding.ReferralBinding
import com.solvelia.SolveliaApplication
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account's referral entry (CartMode.REFERRAL with the customer's code): the screen shows that code. */
@RunWith(RobolectricTestRunner::class)
class ReferralActivityTest {

    @Test
    fun theReferralScreenShowsTheCustomersCode() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val key = Bundle().apply { putString("referralCode", "ANA-4821") }
        val referral = Robolectric.buildActivity(ReferralActivity::class.java,
            Intent(app, ReferralActivity::class.java).putExtra("key", key)).setup().get()
        AppProcess.idleUntil(3) { false }
        assertEquals("ANA-4821", (referral.mViewDataBinding as ReferralBinding).subtitleText.text.toString())
    }
}
