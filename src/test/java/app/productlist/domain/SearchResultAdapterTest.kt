package app.productlist.domain

import androidx.recyclerview.widget.RecyclerView
import com.solvelia.SolveliaApplication
import com.solvelia.search.model.Result
import com.solvelia.testing.AppProcess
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
        val reported = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += "inserted $positionStart+$itemCount" }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported += "removed $positionStart+$itemCount" }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { reported += "changed $positionStart+$itemCount" }
        })
        adapter.addItems(MutableList(5) { Result(sku = "q$it") })
        assertEquals(listOf("removed 9+1", "inserted 9+5"), reported)
        assertEquals(14, adapter.itemCount)
    }
}
