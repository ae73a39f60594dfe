package com.solvelia.helpcenter.presentation.dashboard

import android.view.View
import com.solvelia.R
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The help centre's dashboard shows the customer's last order (served); its delivery tapped opens the help topics of that order in its state (in progress). */
@RunWith(RobolectricTestRunner::class)
class HelpCenterDashboardFragmentTest {

    @Test
    fun theLastOrderOpensItsHelpTopics() = LocalServer(HelpScreen.answers("GET /orders/v3/" to
        """{"results":[${javaClass.getResource("/com/solvelia/ui/myorders/orderdetail/compiled-order.json")!!.readText()}]}""")).use { srv ->
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        // Its delivery, as the order's state dates it.
        assertTrue(OrderScreen.texts(dashboard.binding.thirdList).contains("16 Diciembre, 09:00 hrs."))
        assertEquals(View.VISIBLE, dashboard.binding.footer.visibility)
        dashboard.binding.thirdList.getChildAt(0).performClick()
        AppProcess.settle(3)
        assertEquals(R.id.helpCenterCategoriesFragment, host.navController.currentDestination?.id)
        // The topics of an order in progress, as its delivery is on its way.
        assertTrue(OrderScreen.texts(host.childFragmentManager.primaryNavigationFragment!!.requireView()).contains("Dónde está mi pedido"))
    }
}
