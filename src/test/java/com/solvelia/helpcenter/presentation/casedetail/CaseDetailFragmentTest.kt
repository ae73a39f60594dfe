package com.solvelia.helpcenter.presentation.casedetail

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import app.helpcenter.nav.HelpCenterCallbacks
import com.solvelia.R
import com.solvelia.SolveliaApplication
import com.solvelia.helpcenter.HelpCenterActivity
import com.solvelia.helpcenter.data.model.CreateCaseResponse
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A case of the help centre's list tapped: its detail opens, and its follow-up button writes to support about that case. */
@RunWith(RobolectricTestRunner::class)
class CaseDetailFragmentTest {

    @Test
    fun aCasesFollowUpWritesAboutThatCase() {
        val app = AppProcess.start()
        SolveliaApplication.appComponent.preferenceHelperProvider.get().setCountryName("cl")
        val help = Robolectric.buildActivity(HelpCenterActivity::class.java, Intent(app, HelpCenterActivity::class.java)).setup().get()
        AppProcess.idleUntil(3) { false }
        val host = help.supportFragmentManager.fragments.first() as NavHostFragment
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        val case = CreateCaseResponse("t-9", "Pedidos", "Despacho", "Atraso", "c-1", "00012345", 2, "2026-12-01T10:00:00Z", null, "Mis pedidos", "Solvelia")
        HelpCenterCallbacks(dashboard, 2)(case) // the cases list's tap
        AppProcess.idleUntil(3) { false }
        assertEquals(R.id.caseDetailFragment, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as CaseDetailFragment
        detail.binding.btnMakeReview.performClick()
        val chooser = shadowOf(help).nextStartedActivity
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Caso 00012345", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
