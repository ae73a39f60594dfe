/*
 * Checks that TextItemAdapter.updateItems appends rather than replaces: a second batch goes after
 * the items already held and is reported as one inserted range.
 */
package app.ui.base

import android.app.Application
import app.databinding.TextItemAdapter
import com.solvelia.testing.recordRowChanges
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The lists' shared adapter: new results are appended after the items it already holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ItemListAdapterTest {

    @Test
    fun appendedResultsAreReportedAsRowsInserted() {
        val adapter = TextItemAdapter()
        adapter.updateItems(MutableList<Any>(10) { "row $it" })
        // Recording starts after the first batch, so the list holds only the second call's change:
        // 5 rows inserted after the 10 already present.
        val reported = adapter.recordRowChanges()
        adapter.updateItems(MutableList<Any>(5) { "new $it" })
        assertEquals(listOf("inserted 10+5"), reported)
        // 10 + 5 = 15, so the first batch was kept and not overwritten.
        assertEquals(15, adapter.itemCount)
    }
}
