/*
 * Drives the help center's navigation graph in one Robolectric run against a local server that
 * answers the help screen's requests. It goes from the dashboard to the orders landing, then the
 * order list, the categories and finally the order help detail. Each step calls a screen's handler
 * directly instead of tapping a row. It then lets the main looper settle for two seconds. After
 * that it reads the host's primary navigation fragment or its current destination to confirm where
 * navigation landed. The casts fail first if an earlier step landed elsewhere.
 */
package com.solvelia.helpcenter.presentation.orderlist

import app.helpcenter.nav.HelpCenterCallbacks
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import com.solvelia.order.model.OrderItem
import com.solvelia.testing.AppProcess
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myorders.orderdetail.OrderScreen
import com.solvelia.ui.productdescription.viewholder.CallbackDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders help: "Mis pedidos", then an order status, lists the customer's orders; an order in progress leads to its help detail. */
@RunWith(RobolectricTestRunner::class)
class HelpCenterOrderListFragmentTest {

    /**
     * Held in one field so that the node passed to the landing's tap is the same instance that is
     * nested in the "Mis pedidos" node. Its child's name is the text tapped on the last screen.
     */
    private val inProgress = Children(key = "pedidos-en-curso-logeado", name = "Pedidos en curso",
        children = listOf(Children(key = "donde-esta", name = "Dónde está mi pedido")))

    @Test
    fun anOrderStatusListsTheOrdersAndAnOrderInProgressOpensItsHelpDetail() = LocalServer(HelpScreen.answers()).use { srv ->
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        // The dashboard's callback receives the "Mis pedidos" node directly, and the status node
        // is its only child.
        HelpCenterCallbacks(dashboard, 0)(Children(key = "mis-pedidos-logeado", name = "Mis pedidos", children = listOf(inProgress)))
        // Two seconds of looper time let the navigation and the new fragment's setup finish before
        // the next cast reads the primary navigation fragment.
        AppProcess.settle(2)
        val landing = host.childFragmentManager.primaryNavigationFragment as HelpCenterMyOrdersLandingFragment
        CallbackDispatcher(landing, 30)(inProgress) // the status row's tap
        AppProcess.settle(2)
        assertEquals(R.id.helpCenterOrderListFragment, host.navController.currentDestination?.id)
        // An order's delivery on its way, tapped in the list: its help topics, then a topic, open the order's help detail.
        val order = Gson().fromJson(javaClass.getResource("/com/solvelia/ui/myorders/orderdetail/compiled-order.json")!!.readText(), OrderItem::class.java)
        (host.childFragmentManager.primaryNavigationFragment as HelpCenterOrderListFragment)
            .onOrderClick(0, order, null, null, false, false, "1200345-1", false, "delivery-on-route")
        AppProcess.settle(2)
        assertEquals(R.id.helpCenterCategoriesFragment, host.navController.currentDestination?.id)
        // OrderScreen.tap returns whether a view showing that text was found and tapped. The
        // destination is read straight after it, with no settle in between.
        assertTrue(OrderScreen.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "Dónde está mi pedido"))
        assertEquals(R.id.orderHelpDetailFragment, host.navController.currentDestination?.id)
    }
}
