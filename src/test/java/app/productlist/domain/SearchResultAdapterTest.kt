/*
 * Builds SearchResultAdapter from the app component's providers and adds a first page of 10
 * results. It then records row notifications while a second page of 5 is added. The last row,
 * position 9, is reported removed and five rows are inserted from position 9, leaving 10 − 1 + 5 =
 * 14.
 */
package app.productlist.domain

import com.solvelia.SolveliaApplication
import com.solvelia.search.model.Result
import com.solvelia.testing.AppProcess
import com.solvelia.testing.recordRowChanges
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product list's adapter (ProductListFragment): each page of results is added to the rows already shown. */
@RunWith(RobolectricTestRunner::class)
class SearchResultAdapterTest {

    @Test
    fun aNextPageIsReportedAsRowsInsertedAfterTheLastRowIsDropped() {
        AppProcess.start()
        val component = SolveliaApplication.appComponent
        val adapter = SearchResultAdapter(component.preferenceHelperProvider.get(), component.configRepositoryProvider.get(),
            component.remoteConfigManagerProvider.get())
        adapter.addItems(MutableList(10) { Result(sku = "p$it") })
        // Only the notifications sent after this call are recorded, so the first page's own
        // changes are not in the list.
        val reported = adapter.recordRowChanges()
        adapter.addItems(MutableList(5) { Result(sku = "q$it") })
        assertEquals(listOf("removed 9+1", "inserted 9+5"), reported)
        assertEquals(14, adapter.itemCount)
    }
}
