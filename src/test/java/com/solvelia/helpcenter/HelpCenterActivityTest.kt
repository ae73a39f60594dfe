package com.solvelia.helpcenter

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The help centre as the account's customer-service entry opens it (CartMode.HELP_CENTER). */
@RunWith(RobolectricTestRunner::class)
class HelpCenterActivityTest {

    private fun open(): HelpCenterActivity {
        val app = AppProcess.start()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60")
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        return Robolectric.buildActivity(HelpCenterActivity::class.java,
            Intent(app, HelpCenterActivity::class.java).putExtra("key", Bundle())).setup().get()
    }

    @Test
    fun offlineTheHelpCentreShowsItsErrorViewOverItsDashboard() {
        val help = open()
        AppProcess.idleUntil(5) { false }
        assertTrue(help.helpCenterActivity.toolbarErrorView.isShown)
        assertFalse(help.helpCenterActivity.toolbar.isShown)
        val host = help.supportFragmentManager.fragments.first()
        assertTrue(host.childFragmentManager.fragments.any { it is HelpCenterDashboardFragment && it.isResumed })
    }
}
