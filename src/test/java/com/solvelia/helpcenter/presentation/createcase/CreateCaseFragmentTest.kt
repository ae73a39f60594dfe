/*
 * Runs the help centre's case form against a local server seeded with HelpScreen.answers. The
 * first test reaches the form through a category whose only topic has a form. It fills every field
 * and sends, expecting the success destination once the POST is answered. The second test goes
 * through the orders landing, its delivered row and the order list, using an order read from a
 * JSON resource whose single delivery's seller is overwritten. It checks that the form shows that
 * seller. Categories are handed to the dashboard's and landing's callbacks rather than served.
 */
package com.solvelia.helpcenter.presentation.createcase

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.helpcenter.nav.HelpCenterCallbacks
import com.google.gson.Gson
import com.solvelia.R
import com.solvelia.helpcenter.HelpScreen
import com.solvelia.helpcenter.data.model.Children
import com.solvelia.helpcenter.presentation.dashboard.HelpCenterDashboardFragment
import com.solvelia.helpcenter.presentation.myorders.HelpCenterMyOrdersLandingFragment
import com.solvelia.helpcenter.presentation.orderlist.HelpCenterOrderListFragment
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

/** A help topic with a form: the case form opens; filled and sent, the served case ends on the success screen. */
@RunWith(RobolectricTestRunner::class)
class CreateCaseFragmentTest {

    @Test
    fun aSentCaseEndsOnTheSuccessScreen() = LocalServer(HelpScreen.answers("POST /help-center/v1/cases" to
        """{"caseNumber":"00012399","typificationId":"t-9","categoryName":"Pagos","createdAt":"2026-12-16T09:00:00.000Z"}""")).use { srv ->
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        // formEnabled YES is what gives the topic a form, and its typificationId t-9 matches the
        // one in the POST answer above.
        val topic = Children(key = "reembolso", name = "Quiero un reembolso", formEnabled = "YES", typificationId = "t-9")
        // The category is handed straight to the dashboard's tap callback, so it does not need to
        // be among the served categories.
        HelpCenterCallbacks(dashboard, 0)(Children(key = "pagos", name = "Pagos", children = listOf(topic)))
        AppProcess.settle(3)
        val page = host.childFragmentManager.primaryNavigationFragment!!.requireView() as ViewGroup
        // The topics list is the first RecyclerView among the page's direct children; a list
        // nested deeper would not be found.
        val topics = (0 until page.childCount).map { page.getChildAt(it) }.first { it is RecyclerView } as RecyclerView
        // findViewHolderForAdapterPosition returns null until the list is laid out, so the settle
        // above must come first.
        topics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppProcess.settle(3)
        assertEquals(R.id.caseForm, host.navController.currentDestination?.id)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateCaseFragment
        // The form's fields under the binding's names (the fragment names them first name, last name, e-mail, phone, document, case text, send).
        form.binding.phoneInput.setText("Ana")
        form.binding.referenceInput.setText("Rojas")
        form.binding.cityInput.setText("ana.rojas@example.com")
        form.binding.extraInput.setText("912345678")
        form.binding.lastNameInput.setText("12345678-5")
        form.binding.firstNameInput.setText("El producto llegó dañado")
        form.binding.cancelButton.performClick()
        // The wait's result is not asserted; the next line checks the destination, so a timeout
        // fails there.
        AppProcess.idleUntil(20) { host.navController.currentDestination?.id == R.id.caseSuccess }
        assertEquals(R.id.caseSuccess, host.navController.currentDestination?.id)
    }

    @Test
    fun aCaseFormForAnOrdersDeliveryNamesItsSeller() = LocalServer(HelpScreen.answers()).use { srv ->
        val topic = Children(key = "producto-danado", name = "Mi producto llegó dañado", formEnabled = "YES", typificationId = "t-7")
        val delivered = Children(key = "pedidos-entregados-logeado", name = "Pedidos entregados", children = listOf(topic))
        val host = HelpScreen.open(srv)
        val dashboard = host.childFragmentManager.primaryNavigationFragment as HelpCenterDashboardFragment
        // This key routes to the orders landing instead of the categories screen.
        HelpCenterCallbacks(dashboard, 0)(Children(key = "mis-pedidos-logeado", name = "Mis pedidos", children = listOf(delivered)))
        AppProcess.settle(2)
        val landing = host.childFragmentManager.primaryNavigationFragment as HelpCenterMyOrdersLandingFragment
        CallbackDispatcher(landing, 30)(delivered) // the status row's tap
        AppProcess.settle(2)
        // An order whose delivery 1200345-1 is sold by "Tienda Sur", tapped in the list; then the topic with a form.
        val order = Gson().fromJson(javaClass.getResource("/com/solvelia/ui/myorders/orderdetail/compiled-order.json")!!.readText(), OrderItem::class.java)
        // single() also requires the order to have exactly one delivery. The seller is overwritten
        // so the check cannot pass on a name already in the resource.
        order.shippingInfo!!.deliveries.single().sellerName = "Tienda Sur"
        (host.childFragmentManager.primaryNavigationFragment as HelpCenterOrderListFragment)
            .onOrderClick(0, order, null, null, false, false, "1200345-1", false, "delivery-delivered")
        AppProcess.settle(2)
        // OrderScreen.tap returns false when no view shows that text, which fails the test here
        // rather than at the cast below.
        assertTrue(OrderScreen.tap(host.childFragmentManager.primaryNavigationFragment!!.requireView(), "Mi producto llegó dañado"))
        assertEquals(R.id.caseForm, host.navController.currentDestination?.id)
        val form = host.childFragmentManager.primaryNavigationFragment as CreateCaseFragment
        // The seller's name, under the binding's name (the fragment calls it error).
        assertEquals("Tienda Sur", form.binding.streetLabel.text.toString())
    }
}
