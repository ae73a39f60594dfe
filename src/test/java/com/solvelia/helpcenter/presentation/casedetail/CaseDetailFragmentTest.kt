package com.solvelia.helpcenter.presentation.casedetail

import android.content.Intent
import android.view.View
import com.solvelia.R
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help centre's dashboard lists the customer's last case; tapped, its detail opens with its served status, and its follow-up writes to support about that case. */
@RunWith(RobolectricTestRunner::class)
class CaseDetailFragmentTest {

    @Test
    fun aListedCaseOpensItsDetail() = LocalServer(HelpScreen.answers("GET /help-center/v1/cases/00012345" to
        """{"caseNumber":"00012345","status":"En revisión","description":"El pedido llegó tarde"}""")).use { srv ->
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        assertEquals("Caso N° 00012345", OrderScreen.texts(dashboard.binding.secondList).first())
        dashboard.binding.secondList.getChildAt(0).performClick()
        AppProcess.idleUntil(3) { false }
        assertEquals(R.id.caseDetailFragment, host.navController.currentDestination?.id)
        val detail = host.childFragmentManager.primaryNavigationFragment as CaseDetailFragment
        // Served as under review: the timeline reaches its review stage, not its closing.
        assertEquals("00012345", detail.binding.itemTitleValue.text.toString())
        assertEquals(View.VISIBLE, detail.binding.tvInReview.visibility)
        assertEquals(View.GONE, detail.binding.tvClosed.visibility)
        detail.binding.btnMakeReview.performClick()
        val mail = shadowOf(detail.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Caso 00012345", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
