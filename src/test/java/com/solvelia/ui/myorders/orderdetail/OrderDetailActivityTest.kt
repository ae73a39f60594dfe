package com.solvelia.ui.myorders.orderdetail

import android.graphics.Rect
import android.widget.Button
import android.widget.TextView
import app.orderdetail.viewmodel.ProductListFragment
import app.orderdetail.viewmodel.ReviewChangesBottomSheet
import com.solvelia.testing.AppProcess
import com.solvelia.testing.Readable
import com.solvelia.testing.tap
import com.solvelia.testing.LocalServer
import com.solvelia.ui.myorders.orderdetail.OrderScreen.tap
import com.solvelia.ui.myorders.orderdetail.OrderScreen.texts
import ordertracking.OrderTrackingFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** An order opened from the orders list, its detail served: the delivery's statuses and products; a status opens its tracking, a replaced product its changes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OrderDetailActivityTest {

    private val srv = LocalServer(mapOf("GET /orders/v3/ord-1/compiled-order" to javaClass.getResource("compiled-order.json")!!.readText()))

    @After
    fun close() = srv.close()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anOrderShowsItsStatusesAndItsProducts() {
        val detail = OrderScreen.open(srv)
        // Opened from the orders list, the detail is not its task's root: back stays in it.
        shadowOf(detail).setIsTaskRoot(false)
        val shown = { OrderScreen.views(detail.window.decorView).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() } }
        val status = detail.supportFragmentManager.findFragmentByTag("DeliveryStatusFragment")!!.requireView()
        assertTrue(texts(status).containsAll(listOf("En camino", "Tu pedido va en camino", "Productos de tu pedido (1)")))
        val before = shown()
        assertTrue(tap(status, "Productos de tu pedido"))
        // The products on their own: the kept line's name, quantity and price, none removed, the repeat button; nothing of the status.
        assertTrue(detail.supportFragmentManager.fragments.last() is ProductListFragment)
        val seen = shown()
        assertTrue(seen.toString(), seen.containsAll(listOf("Productos de tu pedido (1)", "Leche entera 1 L", "2 UN", "\$15.990", "Productos eliminados (0)", "Repetir pedido")))
        assertTrue(OrderScreen.views(status).none { it.isShown })
        Readable.check(detail)
        detail.onBackPressed()
        AppProcess.settle(1)
        assertEquals(before, shown())
    }

    @Test
    fun aStatusOpensTheDeliveryTracking() {
        val detail = OrderScreen.open(srv)
        // On its way, the status's row offers its live tracking.
        OrderScreen.views(detail.supportFragmentManager.findFragmentByTag("DeliveryStatusFragment")!!.requireView()).single { it is Button && it.isShown }.run { requestRectangleOnScreen(Rect(0, 0, width, height), true); tap() }
        AppProcess.settle(2)
        val tracking = detail.supportFragmentManager.fragments.last() as OrderTrackingFragment
        assertTrue(tracking.dialog!!.isShowing)
        assertTrue(texts(tracking.requireView()).containsAll(listOf("Pedido N° 1200345-1", "Horario de entrega: 10:00 - 12:00 hrs.", "Tu pedido va en camino")))
    }

    @Test
    fun aReplacedProductOpensItsChanges() {
        val detail = OrderScreen.open(srv)
        tap(detail.supportFragmentManager.findFragmentByTag("DeliveryStatusFragment")!!.requireView(), "Productos de tu pedido")
        assertTrue(tap(detail.supportFragmentManager.fragments.last().requireView(), "Producto reemplazado"))
        val changes = detail.supportFragmentManager.fragments.last() as ReviewChangesBottomSheet
        assertTrue(texts(changes.requireView()).contains("Leche descremada 1 L"))
    }
}
