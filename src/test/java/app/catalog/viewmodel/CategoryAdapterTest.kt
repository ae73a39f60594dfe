/*
 * Checks that CategoryAdapter built with type 2 reports a second batch of OrderItems as one
 * insertion range after the first batch. orders builds count items with ids o{from} onward through
 * Gson, so orders(4, 3) gives o4, o5 and o6.
 */
package app.catalog.viewmodel

import android.app.Application
import com.google.gson.Gson
import com.solvelia.order.model.OrderItem
import com.solvelia.testing.recordRowChanges
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The order list's adapter (OrderListFragment, type 2): added orders go after the rows it already holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CategoryAdapterTest {

    @Test
    fun ordersAddedToTheOrderListAreReportedAsRowsInserted() {
        val adapter = CategoryAdapter(2)
        val orders = { from: Int, count: Int -> MutableList<Any>(count) { Gson().fromJson("""{"id":"o${from + it}"}""", OrderItem::class.java) } }
        adapter.addItems(orders(0, 4))
        // Recording starts after the first four rows are added, so only the later add is captured.
        val reported = adapter.recordRowChanges()
        adapter.addItems(orders(4, 3))
        // Start 4, count 3: the three new rows follow the four already held, making 7.
        assertEquals(listOf("inserted 4+3"), reported)
        assertEquals(7, adapter.itemCount)
    }
}
